/*
 * Shows a list of categories that the caller passes in the intent extra "cateList_data", using
 * FilterAllCateRvAdapter in a vertical RecyclerView. When onFilterAllCateData receives a category,
 * it hands that category back to the caller as the "cate_list_data" extra with result code 2 and
 * closes the screen.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.adapter.FilterAllCateRvAdapter;
import com.telrizo.glory.bean.ShopListBean;

import java.util.List;

public class FilterAllCateActivity extends BaseHasTopActivity implements  FilterAllCateRvAdapter.CallBackAllCateData  {

    @BindView(R.id.filter_all_cate_recycleview)
    RecyclerView mFilterAllCateRecycleview;

    private List<ShopListBean.CateListBean> mCateList_data;
    private FilterAllCateRvAdapter mFilterAllCateRvAdapter;


    @Override
    protected int layoutId() {
        // The title bar is set here inside layoutId, so it is configured when the base activity
        // asks for the layout.
        setTopBar(true,"全部分类");
        return R.layout.activity_filter_all_cate;
    }

    @Override
    protected void initViews() {
        // Unchecked cast of the serialized extra. If the caller sent no "cateList_data", the
        // adapter is given null.
        mCateList_data = (List<ShopListBean.CateListBean>) getIntent().getSerializableExtra("cateList_data");
        //获取到数据，渲染页面
        initRv();
    }

    //初始化RecycleView
    private void initRv() {
        mFilterAllCateRvAdapter = new FilterAllCateRvAdapter(this, mCateList_data);
        // setHasFixedSize tells the RecyclerView that item changes do not alter its own size,
        // which lets it skip a full relayout.
        mFilterAllCateRecycleview.setHasFixedSize(true);
        mFilterAllCateRecycleview.setLayoutManager(new LinearLayoutManager(this));
        mFilterAllCateRecycleview.setAdapter(mFilterAllCateRvAdapter);
    }

    @Override
    public void onFilterAllCateData(ShopListBean.CateListBean mCateListBean) {
        Intent mIntent = new Intent();
        mIntent.putExtra("cate_list_data", mCateListBean);
        // A caller waiting on this screen must check result code 2 and then read the
        // "cate_list_data" extra.
        setResult(2, mIntent);
        finish();
    }
}
