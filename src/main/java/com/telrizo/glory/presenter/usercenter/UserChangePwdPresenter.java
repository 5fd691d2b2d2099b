/*
 * Sends a password change as one asynchronous Retrofit call and reports the outcome to the
 * IUserChangePwdView from the constructor. The response body is forwarded even when it is null, so
 * the view's success method must handle null. A network failure reaches the failure method with
 * the throwable's message.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.SettingResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserChangePwdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Changes the password using the new password and its confirmation.
 */
public class UserChangePwdPresenter extends BasePresenter {
    private IUserChangePwdView view;
    public UserChangePwdPresenter(IUserChangePwdView view){
        this.view=view;
    }
    public void loadSettingResetPsw2(String newPwd,String confirmPwd,String token){
        // newPwd and confirmPwd are not compared here; both are sent as given.
        Call<SettingResetPswBean> call =  mService.loadSettingResetpsw("mobile_security", "edit_password",newPwd,confirmPwd,token);
        call.enqueue(new Callback<SettingResetPswBean>() {

            @Override
            public void onResponse(Call<SettingResetPswBean> call, Response<SettingResetPswBean> response) {
                if(view == null ){
                    return;
                }

                // No null check on the body here, unlike the registration presenters, so a non-2xx
                // response arrives as a success with null.
                view.onSettingResetPswSuccess(response.body());
            }

            @Override
            public void onFailure(Call<SettingResetPswBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onSettingResetPswFailed(t.getMessage());
            }
        });
    }

    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
