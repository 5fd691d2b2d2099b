/*
 * Requests a session id from the server and passes the LoginBean reply, or null on a transport
 * failure, to a SessionIdPresenter given at construction.
 */
package com.telrizo.glory.presenter.impl;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.presenter.SessionIdPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SessionIdPresenterImpl extends BasePresenter {

    SessionIdPresenter presenter;

    public SessionIdPresenterImpl(SessionIdPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * 加载会话 ID
     */
    public void loadSessionId() {
        mService.loadSessionId("get_session_id").enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                // The receiver is called without a null check, so it must be non-null when the
                // reply arrives; a non-2xx reply passes a null body.
                presenter.loadSessionBack(response.body());
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                presenter.loadSessionBack(null);
            }
        });
    }

    @Override
    protected void parserJsonFailed() {

    }

    @Override
    protected void parserJson(Object o) {

    }
}
