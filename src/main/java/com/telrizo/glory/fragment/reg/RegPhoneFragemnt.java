/*
 * First registration step. It reads a trimmed phone number and asks RegPresenter for a "register"
 * SMS code, passing the session id. On a 200 reply it posts RegEvent(1, phone) on the default
 * EventBus. A non-200 reply shows the server's message, and a transport failure shows a fixed
 * no_response text. A separate link opens the company registration screen.
 */
package com.telrizo.glory.fragment.reg;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.activity.reg.CompanyRegActivity;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.event.RegEvent;
import com.telrizo.glory.presenter.reg.RegPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.reg.IRegView;

import org.greenrobot.eventbus.EventBus;

/**
 * 注册第一步：填手机号，发送验证码成功后进入第二步
 */
public class RegPhoneFragemnt extends BaseFragment implements IRegView {
    private EditText register_input_name;
    private RegPresenter regPresenter;
    private String phone;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_reg_phone;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        regPresenter = new RegPresenter(this);
        register_input_name = view.findViewById(R.id.register_input_name);
        view.findViewById(R.id.tv_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone number is stored in the field at click time because onSendSmsSuccess
                // arrives later and posts this stored value; a second click before the reply
                // overwrites it.
                phone = register_input_name.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShort(getActivity(), "请填写手机号");
                } else {
                    show("正在发送验证码");
                    regPresenter.getRegCode(phone, "register", Utils.getSessionId(getActivity()));
                }
            }
        });
        view.findViewById(R.id.tv_company_reg).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), CompanyRegActivity.class));
            }
        });
    }

    @Override
    public void onSendSmsSuccess(ResetPswBean bean) {
        dismiss();
        if (bean.getCode() == 200) {
            EventBus.getDefault().post(new RegEvent(1, phone));
        } else {
            ToastUtil.showShort(getActivity(), bean.getMsg());
        }
    }

    /**
     * Registration itself happens in the code step, so this callback does nothing here.
     */
    @Override
    public void onSuccess(ResetPswBean bean) {
    }

    @Override
    public void onFailed(String msg) {
        dismiss();
        ToastUtil.showShort(getActivity(), getString(R.string.no_response));
    }
}
