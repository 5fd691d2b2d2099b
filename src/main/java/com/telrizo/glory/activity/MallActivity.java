/*
 * Shows a store page. It reads store_id from the intent and asks ShopIndexPresenter for the store
 * info, and only builds the list once onLoadShopInfoSuccess has stored the returned bean. initRv
 * sets up a VirtualLayoutManager with a DelegateAdapter that holds a top adapter and a bottom
 * adapter. The bottom adapter receives three tab titles, one MallSubPageFragment per title, and
 * the screen height left for it. pagerChange comes through
 * ShopIndexMainAdapter.PagerChangeListener and records which fragment is current.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.ShopIndexMainAdapter;
import com.telrizo.glory.adapter.ShopIndexMainBottomAdapter;
import com.telrizo.glory.adapter.ShopIndexMainTopAdapter;
import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.fragment.MallSubPageFragment;
import com.telrizo.glory.presenter.ShopIndexPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IShopIndexView;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class MallActivity extends BaseActivity implements ShopIndexMainAdapter.PagerChangeListener, IShopIndexView {

    @BindView(R.id.img_back)
    ImageView img_back;
    @BindView(R.id.rv)
    RecyclerView rv;
    private VirtualLayoutManager virtualLayoutManager;
    private DelegateAdapter delegateAdapter;
    private ShopIndexMainAdapter mainAdapter;
    private ShopIndexMainTopAdapter mainTopAdapter;
    private ShopIndexMainBottomAdapter mainBottomAdapter;
    /**
     * Tab titles. Their order also sets each fragment's index.
     */
    private List<String> data = new ArrayList<>();

    private MallSubPageFragment currentFragment;
    /**
     * Kept in the same order as data, so a position from pagerChange maps straight to its
     * fragment.
     */
    private List<MallSubPageFragment> fragments = new ArrayList<>();
    public static int rvYPosition = -10000;
    public boolean innerCanScroll = true;
    public boolean isStick = false;
    public StoreInfoBean bean;
    private float downX;
    private float downY;
    private int yCriticalPoint;
    private ShopIndexPresenter presenter;
    private String shopID;

    @Override
    protected int layoutId() {
        return R.layout.activity_mall;
    }

    @Override
    protected void initViews() {
        Intent intent = getIntent();
        // The store id is passed both to the presenter and to every sub-page fragment.
        shopID = intent.getStringExtra("store_id");
        presenter = new ShopIndexPresenter(this);
        // The list is not built here, because the adapters need the bean that this request
        // returns.
        presenter.loadShopInfo(shopID, Utils.getToken(this));
    }

    @OnClick(R.id.img_back)
    public void onCick(View view) {
        finish();
    }

    private void initRv() {
        // The three titles give fragment indexes 0, 1 and 2 in the loop below.
        data.add("首页");
        data.add("商品");
        data.add("活动");
        virtualLayoutManager = new VirtualLayoutManager(this);
        rv.setLayoutManager(virtualLayoutManager);
        delegateAdapter = new DelegateAdapter(virtualLayoutManager);
        rv.setAdapter(delegateAdapter);
        rv.setNestedScrollingEnabled(true);
        int statusBarHeight = 0;
        // Looks up the system dimension status_bar_height. If it is not found, resourceId is 0 and
        // statusBarHeight stays 0.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        DisplayMetrics dm = getApplicationContext().getResources().getDisplayMetrics();

        for (int i = 0; i < data.size(); i++) {
            fragments.add(MallSubPageFragment.newInstance(shopID, i));
        }
        // 顶部区域固定高度 96dp
        int height = (int) ((96 * dm.density) + 0.5f);
        mainTopAdapter = new ShopIndexMainTopAdapter(this, bean);
        // The bottom area gets the screen height minus the status bar and the 96dp top. Example: a
        // 1920px screen at density 3 with a 72px status bar gives a top of 288 (288.5 truncated),
        // leaving 1920 - 72 - 288 = 1560.
        mainBottomAdapter = new ShopIndexMainBottomAdapter(this, getSupportFragmentManager(), data, bean, fragments, dm.heightPixels - statusBarHeight - height);
        // The order of addAdapter sets the vertical order, with the top block first and the tabbed
        // area below it.
        delegateAdapter.addAdapter(mainTopAdapter);
        delegateAdapter.addAdapter(mainBottomAdapter);


    }


    @Override
    public void pagerChange(int fragmentPosition) {
        // fragmentPosition indexes fragments directly, so it must be 0, 1 or 2, or get throws
        // IndexOutOfBoundsException.
        currentFragment = fragments.get(fragmentPosition);
    }

    @Override
    public void onLoadShopInfoSuccess(StoreInfoBean bean) {
        Logger.e(bean.getMsg());
        // The bean is stored before initRv, because both adapters are built from this field.
        this.bean = bean;
        initRv();
    }

    @Override
    public void onLoadShopInfoFailed(String message) {

    }
}
