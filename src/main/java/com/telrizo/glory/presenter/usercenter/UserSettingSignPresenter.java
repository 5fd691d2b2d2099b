/*
 * Submits a user-info change to the server and reports the result to an IUserSettingSignView. On
 * success the submitted autograph is echoed back with the body so the view can show the new value;
 * failures carry a message string instead.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserSettingSignView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserSettingSignPresenter extends BasePresenter {
    private IUserSettingSignView view;

    public UserSettingSignPresenter(IUserSettingSignView view) {
        this.view = view;
    }

    /**
     * autograph is final so the callback can hand the submitted text back; type and token are
     * forwarded as given.
     */
    public void loadSettingGraph(final String autograph, String token, int type) {
        mService.loadSettingAutograph("mobile_member", "set_user_info", type, autograph, token).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (view == null) {
                    return;
                }
                if (response.body() != null) {
                    view.onLoadGraphSuccess(response.body(), autograph);
                } else {
                    // An empty body, such as from a non-2xx status, reports the HTTP status
                    // message rather than a parsed reason.
                    view.onLoadGraphFailed(response.message());
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (view != null) {
                    view.onLoadGraphFailed(t.getMessage());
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
