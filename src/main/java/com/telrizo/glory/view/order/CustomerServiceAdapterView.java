/*
 * Single callback that delivers a cancel-apply result as a ResetPswBean, without extending
 * BaseInterface.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.ResetPswBean;

public interface CustomerServiceAdapterView {
    public void cancelApplyBack(ResetPswBean bean);
}
