/*
 * Pairs a ResetPswBean success callback with a message failure callback, without extending
 * BaseInterface.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ResetPswBean;

public interface SendSmsFindPswView {
    public void onSendSmsSuccess(ResetPswBean bean);

    public void onSendSmsFailed(String msg);
}
