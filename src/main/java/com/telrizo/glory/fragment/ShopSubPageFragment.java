/*
 * Shows one tab of a shop page in a RecyclerView, either an index layout built from the host
 * activity's data or a product list fetched through ProductListPresenter. newInstance stores the
 * shop ID and tab position, init reads them back, and initRv builds the index layout straight away
 * for position 0. Product tabs load only through setUserVisibleHint and lazyLoad, which need both
 * isViewCreated and isUIVisible to be set. Results come back in onLoadShopListSuccess, which wraps
 * the goods in a new adapter, or in onLoadShopListFailed; the follow, unfollow and cart callbacks
 * do nothing here.
 */
package com.telrizo.glory.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.Unbinder;

import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.MallActivity;
import com.telrizo.glory.activity.base.BaseFragment;
import com.telrizo.glory.adapter.ShopIndexPagerListAdapter;
import com.telrizo.glory.adapter.ShopProductsPagerListAdapter;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.presenter.LikeAddShopCarPresenter;
import com.telrizo.glory.presenter.ProductListPresenter;
import com.telrizo.glory.presenter.ShopListGuanzhuPresenter;
import com.telrizo.glory.presenter.ShopListQuXiaoGuanzhuPresenter;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.AddShopCarView;
import com.telrizo.glory.view.IProductListView;
import com.telrizo.glory.view.product.DetailGuanzhuView;
import com.telrizo.glory.view.product.DetailQuXiaoGuanzhuView;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab page of a shop. Position 0 shows the shop index built from the host MallActivity's
 * bean. Position 1 loads all products and position 2 loads discounted products, and both load only
 * once the page is visible.
 */
public class ShopSubPageFragment extends BaseFragment implements IProductListView, AddShopCarView, DetailGuanzhuView, DetailQuXiaoGuanzhuView {

    @BindView(R.id.recyclerView)
    RecyclerView mRv;
    private String shopID;
    public String mMinId;  //已加载者的最小id
    public int mNumber;  //每次请求20个
    public String mOd;  //排序类型
    public String mSort;  //排序
    public String mIfVal;
    public int mListIsLogin;
    private ProductListPresenter productListPresenter;
    public ShopListGuanzhuPresenter mShopListGuanzhuPresenter;
    public ShopListQuXiaoGuanzhuPresenter mShopListQuXiaoGuanzhuPresenter;
    public LikeAddShopCarPresenter mAddShopCarPresenter;
    private int position;
    Unbinder unbinder;
    private ShopProductsPagerListAdapter productListAdapter;
    public boolean isRefresh = false;
    private int isDiscount = 0;//0表示全部产品1表示是优惠产品
    private int if_more;
    /**
     * Pixel height of status bar plus a 96dp title bar, set in initRv; for example, a 72px status
     * bar at density 3.0 gives 72 + (int)(96 * 3.0 + 0.5) = 72 + 288 = 360.
     */
    private int height;
    /**
     * Replaced as a whole, not appended to, by the goods list of each successful load.
     */
    private List<ShopListBean.GoodsBean> mGoodsBeen = new ArrayList<>();
    private boolean isViewCreated; //界面是否已创建完成
    private boolean isUIVisible; //是否可见状态

    /**
     * The arguments go in a Bundle so they are still there when the fragment is recreated; init
     * reads them back under the same keys.
     */
    public static ShopSubPageFragment newInstance(String shopID,int position) {
        Bundle args = new Bundle();
        args.putString("shopID", shopID);
        args.putInt("position",position);
        ShopSubPageFragment fragment = new ShopSubPageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_shop_sub;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is one half of the two-flag check in lazyLoad. A visibility hint that arrives
        // earlier loads nothing, because the view is not ready yet, so it is replayed here.
        isViewCreated = true;
        if (isUIVisible) {
            setUserVisibleHint(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Position 1 becomes lazyLoad(0) and position 2 becomes lazyLoad(1), matching the
        // isDiscount flag; position 0 loads nothing here because initRv already built its index
        // view.
        if (isVisibleToUser) {
            isUIVisible = true;
            if (position == 1){
                lazyLoad(0);
            }else if (position == 2){
                lazyLoad(1);
            }

        } else {
            // Clearing the flag keeps onViewCreated from replaying a hint that no longer holds.
            isUIVisible = false;
        }
    }

    @Override
    protected void init() {
        super.init();
        // The presenters must exist before any load, because initProductsData and
        // onLoadShopListSuccess use them; the three extra presenters are handed to each new
        // product adapter.
        productListPresenter = new ProductListPresenter(this);
        mShopListGuanzhuPresenter = new ShopListGuanzhuPresenter(this);
        mShopListQuXiaoGuanzhuPresenter = new ShopListQuXiaoGuanzhuPresenter(this);
        mAddShopCarPresenter = new LikeAddShopCarPresenter(this);
        if (getArguments() != null) {
            shopID =getArguments().getString("shopID");
            position = getArguments().getInt("position");
            }
        initRv();
    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(true);
        // The status bar height is looked up by its platform dimen name, and it stays 0 when the
        // resource id is not found.
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = 0;//状态栏高度
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = getResources().getDimensionPixelSize(resourceId);
        }
        //动态获取titleBar高度 + statusBarHeight
        height = statusBarHeight + (int) (96 * getActivity().getApplicationContext().getResources().getDisplayMetrics().density+ 0.5f);

        // Only the index tab sets its layout manager here; product tabs get a LinearLayoutManager
        // when initProductsData runs.
        if (position == 0){
            initFirstView();
            }
        }

    private void lazyLoad(int isDiscount) {
        //这里进行双重标记判断,是因为setUserVisibleHint会多次回调,并且会在onCreateView执行前回调,必须确保onCreateView加载完毕且为可见状态时才执行下列代码
        if (isViewCreated && isUIVisible) {
            initProductsData(isDiscount);
            //数据加载完毕,恢复标记,防止重复加载
            isViewCreated = false;
            isUIVisible = false;
            }
    }

    private void initFirstView() {
        VirtualLayoutManager mLayoutManager = new VirtualLayoutManager(getContext());
        mRv.setLayoutManager(mLayoutManager);
        // The host activity must be a MallActivity, or this cast throws ClassCastException.
        ShopIndexPagerListAdapter adapter = new ShopIndexPagerListAdapter(getContext(), ((MallActivity)getActivity()).bean);
        mRv.setAdapter(adapter);
    }


    /**
     * Resets paging to the first request: min id "0", 20 items, sort "all", and no order type or
     * filter value. The request goes out with offset 0 and the current token.
     */
    private void initProductsData(int isDiscount) {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        mRv.setLayoutManager(linearLayoutManager);
        mRv.setAdapter(productListAdapter);

        this.isDiscount = isDiscount;
        mSort = new String("all");
        mListIsLogin = 1;
        mNumber = 20;
        mMinId = "0";
        mOd = null;
        mIfVal = null;
        productListPresenter.loadShopProducts(shopID, isDiscount, 0, mMinId, mNumber, mOd, mSort, mIfVal, mListIsLogin, "", "", 0, "",Utils.getToken(getContext()),"");
        // The progress dialog is closed in onLoadShopListSuccess or onLoadShopListFailed.
        show("");
    }

    @Override
    public void onLoadShopListSuccess(ShopListBean shopListBean) {
        dismiss();
        if (shopListBean != null) {
            // A null bean changes nothing, so the list keeps whatever it showed before.
            mGoodsBeen = shopListBean.getGoods();
            productListAdapter = new ShopProductsPagerListAdapter(getContext(), mShopListGuanzhuPresenter, mShopListQuXiaoGuanzhuPresenter, mAddShopCarPresenter, mGoodsBeen);
            mRv.setAdapter(productListAdapter);
        }
    }

    @Override
    public void onLoadShopListFailed() {
        dismiss();
        // A failure only shows a toast, so the list and adapter stay as they were.
        Toast.makeText(getContext(), R.string.no_response, Toast.LENGTH_SHORT).show();
    }

    /**
     * The follow, unfollow and add-to-cart results are reported to this fragment, but they are
     * ignored here.
     */
    @Override
    public void onLoadDetailGuanzhuSuccess(ShopCarCountBean bean) {
        
    }

    @Override
    public void onLoadDetailGuanzhuFailed(String message) {
        
    }

    @Override
    public void onLoadDetailQuxiaoGuanzhuSuccess(ShopCarCountBean bean) {
        
    }

    @Override
    public void onLoadDetailQuXiaoGuanzhuFailed(String message) {
        
    }

    @Override
    public void onLoadAddShopCarSuccess(AddShopCartBean bean) {
        
    }

    @Override
    public void onLoadAddShopCarFailed(String message) {
        
    }
}
