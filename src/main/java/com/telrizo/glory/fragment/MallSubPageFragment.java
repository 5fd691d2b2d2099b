/*
 * Holds one page of a shop's pager. Page 0 shows the shop index from the hosting MallActivity at
 * once. Pages 1 and 2 ask ProductListPresenter for the shop's products, with type 0 or 1, the
 * first time they are visible once their view exists. onViewCreated and setUserVisibleHint set the
 * flags isViewCreated and isUIVisible in either order, and lazyLoad clears both after starting a
 * load. Results come back through onLoadShopListSuccess or onLoadShopListFailed, which close the
 * progress shown at request time, and the follow and cart presenters built in init are handed to
 * the product adapter.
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

public class MallSubPageFragment extends BaseFragment implements IProductListView,AddShopCarView,DetailGuanzhuView,DetailQuXiaoGuanzhuView {

    /**
     * Read from the arguments in init; shopID goes into the product request and position picks
     * what the page shows.
     */
    private String shopID;
    private int position;
    private ProductListPresenter productListPresenter;
    public ShopListGuanzhuPresenter mShopListGuanzhuPresenter;
    public ShopListQuXiaoGuanzhuPresenter mShopListQuXiaoGuanzhuPresenter;
    public LikeAddShopCarPresenter mAddShopCarPresenter;
    public int mListIsLogin;
    public String mSort;
    Unbinder unbinder;
    public String mOd;
    //    列表过度加载
    private boolean isViewCreated; // 界面是否已创建完成
    private boolean isUIVisible; // 界面是否可见
    public String mMinId;
    public int mNumber;
    public String mIfVal;
    public boolean isRefresh = false;

    private int isDiscount = 0;
    private ShopProductsPagerListAdapter productListAdapter;

    private List<ShopListBean.GoodsBean> mGoodsBeen = new ArrayList<>();
    /**
     * Both values go into the arguments bundle, which Android keeps across fragment recreation;
     * with no arguments, init leaves shopID null and position 0.
     */
    public static MallSubPageFragment newInstance(String shopID, int position) {
        MallSubPageFragment fragment = new MallSubPageFragment();
        Bundle args = new Bundle();
        args.putString("shopID", shopID);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }


    @BindView(R.id.recyclerView)RecyclerView mRv;

    private  int height;
    private int if_more;

    @Override
    protected void init() {
        super.init();
        // Every presenter is built with this fragment as its view; the last three are later passed
        // to ShopProductsPagerListAdapter.
        productListPresenter=new ProductListPresenter(this);
        mShopListGuanzhuPresenter=new ShopListGuanzhuPresenter(this);
        mShopListQuXiaoGuanzhuPresenter=new ShopListQuXiaoGuanzhuPresenter(this);
        mAddShopCarPresenter=new LikeAddShopCarPresenter(this);
        if (getArguments() != null) {
            shopID = getArguments().getString("shopID");
            position = getArguments().getInt("position");
        }
        initRv();


    }

    private void initRv() {
        mRv.setNestedScrollingEnabled(true);
        // Only page 0 gets an adapter here; pages 1 and 2 wait for lazyLoad.
        if (position==0)
        {
            initFirstView();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This only records creation. Loading starts from setUserVisibleHint once both flags are
        // true; a hint that came before the view is replayed here.
        isViewCreated = true;
        if (isUIVisible) {
            setUserVisibleHint(true);
        }


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Position 1 loads with type 0 and position 2 with type 1; any other position, 0 included,
        // only records that it is visible.
        if (isVisibleToUser) {
            isUIVisible = true;
            if (position==1)
            lazyLoad(0);
            else if (position==2)
            {
                lazyLoad(1);
            }
        } else {
            isUIVisible = false;
        }
    }

    /**
     * Loads at most once per created view. For example, a visible hint that arrives first sets
     * isUIVisible but finds no view; onViewCreated then sets isViewCreated and replays the hint,
     * both flags are true, the load starts and both are cleared. A later visible hint sets
     * isUIVisible again, but isViewCreated stays false, so no second request is made.
     */
    private void lazyLoad(int type) {
        if (isViewCreated && isUIVisible) {
            initProductsData(type);
            isViewCreated = false;
            isUIVisible = false;
        }
    }

    private void initFirstView() {

        mRv.setLayoutManager(new LinearLayoutManager(getContext()));
        // The host activity must be a MallActivity; its bean is read at this moment and handed to
        // the adapter.
        ShopIndexPagerListAdapter shopIndexPagerListAdapter=new ShopIndexPagerListAdapter(getContext(),((MallActivity)getActivity()).bean);
        mRv.setAdapter(shopIndexPagerListAdapter);
    }

    private void initProductsData(int type) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getContext());
        mRv.setLayoutManager(linearLayoutManager);
        // Before the first successful response productListAdapter is still null, so nothing is
        // listed until onLoadShopListSuccess installs one.
        mRv.setAdapter(productListAdapter);
        // isDiscount keeps the type of the most recent request.
        isDiscount=type;
        mSort = new String("all");
        mListIsLogin = 1;
        mNumber = 20;
        mMinId = "0";
        mOd = null;
        mIfVal = null;
        // The request starts from min id "0" with a count of 20, sort "all", login flag 1 and the
        // token from Utils; the remaining arguments are fixed empty strings or zeros.
        productListPresenter.loadShopProducts(shopID,type,0,mMinId,mNumber,mOd,mSort,mIfVal,mListIsLogin,"","",0,"",Utils.getToken(getContext()),"");
        // The progress shown here is dismissed in onLoadShopListSuccess or onLoadShopListFailed.
        show("");

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_mall_sub;
    }

    @Override
    public void onLoadShopListSuccess(ShopListBean bean) {
        dismiss();
        // With a null bean the progress is still dismissed and the list is left as it was.
        if (bean != null) {

            // Each success replaces the list reference and builds a new adapter over it, handing
            // it the three presenters created in init.
            mGoodsBeen = bean.getGoods();
            productListAdapter = new ShopProductsPagerListAdapter(getContext(),mShopListGuanzhuPresenter,mShopListQuXiaoGuanzhuPresenter,mAddShopCarPresenter,mGoodsBeen);
            mRv.setAdapter(productListAdapter);

        }
    }

    @Override
    public void onLoadShopListFailed() {
        // The progress from initProductsData is closed before the no-response toast.
        dismiss();
        Toast.makeText(getContext(), R.string.no_response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAddShopCarSuccess(AddShopCartBean bean) {

    }

    @Override
    public void onLoadAddShopCarFailed(String s) {

    }

    @Override
    public void onLoadDetailGuanzhuSuccess(ShopCarCountBean bean) {

    }

    @Override
    public void onLoadDetailGuanzhuFailed(String s) {

    }

    @Override
    public void onLoadDetailQuxiaoGuanzhuSuccess(ShopCarCountBean bean) {

    }

    @Override
    public void onLoadDetailQuXiaoGuanzhuFailed(String s) {

    }
}
