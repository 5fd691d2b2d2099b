/*
 * Loads the shopping cart from a map of request parameters and passes the ShopCartBean body
 * straight to ICartView.loadShopCartBack without checking any code. A transport failure delivers
 * null, and so can an unsuccessful HTTP reply, so the view must handle null. The base parser hooks
 * are empty because this presenter uses its own callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ShopCartBean;
import com.telrizo.glory.view.ICartView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartPresenter extends BasePresenter {
    private ICartView view;

    public CartPresenter(ICartView view) {
        this.view = view;
    }

    public void loadShopCart(Map<String, String> map) {
        mService.loadShopCart(map).enqueue(new Callback<ShopCartBean>() {
            @Override
            public void onResponse(Call<ShopCartBean> call, Response<ShopCartBean> response) {
                if (view != null) {
                    view.loadShopCartBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShopCartBean> call, Throwable t) {
                if (view != null) {
                    view.loadShopCartBack(null);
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
