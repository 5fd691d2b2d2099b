/*
 * Runs the first step of company registration. It collects a phone number, username, password and
 * SMS code, asks RegPresenter to send the code and asks CheckSmsCodePresenter to verify it before
 * moving on. Presenter replies arrive through the IRegView and ICheckSmsCodeView callbacks, and
 * each of them dismisses the progress shown by show(). emptyCheck fills the shared RegCompanyBean,
 * and only a verified code with result 200 hands that bean to CompanyRegTypeActivity. The activity
 * registers itself by name with DestroyActivityUtil so that CompanyRegFormActivity can close it
 * after registration.
 */
package com.telrizo.glory.activity.reg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.RegCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.CheckSmsCodePresenter;
import com.telrizo.glory.presenter.reg.RegPresenter;
import com.telrizo.glory.utils.DestroyActivityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ICheckSmsCodeView;
import com.telrizo.glory.view.reg.IRegView;
import com.telrizo.glory.widget.RegisterCountDownTimerUtils;

public class CompanyRegActivity extends BaseHasTopActivity implements IRegView, ICheckSmsCodeView {
    @BindView(R.id.finish_register_btn)
    Button mNext;
    @BindView(R.id.register_input_name)
    EditText register_input_name;
    @BindView(R.id.register_input_username)
    EditText register_input_username;
    @BindView(R.id.register_input_psw)
    EditText register_input_psw;
    @BindView(R.id.cb_agree)
    CheckBox cb_agree;
    @BindView(R.id.tv_agree_protocol)
    TextView tv_agree_protocol;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.register_input_yanzhen)
    EditText et_code;
    private String code;
    /**
     * Drives the countdown shown on tv_code. initViews creates it with a 60 s total and 1 s ticks,
     * onSendSmsSuccess starts it only when the server accepts the send, and onDestroy cancels it.
     */
    private RegisterCountDownTimerUtils mMCountDownTimerUtils;
    private RegPresenter regPresenter;
    /**
     * Mirrors cb_agree through its change listener, and emptyCheck refuses to go on while it is
     * false.
     */
    private boolean isAgree = false;
    /**
     * Carries mobile, username and password to the next screen, and only a passing emptyCheck
     * fills it.
     */
    private RegCompanyBean regCompanyBean = new RegCompanyBean();
    private CheckSmsCodePresenter checkSmsCodePresenter;

    @OnClick({R.id.finish_register_btn, R.id.tv_agree_protocol, R.id.tv_code})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_agree_protocol://跳转到协议
                // Opens the registration agreement page in the in-app web view with a fixed title.
                X5WebviewActivity.go(this, "https://m.portal.example/index.php?app=mobile_apply&act=registration_agreement", "示例平台企业用户注册协议");
                break;
            case R.id.tv_code: //获取验证码
                // Sending a code needs only the phone field, so the other inputs are not checked
                // at this point.
                if (TextUtils.isEmpty(register_input_name.getText().toString())) {
                    ToastUtil.showShort(this, "请填写手机号");
                } else {
                    show("正在发送验证码");
                    // The fixed "qiye_regist" value and the session id go with the number, and the
                    // answer comes back in onSendSmsSuccess or onFailed.
                    regPresenter.getRegCode(register_input_name.getText().toString(), "qiye_regist", Utils.getSessionId(this));
                }
                break;
            case R.id.finish_register_btn://校验验证码后进入下一步
                if (emptyCheck()){
                    show("请稍等");
                    // Sends the mobile, username and password that emptyCheck has just stored,
                    // plus the typed code, so the bean and the request always match. The reply
                    // arrives in onCheckSuccess or onCheckFailed.
                    checkSmsCodePresenter.checkSmsCode(Utils.getSessionId(this),regCompanyBean.getMobile(), et_code.getText().toString(),regCompanyBean.getUsername(),regCompanyBean.getPassword(), 1);
                }

                break;
        }
    }

    @Override
    protected int layoutId() {
        // Sets the title bar as a side effect before the base class inflates the returned layout.
        setTopBar(true, "企业用户注册");
        return R.layout.activity_company_reg;
    }

    @Override
    protected void initViews() {
        // Registers under the key that CompanyRegFormActivity passes to destoryActivity after a
        // successful registration.
        DestroyActivityUtil.addDestoryActivityToMap(this, "CompanyRegActivity");
        mMCountDownTimerUtils = new RegisterCountDownTimerUtils(tv_code, 60000, 1000, this);
        cb_agree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                isAgree = b;
            }
        });
        // Both presenters are created here, so onClick relies on initViews having run before any
        // click.
        regPresenter = new RegPresenter(this);
        checkSmsCodePresenter = new CheckSmsCodePresenter(this);
    }

    /**
     * Passes the serialized bean under the key "bean", the same key CompanyRegFormActivity reads
     * from its extras.
     */
    private void goNext() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("bean", regCompanyBean);
        goTo(CompanyRegTypeActivity.class, bundle);
    }


    /**
     * Checks phone, username, password and agreement in that order, shows the message for the
     * first one that fails and stops there. The SMS code field is not checked. Only when every
     * check passes are the three typed values copied into regCompanyBean.
     */
    private boolean emptyCheck() {
        if (TextUtils.isEmpty(register_input_name.getText().toString())) {
            ToastUtil.showShort(this, "请填写手机号");
            return false;
        }

        if (TextUtils.isEmpty(register_input_username.getText().toString())) {
            ToastUtil.showShort(this, "请填写用户名");
            return false;
        }

        if (TextUtils.isEmpty(register_input_psw.getText().toString())) {
            ToastUtil.showShort(this, "请填写密码");
            return false;
        }

        if (!isAgree) {
            ToastUtil.showShort(this, "请阅读并同意协议内容");
            return false;
        }
        regCompanyBean.setMobile(register_input_name.getText().toString());
        regCompanyBean.setUsername(register_input_username.getText().toString());
        regCompanyBean.setPassword(register_input_psw.getText().toString());
        return true;
    }

    @Override
    public void onSendSmsSuccess(ResetPswBean bean) {
        dismiss();
        // A 200 result starts the countdown, and any other result shows the server's message
        // instead.
        if (bean.getCode() == 200) {
            mMCountDownTimerUtils.start();
        } else {
            ToastUtil.showShort(this, bean.getMsg());
        }
    }

    @Override
    public void onSuccess(ResetPswBean bean) {

    }

    @Override
    public void onCheckSuccess(ResetPswBean bean) {
        dismiss();
        // Only a 200 result moves on, and any other result shows the server's message and keeps
        // the user on this screen.
        if (bean.getCode()==200){
            goNext();
        }else {
            ToastUtil.showShort(this,bean.getMsg());
        }
    }

    @Override
    public void onFailed(String string) {
        // Transport failures show the generic no-response text and ignore the passed string.
        dismiss();
        ToastUtil.showShort(this, getString(R.string.no_response));
    }

    @Override
    public void onCheckFailed(String string) {
        dismiss();
        ToastUtil.showShort(this, getString(R.string.no_response));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown that onSendSmsSuccess may have started.
        mMCountDownTimerUtils.cancel();
    }
}
