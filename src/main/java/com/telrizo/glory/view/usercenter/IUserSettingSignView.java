/*
 * Callback pair for setting the signature; success also returns the signature text that was sent.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserSettingSignView extends BaseInterface {
    void onLoadGraphSuccess(ResetPswBean bean, String autograph);

    void onLoadGraphFailed(String msg);
}
