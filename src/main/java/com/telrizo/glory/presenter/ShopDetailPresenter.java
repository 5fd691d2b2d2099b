/*
 * Serves the product detail screen with three independent asynchronous requests: product details,
 * the cart count, and adding an item to the cart. Each request reports to shopDetailView. Unlike
 * ShopCarCountPresenter, no response code here triggers any session recovery. The base parsing
 * hooks stay empty because every request uses its own callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopDetailBean;
import com.telrizo.glory.bean.base.BaseBean;
import com.telrizo.glory.view.IShopDetailView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopDetailPresenter extends BasePresenter {

    /**
     * Package-private view reference, set only in the constructor.
     */
    IShopDetailView shopDetailView;

    public ShopDetailPresenter(IShopDetailView shopDetailView) {
        this.shopDetailView = shopDetailView;
    }

    public void loadShopDetailInfo(int goodsId, String token) {
        mService.loadShopDetail("mobile_goods", goodsId, token).enqueue(new Callback<BaseBean<ShopDetailBean>>() {
            @Override
            public void onResponse(Call<BaseBean<ShopDetailBean>> call, Response<BaseBean<ShopDetailBean>> response) {
                // Only HTTP status 200 counts as success. A 200 response with no body sends null
                // detail data to the view.
                if (response.code() == 200) {
                    if (shopDetailView != null) {
                        shopDetailView.loadShopDetailInfo(response.body() == null ? null : response.body().getData());
                    }
                } else {
                    // Any other status, for example 404 or 500, is reported with the HTTP reason
                    // phrase from response.message().
                    shopDetailView.loadShopDetailFail(response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseBean<ShopDetailBean>> call, Throwable t) {
                if (shopDetailView != null) {
                    shopDetailView.loadShopDetailFail(t.getMessage());
                }
            }
        });
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    /**
     * Sends the same count request as ShopCarCountPresenter, but passes the body to the view as it
     * is, even when it is null or the code is not 200.
     */
    public void loadShopCarCount(Map<String, String> params) {
        mService.loadShopCarCount(params).enqueue(new Callback<ShopCarCountBean>() {
            @Override
            public void onResponse(Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
                if (shopDetailView != null) {
                    shopDetailView.onLoadShopCarCountSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<ShopCarCountBean> call, Throwable t) {
                if (shopDetailView != null) {
                    shopDetailView.onLoadShopCarCountFailed(t.getMessage());
                }
            }
        });
    }

    public void loadDetailAddShopCar(int specId, int quantity, int buy, String token, String sessionId) {
        // buy is passed back to the view with the result, so the callback knows which mode the
        // request was made in.
        mService.loadAddShopList("mobile_cart", "add", specId, quantity, buy, token, sessionId).enqueue(new Callback<AddShopCartBean>() {
            @Override
            public void onResponse(Call<AddShopCartBean> call, Response<AddShopCartBean> response) {
                // A null body gives no callback.
                if (response.body() != null) {
                    shopDetailView.onLoadAddShopCarSuccess(response.body(), buy);
                }
            }

            @Override
            public void onFailure(Call<AddShopCartBean> call, Throwable t) {
                // Passes on the Throwable's message, which can be null.
                shopDetailView.onLoadAddShopCarFailed(t.getMessage());
            }
        });
    }
}
