/*
 * Settings screen that shows the current user's profile. initViews prepares a cache file path, the
 * presenter and a preference helper, and writes the app version into visionTv. It requests profile
 * data only when a token is stored. onLoadSuccess fills the avatar, nickname, signature, address
 * and car type views and saves the nickname, signature and portrait values to preferences. A null
 * result leaves everything unchanged.
 */
package com.telrizo.glory.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.presenter.SettingPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.FileUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ISettingView;
import com.telrizo.glory.widget.CircleImageView;
import com.bumptech.glide.Glide;

import java.io.File;

/**
 * 更多设置
 */
public class SettingActivity extends BaseActivity implements ISettingView {

    @BindView(R.id.coupon_list_back)
    ImageView mCouponListBack;
    @BindView(R.id.setting_head_sculpture_rl)
    RelativeLayout mSettingHeadSculptureRl;
    @BindView(R.id.setting_nick_name_rl)
    RelativeLayout mSettingNickNameRl;
    @BindView(R.id.setting_gexing_name_rl)
    RelativeLayout mSettingGexingNameRl;
    @BindView(R.id.setting_shouhuo_address_rl)
    RelativeLayout mSettingShouhuoAddressRl;
    @BindView(R.id.setting_reset_psw_rl)
    RelativeLayout mSettingResetPswRl;
    @BindView(R.id.setting_choose_car_rl)
    RelativeLayout mSettingChooseCarRl;
    @BindView(R.id.setting_exit_btn)
    Button mSettingExitBtn;
    @BindView(R.id.user_nickname)
    TextView mUserNickname;
    @BindView(R.id.user_autograph)
    TextView mUserAutograph;
    @BindView(R.id.user_selected_car_type)
    TextView mUserSelectedCarType;
    @BindView(R.id.setting_user_touxiang)
    CircleImageView mSettingUserTouxiang;

    @BindView(R.id.progress_tv)
    TextView progressTv;
    @BindView(R.id.setting_user_address)
    TextView mSettingUserAddress;
    @BindView(R.id.setting_parent)
    LinearLayout parent;
    @BindView(R.id.vision_tv)
    TextView visionTv;

    /**
     * A file named take.jpg under the image folder of the app cache path, obtained in initViews.
     */
    private File tempFile;
    private SettingPresenter settingPresenter;
    private SpUtils spUtils;
    private SpUtils mSpUtils;

    @Override
    protected int layoutId() {

        return R.layout.activity_setting;
    }

    @Override
    protected void initViews() {
        tempFile = FileUtil.getExpectFile("take.jpg", GloryApplication.CACHE_PATH+ "/image/");
        settingPresenter = new SettingPresenter(this);
        spUtils = new SpUtils(this);
        // Prefixed with "v ", so a version name of 1.2 is shown as "v 1.2".
        visionTv.setText("v "+DensityUtil.getVersionName(this));
        String token = Utils.getToken(this);
        // With an empty or null token no request is made, so the profile views keep their layout
        // defaults.
        if(!TextUtils.isEmpty(token)){
            settingPresenter.loadSettingInfo(token);

        }

    }

    @Override
    public void onLoadSuccess(GetSettingInfoBean bean) {
        if(bean==null){
            return;
        }

        // Glide is given the application context instead of this activity, so the image request
        // follows the application's lifecycle rather than this screen's.
        Glide.with(GloryApplication.appContext).load(bean.getPortrait()).into(mSettingUserTouxiang);
        mUserNickname.setText(bean.getNick_name());
        mUserAutograph.setText(bean.getAutograph());
        mSettingUserAddress.setText(bean.getAddress());
        mUserSelectedCarType.setText(bean.getCt_name());
        // A new SpUtils instance is created here rather than reusing the spUtils field; the keys
        // nickName, autoGraph and touxiang receive the same values just shown in the views.
        SpUtils utils = new SpUtils(this);
        utils.putString("nickName",bean.getNick_name());
        utils.putString("autoGraph",bean.getAutograph());
        utils.putString("touxiang",bean.getPortrait());
    }

    @Override
    public void onFailure() {
    }
}
