/*
 * Loads the details of one refund record and hands the SeeReturnsMsgBean to the view through
 * loadReturnsMsgBack. It makes one queued Retrofit call with no other state.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.SeeReturnsMsgBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.SeeReturnsMsgView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SeeReturnsMsgPresenter extends BasePresenter {

    /**
     * Assigned only by the constructor; the null checks protect against a presenter created with a
     * null view.
     */
    private SeeReturnsMsgView seeReturnsMsgView;

    public SeeReturnsMsgPresenter(SeeReturnsMsgView seeReturnsMsgView) {
        this.seeReturnsMsgView = seeReturnsMsgView;
    }

    /**
     * Loads refund details for refund_id. loadReturnsMsgBack gets null on network failure, and also
     * when a non-2xx status leaves the body empty.
     */
    public void loadReturnsMsgData(String refund_id, String token, String QCP_ID) {
        // enqueue returns immediately and the body arrives later on the callback, so the caller
        // has no data when loadReturnsMsgData returns. refund_id, token and QCP_ID are passed
        // positionally after the two fixed strings.
        mService.loadReturnsMsgData("mobile_refund", "get_refund_info", refund_id, token, QCP_ID)
                .enqueue(new Callback<SeeReturnsMsgBean>() {
                    @Override
                    public void onResponse(Call<SeeReturnsMsgBean> call, Response<SeeReturnsMsgBean> response) {
                        if (seeReturnsMsgView != null) {
                            seeReturnsMsgView.loadReturnsMsgBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<SeeReturnsMsgBean> call, Throwable t) {
                        if (seeReturnsMsgView != null) {
                            seeReturnsMsgView.loadReturnsMsgBack(null);
                        }
                    }
                });
    }

    /**
     * Left empty; nothing in this class routes results through these hooks.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
