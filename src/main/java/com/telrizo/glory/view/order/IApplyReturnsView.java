/*
 * Adds to BaseInterface two callbacks: loaded data arrives as an ApplyReturnsBean, and the commit
 * result as a ResetPswBean.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.ApplyReturnsBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface IApplyReturnsView extends BaseInterface {
    void loadDataBack(ApplyReturnsBean bean);

    void commitBack(ResetPswBean bean);
}
