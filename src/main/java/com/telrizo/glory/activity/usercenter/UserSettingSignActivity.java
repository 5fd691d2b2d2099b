/*
 * A screen for editing the personal signature. initViews shows the stored signature and creates
 * UserSettingSignPresenter. Confirm opens a loading dialog and sends the trimmed text with request
 * type 2, and delete only clears the field. The presenter replies through the two
 * IUserSettingSignView callbacks, and both close the dialog. On success the signature is stored
 * locally and the screen closes.
 */
package com.telrizo.glory.activity.usercenter;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.usercenter.UserSettingSignPresenter;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserSettingSignView;

public class UserSettingSignActivity extends BaseHasTopActivity implements IUserSettingSignView {
    @BindView(R.id.setting_graph_et)
    EditText mSettingGraphEt;
    @BindView(R.id.setting_graph_confirm)
    Button mSettingGraphConfirm;
    @BindView(R.id.setting_graph_del)
    ImageView mSettingGraphDel;
    private UserSettingSignPresenter presenter;

    @Override
    protected int layoutId() {
        setTopBar(true,"个性签名");
        return R.layout.activity_user_setting_sign;
    }

    @Override
    protected void initViews() {
        presenter = new UserSettingSignPresenter(this);
        String autoGraph = Utils.getUserAutoGraph(this);
        mSettingGraphEt.setText(autoGraph);
        // Requires Utils.getUserAutoGraph to return a non-null string; the cursor is placed after
        // its last character.
        mSettingGraphEt.setSelection(autoGraph.length());
    }

    @OnClick({R.id.setting_graph_confirm, R.id.setting_graph_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.setting_graph_confirm:
                show("正在提交");
                // Only leading and trailing spaces are removed. An empty field is still sent.
                String content = mSettingGraphEt.getText().toString().trim();
                presenter.loadSettingGraph(content, Utils.getToken(this), 2);
                break;
            case R.id.setting_graph_del:
                mSettingGraphEt.setText(null);
                break;
        }
    }

    @Override
    public void onLoadGraphSuccess (ResetPswBean bean, String str) {
        dismiss();
        // A null result only closes the dialog; the screen stays open and nothing is stored.
        if(str == null){
            return;
        }
        // Any non-null result is treated as success: the server message is shown after a fixed
        // prefix, and the string is saved under "autoGraph".
        Toast.makeText(this, "设置"+bean.getMsg(), Toast.LENGTH_SHORT).show();
        SpUtils spUtils = new SpUtils(this);
        spUtils.putString("autoGraph",str);
        // Closes the screen only after the new signature has been stored.
        finish();
    }

    @Override
    public void onLoadGraphFailed (String message) {
        dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
