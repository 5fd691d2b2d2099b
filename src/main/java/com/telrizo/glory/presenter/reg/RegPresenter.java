/*
 * Drives user registration in three parts: a local check that the required fields are filled, a
 * request for an SMS code, and the registration call itself. The SMS and registration requests are
 * asynchronous Retrofit calls that both take a session id and report to the one IRegView from the
 * constructor. A failure of either request goes to the same onFailed method, so that callback
 * alone does not show which request failed.
 */
package com.telrizo.glory.presenter.reg;

import android.text.TextUtils;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.reg.IRegView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegPresenter extends BasePresenter {
    private IRegView iRegView = null;

    public RegPresenter(IRegView iRegView) {
        this.iRegView = iRegView;
    }

    /**
     * 校验信息
     */
    public boolean emptyCheck(String username,String password,String mobile){
        // TextUtils.isEmpty is true for both null and "", so any missing field returns false, but
        // a whitespace-only value such as " " passes; the caller only gets a boolean and is not
        // told which field failed.
        if(TextUtils.isEmpty(password)){
            return false;
        }else if(TextUtils.isEmpty(mobile)){
            return false;
        }else if(TextUtils.isEmpty(username)){
            return false;
        }
        return true;
    }

    /**
     * 注册操作
     */
    public void reg(String mobile, String sessionId, String password, String code){
        // mobile, password, code and sessionId are forwarded unchanged, and the literal 1 is
        // always sent in the fifth position.
        Call<ResetPswBean> call =  mService.loadRegister("register", mobile, password, code,1, sessionId);
        call.enqueue(new Callback<ResetPswBean>() {

            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                // A null body from a non-2xx response is dropped, so the view gets neither
                // onSuccess nor onFailed.
                if(iRegView == null || response.body() == null){
                    return;
                }

                iRegView.onSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if(iRegView == null){
                    return;
                }

                iRegView.onFailed(t.getMessage());
            }
        });
    }

    /**
     * 获取验证码
     */
    public void getRegCode(String mobile,String type, String sessionId){
        // type is forwarded unchanged; a success goes to onSendSmsSuccess, while a failure shares
        // onFailed with reg.
        Call<ResetPswBean> call =  mService.loadGetSms("common", "get_mobile_code", type, mobile, sessionId);
        call.enqueue(new Callback<ResetPswBean>() {

            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if(iRegView == null || response.body() == null){
                    return;
                }

                iRegView.onSendSmsSuccess(response.body());
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if(iRegView == null){
                    return;
                }

                iRegView.onFailed(t.getMessage());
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
