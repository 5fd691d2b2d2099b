/*
 * Drives a refund application in two steps: loadApplyReturnsData fetches the form data for one
 * purchased item by rec_id, then commitApplyReturns sends the filled-in form. Both calls are
 * queued with Retrofit and return at once. They report back on the same view, to loadDataBack and
 * commitBack, and pass null when the request fails.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.ApplyReturnsBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.IApplyReturnsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApplyReturnsPresenter extends BasePresenter {
    /**
     * Set only in the constructor, so the null checks in the callbacks guard only against a
     * presenter built with a null view.
     */
    private IApplyReturnsView iApplyReturnsView;

    public ApplyReturnsPresenter(IApplyReturnsView iApplyReturnsView) {
        this.iApplyReturnsView = iApplyReturnsView;
    }

    /**
     * The result is an ApplyReturnsBean, or null on network failure or a non-2xx status.
     */
    public void loadApplyReturnsData(String rec_id, String token, String QCP_ID) {
        mService.loadApplyReturnsData("mobile_refund", "apply", rec_id, token, QCP_ID).enqueue(new Callback<ApplyReturnsBean>() {
            @Override
            public void onResponse(Call<ApplyReturnsBean> call, Response<ApplyReturnsBean> response) {
                if (iApplyReturnsView != null) {
                    iApplyReturnsView.loadDataBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ApplyReturnsBean> call, Throwable t) {
                if (iApplyReturnsView != null) {
                    iApplyReturnsView.loadDataBack(null);
                }
            }
        });
    }

    /**
     * Arguments go to the service positionally, in declaration order after the two fixed strings,
     * so callers must keep that order. imageIds travels as one string. The reply is parsed as
     * ResetPswBean, and commitBack receives null on failure or a non-2xx status.
     */
    public void commitApplyReturns(String rec_id, String repair_type, String repair_num,
                                   String return_type, String user_name, String phone,
                                   String problem_desc, String imageIds, String token, String QCP_ID) {
        mService.commitApplyReturns("mobile_refund", "addToRefund", rec_id, repair_type, repair_num,
                return_type, user_name, phone, problem_desc, imageIds, token, QCP_ID).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (iApplyReturnsView != null){
                    iApplyReturnsView.commitBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (iApplyReturnsView != null){
                    iApplyReturnsView.commitBack(null);
                }
            }
        });
    }

    /**
     * Does nothing: every result in this class reaches the view through the Retrofit callbacks
     * instead.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
