/*
 * Shows every category in a vertical list. initViews builds the RecyclerView and its adapter
 * first, then creates MoreCatePresenter and asks it to load; the presenter answers through
 * onLoadSuccess, which passes the bean's data to the adapter, or through onLoadFailed, which
 * changes nothing. The adapter must exist before loading starts because the success callback uses
 * it.
 */
package com.telrizo.glory.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.MoreCateAdapter;
import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.presenter.MoreCatePresenter;
import com.telrizo.glory.view.IAllCateView;
import com.orhanobut.logger.Logger;

public class AllCateActivity extends BaseActivity implements IAllCateView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.img_back)
    ImageButton img_back;

    private MoreCatePresenter presenter;
    private MoreCateAdapter adapter;

    @Override
    protected int layoutId() {
        return R.layout.activity_all_cate;
    }

    @Override
    protected void initViews() {
        initRv();
        presenter = new MoreCatePresenter(this);
        presenter.loadMoreCateData();
    }

    private void initRv() {
        // Declares that item changes do not resize the RecyclerView itself, which lets it skip a
        // full relayout when the list content changes.
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new MoreCateAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(MoreCateBean moreCateBean) {
        Logger.e(moreCateBean.toString());
        adapter.setCateList(moreCateBean.getData());
    }

    /**
     * A failure leaves the list as it was, which is empty on the first load, and shows no message.
     */
    @Override
    public void onLoadFailed() {

    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
        }
    }
}
