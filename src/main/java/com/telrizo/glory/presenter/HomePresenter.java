/*
 * Asks the server for a session id using the fixed "common" and "get_session_id" arguments and
 * reports the reply, parsed as AddShopCartBean, to an IHomeView.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.view.IHomeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter extends BasePresenter {

    private IHomeView iHomeView = null;

    public HomePresenter(IHomeView iHomeView) {
        this.iHomeView = iHomeView;
    }

    public void getDefaultSessionID() {
        mService.loadDefaultSession("common","get_session_id")
                .enqueue(new Callback<AddShopCartBean>() {
                    @Override
                    public void onResponse(Call<AddShopCartBean> call, Response<AddShopCartBean> response) {
                        // The session reply goes to onLoadHomeSuccess, possibly as null when the
                        // response has no body.
                        if (iHomeView != null)
                            iHomeView.onLoadHomeSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<AddShopCartBean> call, Throwable t) {
                        // onLoadHomeFailed takes no argument, so the cause of the failure is not
                        // passed on.
                        if (iHomeView != null)
                            iHomeView.onLoadHomeFailed();
                    }
                });
    }

    /**
     * Empty, because getDefaultSessionID uses its own inline callback.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
