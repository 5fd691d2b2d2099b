/*
 * Lists the user's coupons of one type, page by page. init reads the "type" argument, sets up the
 * list with a scroll listener and asks UserCouponPresenter for the first page. loadCouponBack
 * hands each page to the adapter and records if_more. MyScrollListener asks for the next page when
 * the end is reached and if_more is 1. min_id is the cursor for the next request, shared by the
 * listener and initData.
 */
package com.telrizo.glory.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.PersonCouponRvAdapter;
import com.telrizo.glory.bean.CouponBean;
import com.telrizo.glory.presenter.usercenter.UserCouponPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.usercenter.IUserCouponView;
import com.diycoder.library.listener.ScrollListener;

/**
 * 优惠券
 */
public class CouponFragment extends BaseFragment implements IUserCouponView {
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.loading_layout)
    LinearLayout loadingLl;
    private MyScrollListener scrollListtener;
    private PersonCouponRvAdapter adapter;
    private UserCouponPresenter impl;
    /**
     * Paging cursor: "0" for the first page, then the id of the last item shown.
     */
    private String min_id = "0";
    private int if_more; //0无下一页  1有下一页
    private int type;

    /**
     * The bundle should carry an int "type"; Bundle.getInt returns 0 when it is missing.
     */
    public static CouponFragment netInstance(Bundle bundle) {
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.couponfragment_view;
    }

    @Override
    protected void init() {
        super.init();
        // The loading layout stays visible until the first result arrives, whether or not it holds
        // data.
        loadingLl.setVisibility(View.VISIBLE);
        type = getArguments().getInt("type");
        // recycleview显示数据
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerview.setLayoutManager(manager);
        recyclerview.setHasFixedSize(true);
        adapter = new PersonCouponRvAdapter(getActivity(),type);
        recyclerview.setAdapter(adapter);
        recyclerview.addOnScrollListener(scrollListtener = new MyScrollListener(manager));
        //加载数据
        impl = new UserCouponPresenter(this);
        initData();
    }

    /**
     * Requests 20 items after min_id, passing the type as a string along with the stored token and
     * session id.
     */
    void initData() {
        show("");
        impl.loadCouponData(min_id, "20", type+"", Utils.getToken(getActivity()), Utils.getSessionId(getActivity()));
    }


    @Override
    public void loadCouponBack(CouponBean couponBean) {
        loadingLl.setVisibility(View.GONE);
        dismiss();
        if (couponBean != null && couponBean.getData() != null) {
            adapter.setDataList(couponBean.getData().getItem());
            if_more = couponBean.getData().getIf_more();
            if (if_more == 1) {
                scrollListtener.setLoadMore(true);
                adapter.setHasMoreData(true);
            } else {
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }
        } else {
            // A null response or null data turns paging off, so the list stops asking for more.
            scrollListtener.setLoadMore(false);
            adapter.setHasMoreData(false);
        }
    }

    class MyScrollListener extends ScrollListener {

        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            // e.g. if the list holds 20 coupons and the last has id "137", the next request uses
            // min_id "137".
            if (if_more == 1) {
                min_id = adapter.getItemData(adapter.getDataList().size() - 1).getId();
                initData();
            } else {
                // Turns off both the listener and the adapter's footer once no more pages exist.
                scrollListtener.setLoadMore(false);
                adapter.setHasMoreData(false);
            }

        }

    }

    @Override
    public void onDestroy() {
        // impl is null only if init never ran; the presenter is given null before the base
        // teardown.
        if (impl != null) {
            impl.setPresenter(null);
        }
        super.onDestroy();
    }
}
