/*
 * Adds to BaseInterface one callback that delivers a SeeReturnsMsgBean as its result.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.SeeReturnsMsgBean;
import com.telrizo.glory.view.BaseInterface;

public interface SeeReturnsMsgView extends BaseInterface {
    void loadReturnsMsgBack(SeeReturnsMsgBean bean);
}
