/*
 * Runs order actions (delete, cancel, confirm receipt, refund request and buy again) and reports
 * each result to an OrderOperatPresenter receiver. The first four go through the inherited
 * Retrofit service with the mobile_all_order app and an action string, and they turn a transport
 * failure into a null result. Buy again posts a form with OkHttpUtils and returns the raw response
 * string. Cancel, confirm and refund all report through cancelBack, so the receiver must track
 * which of them it started. Each callback checks the receiver for null, so clearing it with
 * setPresenter drops late results.
 */
package com.telrizo.glory.presenter.impl;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.presenter.OrderOperatPresenter;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderOperatPresenterImpl extends BasePresenter {
    /**
     * Package-private receiver for every result; it may be replaced or nulled through setPresenter
     * while requests are in flight.
     */
    OrderOperatPresenter presenter;

    public void setPresenter(OrderOperatPresenter presenter) {
        this.presenter = presenter;
    }

    public OrderOperatPresenterImpl(OrderOperatPresenter presenter) {
        this.presenter = presenter;
    }

    public void delectOrder(String order_id, String token, String qcp_id) {
        mService
                .delectOrder("mobile_all_order", "del_order", order_id, token, qcp_id)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (presenter != null) {
                            // A non-2xx reply still lands here with a null body, so the receiver
                            // sees the same null as on a network failure.
                            presenter.delectBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.delectBack(null);
                        }
                    }
                });
    }

    public void cancelOrder(String order_id, String reason, String token, String qcp_id) {
        mService
                .cancelOrder("mobile_all_order", "cancel_my_order", order_id, reason, token, qcp_id)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (presenter != null) {
                            presenter.cancelBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.cancelBack(null);
                        }
                    }
                });
    }

    /**
     * Reports through cancelBack, the same callback as cancelOrder, so a receiver running both
     * cannot tell the replies apart by callback alone.
     */
    public void confirmReceive(String order_id, String token, String qcp_id) {
        mService
                .confirmReceive("mobile_all_order", "confirm_my_order", order_id, token, qcp_id)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (presenter != null) {
                            presenter.cancelBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.cancelBack(null);
                        }
                    }
                });
    }

    /**
     * Also reports through cancelBack, and the reason string is sent alongside the order id as
     * with cancelOrder.
     */
    public void applyRefund(String order_id, String reason, String token, String qcp_id) {
        mService
                .applyRefund("mobile_all_order", "apply_refund", order_id, reason, token, qcp_id)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        if (presenter != null) {
                            presenter.cancelBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.cancelBack(null);
                        }
                    }
                });
    }

    public void buyAgain(String order_id, String token, String qcp_id) {
        // The form keys are fixed here, and the id goes under QCP_ID in upper case while the other
        // two keys are lower case.
        Map<String, String> p = new HashMap<>();
        p.put("order_id", order_id);
        p.put("token", token);
        p.put("QCP_ID", qcp_id);
        // Posted with OkHttpUtils rather than the Retrofit service, so the reply is an unparsed
        // string that the receiver must decode itself.
        OkHttpUtils.post()
                .url("https://m.shop.example/index.php?app=mobile_cart&act=order_add_to_cart")
                .params(p)
                .build()
                .execute(
                        new StringCallback() {

                            @Override
                            public void onError(Request request, Exception e) {
                                if (presenter != null) {
                                    // Any request error yields null, so the receiver tells failure
                                    // from success by null versus a string.
                                    presenter.buyAgainBack(null);
                                }
                            }

                            @Override
                            public void onResponse(String response) {
                                if (presenter != null) {
                                    presenter.buyAgainBack(response);
                                }
                            }
                        });
    }


    /**
     * Left empty because every request here handles its own reply in an inline callback.
     */
    @Override
    protected void parserJsonFailed() {

    }

    @Override
    protected void parserJson(Object o) {

    }
}
