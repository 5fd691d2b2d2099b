/*
 * Loads a page of orders of a given type and returns the OrderBean to an OrderPresenter receiver.
 * It gives null both for a transport failure and for a reply without a body. Paging is left to the
 * caller through limit and min_order_id, which are passed on as strings unchanged.
 */
package com.telrizo.glory.presenter.impl;

import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.presenter.OrderPresenter;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OrderPresenterImpl extends BasePresenter {
    private OrderPresenter presenter;

    public void setPresenter(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    public OrderPresenterImpl(OrderPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * All five values are sent as given with no checks here, so empty strings go to the server as
     * they are.
     */
    public void loadOrderData(
            String type, String limit, String min_order_id, String token, String QCP_ID) {
        mService
                .loadOrderData("mobile_all_order", "order_load_data", type, limit, min_order_id, token, QCP_ID)
                .enqueue(new Callback<OrderBean>() {
                    @Override
                    public void onResponse(Call<OrderBean> call, Response<OrderBean> response) {
                        if (presenter != null) {
                            presenter.loadOrderBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<OrderBean> call, Throwable t) {
                        if (presenter != null) {
                            // Null here matches a bodiless reply, so the receiver cannot tell the
                            // two apart.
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
