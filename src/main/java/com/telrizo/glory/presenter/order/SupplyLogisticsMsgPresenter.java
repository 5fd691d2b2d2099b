/*
 * Supports submitting return shipping details for a refund item. loadLogisticsCompany fetches a
 * LogisticsCompanyBean list, and commitLogisticsData sends the shipping fields for a refund_id and
 * rec_id. Both calls are queued through Retrofit and report to loadLogisticsCompanyBack and
 * commitBack, each given null on failure. The two calls are independent in this code, and nothing
 * here forces the company list to be loaded before committing.
 */
package com.telrizo.glory.presenter.order;

import com.telrizo.glory.bean.LogisticsCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.order.SupplyLogisticsMsgView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SupplyLogisticsMsgPresenter extends BasePresenter {

    /**
     * Set once in the constructor; the null checks only cover a view passed in as null.
     */
    private SupplyLogisticsMsgView supplyLogisticsMsgView;

    public SupplyLogisticsMsgPresenter(SupplyLogisticsMsgView supplyLogisticsMsgView) {
        this.supplyLogisticsMsgView = supplyLogisticsMsgView;
    }

    /**
     * 获取物流公司列表
     */
    public void loadLogisticsCompany() {
        // Sends only the two fixed strings, with no token or QCP_ID, unlike every other request in
        // these presenters.
        mService.loadLogisticsCompany("common", "get_logistics_company").enqueue(new Callback<LogisticsCompanyBean>() {
            @Override
            public void onResponse(Call<LogisticsCompanyBean> call, Response<LogisticsCompanyBean> response) {
                if (supplyLogisticsMsgView != null) {
                    supplyLogisticsMsgView.loadLogisticsCompanyBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LogisticsCompanyBean> call, Throwable t) {
                if (supplyLogisticsMsgView != null) {
                    supplyLogisticsMsgView.loadLogisticsCompanyBack(null);
                }
            }
        });
    }

    /**
     * 提交物流信息
     */
    public void commitLogisticsData(String refund_id, String rec_id, String shipping_sn,
                                    String shipping_way, String shipping_desc,
                                    String shipping_img, String token,
                                    String QCP_ID) {
        // Eight values follow the two fixed strings positionally, so their order must match the
        // service method. shipping_img travels as one string. The reply is parsed as ResetPswBean,
        // and commitBack gets null on failure or a non-2xx status.
        mService.commitLogisticsData("mobile_refund", "refund_shipping", refund_id, rec_id, shipping_sn, shipping_way,
                shipping_desc, shipping_img, token, QCP_ID).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (supplyLogisticsMsgView != null) {
                    supplyLogisticsMsgView.commitBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (supplyLogisticsMsgView != null) {
                    supplyLogisticsMsgView.commitBack(null);
                }
            }
        });
    }

    /**
     * Empty; both results go to the view directly from the Retrofit callbacks.
     */
    @Override
    protected void parserJson(Object result) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
