/*
 * Resets a forgotten password in two steps. The send-code tap asks SendSmsFindPswPresenter to send
 * a code to the entered phone number. The finish tap passes the number, both password entries, the
 * code and the session id to FindPwdPresenter. The presenters report back through the four
 * callback methods, which show the server's message in a toast. A successful send starts a
 * 60-second countdown on the send-code view, and a reset with code 200 closes the screen.
 */
package com.telrizo.glory.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.FindPwdPresenter;
import com.telrizo.glory.presenter.SendSmsFindPswPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IFindPwdView;
import com.telrizo.glory.view.SendSmsFindPswView;
import com.telrizo.glory.widget.RegisterCountDownTimerUtils;

/**
 * Description:找回密码
 */

public class FindPwdActivity extends BaseHasTopActivity implements IFindPwdView, SendSmsFindPswView {


    @BindView(R.id.reset_input_name)
    EditText mResetInputName;
    @BindView(R.id.reset_input_yanzhen)
    EditText mResetInputYanzhen;
    @BindView(R.id.reset_send_code)
    TextView mResetSendCode;
    @BindView(R.id.reset_input_psw)
    EditText mResetInputPsw;
    @BindView(R.id.again_reset_input_psw)
    EditText mAgainResetInputPsw;
    @BindView(R.id.finish_reset_psw_btn)
    Button mFinishResetPswBtn;

    //私密UI对象
    private RegisterCountDownTimerUtils mMCountDownTimerUtils;


    private FindPwdPresenter findPwdPresenter;
    private SendSmsFindPswPresenter sendSmsFindPswPresenter;


    @Override
    protected int layoutId() {
        setTopBar(true, "找回密码");
        return R.layout.activity_find_pwd;
    }

    @Override
    protected void initViews() {
        findPwdPresenter = new FindPwdPresenter(this);
        sendSmsFindPswPresenter = new SendSmsFindPswPresenter(this);

        // Runs for 60000 ms and ticks every 1000 ms, so the countdown shown on mResetSendCode
        // lasts 60 ticks. It is started only from onSendSmsSuccess.
        mMCountDownTimerUtils = new RegisterCountDownTimerUtils(mResetSendCode, 60000, 1000, this);
    }

    @OnClick({R.id.reset_send_code, R.id.finish_reset_psw_btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.reset_send_code:
                //发送验证码

                String username = mResetInputName.getText().toString();
                //验证手机号是否为空
                if (TextUtils.isEmpty(username)) {
                    Toast.makeText(this, "请输入手机号码", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Sends the "find_password" purpose together with the session id from Utils. The
                // countdown does not start until the presenter reports success.
                sendSmsFindPswPresenter.loadSendSms(username, "find_password", Utils.getSessionId(FindPwdActivity.this));
                break;
            case R.id.finish_reset_psw_btn:
                String message = "";

                String username2 = mResetInputName.getText().toString();
                String input_psw = mResetInputPsw.getText().toString().trim();
                String again_psw = mAgainResetInputPsw.getText().toString().trim();
                String code = mResetInputYanzhen.getText().toString().trim();
                // Only emptiness is checked here. Both password entries are passed to the
                // presenter as typed, after trimming.
                if (TextUtils.isEmpty(username2) || TextUtils.isEmpty(input_psw)
                        || TextUtils.isEmpty(again_psw) || TextUtils.isEmpty(code)) {
                    message = "请输入完整信息";
                    Toast.makeText(FindPwdActivity.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    // Shows a progress display. Both reset callbacks call dismiss, so each outcome
                    // clears it.
                    show("重置密码中...");
                    findPwdPresenter.loadResetPsw2(input_psw, again_psw, username2, code, Utils.getSessionId(FindPwdActivity.this));
                }
                break;
        }
    }




    //重置密码2 返回
    @Override
    public void onResetPswSuccess(ResetPswBean mResetPswBean) {
        // Only code 200 closes the screen. Any other code keeps the form open with the server's
        // message, so the user can correct the input.
        if (mResetPswBean.getCode() == 200) {
            dismiss();
            Toast.makeText(this, mResetPswBean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        } else {
            dismiss();
            Toast.makeText(FindPwdActivity.this, mResetPswBean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResetPswFailed(String message) {
        dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendSmsSuccess(ResetPswBean mResetPswBean) {
        // A null reply is ignored with no toast, and the countdown does not start, so the
        // send-code view stays available.
        if (mResetPswBean == null) return;
        mMCountDownTimerUtils.start();
        Toast.makeText(FindPwdActivity.this, mResetPswBean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSendSmsFailed(String message) {
        // On failure the countdown is not started, so the user can ask for a code again at once.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so its ticks no longer update the send-code view once the activity
        // is gone.
        mMCountDownTimerUtils.cancel();
    }
}
