/*
 * Second registration step. It shows the phone number passed in through the arguments, reads the
 * SMS code and a password, and registers through RegPresenter, which replies through the IRegView
 * callbacks. A 60-second countdown on the resend button starts when the view is built and starts
 * again each time a resend returns code 200. The finish button checks the code, then the password,
 * then the agreement box, and reports only the first missing item. When registration returns code
 * 200, it posts RegEvent(-1, phone) on the default EventBus. The countdown is cancelled when the
 * view is destroyed.
 */
package com.telrizo.glory.fragment.reg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.event.RegEvent;
import com.telrizo.glory.presenter.reg.RegPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.reg.IRegView;
import com.telrizo.glory.widget.RegisterCountDownTimerUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册第二步：验证码、密码、同意协议后注册，成功则关闭注册页
 */
public class RegCodeFragemnt extends BaseFragment implements IRegView {
    private EditText et_code;
    private EditText register_input_psw;
    private CheckBox cb_agree;
    private RegisterCountDownTimerUtils mCountDownTimerUtils;
    private RegPresenter regPresenter;
    private String phone;

    /**
     * The phone number travels in the arguments so that the framework restores it if the fragment
     * is recreated; onViewCreated reads it back under the same "phone" key.
     */
    public static RegCodeFragemnt newInstance(String phone) {
        RegCodeFragemnt fragment = new RegCodeFragemnt();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reg_code;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This requires the fragment to have been created through newInstance; without arguments,
        // getArguments() returns null and this line throws.
        phone = getArguments().getString("phone");
        regPresenter = new RegPresenter(this);
        ((TextView) view.findViewById(R.id.tv_phone)).setText(phone);
        et_code = view.findViewById(R.id.register_input_yanzhen);
        register_input_psw = view.findViewById(R.id.register_input_psw);
        cb_agree = view.findViewById(R.id.cb_agree);
        TextView tv_code = view.findViewById(R.id.tv_code);
        // The first step has just sent a code, so the 60 s resend countdown starts at once.
        mCountDownTimerUtils = new RegisterCountDownTimerUtils(tv_code, 60000, 1000, getActivity());
        mCountDownTimerUtils.start();
        tv_code.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show("正在发送验证码");
                // A resend uses the same "register" purpose and session id as the first step. The
                // countdown restarts only in onSendSmsSuccess, not on the click itself.
                regPresenter.getRegCode(phone, "register", Utils.getSessionId(getActivity()));
            }
        });
        view.findViewById(R.id.tv_agree_protocol).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                X5WebviewActivity.go(getActivity(), "https://www.app.example/xy.html", "用户协议");
            }
        });
        view.findViewById(R.id.finish_register_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the code is trimmed. The password is taken exactly as typed, so spaces
                // count as characters, and a password made only of spaces passes the empty check.
                String code = et_code.getText().toString().trim();
                String password = register_input_psw.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    ToastUtil.showShort(getActivity(), "请填写验证码");
                } else if (TextUtils.isEmpty(password)) {
                    ToastUtil.showShort(getActivity(), "请填写密码");
                } else if (!cb_agree.isChecked()) {
                    ToastUtil.showShort(getActivity(), "请阅读并同意协议内容");
                } else {
                    show("正在注册");
                    // The arguments go in the order phone, session id, password, code, which is
                    // not the order in which the fields were read above.
                    regPresenter.reg(phone, Utils.getSessionId(getActivity()), password, code);
                }
            }
        });
    }

    @Override
    public void onSendSmsSuccess(ResetPswBean bean) {
        dismiss();
        if (bean.getCode() == 200) {
            // Only a 200 reply restarts the countdown; any other code leaves the button as it is
            // and shows the server's message.
            mCountDownTimerUtils.start();
        } else {
            ToastUtil.showShort(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onSuccess(ResetPswBean bean) {
        dismiss();
        if (bean.getCode() == 200) {
            ToastUtil.showShort(getActivity(), "注册成功");
            // Code -1 marks a finished registration, while the phone step posts 1 for a sent code,
            // so subscribers can tell the two steps apart by this value.
            EventBus.getDefault().post(new RegEvent(-1, phone));
        } else {
            ToastUtil.showShort(getActivity(), bean.getMsg());
        }
    }

    @Override
    public void onFailed(String msg) {
        dismiss();
        // The msg argument is ignored, so every transport failure shows the same fixed no_response
        // string.
        ToastUtil.showShort(getActivity(), getString(R.string.no_response));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the countdown here stops it from updating tv_code after the view is gone.
        mCountDownTimerUtils.cancel();
    }
}
