/*
 * Shows the discover feed in a pull-to-refresh list. init shows the refresh spinner, hides the
 * list and asks DiscoverPresenter for data. A pull calls the same load and sets isRefresh, so the
 * next success clears the old items first. Success with code "200" shows the list, any other code
 * or a failure hides it, and every callback stops the spinner.
 */
package com.telrizo.glory.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.DiscoverAdapter;
import com.telrizo.glory.bean.DiscoverBean;
import com.telrizo.glory.presenter.DiscoverPresenter;
import com.telrizo.glory.view.IDiscoverView;
import com.telrizo.glory.widget.MyRecyclerView;

/**
 * 发现
 */

public class DiscoverFragment extends BaseFragment implements IDiscoverView {
    @BindView(R.id.recyclerView)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mHomeRefresh;
    private DiscoverAdapter adapter;
    private DiscoverPresenter presenter;
    /**
     * Set by a pull and reset by the next successful "200" response, which clears the current list
     * first.
     */
    private boolean isRefresh = false;

    public static DiscoverFragment newInstance() {
        return new DiscoverFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_discover;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void init() {
        super.init();
        initRv();
        presenter = new DiscoverPresenter(this);
        presenter.loadDiscoverData();
    }

    private void initRv() {
        // The spinner and the hidden list act as the loading state until the first response.
        mHomeRefresh.setRefreshing(true);
        mRecyclerView.setVisibility(View.GONE);
        adapter = new DiscoverAdapter(getActivity());
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter);
        mHomeRefresh.setOnRefreshListener(mOnRefreshListener);
        // The feed loads as one list with no further pages.
        adapter.setHasMoreData(false);

    }

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.loadDiscoverData();
            isRefresh = true;
        }

    };

    @Override
    public void onLoadDiscoverSuccess(DiscoverBean discoverBean) {
        if (discoverBean != null && mRecyclerView != null) {
            // The code is compared as a string, so only the exact text "200" counts as success.
            if ("200".equals(discoverBean.getCode())) {
                mRecyclerView.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    adapter.getDataList().clear();
                    isRefresh = false;
                }
                adapter.setDataList(discoverBean.getData());
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
        // The null checks cover a callback that arrives after the views were unbound.
        if (mHomeRefresh != null) {
            mHomeRefresh.setRefreshing(false);
        }
    }

    @Override
    public void onLoadDiscoverFailed(String msg) {
        // A callback that arrives after the views were unbound has nothing to update.
        if (mHomeRefresh == null) {
            return;
        }
        mHomeRefresh.setRefreshing(false);
        mRecyclerView.setVisibility(View.GONE);
        // A failure hides the list, including items from an earlier load, and shows the
        // no_response message.
        Toast.makeText(getContext(), R.string.no_response, Toast.LENGTH_SHORT).show();
    }
    
}
