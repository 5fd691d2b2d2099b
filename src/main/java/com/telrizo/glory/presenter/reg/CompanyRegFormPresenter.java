/*
 * Loads the option lists that a company registration form needs and submits the finished form,
 * each through one asynchronous Retrofit call on the inherited mService. Every request sends the
 * module name "mobile_apply" plus an action name. Each callback reports to the single
 * ICompanyRegFormView given to the constructor. A response with a null body is dropped without
 * telling the view, while a transport failure reaches it as the throwable's message. The three
 * requests do not depend on each other and may be issued in any order.
 */
package com.telrizo.glory.presenter.reg;

import com.telrizo.glory.bean.CompanyRegTypeBean;
import com.telrizo.glory.bean.IndustryTypeBean;
import com.telrizo.glory.bean.RegCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.reg.ICompanyRegFormView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CompanyRegFormPresenter extends BasePresenter {
    /**
     * Callback target for all three requests; if it is null, every result is discarded.
     */
    private ICompanyRegFormView view = null;

    public CompanyRegFormPresenter(ICompanyRegFormView view) {
        this.view = view;
    }

    /**
     * grade and parent_id are forwarded unchanged, and the result comes back through the view's
     * onLoadCompanyType callbacks.
     */
    public void getIndustryType(String grade, String parent_id){
        Call<IndustryTypeBean> call =  mService.loadIndustryType("mobile_apply", "get_industry", grade, parent_id);
        call.enqueue(new Callback<IndustryTypeBean>() {

            @Override
            public void onResponse(Call<IndustryTypeBean> call, Response<IndustryTypeBean> response) {
                // Retrofit gives a null body for a non-2xx status, so such a response ends here
                // and is not reported as a failure.
                if(view == null || response.body() == null){
                    return;
                }

                view.onLoadCompanyTypeSuccess(response.body());
            }

            @Override
            public void onFailure(Call<IndustryTypeBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onLoadCompanyTypeFailed(t.getMessage());
            }
        });
    }

    public void getMemberNum(){
        Call<CompanyRegTypeBean> call = mService.loadMemberNum("mobile_apply", "get_enterprises_number");
        call.enqueue(new Callback<CompanyRegTypeBean>() {

            @Override
            public void onResponse(Call<CompanyRegTypeBean> call, Response<CompanyRegTypeBean> response) {
                if(view == null || response.body() == null){
                    return;
                }

                view.onLoadMemberSuccess(response.body());
            }

            @Override
            public void onFailure(Call<CompanyRegTypeBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onLoadMemberFailed(t.getMessage());
            }
        });
    }

    public void regCompany(RegCompanyBean bean){
        // bean must be non-null; each of its getters is read once here, so changing bean after
        // this call does not alter the request.
        Call<ResetPswBean> call = mService.loadRegCompany("mobile_apply", "regist_finish", bean.getMobile(),
                bean.getUsername(),  bean.getPassword(),  bean.getRegistration_type(),
                bean.getUniform_social_credit_code(), bean.getContact_name(),  bean.getCompany_name(),
                bean.getEnterprises_number(),  bean.getIndustry_one(),  bean.getIndustry_two(),  bean.getIndustry_three());
        call.enqueue(new Callback<ResetPswBean>() {

            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if(view == null || response.body() == null){
                    return;
                }

                view.onRegSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if(view == null){
                    return;
                }

                view.onRegFailed(t.getMessage());
            }
        });
    }

    /**
     * Empty because every result in this class is handled inside the per-call Retrofit callbacks.
     */
    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
