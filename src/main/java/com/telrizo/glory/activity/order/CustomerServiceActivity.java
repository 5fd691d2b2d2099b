/*
 * Lists the user's after-sales requests in a RecyclerView, with keyword search, pull-to-refresh
 * and page-by-page loading of 20 items. Full reloads go through initData, called directly at start
 * and through eback for a search, a swipe, the adapter's callback or a successful child screen.
 * initData sets isRefresh so the next loadDataBack clears the adapter first. Reaching the end of
 * the list calls onLoadMore, which takes the last item's order id as the cursor and asks the
 * presenter for the next page. loadDataBack uses the response's if_more flag to switch paging and
 * the adapter's more-data state on or off, and shows the empty view when the adapter holds no
 * rows.
 */
package com.telrizo.glory.activity.order;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.CustomerServiceAdapter;
import com.telrizo.glory.bean.CustomerServiceBean;
import com.telrizo.glory.presenter.order.CustomerServicePresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ECallBack;
import com.telrizo.glory.view.order.CustomerServiceView;
import com.diycoder.library.listener.ScrollListener;

public class CustomerServiceActivity extends BaseActivity implements ECallBack, TextView.OnEditorActionListener, SwipeRefreshLayout.OnRefreshListener,CustomerServiceView {

    @BindView(R.id.nodata_ll)
    LinearLayout nodataLl;
    @BindView(R.id.nodata_tv)
    TextView nodataTv;
    @BindView(R.id.order_list_back)
    ImageView orderListBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.customerservice_search_et)
    EditText searchEt;
    @BindView(R.id.customerservice_recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    private CustomerServiceAdapter adapter;
    /**
     * Also read by onLoadMore to decide whether another page is requested.
     */
    private int if_more;//是否可以采用下一页（0，无更多数据，1，有更多数据）
    /**
     * Overwritten from the last loaded item before each next-page request; the first page is
     * requested with an empty id.
     */
    private String min_order_id="0";//返回记录的起始id值（第一次传空）,结合if_more使用，如果if_more=1，min_id存在，则表示该记录值
    private String keyword="";

    private CustomerServicePresenter customerServicePresenter;
    private MyScrollListener scrollListtener;

    /**
     * Set by initData and consumed by the next loadDataBack; paging responses find it false, so
     * the old rows are not cleared.
     */
    private boolean isRefresh=false;

    @Override
    protected void initViews() {
        nodataTv.setText("暂无申请信息噢~");

        title.setText("售后申请");

        searchEt.setOnEditorActionListener(this);

        adapter=new CustomerServiceAdapter(this);
        adapter.setCallback(this);
        LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        recyclerview.setLayoutManager(layoutManager);
        recyclerview.setAdapter(adapter);

        scrollListtener = new MyScrollListener(layoutManager);

        recyclerview.addOnScrollListener(scrollListtener);

        // Stays hidden until a response with data arrives.
        recyclerview.setVisibility(View.GONE);

        swipeRefreshLayout.setOnRefreshListener(this);

        customerServicePresenter=new CustomerServicePresenter(this);

        // Runs last, once the scroll listener and presenter exist.
        initData();
    }

    public void initData() {
        min_order_id="";
        isRefresh=true;
        show("");
        // An empty start id asks for the first page, with a page size of 20.
        customerServicePresenter.loadCusServiceData(keyword, "20", "", Utils.getToken(this),Utils.getSessionId(this));
    }

    private void loadMore()
    {
        // Reuses the current keyword, so paging continues the same search.
        customerServicePresenter.loadCusServiceData(keyword, "20", min_order_id, Utils.getToken(this),Utils.getSessionId(this));
    }

    @Override
    public void loadDataBack(CustomerServiceBean bean) {
        dismiss();
        // Ends the swipe spinner however the load was started.
        if (swipeRefreshLayout.isRefreshing()) {
            //关闭SwipeRefreshLayout 刷新状态
            swipeRefreshLayout.setRefreshing(false);
        }
        // The clear also runs when the response is null, so a failed refresh leaves an empty list
        // and shows the empty view.
        if(isRefresh)
        {
            adapter.getDataList().clear();
            adapter.notifyDataSetChanged();
            isRefresh=false;
        }
        if(bean!=null&&bean.getData()!=null)
        {//有数据
            recyclerview.setVisibility(View.VISIBLE);
            adapter.setDataList(bean.getData().getList());
            // A value of 1 keeps paging on; any other value, such as 0, turns it off.
            if_more = bean.getData().getIf_more();
            if(if_more==1){//有数据
                scrollListtener.setLoadMore(true);
                adapter.setHasMoreData(true);
            }else
            {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }
        }else
        {//无网络 或者 无数据
            // A null response also turns paging off.
            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
        }
        // Decided from the adapter's total rows rather than this response, so an empty later page
        // keeps the existing rows visible.
        if(adapter.getDataList().size()==0){
            nodataLl.setVisibility(View.VISIBLE);
        }else
        {
            nodataLl.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.order_list_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void eback() {//刷新数据
        initData();
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {// 按下搜索键后按关键字重新加载
            // The trimmed text replaces the keyword even when empty, which is the keyword the
            // screen started with.
            keyword = searchEt.getText().toString().trim();
            eback();
            // Returning true marks the search action as handled; other editor actions return false
            // and are left to the system.
            return true;
        }
        return false;
    }

    @Override
    public void onRefresh() {
        eback();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==1&&resultCode==1)//申请售后成功  刷新数据
        {
            eback();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Tied to the list's layout manager; onLoadMore is the hook for reaching the end of the list.
     */
    class MyScrollListener extends ScrollListener {
        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if(if_more==1){//有数据
                // Example: with 20 rows loaded, the order id of the row at index 19 becomes the
                // cursor for the next request.
                min_order_id=adapter.getItemData(adapter.getDataList().size()-1).getOrder_id();
                loadMore();
            }else
            {
                // Turns paging off if it is still on when the last response reported no more data.
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }
        }
    }

}
