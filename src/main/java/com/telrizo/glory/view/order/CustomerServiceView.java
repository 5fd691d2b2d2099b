/*
 * Adds to BaseInterface one callback that delivers loaded data as a CustomerServiceBean.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.CustomerServiceBean;
import com.telrizo.glory.view.BaseInterface;

public interface CustomerServiceView extends BaseInterface {
    void loadDataBack(CustomerServiceBean bean);
}
