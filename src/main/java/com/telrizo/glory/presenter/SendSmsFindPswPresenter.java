/*
 * Asks the server to send an SMS verification code for password recovery and reports the outcome
 * to the view. Success is only reported when the response has a body. A response without a body
 * reaches neither view callback. Network failures forward the Throwable's message.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.SendSmsFindPswView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：找回密码的短信发送
 */

public class SendSmsFindPswPresenter extends BasePresenter{

    private SendSmsFindPswView sendSmsFindPswView;
    {
        // Instance initializers run before the constructor body, so the constructor argument
        // replaces this null right away.
        sendSmsFindPswView = null;
    }

    public SendSmsFindPswPresenter(SendSmsFindPswView sendSmsFindPswView) {
        this.sendSmsFindPswView = sendSmsFindPswView;
    }


    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    public void loadSendSms(String phoneNum,String type,String sessionId){
        // The service call takes type before phoneNum, which is the reverse of this method's
        // parameter order.
        mService.loadGetSms("common","get_mobile_code",type,phoneNum,sessionId).enqueue(new Callback<ResetPswBean>() {
            @Override
            public void onResponse(Call<ResetPswBean> call, Response<ResetPswBean> response) {
                if (sendSmsFindPswView != null){
                    // A null body, such as from a non-2xx status, calls neither onSendSmsSuccess
                    // nor onSendSmsFailed.
                    if (response.body() != null){
                        sendSmsFindPswView.onSendSmsSuccess(response.body());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResetPswBean> call, Throwable t) {
                if (sendSmsFindPswView != null){
                    // t.getMessage() can be null, so the view must accept a null message.
                    sendSmsFindPswView.onSendSmsFailed(t.getMessage());
                }
            }
        });
    }
}
