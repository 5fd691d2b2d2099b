/*
 * Sends a logout request with token and session id after the fixed "logout" argument and reports
 * the reply, or the failure message, to an ILogoutView.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LogOutBean;
import com.telrizo.glory.view.ILogoutView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LogoutPresenter extends BasePresenter<Object> {
    private ILogoutView iLogoutView = null;

    public LogoutPresenter(ILogoutView iLogoutView) {
        this.iLogoutView = iLogoutView;
    }

    public void logout(String token, String sessionid) {
        mService.logout("logout", token, sessionid)
                .enqueue(new Callback<LogOutBean>() {
                    @Override
                    public void onResponse(Call<LogOutBean> call, Response<LogOutBean> response) {
                        if (iLogoutView != null) {
                            // Called for any HTTP response, so a non-2xx status arrives here with
                            // a null body.
                            iLogoutView.onLogoutSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LogOutBean> call, Throwable t) {
                        if (iLogoutView != null) {
                            // The Throwable's message may be null.
                            iLogoutView.onLogoutFailed(t.getMessage());
                        }
                    }
                });
    }

    /**
     * Empty, because logout uses its own callback, and nothing here uses the class's Object type
     * argument.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
