/*
 * Logs a user in with username, password and session id and, separately, fetches the current
 * user's settings by token, reporting both to an ILoginView. login uses an inline Retrofit
 * callback. loadGetSettingInfo2 instead hands its reply to the inherited mCallback and fills in
 * parserJson and parserJsonFailed, which the class's type argument types to GetSettingInfoBean.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.ILoginView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginPresenter extends BasePresenter<GetSettingInfoBean> {
    private ILoginView iLoginView = null;

    public LoginPresenter(ILoginView iLoginView) {
        this.iLoginView = iLoginView;
    }

    public void login(String username, String password, String sessionId) {
        mService.login("login",username, password, sessionId)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (iLoginView != null) {
                            // A non-2xx status or an empty body reaches onLoginSuccess as null, so
                            // the view has to check before reading it.
                            iLoginView.onLoginSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (iLoginView != null) {
                            iLoginView.onLoginFailed();
                        }
                    }
                });
    }

    public void loadGetSettingInfo2(String token) {
        // The caller must already hold a token, and nothing here ties this call to a prior login.
        mService.loadGetSettingInfo("mobile_member","get_cur_user_info", token).enqueue(mCallback);
    }

    @Override
    protected void parserJsonFailed() {
        // Shares onLoginFailed with login's onFailure, so from that call alone the view cannot
        // tell which request failed.
        if (iLoginView != null)
            iLoginView.onLoginFailed();
    }

    @Override
    protected void parserJson(GetSettingInfoBean object) {
        if (iLoginView != null) {
            iLoginView.onGetUserDataSuccess(object);
        }
    }
}
