/*
 * Loads refund records matching a keyword and passes the CustomerServiceBean to the view. limit
 * and min_order_id are forwarded unchanged to the server. A single queued Retrofit call is the
 * only path, and loadDataBack is the only output.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.CustomerServiceBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.CustomerServiceView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServicePresenter extends BasePresenter {

    /**
     * Set only by the constructor; the null checks guard against a null view passed in.
     */
    private CustomerServiceView customerServiceView;

    public CustomerServicePresenter(CustomerServiceView customerServiceView) {
        this.customerServiceView = customerServiceView;
    }

    /**
     * limit and min_order_id are sent as strings, so the caller formats them. Results go to
     * loadDataBack, or null on failure.
     */
    public void loadCusServiceData(String keyword, String limit, String min_order_id, String token, String QCP_ID) {
        // The call is queued and returns at once. If several loads are in flight, their answers
        // can reach loadDataBack in any order, so the view cannot assume the last reply matches
        // the last request.
        mService.loadCusServiceData("mobile_refund", "refund_load_data", keyword, limit, min_order_id, token, QCP_ID)
                .enqueue(new Callback<CustomerServiceBean>() {
            @Override
            public void onResponse(Call<CustomerServiceBean> call, Response<CustomerServiceBean> response) {
                if (customerServiceView != null) {
                    customerServiceView.loadDataBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<CustomerServiceBean> call, Throwable t) {
                if (customerServiceView != null){
                    customerServiceView.loadDataBack(null);
                }
            }
        });
    }

    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
