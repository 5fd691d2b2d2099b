/*
 * Backs an order detail screen. It loads one order and runs delete, cancel, confirm-receipt,
 * refund-request and buy-again actions on it. Five methods go through the Retrofit service with
 * enqueue, while buyAgain posts a form with OkHttpUtils and returns raw response text. Results
 * reach IOrderDetailsView through four callbacks. cancelOrder, confirmReceive and applyRefund
 * share cancelBack, so the view must remember which of them it started. Every callback gets null
 * when its request fails.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.OrderDetailBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.IOrderDetailsView;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderDetailPresenter extends BasePresenter {
    /**
     * Assigned once in the constructor and never changed, so the null checks only cover a
     * presenter built with a null view.
     */
    private IOrderDetailsView iOrderDetailsView;

    public OrderDetailPresenter(IOrderDetailsView iOrderDetailsView) {
        this.iOrderDetailsView = iOrderDetailsView;
    }

    /**
     * loadOrderDetailBack receives the parsed OrderDetailBean, or null on network failure and on a
     * non-2xx status.
     */
    public void loadOrderDetail(String order_id, String token, String QCP_ID) {
        mService.loadOrderDetail("mobile_all_order", "view", order_id, token, QCP_ID).enqueue(new Callback<OrderDetailBean>() {
            @Override
            public void onResponse(Call<OrderDetailBean> call, Response<OrderDetailBean> response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.loadOrderDetailBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<OrderDetailBean> call, Throwable t) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.loadOrderDetailBack(null);
                }
            }
        });
    }

    /**
     * The reply is parsed as LoginBean and passed to delectBack, or null on failure.
     */
    public void delectOrder(String order_id, String token, String QCP_ID) {
        mService.delectOrder("mobile_all_order", "del_order", order_id, token, QCP_ID).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.delectBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.delectBack(null);
                }
            }
        });
    }

    /**
     * reason is sent after order_id. applyRefund passes its reason in the same position.
     */
    public void cancelOrder(String order_id, String reason, String token, String QCP_ID) {
        mService.cancelOrder("mobile_all_order", "cancel_my_order", order_id, reason, token, QCP_ID).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(null);
                }
            }
        });
    }

    /**
     * Reports through cancelBack, the same callback as cancelOrder, so a success here looks to the
     * view just like a successful cancel.
     */
    public void confirmReceive(String order_id, String token, String QCP_ID) {
        mService.confirmReceive("mobile_all_order", "confirm_my_order", order_id, token, QCP_ID).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(null);
                }
            }
        });
    }

    /**
     * Takes the same parameters in the same order as cancelOrder, and its result also goes to
     * cancelBack.
     */
    public void applyRefund(String order_id, String reason, String token, String QCP_ID) {
        mService.applyRefund("mobile_all_order", "apply_refund", order_id, reason, token, QCP_ID).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.cancelBack(null);
                }
            }
        });
    }

    /**
     * Unlike the other methods, this one does not use mService. The endpoint and action are fixed
     * in the URL, and the three values are sent as form parameters. Since they go in through a map
     * keyed by name, their insertion order does not matter.
     */
    public void buyAgain(String order_id, String token, String QCP_ID) {
        Map<String, String> data = new HashMap<>();
        data.put("order_id", order_id);
        data.put("token", token);
        data.put("QCP_ID", QCP_ID);

        OkHttpUtils.post().url("https://m.shop.example/index.php?app=mobile_cart&act=order_add_to_cart")
                .params(data).build().execute(new StringCallback() {
            @Override
            public void onError(Request request, Exception e) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.buyAgainBack(null);
                }
            }

            @Override
            public void onResponse(String response) {
                if (iOrderDetailsView != null) {
                    iOrderDetailsView.buyAgainBack(response);
                }
            }
        });
    }

    /**
     * Empty; this class delivers every result through its own callbacks.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
