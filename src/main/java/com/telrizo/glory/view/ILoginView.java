/*
 * Adds to BaseInterface a login success callback with a LoginBean and a login failure callback
 * with no arguments. A separate callback delivers user data as a GetSettingInfoBean.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.LoginBean;

public interface ILoginView extends BaseInterface {
    public void onLoginSuccess(LoginBean bean);

    public void onLoginFailed();

    public void onGetUserDataSuccess(GetSettingInfoBean bean);
}
