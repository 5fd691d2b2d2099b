/*
 * Registration screen callbacks: the final success, the SMS code being sent, and one shared
 * failure message.
 */
package com.telrizo.glory.view.reg;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface IRegView extends BaseInterface {
    void onSuccess(ResetPswBean bean);

    void onSendSmsSuccess(ResetPswBean bean);

    void onFailed(String msg);
}
