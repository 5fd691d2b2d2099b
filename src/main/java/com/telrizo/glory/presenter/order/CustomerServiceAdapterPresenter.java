/*
 * Runs the follow-up actions on an existing refund record: cancelling it and three confirm steps.
 * Each method sends refund_id with token and QCP_ID through a queued Retrofit call and parses the
 * reply as ResetPswBean. All four report to the same cancelApplyBack, whatever the action. So if
 * the view needs to know which action answered, it has to track which one it started.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.CustomerServiceAdapterView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CustomerServiceAdapterPresenter extends BasePresenter {

    /**
     * Assigned once in the constructor. The null checks below only matter if the presenter was
     * built with a null view.
     */
    private CustomerServiceAdapterView customerServiceAdapterView;

    public CustomerServiceAdapterPresenter(CustomerServiceAdapterView customerServiceAdapterView) {
        this.customerServiceAdapterView = customerServiceAdapterView;
    }

    /**
     * cancelApplyBack gets the parsed body, or null on network failure or a non-2xx status.
     */
    public void cancelApply(String refund_id, String token, String QCP_ID) {
        mService.cancelApply("mobile_refund", "cancel_refund", refund_id, token, QCP_ID).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (customerServiceAdapterView != null) {
                    customerServiceAdapterView.cancelApplyBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (customerServiceAdapterView != null) {
                    customerServiceAdapterView.cancelApplyBack(null);
                }
            }
        });
    }

    /**
     * Same request shape as cancelApply, with a different action string and service method. Its
     * result also goes to cancelApplyBack, not to a callback of its own.
     */
    public void confirmCollectGoods(String refund_id, String token, String QCP_ID) {
        mService.rfConfirmCollectGoods("mobile_refund", "confirm_goods", refund_id, token, QCP_ID)
                .enqueue(new Callback<ResetPswBean>() {
                    @Override
                    public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResetPswBean> call, Throwable t) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(null);
                        }
                    }
                });
    }

    /**
     * Another confirm step with the same refund_id, token and QCP_ID arguments. Success and
     * failure both land in cancelApplyBack, so the view reacts to it exactly as it does to a
     * cancel.
     */
    public void confirmAddMoney(String refund_id, String token, String QCP_ID) {
        mService.rfConfirmAddMoney("mobile_refund", "confirm_add_money", refund_id, token, QCP_ID)
                .enqueue(new Callback<ResetPswBean>() {
                    @Override
                    public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResetPswBean> call, Throwable t) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(null);
                        }
                    }
                });
    }

    /**
     * Calls rfconfirmCollectMoney on the service, spelled as it stands. The reply, or null on
     * failure, again goes to cancelApplyBack.
     */
    public void confirmCollectMoney(String refund_id, String token, String QCP_ID) {
        mService.rfconfirmCollectMoney("mobile_refund", "confirm_money", refund_id, token, QCP_ID)
                .enqueue(new Callback<ResetPswBean>() {
                    @Override
                    public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<ResetPswBean> call, Throwable t) {
                        if (customerServiceAdapterView != null) {
                            customerServiceAdapterView.cancelApplyBack(null);
                        }
                    }
                });
    }

    /**
     * Left empty; results of this class flow only through the callbacks above.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
