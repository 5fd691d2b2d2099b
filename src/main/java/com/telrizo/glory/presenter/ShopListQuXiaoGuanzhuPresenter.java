/*
 * Cancels a goods follow on the server and reports the ShopCarCountBean reply or the error message
 * to a DetailQuXiaoGuanzhuView. It follows the same flow as the add-follow presenter but uses the
 * cancel_follow action. Its inline callback carries the result, so the inherited parser hooks stay
 * empty.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.view.product.DetailQuXiaoGuanzhuView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopListQuXiaoGuanzhuPresenter extends BasePresenter {

    private DetailQuXiaoGuanzhuView mShopListActivity;

    public void setShopListActivity(DetailQuXiaoGuanzhuView mShopListActivity) {
        this.mShopListActivity = mShopListActivity;
    }
    public ShopListQuXiaoGuanzhuPresenter(DetailQuXiaoGuanzhuView mShopListActivity) {
        this.mShopListActivity = mShopListActivity;
    }

    public void loadAddQuXiaoGuanzhu(String goodsId, String token, String qcp_id) {
        mService.loadQuXiaoGuanZhu("mobile_follow_goods", "cancel_follow", goodsId, token, qcp_id).enqueue(new Callback<ShopCarCountBean>() {
            @Override
            public void onResponse(retrofit2.Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
                if (mShopListActivity != null) {
                    // This path runs for every HTTP status, so the view must handle a null body
                    // from a non-2xx reply.
                    mShopListActivity.onLoadDetailQuxiaoGuanzhuSuccess(response.body());
                }
            }

            @Override
            public void onFailure(retrofit2.Call<ShopCarCountBean> call, Throwable t) {
                if (mShopListActivity != null) {
                    // The message comes from the Throwable and can be null, for example when an
                    // exception is thrown without one.
                    mShopListActivity.onLoadDetailQuXiaoGuanzhuFailed(t.getMessage());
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
