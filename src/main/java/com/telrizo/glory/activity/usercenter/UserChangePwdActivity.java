/*
 * Lets a signed-in user set a new password by typing it twice. onClick either clears a field when
 * its delete icon is tapped or, when both trimmed fields are non-empty, shows a progress message
 * and passes both values and the token to the presenter. The two result callbacks dismiss the
 * progress message and show a toast; only a success also closes the screen.
 */
package com.telrizo.glory.activity.usercenter;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.SettingResetPswBean;
import com.telrizo.glory.presenter.usercenter.UserChangePwdPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserChangePwdView;

//修改密码

public class UserChangePwdActivity extends BaseHasTopActivity  implements IUserChangePwdView {

    @BindView(R.id.setting_reset_psw_new)
    EditText mSettingResetPswNew;
    @BindView(R.id.setting_reset_psw_confirm)
    EditText mSettingResetPswConfirm;
    @BindView(R.id.confirm_reset_psw)
    Button mConfirmResetPsw;
    @BindView(R.id.del_et_content_1)
    ImageView mDelEtContent1;
    @BindView(R.id.del_et_content_2)
    ImageView mDelEtContent2;

    private UserChangePwdPresenter pwdPresenter;

    @Override
    protected int layoutId() {
        setTopBar(true, "修改密码");
        return R.layout.activity_user_change_pwd;
    }

    @Override
    protected void initViews() {
        pwdPresenter = new UserChangePwdPresenter(this);

    }

    //相应用户点击操作的事件
    @OnClick({R.id.confirm_reset_psw, R.id.del_et_content_1, R.id.del_et_content_2})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回 操作
            case R.id.coupon_list_back:
                finish();
                break;
            case R.id.del_et_content_1:
                mSettingResetPswNew.setText(null);//设置文本为空
                break;
            case R.id.del_et_content_2:
                mSettingResetPswConfirm.setText(null);//设置文本为空
                break;
            case R.id.confirm_reset_psw://修改密码
                // Both inputs are trimmed, so input made only of spaces counts as empty and
                // leading or trailing spaces are never sent.
                String newpsw=mSettingResetPswNew.getText().toString().trim();
                String confirmpsw=mSettingResetPswConfirm.getText().toString().trim();

                // This only checks that neither entry is empty; it does not compare the two
                // entries here.
                if (!TextUtils.isEmpty(newpsw)&&!TextUtils.isEmpty(confirmpsw)){
                    show("修改密码中...");
                    pwdPresenter.loadSettingResetPsw2(newpsw,confirmpsw,Utils.getToken(this));
                }else {
                    Toast.makeText(UserChangePwdActivity.this,"请输入信息",Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onSettingResetPswSuccess(SettingResetPswBean bean) {
        if (bean==null){
            return;
        }
        // Code 200 shows the server message after a fixed prefix and closes the screen. Code 405
        // shows the server message and keeps the screen open for another try. Any other code shows
        // a fixed failure text.
        if (bean.getCode()==200){
            dismiss();
            Toast.makeText(UserChangePwdActivity.this, "修改密码"+bean.getMsg(), Toast.LENGTH_SHORT).show();
            finish();
        }else if (bean.getCode()==405){
            dismiss();
            Toast.makeText(UserChangePwdActivity.this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }else {
            dismiss();
            Toast.makeText(UserChangePwdActivity.this, "修改密码失败", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSettingResetPswFailed(String msg) {
        dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }
}
