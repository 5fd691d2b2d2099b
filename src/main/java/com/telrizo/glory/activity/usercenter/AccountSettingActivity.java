/*
 * Shows the signed-in user's account settings and handles logout. On every resume it creates the
 * presenters and reloads the settings info; the result fills the portrait and nickname and is kept
 * in bean for the portrait-edit row. Logout runs as a chain of callbacks: the confirm dialog calls
 * LogoutPresenter, onLogoutSuccess clears stored preferences and asks HomePresenter for a default
 * session id, and onLoadHomeSuccess stores that id, posts an EventBus event and closes the screen.
 * If any step fails, the screen stays open with a toast or unchanged.
 */
package com.telrizo.glory.activity.usercenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.LogOutBean;
import com.telrizo.glory.presenter.AccountSettingPresenter;
import com.telrizo.glory.presenter.HomePresenter;
import com.telrizo.glory.presenter.LogoutPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IAccountSettingView;
import com.telrizo.glory.view.IHomeView;
import com.telrizo.glory.view.ILogoutView;
import com.telrizo.glory.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.io.File;

import org.greenrobot.eventbus.EventBus;

/**
 * 个人设置页
 */

public class AccountSettingActivity extends BaseHasTopActivity implements ILogoutView, IAccountSettingView, IHomeView {

    /**
     * Filled from the locally stored nickname in initViews, then replaced by the server value once
     * the settings info loads.
     */
    @BindView(R.id.tv_nickname)  //昵称
            TextView tv_nickname;

    @BindView(R.id.tv_username)  //用户名
            TextView tv_username;

    @BindView(R.id.setting_user_touxiang)
    CircleImageView mSettingUserTouxiang;

    private LogoutPresenter logoutPresenter;
    private SpUtils mSpUtils;

    private AccountSettingPresenter accountSettingPresenter;
    /**
     * Latest settings result; null until a load delivers a non-null bean, and read by the
     * portrait-edit row.
     */
    private GetSettingInfoBean bean;

    private File tempFile;
    /**
     * Used only after a successful logout, to fetch a new default session id.
     */
    private HomePresenter homePresenter;
    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.vision_tv)
    TextView visionTv;
    @BindView(R.id.rlt_ys)
    RelativeLayout rlt_ys;
    private SpUtils spUtils;




    @Override
    protected int layoutId() {
        // Sets the top bar title as a side effect before returning the layout resource.
        setTopBar(true, "账户设置");
        return R.layout.activity_account_setting;
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        // Presenters are rebuilt and settings are reloaded on every resume, so coming back from
        // the edit screens triggers a fresh load. Clicks only arrive while the screen is resumed,
        // so logoutPresenter is set by then.
        homePresenter=new HomePresenter(this);
        logoutPresenter = new LogoutPresenter(this);
        accountSettingPresenter = new AccountSettingPresenter(this);
        accountSettingPresenter.loadGetSettingInfo2(Utils.getToken(this));
    }

    @Override
    protected void initViews() {
        // Shows stored values at once, without waiting for the network.
        tv_nickname.setText(Utils.getUserNicName(this));
        tv_username.setText("用户名:" + Utils.getUserName(this));
        visionTv.setText("v " + DensityUtil.getVersionName(this));
    }

    //获取设置信息
    @Override
    public void onLoadGetSettingInfoSuccess(GetSettingInfoBean bean) {

        // Assigned before the null check, so a null result also clears an earlier bean and turns
        // the portrait row into a no-op.
        this.bean = bean;
        if(bean==null){
            return;
        }
        // If the portrait URL fails to load, the user_touxiang drawable is shown instead.
        Glide.with(this).load(bean.getPortrait())
                .error(R.drawable.user_touxiang).into(mSettingUserTouxiang);
        // A null or empty nickname falls back to a default label followed by the user name.
        if (TextUtils.isEmpty(bean.getNick_name())) {
            tv_nickname.setText("示例平台用户" + Utils.getUserName(this));
        } else {
            tv_nickname.setText(bean.getNick_name());
        }

    }

    /**
     * On failure the locally stored nickname stays on screen and bean keeps its previous value.
     */
    @Override
    public void onLoadGetSettingInfoFailed() {


    }


    @Override
    public void onLogoutSuccess(LogOutBean bean) {
        // Hides the progress shown by show("正在退出账号") before any result handling.
        dismiss();
        if (bean != null) {
            // Only code "200" counts as success; any other code gives the failure toast, and a
            // null bean only hides the progress.
            if (bean.getCode().equals("200")) {
                Toast.makeText(this, "注销" + bean.getMsg(), Toast.LENGTH_SHORT).show();
                mSpUtils = new SpUtils(this);
                // Preferences are cleared before the new session is requested, so the id written
                // in onLoadHomeSuccess is not wiped by this clear.
                mSpUtils.clear();
                // The activity finishes only when this request succeeds; if it fails, the screen
                // stays open in a logged-out state.
                homePresenter.getDefaultSessionID();


            } else {
                Toast.makeText(this, "注销失败", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onLogoutFailed(String errorMsg) {
        dismiss();
        Toast.makeText(this, "注销失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * One handler for six rows; the view id picks the action.
     */
    @OnClick({R.id.setting_exit_btn, R.id.setting_shouhuo_address_rl, R.id.setting_reset_psw_rl, R.id.setting_gexing_name_rl, R.id.setting_head_sculpture_rl, R.id.rlt_ys})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rlt_ys:  //用户协议
            X5WebviewActivity.go(this,"https://www.app.example/xy.html","");
                break;

            case R.id.setting_exit_btn:
                new QMUIDialog.MessageDialogBuilder(this)
                        .setMessage("确定要退出吗？")
                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                dialog.dismiss();
                            }
                        })
                        .addAction("确定", new QMUIDialogAction.ActionListener() {   //退出登录
                            @Override
                            public void onClick(QMUIDialog dialog, int index) {
                                // The token is checked before the dialog is dismissed, so without
                                // a token the dialog stays open and only a toast appears.
                                if (TextUtils.isEmpty(Utils.getToken(AccountSettingActivity.this))) {
                                    Toast.makeText(AccountSettingActivity.this, "未登录状态", Toast.LENGTH_SHORT).show();
                                    return;
                                }
                                dialog.dismiss();
                                show("正在退出账号");
                                //注销
                                logoutPresenter.logout(Utils.getToken(AccountSettingActivity.this),
                                        Utils.getSessionId(AccountSettingActivity.this));

                            }
                        })
                        .show();
                break;

            // These three rows open their screens without passing data.
            case R.id.setting_shouhuo_address_rl:
                go2Activity(UserAdressListActivity.class, false);
                break;

            case R.id.setting_reset_psw_rl:
                go2Activity(UserChangePwdActivity.class, false);
                break;

            case R.id.setting_gexing_name_rl:
                go2Activity(UserSettingSignActivity.class, false);
                break;

            // The portrait row needs the loaded bean; it does nothing until settings have loaded.
            case R.id.setting_head_sculpture_rl:
                // 设置信息尚未加载时不跳转
                if (bean == null) {
                    break;
                }
                // Passes the current portrait URL and nickname under the keys "pic" and
                // "nickname".
                Bundle bundle = new Bundle();
                bundle.putString("pic",bean.getPortrait());
                bundle.putString("nickname",bean.getNick_name());
                goTo(UserInfoEditActivity.class,bundle);
                break;

            default:
                break;
        }
    }

    @Override
    public void onLoadHomeSuccess(AddShopCartBean bean) {
        // Concatenation stores the data as text, for example 123 becomes "123".
        new SpUtils(this).putString("sessionID", bean.getData() + "");
        // Tells any EventBus subscribers about the change, then closes this screen.
        EventBus.getDefault().post(new EventBusBean());
        finish();
    }

    /**
     * A failure here leaves preferences cleared but the activity open.
     */
    @Override
    public void onLoadHomeFailed() {

    }

}
