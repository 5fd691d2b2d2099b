/*
 * A profile-editing screen that shows the user's name, nickname and avatar, saves an edited
 * nickname, and replaces the avatar with a camera or gallery image. layoutId and initViews prepare
 * the screen, the temp image file and the presenter. Clicks go to onClick, which either asks
 * UserInfoEditPresenter to save the nickname or opens the TakePhotoUtil picker. The picker's
 * permission and activity results return through onRequestPermissionsResult and onActivityResult,
 * which pass a resized image file to the presenter for upload. The presenter answers through the
 * IUserInfoEditView callbacks and reaches the progress label and avatar view through
 * getProcessText and getTouxiang.
 */
package com.telrizo.glory.activity.usercenter;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.presenter.usercenter.UserInfoEditPresenter;
import com.telrizo.glory.utils.BitmapUtils;
import com.telrizo.glory.utils.FileUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.TakePhotoUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserInfoEditView;
import com.telrizo.glory.widget.CircleImageView;
import com.bumptech.glide.Glide;
import com.orhanobut.logger.Logger;

import java.io.File;

public class UserInfoEditActivity extends BaseHasTopActivity implements IUserInfoEditView {

    @BindView(R.id.lt_user_head)
    LinearLayout lt_user_head;
    @BindView(R.id.progress_tv)    /**加载进度*/
    TextView progressTv;
    @BindView(R.id.setting_user_touxiang)
    CircleImageView mSettingUserTouxiang;
    @BindView(R.id.setting_parent)
    LinearLayout parent;
    @BindView(R.id.tv_username)
    TextView tv_username;   /**用户名*/
    @BindView(R.id.et_nickname)
    EditText et_nickname;  /**昵称*/
    @BindView(R.id.btn_save)
    Button btn_save;
    private TakePhotoUtil photoUtil;
    private SpUtils mSpUtils;
    private SpUtils spUtils;
    /**
     * Cache image file that TakePhotoUtil is given as its camera target. onActivityResult reads
     * the camera result back from this same file.
     */
    private File tempFile;

    /**
     * Avatar address from the launching intent, loaded into the avatar view. The nickname extra is
     * read into the next field, but the edit box is filled from Utils.getUserNicName instead.
     */
    private String pic;  /**头像*/
    private String nickname;  /**昵称*/
    private UserInfoEditPresenter presenter;

    @Override
    protected int layoutId() {
        setTopBar(true,"个人信息");
        return R.layout.activity_user_info_edit;
    }

    @Override
    protected void initViews() {
        // Created before the presenter and before any click, so showTakePhoto can always hand
        // TakePhotoUtil a file.
        tempFile = FileUtil.getExpectFile("take.jpg", GloryApplication.CACHE_PATH+"/image/");
        presenter  = new UserInfoEditPresenter(this);
        et_nickname.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other keys and IME actions without a key event return false, so the field
                // handles them normally. Enter is consumed here.
                if (event == null || KeyEvent.KEYCODE_ENTER != event.getKeyCode()) {    /**单击回车*/
                    return false;
                }
                if (event.getAction() == KeyEvent.ACTION_UP) {     /**离开回车*/

                }
                return true;
            }
        });

       // Runs last, after the views are bound and the presenter exists, because it writes into the
       // bound text views.
       getIntentData();
    }

    /**获取到个人头像，昵称*/
    private void getIntentData(){
         // Precondition: the launching intent must carry an extras bundle with "pic" and
         // "nickname" keys.
         Bundle bundle = getIntent().getExtras();
         pic = bundle.getString("pic");
         nickname = bundle.getString("nickname");
         tv_username.setText(Utils.getUserName(UserInfoEditActivity.this));
         et_nickname.setText(Utils.getUserNicName(UserInfoEditActivity.this));
         // Puts the cursor after the last character. The length comes from the same stored
         // nickname that was just set, so the selection stays in range.
         et_nickname.setSelection(Utils.getUserNicName(UserInfoEditActivity.this).length());

         // If the address is null or fails to load, Glide shows the default user_touxiang drawable
         // instead.
         Glide.with(this).load(pic).error(R.drawable.user_touxiang).into(mSettingUserTouxiang);

    }

    @Override
    public TextView getProcessText() {
        return progressTv;
    }

    @Override
    public CircleImageView getTouxiang() {
        return mSettingUserTouxiang;
    }

    @OnClick({R.id.btn_save, R.id.lt_user_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_save:  //保存
                // The text is sent as typed, without trimming, with request type 1. The nickname
                // callbacks say whether it was saved.
                presenter.loadSettingNickName(et_nickname.getText().toString(), Utils.getToken(this),1);
                break;
            case R.id.lt_user_head:
                //change user head
                showTakePhoto();
                break;
        }
    }

    /**修改头像*/
    private void showTakePhoto(){
        // Built once on the first avatar tap and then reused, so later taps keep the same dialog
        // and temp file.
        if (photoUtil == null) {
            photoUtil = new TakePhotoUtil(this, R.style.loading_dialog2);
            photoUtil.setTempFile(tempFile);
        }
        photoUtil.showPop(parent);
    }
    @Override
    public void onLoadNickNameSuccess (ResetPswBean bean, String str) {
        // Only a non-null bean with code 200 counts as saved. A null bean shows the no_response
        // string, and any other code shows the server's message.
        if (bean == null || bean.getCode() != 200) {
            ToastUtil.showShort(this, bean == null ? getString(R.string.no_response) : bean.getMsg());
            return;
        }
        SpUtils spUtils = new SpUtils(this);
        // Stores the nickname string the presenter hands back under "nickName".
        spUtils.putString("nickName",str);
        ToastUtil.showShort(UserInfoEditActivity.this,"保存成功");
    }

    @Override
    public void onLoadNickNameFailed (String message) {
        // The failure message is not shown; the user always sees the generic no_response text.
        ToastUtil.showShort(this, getString(R.string.no_response));
    }

    @Override
    public void onRequestPermissionsResult (int requestCode, String[] permissions, int[] grantResults) {
        // Codes 1 and 2 are the camera and gallery requests, the same codes onActivityResult uses.
        // Only the first result is checked; an interrupted request, with no results, counts as
        // denied.
        if(requestCode == 1){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已授权
                photoUtil.takePhoto();
            }else {
                //用户拒绝授权
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        if(requestCode == 2){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //已授权
                photoUtil.choosePhoto();
            }else {
                //用户拒绝授权
                ToastUtil.showShort(this, "Permission Denied");
            }
        }
        // The base class still receives every result after the camera or gallery case is handled.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the activity. Message
     * 1 repeats the Save button's request: the current text, the token and type 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage (Message msg) {
            super.handleMessage(msg);
            if(1 == msg.what){
                presenter.loadSettingNickName(et_nickname.getText().toString(),Utils.getToken(UserInfoEditActivity.this),1);
            }

        }
    };
    /**
     * When run, posts message 1 to mHandler, which resends the nickname.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run () {
            mHandler.sendEmptyMessage(1);
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Stays null unless a branch below finds an image, and a null or empty path skips the
        // upload.
        String path = null;
        // On the device model named by GloryApplication.mobileName, the photo arrives as a Bitmap
        // in the "data" extra and is first written into tempFile. Either way, the following step
        // reads the same file path.
        if (requestCode == 1 && resultCode == RESULT_OK) {   //照相
            if("zte".equals(GloryApplication.mobileName)){
                Bitmap photo = (Bitmap) data.getExtras().get("data");
                BitmapUtils.saveBitmap(tempFile.getAbsolutePath(),photo);
            }
            path = tempFile.getPath();
        } else if (requestCode == 2) {
            if(data == null || "".equals(data)){
                return;
            }
            Uri uri = data.getData();
            if(uri.toString().contains("content://")){
                path = Utils.getRealPathFromURI(uri,this);
            }else {
                path = uri.getPath();
            }
        }
        if (!TextUtils.isEmpty(path)) {
            // path is replaced by the value BitmapUtils.decodePath returns, so the tags and the
            // upload below all use that returned path.
            path = BitmapUtils.decodePath(path, 1000, 1000, 100);
            Logger.e("path = " + path);
            // The path is tagged onto both views that getProcessText and getTouxiang expose,
            // before the upload starts.
            progressTv.setTag(path);
            mSettingUserTouxiang.setTag(path);
            presenter.uploadingimg(new File(path));
        }
    }

}
