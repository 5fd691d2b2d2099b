/*
 * Lists the user's orders of one status in a paged RecyclerView with pull-to-refresh. onCreate
 * maps the type argument to a status string, and init builds the adapter, the scroll listener and
 * OrderPresenterImpl before marking the view prepared. Data loads only when both mIsPrepare and
 * mIsVisible are set, through lazyLoad called from init or from setUserVisibleHint. initData asks
 * for the first page and loadMore asks for the page after the last shown order. Both answer in
 * loadOrderBack, which clears the list on refresh and switches paging by if_more. onDestroy
 * detaches the presenters and resets the flags.
 */
package com.telrizo.glory.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.OrderAdapter;
import com.telrizo.glory.bean.OrderBean;
import com.telrizo.glory.presenter.OrderPresenter;
import com.telrizo.glory.presenter.impl.OrderPresenterImpl;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.widget.SpacesItemDecoration;
import com.diycoder.library.listener.ScrollListener;

public class TabFragment extends BaseFragment implements  ECallBack, SwipeRefreshLayout.OnRefreshListener, OrderPresenter {

    @BindView(R.id.order_recyclerview)
    RecyclerView orderRecyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    /**
     * Order status code from the arguments; 1 to 4 map to typeStr, and any other value or no
     * arguments leaves typeStr empty.
     */
    private int type;
    private String typeStr = "";
    /**
     * Order id of the last listed item, sent as the cursor for the next page; empty asks for the
     * first page.
     */
    private String min_order_id = "";
    private OrderAdapter adapter;
    /**
     * Set by initData so the next loadOrderBack empties the adapter before it adds results.
     */
    private boolean isRefresh=false;
    private OrderPresenterImpl impl;
    /**
     * Paging flag from the last response; 1 means the server has more orders.
     */
    private int if_more;
    private MyScrollListener scrollListtener;


    @Override
    public int getLayoutResId() {
        return R.layout.orderfragment_view;
    }

    /**
     * 是否对用户可见
     */
    boolean mIsVisible = false;
    /**
     * 标志位，View已经初始化完成。
     */
    boolean mIsPrepare = false;
    /**
     * 是否是第一次加载
     */
    boolean mIsFirstLoad = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            mIsVisible = true;
            lazyLoad();
        } else {
            mIsVisible = false;
        }
    }

    /**
     * 懒加载实现
     */
    private void lazyLoad() {
        // The flags are not cleared after loading, so each later visible hint runs initData again.
        if (!mIsPrepare || !mIsVisible ) {
            return;
        }
        initData();
        mIsFirstLoad = false;
    }


    @Override
    protected void init() {
        super.init();
        // Marks the view prepared before the lazyLoad at the end, so a visibility hint that came
        // before the view existed still loads here.
        mIsPrepare = true;
        nodataTv.setText("暂无订单信息噢~");
        min_order_id = "";
        adapter = new OrderAdapter(getActivity(), type);
        adapter.setCallback(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        orderRecyclerview.setLayoutManager(linearLayoutManager);
        orderRecyclerview.setAdapter(adapter);
        orderRecyclerview.addItemDecoration(new SpacesItemDecoration(0, 26));
        orderRecyclerview.addOnScrollListener(scrollListtener = new MyScrollListener(linearLayoutManager));
        swipeRefreshLayout.setOnRefreshListener(this);
        // The list stays hidden until loadOrderBack receives data.
        orderRecyclerview.setVisibility(View.GONE);
        impl = new OrderPresenterImpl(this);
        lazyLoad();
    }

    public void initData() {
        min_order_id = "";
        isRefresh = true;
        show("");
        // Page size "20" with an empty cursor asks for the first page.
        impl.loadOrderData(typeStr, "20", "",  Utils.getToken(getActivity()), Utils.getSessionId(getActivity()));
    }

    /**
     * isRefresh stays false on this path, so loadOrderBack keeps the orders already shown.
     */
    private void loadMore() {
        impl.loadOrderData(typeStr, "20", min_order_id,Utils.getToken(getActivity()), Utils.getSessionId(getActivity()));
    }

    public static Fragment newInstance(Bundle args) {
        TabFragment fragment = new TabFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt("type");
            if (type == 1) {
                typeStr = "pending";
            } else if (type == 2) {
                typeStr = "accepted";
            } else if (type == 3) {
                typeStr = "shipped";
            } else if (type == 4) {
                typeStr = "finished";
            }
        }
    }

    @Override
    public void loadOrderBack(OrderBean bean) {
        dismiss();
        // Stops the pull-to-refresh spinner whichever request triggered this.
        if (swipeRefreshLayout.isRefreshing()) {
            swipeRefreshLayout.setRefreshing(false);
        }
        // The clear happens even when bean is null, so a refresh with no data ends with an empty
        // list and the no-data view.
        if (isRefresh) {
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            isRefresh=false;
        }
        if (bean != null && bean.getData() != null) {
            orderRecyclerview.setVisibility(View.VISIBLE);
            adapter.setDataList(bean.getData().getList());
            if_more=bean.getData().getIf_more();
            // Only if_more == 1 keeps infinite scrolling on; any other value stops further
            // loadMore calls.
            if (if_more == 1) {
                scrollListtener.setLoadMore(true);
                adapter.setHasMoreData(true);
            }else {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }

        } else {
            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
        }

        // Checks the adapter's list and not the response, so an empty later page still counts the
        // orders already shown.
        if (adapter.getDataList().size() == 0) {
            nodataLl.setVisibility(View.VISIBLE);
        } else {
            nodataLl.setVisibility(View.GONE);
        }
    }

    /**
     * The adapter calls this back to reload from the first page.
     */
    @Override
    public void eback() {
        initData();
    }

    @Override
    public void onRefresh() {
        initData();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 1 with result 1 and request 2 with result 2 both reload from the first page;
        // other pairs are ignored.
        if (requestCode == 1 && resultCode == 1) {
            eback();
        }else if (requestCode == 2 && resultCode == 2) {
            initData();
        }
    }

    @Override
    public void onDestroy() {
        // Passes null to setPresenter on the adapter's presenter and on impl, then resets the
        // lazy-load flags so a new instance starts unprepared.
        if (adapter != null && adapter.presenter != null)
            adapter.presenter.setPresenter(null);
        if (impl != null) {
            impl.setPresenter(null);
        }
        mIsFirstLoad = true;
        mIsPrepare = false;
        mIsVisible = false;
        super.onDestroy();
    }

    /**
     * ScrollListener calls onLoadMore as the list scrolls; this takes the cursor from the last
     * item before asking for the next page.
     */
    class MyScrollListener extends ScrollListener {
        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (if_more == 1){
                // For example, with 20 orders shown, the item at index 19 supplies its order_id as
                // the cursor.
                min_order_id = adapter.getItemData(adapter.getDataList().size() - 1).getOrder_id();
                loadMore();
            }else {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }

        }
    }
}
