/*
 * Callback pair for changing the password from settings: the bean on success, a message otherwise.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.SettingResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserChangePwdView extends BaseInterface {
    void onSettingResetPswSuccess(SettingResetPswBean bean);

    void onSettingResetPswFailed(String msg);
}
