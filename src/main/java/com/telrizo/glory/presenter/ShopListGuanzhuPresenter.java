/*
 * Adds a goods follow on the server and reports the ShopCarCountBean reply or the error message to
 * a DetailGuanzhuView. The request uses its own Retrofit callback, so the inherited parser hooks
 * stay empty. The view can be swapped or cleared through the setter at any time before the reply
 * arrives, and a cleared view simply drops the result.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.view.product.DetailGuanzhuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopListGuanzhuPresenter extends BasePresenter {

    private DetailGuanzhuView mShopListActivity;

    public void setShopListActivity(DetailGuanzhuView mShopListActivity) {
        this.mShopListActivity = mShopListActivity;
    }
    public ShopListGuanzhuPresenter(DetailGuanzhuView mShopListActivity) {
        this.mShopListActivity = mShopListActivity;
    }

    public void loadAddGuanzhu(String goodsId, String token, String qcp_id) {
        mService.loadGuanZhu("mobile_follow_goods", "add_follow_goods", goodsId, token, qcp_id).enqueue(new Callback<ShopCarCountBean>() {
            @Override
            public void onResponse(retrofit2.Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
                if (mShopListActivity != null) {
                    // Retrofit calls onResponse for any HTTP status, so a non-2xx reply reaches
                    // this success path with a null body.
                    mShopListActivity.onLoadDetailGuanzhuSuccess(response.body());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ShopCarCountBean> call, Throwable t) {
                if (mShopListActivity != null) {
                    mShopListActivity.onLoadDetailGuanzhuFailed(t.getMessage());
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
