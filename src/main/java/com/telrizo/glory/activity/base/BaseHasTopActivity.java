/*
 * Same frame as BaseActivity, but the base layout activity_base_has_top also holds a top bar. The
 * subclass layout goes into rl_middle and is bound before initViews(). The setTopBar helpers pass
 * to TopBar to show a back button and title. setRightButtom fills the right area with text, an
 * icon and a click listener. This class does not push to or pop from the application's activity
 * manager. It keeps the same two lazily created dialogs and dismisses them in onDestroy.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.view.BaseInterface;

/**
 * 父类activity
 */
public abstract class BaseHasTopActivity extends AppCompatActivity implements BaseInterface {
    public View middleView;

    //下载对话框
    private ProgressDialog progressDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base_has_top);



        RelativeLayout middleLayout = (RelativeLayout) super.findViewById(R.id.rl_middle);
        // No parent is given, so the next line makes the view fill the container.
        middleView = LayoutInflater.from(this).inflate(layoutId(), null, false);
        middleView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        middleLayout.addView(middleView);

        // Runs after the middle view is added so its fields bind before initViews().
        ButterKnife.bind(this);
        initViews();
    }


    /**
     * With withBack true, the back button becomes visible and finishes the activity when clicked;
     * the title is always set.
     */
    protected void setTopBar(boolean withBack, String title) {
        if (withBack) {
            TopBar.back(this);
        }
        TopBar.setTitle(this, title);
    }

    /**
     * Same as above, but the title comes from a string resource.
     */
    protected void setTopBar(boolean withBack, int titleresId) {
        if (withBack) {
            TopBar.back(this);
        }
        TopBar.setTitle(this, getResources().getString(titleresId));
    }

    protected void setTopBarTitle(String title) {
        TopBar.setTitle(this, title);
    }

    /**
     * Either id may be -1 as "none": for example, setRightButtom(-1, iconId, listener) shows an
     * empty text and the icon, while a text id with -1 for the drawable shows the text and hides
     * the icon.
     */
    protected void setRightButtom(int buttomTextId, int rightDrawableId, View.OnClickListener clickListener) {
        LinearLayout ltRight = (LinearLayout) findViewById(R.id.lt_right);
        ltRight.setVisibility(View.VISIBLE);
        ltRight.setOnClickListener(clickListener);

        TextView textRight = (TextView) findViewById(R.id.right_text);
        if (buttomTextId != -1) {
            textRight.setText(getResources().getString(buttomTextId));
        } else {
            textRight.setText("");
        }

        ImageView iconRight = (ImageView) findViewById(R.id.right_icon);
        if (rightDrawableId != -1) {
            iconRight.setImageDrawable(getResources().getDrawable(rightDrawableId));
        } else {
            iconRight.setVisibility(View.GONE);
        }
        ltRight.setOnClickListener(clickListener);
    }



    @Override
    public void showDownloadingDialog() {
        // Reuses the dialog built on the first call; the message is set only then.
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
            // hide() keeps the dialog for reuse; onDestroy dismisses it.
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
        // With CLEAR_TOP, activities above an existing instance of the target are closed;
        // isAutoEnd also finishes this one.
        Intent intent = new Intent(BaseHasTopActivity.this, cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        if (isAutoEnd) {
            finish();
        }
    }

    /**
     * Started from the given context rather than from this activity.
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
        // The first text is used at creation; empty or null text later leaves the previous text in
        // place.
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
        // Both dialogs are closed here.
        super.onDestroy();
        dismiss();//释放对话框
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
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

}
