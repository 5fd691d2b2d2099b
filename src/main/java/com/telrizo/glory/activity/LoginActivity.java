/*
 * Lets the user sign in with a username or phone and a password, passing the credentials to
 * LoginPresenter and handling its results through the ILoginView callbacks. onClick handles all
 * six bound controls. For the login button, checkText trims both inputs into phone and pwd, then a
 * progress dialog is shown and presenter.login is called. When the response code is 200,
 * onLoginSuccess saves the returned data and the phone in SpUtils, posts an EventBusBean, requests
 * the setting info with the token and closes the screen. onGetUserDataSuccess then writes profile
 * fields into the same mSpUtils, which only that success branch creates, so it must run first.
 */
package com.telrizo.glory.activity;

import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.activity.reg.RegActivity;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.LoginPresenter;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ILoginView;

import org.greenrobot.eventbus.EventBus;

public class LoginActivity extends BaseActivity implements ILoginView {
    /**
     * Preference key for the string that bean.getData() returns after a successful login.
     */
    public static final String ISNEEDLOGIN = "isneedlogin";
    private LoginPresenter presenter;
    @BindView(R.id.et_username)
    EditText et_username;
    @BindView(R.id.et_pwd)
    EditText et_pwd;
    @BindView(R.id.img_show_pwd)
    ImageView img_show_pwd;
    /**
     * Tracks the password toggle. When it is false, the next tap on img_show_pwd reveals the
     * password and sets it to true.
     */
    private boolean isShowPwd = false;
    /**
     * Filled by checkText just before each login request, and read again when saving user_phone on
     * success.
     */
    private String phone, pwd;
    /**
     * Created only in the success branch of onLoginSuccess, and reused later by
     * onGetUserDataSuccess.
     */
    private SpUtils mSpUtils;

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initViews() {
        // The presenter gets this activity as its ILoginView, so its results come back to
        // onLoginSuccess, onGetUserDataSuccess and onLoginFailed.
        presenter = new LoginPresenter(this);
    }


    @Override
    public void onLoginSuccess(LoginBean bean) {
        if (bean == null) return;
        dismiss();
        // Only code 200 counts as a successful login. Any other code shows the server message and
        // keeps the screen open so the user can retry.
        if (bean.getCode() == 200) {
            dismiss();
            mSpUtils = new SpUtils(this);
            mSpUtils.putString(ISNEEDLOGIN, bean.getData());
            mSpUtils.putString("user_phone", phone);
            mSpUtils.getString(ISNEEDLOGIN, null);
            mSpUtils.getString("user_phone", null);
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
            EventBus.getDefault().post(new EventBusBean());//发送登录成功事件
            // The result arrives in onGetUserDataSuccess, which writes into the mSpUtils instance
            // created a few lines above.
            presenter.loadGetSettingInfo2(Utils.getToken(this));
            finish();
        } else {
            dismiss();
            Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetUserDataSuccess(GetSettingInfoBean bean) {
        if (bean == null) return;
        // Saves the profile under three keys: nickName, autoGraph and touxiang.
        mSpUtils.putString("nickName", bean.getNick_name());
        mSpUtils.putString("autoGraph", bean.getAutograph());
        mSpUtils.putString("touxiang", bean.getPortrait());
    }

    @Override
    public void onLoginFailed() {
        // Only closes the progress dialog and shows no message.
        dismiss();
    }

    /**
     * One handler serves all six views, and the switch picks the action by view id.
     */
    @OnClick({R.id.tv_reg, R.id.img_close, R.id.bt_clean, R.id.img_show_pwd, R.id.tv_reset_psw, R.id.btn_login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_clean:
                et_username.setText("");
                et_pwd.setText("");
                break;
            case R.id.btn_login:
                // checkText both validates the input and stores phone and pwd, so it has to run
                // before presenter.login reads them.
                if (checkText()) {
                    show("登录中...");
                    presenter.login(phone, pwd, Utils.getSessionId(this));
                }
                break;
            case R.id.img_close:
                finish();
                break;
            case R.id.img_show_pwd:
                // Switches between masked and plain text. HideReturnsTransformationMethod shows
                // the characters as typed, and the eye icon changes to match the new state.
                if (isShowPwd) {
                    isShowPwd = false;
                    et_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    img_show_pwd.setImageDrawable(getDrawable(R.drawable.ic_eye_close));
                } else {
                    isShowPwd = true;
                    et_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    img_show_pwd.setImageDrawable(getDrawable(R.drawable.ic_eye_open));
                }
                break;
            case R.id.tv_reg:
                go2Activity(RegActivity.class, false);
                break;
            case R.id.tv_reset_psw:
                go2Activity(FindPwdActivity.class, false);
                break;
        }
    }

    /**
     * 检查登陆的用户名密码
     */
    private boolean checkText() {
        // Because both values are trimmed, input made only of whitespace counts as empty. For
        // example, "  " becomes "" and fails the check below.
        phone = et_username.getText().toString().trim();
        pwd = et_pwd.getText().toString().trim();
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            ToastUtil.showShort(this, "用户名或密码不能为空");
            return false;
        }
        return true;
    }


}
