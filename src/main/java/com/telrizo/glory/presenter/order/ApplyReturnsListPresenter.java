/*
 * Fetches the goods of one order that can be put into a refund application and hands the parsed
 * ApplyReturnsListBean to the view through loadDataBack. The request is queued with Retrofit's
 * enqueue, so the method returns at once and the result arrives later in a callback.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.ApplyReturnsListBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.IApplyReturnsListView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyReturnsListPresenter extends BasePresenter {
    private IApplyReturnsListView iApplyReturnsListView;

    public ApplyReturnsListPresenter(IApplyReturnsListView iApplyReturnsListView) {
        this.iApplyReturnsListView = iApplyReturnsListView;
    }

    /**
     * The two fixed strings are sent ahead of order_id on every call. loadDataBack gets null both
     * on network failure and on a non-2xx status, because Retrofit leaves the body null in that
     * case, so the view must treat null as an error.
     */
    public void loadApplyReturnsListData(String order_id, String token, String QCP_ID) {
        mService.loadApplyReturnsListData("mobile_refund", "refund_apply_goods", order_id, token, QCP_ID).enqueue(new Callback<ApplyReturnsListBean>() {
            @Override
            public void onResponse(Call<ApplyReturnsListBean> call, Response<ApplyReturnsListBean> response) {
                if (iApplyReturnsListView != null) {
                    iApplyReturnsListView.loadDataBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ApplyReturnsListBean> call, Throwable t) {
                if (iApplyReturnsListView != null) {
                    iApplyReturnsListView.loadDataBack(null);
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
