/*
 * Follows and unfollows a goods item for the current user. Both requests send the goods id, token
 * and session id with the fixed "mobile_follow_goods" module and an action of "add_follow_goods"
 * or "cancel_follow". Both replies parse into ShopCarCountBean. Each outcome has its own view
 * method, so the view can tell a follow result from a cancel result and success from failure.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.view.IGoodsInfoView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsInfoPresenter extends BasePresenter {
    private IGoodsInfoView iGoodsInfoView;

    public GoodsInfoPresenter(IGoodsInfoView iGoodsInfoView) {
        this.iGoodsInfoView = iGoodsInfoView;
    }

    public void loadGoodsDetailAttention(String goodsID, String token,String sessionID) {
        mService.loadGuanZhu("mobile_follow_goods","add_follow_goods",goodsID, token,sessionID)
                .enqueue(new Callback<ShopCarCountBean>() {
                    @Override
                    public void onResponse(Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
                        // Success may deliver null when the response carries no body, for example
                        // on a non-2xx status.
                        if (iGoodsInfoView != null)
                            iGoodsInfoView.onLoadDetailAttentionSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ShopCarCountBean> call, Throwable t) {
                        // Only the Throwable's message is passed on, and that message may itself
                        // be null.
                        if (iGoodsInfoView != null)
                            iGoodsInfoView.onLoadDetailttentionFailed(t.getMessage());
                    }
                });
    }

    /**
     * Independent of loadGoodsDetailAttention. Nothing orders the two calls, so firing both
     * quickly lets their replies arrive in either order.
     */
    public void requestCancelAttention(String goodsID, String token,String sessionID) {
        mService.loadQuXiaoGuanZhu("mobile_follow_goods","cancel_follow",goodsID, token,sessionID)
                .enqueue(new Callback<ShopCarCountBean>() {
                    @Override
                    public void onResponse(Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
                        if (iGoodsInfoView != null)
                            iGoodsInfoView.onLoadDetailCancelAttentionSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ShopCarCountBean> call, Throwable t) {
                        if (iGoodsInfoView != null)
                            iGoodsInfoView.onLoadDetailcancelAttentionFailed(t.getMessage());
                    }
                });
    }

    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
