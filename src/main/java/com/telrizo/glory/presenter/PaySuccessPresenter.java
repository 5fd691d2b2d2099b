/*
 * Runs two independent asynchronous requests for the payment-success screen. loadPaySuccess
 * fetches the result details and checkActive queries an active status. Each one passes the
 * response body to the view. Callers build the parameter maps in full. Both failure paths send
 * null, so the view must handle null for a network error as well as for an empty body.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ActiveBean;
import com.telrizo.glory.bean.PaySuccessBean;
import com.telrizo.glory.view.IPaySuccessView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：支付成功
 */

public class PaySuccessPresenter extends BasePresenter {
    private IPaySuccessView iPaySuccessView;

    public PaySuccessPresenter(IPaySuccessView iPaySuccessView) {
        this.iPaySuccessView = iPaySuccessView;
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    /**
     * params are passed to the service unchanged as the request fields.
     */
    public void loadPaySuccess(Map<String, String> params) {
        mService.loadPaySuccess(params).enqueue(new Callback<PaySuccessBean>() {
            @Override
            public void onResponse(Call<PaySuccessBean> call, Response<PaySuccessBean> response) {
                if (iPaySuccessView != null) {
                    iPaySuccessView.setViews(response.body());
                }
            }

            @Override
            public void onFailure(Call<PaySuccessBean> call, Throwable t) {
                if (iPaySuccessView != null) {
                    // A null here looks the same as a null body from a successful call.
                    iPaySuccessView.setViews(null);
                }
            }

        });
    }

    /**
     * Does not depend on loadPaySuccess, so the two replies can arrive in either order.
     */
    public void checkActive(Map<String, String> params) {
        mService.checkActive(params).enqueue(new Callback<ActiveBean>() {
            @Override
            public void onResponse(Call<ActiveBean> call, Response<ActiveBean> response) {
               if(iPaySuccessView != null){
                   iPaySuccessView.activeBack(response.body());
               }
            }

            @Override
            public void onFailure(Call<ActiveBean> call, Throwable t) {
                if(iPaySuccessView != null){
                    iPaySuccessView.activeBack(null);
                }
            }
        });
    }
}
