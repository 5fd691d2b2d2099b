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
     * Replaces the view used by later callbacks. Callbacks read the field when they run, so
     * passing null also stops pending requests from reporting.
     */
    public void setPresenter(IUserCouponView view) {
        this.view = view;
    }

    public void loadCouponData(String user_id, String key, String status,String page,String pagesize){
        // Unlike the other services in these presenters, this call takes no action name. status,
        // page and pagesize are forwarded as given.
        Call<CouponBean> call =  mService.loadCouponData("mobile_coupon", user_id,key,status,page,pagesize);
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
                // Failure is reported as null, the same as a response with no body.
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
