/*
 * Changes a cart line's amount or deletes a cart line and reports each outcome to a
 * ShopCartOperatPresenter receiver. Both requests use the inherited Retrofit service under the
 * mobile_cart app with inline callbacks, so the inherited parser hooks stay empty. An amount
 * change returns a RefreshCartBean and a deletion returns a LoginBean, and both pass null on a
 * transport failure. A receiver cleared with setPresenter drops late replies.
 */
package com.telrizo.glory.presenter.impl;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RefreshCartBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.presenter.ShopCartOperatPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopCartOperatPresenterImpl extends BasePresenter {
    private ShopCartOperatPresenter presenter;

    public void setPresenter(ShopCartOperatPresenter presenter) {
        this.presenter = presenter;
    }

    public ShopCartOperatPresenterImpl(ShopCartOperatPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Sends the caller's amount as given, and this one method backs both add and subtract with no
     * range check here.
     */
    public void addOrsubCart(String carId, String amount, String token, String qcpId) {
        mService
                .addOrsubCart("mobile_cart", "static_cart_amount", carId, amount, token, qcpId)
                .enqueue(new Callback<RefreshCartBean>() {
                    @Override
                    public void onResponse(Call<RefreshCartBean> call, Response<RefreshCartBean> response) {
                        if (presenter != null) {
                            presenter.addOrsubBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<RefreshCartBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.addOrsubBack(null);
                        }
                    }
                });
    }

    /**
     * Takes no qcpId, unlike the amount request, and sends only the cart id and token with the del
     * action.
     */
    public void delectCart(String carId, String token) {
        mService
                .delectCart("mobile_cart", "del", carId, token)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (presenter != null) {
                            presenter.delectCartBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.delectCartBack(null);
                        }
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
