/*
 * Adds to BaseInterface a ResetPswBean success callback and a failure callback with a message.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ResetPswBean;

public interface ICheckSmsCodeView extends BaseInterface {
    void onCheckSuccess(ResetPswBean bean);

    void onCheckFailed(String msg);
}
