/*
 * Fetches the list of company registration types with one asynchronous Retrofit call on the
 * inherited mService and hands the parsed body to the ICompanyRegTypeView given to the
 * constructor. A null view or a null body turns the response into a no-op, while a network or
 * conversion failure reaches the view as the throwable's message.
 */
package com.telrizo.glory.presenter.reg;

import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.reg.ICompanyRegTypeView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyRegTypePresenter extends BasePresenter {
    private ICompanyRegTypeView view = null;

    public CompanyRegTypePresenter(ICompanyRegTypeView view) {
        this.view = view;
    }

    public void getType(){
        Call<CompanyRegTypeBean> call = mService.loadCompanyType("mobile_apply", "get_registration_type");
        call.enqueue(new Callback<CompanyRegTypeBean>() {

            @Override
            public void onResponse(Call<CompanyRegTypeBean> call, Response<CompanyRegTypeBean> response) {
                // A non-2xx response has a null body and stops here, so neither view method is
                // called.
                if(view == null || response.body() == null){
                    return;
                }

                view.onLoadTypeSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CompanyRegTypeBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onLoadTypeFailed(t.getMessage());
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
