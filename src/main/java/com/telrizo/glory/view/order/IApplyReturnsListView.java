/*
 * Adds to BaseInterface one callback that delivers loaded data as an ApplyReturnsListBean.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.ApplyReturnsListBean;
import com.telrizo.glory.view.BaseInterface;

public interface IApplyReturnsListView extends BaseInterface {
    void loadDataBack(ApplyReturnsListBean bean);
}
