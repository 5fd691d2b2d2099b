/*
 * Checks an SMS code together with the registration details and the agreement flag, and reports to
 * ICheckSmsCodeView through its own callback rather than the BasePresenter one. Any non-null body
 * goes to onCheckSuccess whatever its code, so the view must read the code itself.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.ICheckSmsCodeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CheckSmsCodePresenter extends BasePresenter {
    private ICheckSmsCodeView view;

    public CheckSmsCodePresenter(ICheckSmsCodeView view) {
        this.view = view;
    }

    public void checkSmsCode(String QCP_ID, String mobile, String code, String username, String password, int agree) {
        mService.checkSmsCode("mobile_apply", "check_code", QCP_ID, mobile, code, username, password, agree).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (view == null) {
                    return;
                }
                if (response.body() != null) {
                    view.onCheckSuccess(response.body());
                } else {
                    // A null body, as after a non-2xx reply, reports the HTTP status message
                    // instead.
                    view.onCheckFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (view != null) {
                    // A transport error passes on the throwable's message, which may be null.
                    view.onCheckFailed(t.getMessage());
                }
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
