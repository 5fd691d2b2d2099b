/*
 * Loads a page of coupons through one asynchronous Retrofit call and hands the result to an
 * IUserCouponView. setPresenter can replace the view after construction. Each callback reads the
 * field when it runs, so a result that arrives after the swap goes to the new view. A failure
 * passes null to the same method used for success.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.CouponBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserCouponView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCouponPresenter extends BasePresenter {

    private IUserCouponView view;
    public UserCouponPresenter(IUserCouponView view) {
        this.view = view;
    }

    /**
     * Passing null here makes any pending callback drop its result.
     */
    public void setPresenter(IUserCouponView view) {
        this.view = view;
    }

    public void loadCouponData(String min_id, String number, String type,String token,String QCP_ID){
        // Unlike the other services in these presenters, this call takes no action name. min_id,
        // number and type are forwarded as given.
        Call<CouponBean> call =  mService.loadCouponData("mobile_coupon", min_id,number,type,token,QCP_ID);
        call.enqueue(new Callback<CouponBean>() {

            @Override
            public void onResponse(Call<CouponBean> call, Response<CouponBean> response) {
                if(view == null ){
                    return;
                }
                view.loadCouponBack(response.body());
            }

            @Override
            public void onFailure(Call<CouponBean> call, Throwable t) {
                if(view == null){
                    return;
                }
                // The throwable is dropped, so null stands for both a failure and a non-2xx
                // response.
                view.loadCouponBack(null);
            }
        });
    }

    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
