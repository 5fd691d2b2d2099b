/*
 * Lists news items for one of three categories. lanuch puts a type string in the intent, and
 * initViews picks the title from it, sets up the list and asks OfficalNewsPresenter to load that
 * type. Pull-to-refresh reloads the same type with isRefresh set, so the next successful response
 * clears the old items before setting the new ones. The list stays hidden until a response with
 * code "200" arrives. Any other code or a failure hides it, and both callbacks stop the refresh
 * spinner.
 */
package com.telrizo.glory.activity;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.adapter.OfficalNewAdapter;
import com.telrizo.glory.bean.OfficalNewsBean;
import com.telrizo.glory.presenter.OfficalNewsPresenter;
import com.telrizo.glory.view.IOfficalNewsView;
import com.telrizo.glory.widget.MyRecyclerView;

public class OfficalNewsActivity extends BaseHasTopActivity implements IOfficalNewsView {

    @BindView(R.id.recyclerView)
    MyRecyclerView mRecyclerView;
    @BindView(R.id.home_refresh)
    SwipeRefreshLayout mHomeRefresh;
    private OfficalNewsPresenter presenter;
    private OfficalNewAdapter adapter;
    private String type;
    private boolean isRefresh = false;
    /**
     * These three type values are compared in initViews. Any other value, including null, gets the
     * default title.
     */
    public static final String OFFICIAL = "official";//官方发布
    public static final String BUSINESS = "business";//商务信息
    public static final String GLORIOUS = "glorious";//光彩专栏

    public static void lanuch(Context context, String type) {
        Intent intent = new Intent(context, OfficalNewsActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, if an instance already exists in the task, the activities
        // above it are removed instead of stacking a second copy.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected int layoutId() {
        // Sets the bar with a default title. initViews replaces it once the type is known.
        setTopBar(true, "官方发布");
        return R.layout.activity_offical_news;
    }

    @Override
    protected void initViews() {
        type = getIntent().getStringExtra("type");
        // Calling equals on the constant means a null type does not throw and falls through to the
        // else branch.
        if (GLORIOUS.equals(type)) {
            setTopBarTitle("光彩专栏");
        } else if (BUSINESS.equals(type)) {
            setTopBarTitle("商务资讯");

        } else {
            setTopBarTitle("官方发布");

        }
        initRv();
        presenter = new OfficalNewsPresenter(this);
        presenter.loadData(type);

    }

    private void initRv() {
        // During the first load the spinner is shown and the list is hidden, until a response
        // arrives.
        mHomeRefresh.setRefreshing(true);
        mRecyclerView.setVisibility(View.GONE);
        adapter = new OfficalNewAdapter(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        mHomeRefresh.setOnRefreshListener(mOnRefreshListener);
        adapter.setHasMoreData(false);
    }

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            presenter.loadData(type);
            // Read and reset by onLoadOfficalNewsSuccess.
            isRefresh = true;
        }
    };


    @Override
    public void onLoadOfficalNewsSuccess(OfficalNewsBean bean) {
        if (bean != null) {
            // The code is compared as the string "200", not as a number.
            if ("200".equals(bean.getCode())) {
                mRecyclerView.setVisibility(View.VISIBLE);
                if (isRefresh) {
                    // Clears the adapter's current list only for the first success after a pull,
                    // then resets the flag so later loads skip the clear.
                    adapter.getDataList().clear();
                    isRefresh = false;
                }
                adapter.setDataList(bean.getData());
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
        }
        // mHomeRefresh becomes null when the binding's unbind runs, which is why it is checked
        // here.
        if (mHomeRefresh != null) {
            mHomeRefresh.setRefreshing(false);

        }
    }

    @Override
    public void onLoadOfficalNewsFailed(String message) {
        if (mHomeRefresh != null) {
            mHomeRefresh.setRefreshing(false);
        }
        mRecyclerView.setVisibility(View.GONE);
        Toast.makeText(this, R.string.no_response, Toast.LENGTH_SHORT).show();

    }
}
