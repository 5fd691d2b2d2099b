/*
 * Gives screens a shared frame. onCreate sets the base layout, inflates the subclass layout from
 * layoutId() into the rl_middle container, registers the activity with the application's activity
 * manager, binds ButterKnife views and then calls initViews(). Two lazily created dialogs are kept
 * per activity: a spinner ProgressDialog for downloads and a LoadDialog with text, and onDestroy
 * dismisses both and removes the activity from the manager. The navigation helpers build Intents
 * for other screens. Subclasses supply layoutId() and initViews().
 */
package com.telrizo.glory.activity.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.telrizo.glory.GloryApplication;
import com.telrizo.glory.R;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.view.BaseInterface;

/**
 * 父类activity
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseInterface {
    public View middleView;

    //下载对话框
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        RelativeLayout middleLayout = (RelativeLayout) super.findViewById(R.id.rl_middle);
        // Inflated with no parent, so the layout params below are set here to fill the container
        // instead.
        middleView = LayoutInflater.from(this).inflate(layoutId(), null, false);
        middleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        middleLayout.addView(middleView);

        ((GloryApplication)getApplication()).getActivityManager().pushActivity(this);

        // Binding runs after the subclass view is added, so fields inside middleView can be found;
        // initViews() runs after binding so it can use them.
        ButterKnife.bind(this);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void showDownloadingDialog() {
        // The dialog is built once and then reused; its message is only set when it is first
        // created.
        if(progressDialog != null){
            progressDialog.show();
            return;
        }

        progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setMessage(getResources().getString(R.string.hint_loading));
        progressDialog.show();
    }

    @Override
    public void dismissDownloadingDialog() {
        if(progressDialog != null){
            // hide() keeps the dialog for the next show; only onDestroy calls dismiss().
            progressDialog.hide();
        }
    }


    @Override
    public void showInternetError() {
    }

    /**
     * 跳转页面
     *
     * @param cls       类名
     * @param isAutoEnd 是否结束该页面
     */
    protected void go2Activity(Class<?> cls, boolean isAutoEnd) {
        Intent intent = new Intent(BaseActivity.this, cls);
        // With CLEAR_TOP, if the target is already in the task, the activities above it are
        // closed.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (isAutoEnd) {
            finish();
        }
    }

    /**
     * Started from the given context, not from this activity.
     */
    public void go2ActivityWithString(Class<?> cls, Context context, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public void goTo(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /** 对话框对象 */
    private LoadDialog loadDialog;


    /**
     * 显示对话框
     *
     * @param text
     */
    public void show(String text) {
        // The first call sets the text at creation; later calls change it only when text is
        // non-empty, so show("") or show(null) keeps the previous text.
        if (loadDialog == null) {
            loadDialog = new LoadDialog(this, text);
        }
        if (!TextUtils.isEmpty(text)) {
            loadDialog.setText(text);
        }
        loadDialog.show();
    }

    /**
     * 关闭对话框
     */
    public void dismiss() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }




    /**
     * 释放资源
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        dismiss();//释放对话框
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        ((GloryApplication)getApplication()).getActivityManager().popActivity(this);// 退出activity 出栈
    }

    /**
     * 返回布局Id
     *
     * @return
     */
    protected abstract int layoutId();

    /**
     * 初始化布局组件
     */
    protected abstract void initViews();



    /**
     * The result returns to onActivityResult with the same requestCode.
     */
    public void goToForResult(Class<?> cls, Bundle inputData, int requestCode) {
        Intent intent = new Intent();
        intent.setClass(this, cls);
        intent.putExtras(inputData);
        startActivityForResult(intent, requestCode);
    }

}
