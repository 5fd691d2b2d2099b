/*
 * Fragment counterpart of the base activities. onCreateView inflates getLayoutResId(), binds
 * ButterKnife to that view, keeps the Unbinder and calls the init() hook before returning the
 * view; onDestroyView releases the binding. The download and network error callbacks do nothing
 * here. A LoadDialog is created on the first show(text) and is dismissed when the fragment is
 * destroyed.
 */
package com.telrizo.glory.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.view.BaseInterface;

public abstract class BaseFragment extends Fragment implements BaseInterface{

    /** 对话框对象 */
    private LoadDialog loadDialog;
    @Override
    public void showDownloadingDialog() {

    }

    @Override
    public void dismissDownloadingDialog() {

    }

    @Override
    public void showInternetError() {

    }

    private Unbinder unbinder;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the container's layout params are not applied to the root view.
        View view = inflater.inflate(getLayoutResId(), null);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so the bindings made in onCreateView are released
        // here.
        unbinder.unbind();
    }

    /**
     * 跳转页面
     *
     * @param cls       类名
     */
    protected void go2Activity(Class<?> cls) {
        // Unlike the activity version, this does not finish anything.
        Intent intent = new Intent(getActivity(), cls);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    public void go2ActivityWithString(Class<?> cls, Context context, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    public void goTo(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(extras);
        startActivity(intent);

    }




    /**
     * 显示对话框
     *
     * @param text
     */
    public void show(String text) {
        if (loadDialog == null) {
            // getActivity() supplies the context, so the fragment must be attached when this is
            // first called.
            loadDialog = new LoadDialog(getActivity(), text);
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
     * 返回布局Id
     */
    public abstract int getLayoutResId();

    /**
     * Runs after binding, so overrides can use the bound views.
     */
    protected void init() {
    }


    @Override
    public void onDestroy() {
        // Closes the dialog before the fragment's own teardown.
        dismiss();//释放对话框
        super.onDestroy();
    }
}
