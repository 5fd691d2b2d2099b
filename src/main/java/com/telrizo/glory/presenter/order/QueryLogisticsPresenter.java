/*
 * Queries shipping status for one order and passes the parsed QueryLogisticsBean to the view.
 * There is a single queued Retrofit call, and queryLogisticsBack is its only output.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.QueryLogisticsBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.IQueryLogisticsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QueryLogisticsPresenter extends BasePresenter {

    /**
     * Set once in the constructor; the null checks below guard only against a null view given
     * there.
     */
    private IQueryLogisticsView iQueryLogisticsView;

    public QueryLogisticsPresenter(IQueryLogisticsView iQueryLogisticsView) {
        this.iQueryLogisticsView = iQueryLogisticsView;
    }

    /**
     * search_type is sent along with the order. queryLogisticsBack gets the body, or null on failure
     * or a non-2xx status.
     */
    public void queryLogisticsData(String order_id, String search_type, String token, String QCP_ID) {
        // The values are passed positionally after the two fixed strings, so their order must
        // match the service method's parameters. Swapping order_id and search_type would still
        // compile, since both are strings.
        mService.queryLogisticsData("mobile_all_order", "searchshipping", order_id, search_type, token, QCP_ID).enqueue(new Callback<QueryLogisticsBean>() {
            @Override
            public void onResponse(Call<QueryLogisticsBean> call, Response<QueryLogisticsBean> response) {
                if (iQueryLogisticsView != null) {
                    iQueryLogisticsView.queryLogisticsBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<QueryLogisticsBean> call, Throwable t) {
                if (iQueryLogisticsView != null) {
                    iQueryLogisticsView.queryLogisticsBack(null);
                }
            }
        });
    }

    /**
     * Does nothing; the query result goes straight from the Retrofit callback to the view.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
