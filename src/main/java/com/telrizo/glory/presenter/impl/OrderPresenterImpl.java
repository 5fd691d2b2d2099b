package com.telrizo.glory.presenter.impl;

import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.presenter.OrderPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Loads order lists for one OrderPresenter listener; a null listener discards results.
 */
public class OrderPresenterImpl extends BasePresenter {
    private OrderPresenter presenter;

    public void setPresenter(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public OrderPresenterImpl(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public void loadOrderData(
            String token, String curpage, String st, String status, String order_sn) {
        // All five arguments go into the request unchanged; no paging arithmetic or validation
        // happens here.
        mService
                .loadOrderData("mobile_all_order", "order_load_data", token, curpage, st, status, order_sn)
                .enqueue(new Callback<OrderBean>() {
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                        if (presenter != null) {
                            // body() is null on a non-2xx status, so loadOrderBack receives null
                            // then as well as on failure.
                            presenter.loadOrderBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        if (presenter != null) {
                            presenter.loadOrderBack(null);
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
