/*
 * Sends a password reset with the fixed action "find_password" plus the new and confirmed
 * passwords, account, captcha and session key, and reports the outcome to an IFindPwdView.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.IFindPwdView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindPwdPresenter extends BasePresenter {
    private IFindPwdView iFindPwdView = null;

    public FindPwdPresenter(IFindPwdView iFindPwdView) {
        this.iFindPwdView = iFindPwdView;
    }

    public void loadResetPsw2(String newPwd, String confirmPwd, String account, String captcha, String sessionKey) {
        // No comparison of newPwd and confirmPwd happens here. They are sent unchecked, in this
        // order.
        mService.loadResetPsw("find_password", newPwd, confirmPwd, account, captcha, sessionKey)
                .enqueue(new Callback<ResetPswBean>() {
                    @Override
                    public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                        // A response whose body is null, such as one with a non-2xx status,
                        // reaches neither view method, so the view gets no reply at all.
                        if (iFindPwdView != null && response.body() != null) {
                            iFindPwdView.onResetPswSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResetPswBean> call, Throwable t) {
                        if (iFindPwdView != null) {
                            // getMessage() may return null, so the view can receive a null
                            // message.
                            iFindPwdView.onResetPswFailed(t.getMessage());
                        }
                    }
                });
    }

    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
