/*
 * Drives a product list screen: it builds a query from the launch extras and the chosen sort, asks
 * ProductListPresenter for a page, and shows the answer in a RecyclerView with a filter drawer on
 * the right. Every load, whether the first page, a pull-to-refresh, a sort change or the next
 * page, goes through loadHomeInfo with the same shared fields (mSort, mOd, mMinId, mIfVal, prop
 * and others), so the query changes by setting those fields and then calling refush or loadMore.
 * Results come back through onLoadShopListSuccess or onLoadShopListFailed. The isRefresh flag and
 * the refresh spinner decide whether the old rows are dropped first, and if_more from the response
 * turns paging in the scroll listener on or off. The drawer view is rebuilt from each successful
 * response, and its adapter reports chosen filter values through setupShowListStrCallBack, which
 * rewrites prop for the next request.
 */
package com.telrizo.glory.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.ProductListAdapter;
import com.telrizo.glory.adapter.RightSideslipLayRvAdapter;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.presenter.LikeAddShopCarPresenter;
import com.telrizo.glory.presenter.ProductListPresenter;
import com.telrizo.glory.presenter.ShopListGuanzhuPresenter;
import com.telrizo.glory.presenter.ShopListQuXiaoGuanzhuPresenter;
import com.telrizo.glory.utils.PopupWindowUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.AddShopCarView;
import com.telrizo.glory.view.IProductListView;
import com.telrizo.glory.view.product.DetailGuanzhuView;
import com.telrizo.glory.view.product.DetailQuXiaoGuanzhuView;
import com.telrizo.glory.widget.RightSideslipLay;
import com.diycoder.library.listener.ScrollListener;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as the view for four presenters and as the popup callback of the drawer adapter, so list
 * loads, follow and unfollow results, add-to-cart results and filter picks all arrive as calls on
 * this one activity.
 */
public class ProductListActivity extends BaseActivity implements View.OnClickListener,

                                                                  IProductListView, AddShopCarView,
                                                                  DetailGuanzhuView,
                                                                  DetailQuXiaoGuanzhuView,
                                                                  RightSideslipLayRvAdapter.ShowPopCallBack {


    //综合、销量、价格、筛选切换
    @BindView(R.id.sort_zonghe)
    RadioButton mSortZonghe;
    @BindView(R.id.sort_range)
    RadioButton mSortRange;
    @BindView(R.id.sort_price)
    RadioButton mSortPrice;
    @BindView(R.id.sort_filter)
    RadioButton mSortFilter;
    @BindView(R.id.zonghe_iv)
    ImageView mZongheIv;
    @BindView(R.id.arrow4)
    ImageView mArrow4;
    @BindView(R.id.rv_credit_sort)
    RecyclerView mRvCreditSort;
    @BindView(R.id.shop_list_back)
    ImageView mIvBack;
    @BindView(R.id.drawer_layout)
    DrawerLayout mDrawerLayout;
    @BindView(R.id.nav_view)
    LinearLayout mNavView;
    @BindView(R.id.shop_list_title)
    TextView mShopListTitle;
    @BindView(R.id.shop_list_refresh)
    SwipeRefreshLayout mShopListRefresh;
    @BindView(R.id.sales_iv)
    ImageView mSalesIv;
    @BindView(R.id.price_iv)
    ImageView mPriceIv;
    /**
     * Filter drawer content; each successful list load removes it from mNavView and adds a new
     * instance in its place.
     */
    private RightSideslipLay menuHeaderView;
    private String mTitle;

    private ProductListAdapter productListAdapter;
    /**
     * Offset of the next page: starts at 0, grows by 20 on each load-more and goes back to 0 on
     * every refresh; its string form is sent as mMinId.
     */
    private int pageNum = 0;//记录已经加载多少条了
    private String min_order_id = "0";
    private MyScrollListener scrollListtener;
    /**
     * Direction toggles for the sales and price tabs: true means the next tap sorts descending and
     * false means ascending; each flips on every tap and keeps its value when another tab is
     * chosen.
     */
    private boolean isShowRangeUp = true;
    private boolean isShowPriceUp = true;

    //排序    分类-综合统统传默认
    public int mCate_id;
    /**
     * Sort key sent with each request; onLoadMore also uses it to pick which field of the last row
     * becomes mIfVal.
     */
    public String mSort;
    /**
     * Value of the active sort field taken from the last loaded row by onLoadMore; null on the
     * first request.
     */
    public String mIfVal;
    public String mOd;
    //搜索关键字
    public String mKeyword;
    public String price;
    public int locationId;
    /**
     * Colon-joined filter values built by setupShowListStrCallBack; null until the first pick, and
     * read only when the next request is sent.
     */
    public String prop;
    public int mListIsLogin;
    public int mNumber;
    /**
     * Paging start sent to the presenter: "0" for the first load and for refreshes, then "20",
     * "40" and so on from onLoadMore.
     */
    public String mMinId;
    /**
     * The comprehensive, sales and price tab handlers each set exactly one of these flags;
     * clearTextColor reads them to style the tabs, and all three start false, so every tab is grey
     * before the first tap.
     */
    public boolean isZongHe;
    public boolean isSales;
    public boolean isPrice;
    private String mCb_id;//商铺id


    public ProductListPresenter productListPresenter;
    public ShopListGuanzhuPresenter mShopListGuanzhuPresenter;
    public ShopListQuXiaoGuanzhuPresenter mShopListQuXiaoGuanzhuPresenter;
    public LikeAddShopCarPresenter mAddShopCarPresenter;
    /**
     * if_more from the latest response; 1 lets onLoadMore fetch another page.
     */
    private int if_more;
    private CallBackAllData2 mCallBackAllCateData2;
    /**
     * When true, the next successful response clears the adapter before the new rows go in; it is
     * reset only in onLoadShopListSuccess, so a failed load leaves it set for the next success.
     */
    public boolean isRefresh = false;

    @Override
    protected int layoutId() {
        return R.layout.activity_product_list;
    }


    @Override
    protected void initViews() {
        // Must run before initRv: it creates the presenters that initRv hands to
        // ProductListAdapter, which would otherwise get null.
        initFirstData();

        initRv();

        setListen();

        initTit();

        initRefresh();

    }

    private void initRefresh() {
        mShopListRefresh.setOnRefreshListener(mOnRefreshListener);
    }

    private void initRv() {
        mRvCreditSort.setHasFixedSize(true);
        productListAdapter = new ProductListAdapter(this, mShopListGuanzhuPresenter,
                mShopListQuXiaoGuanzhuPresenter, mAddShopCarPresenter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRvCreditSort.setLayoutManager(layoutManager);
        mRvCreditSort.setAdapter(productListAdapter);
        // Kept in a field because the success handler and onLoadMore switch its paging on and off
        // through setLoadMore.
        scrollListtener = new MyScrollListener(layoutManager);
        mRvCreditSort.addOnScrollListener(scrollListtener);
    }

    private void initFirstData() {
        //隐藏列表控件
        mRvCreditSort.setVisibility(View.GONE);
        isSales = false;
        isZongHe = false;
        isPrice = false;
        mSort = new String("all");//默认
        mListIsLogin = 1;//商品列表传递 1
        mNumber = 20;//本页面请求20个数据
        mMinId = "0";
        mOd = null;
        mIfVal = null;


        // cate_id defaults to 0 when absent; title, keyword and cb_id stay null when absent, and
        // title and keyword later override the shown title.
        Intent intent = getIntent();
        mCate_id = intent.getIntExtra("cate_id", 0);

        mTitle = intent.getStringExtra("title");
        mKeyword = intent.getStringExtra("keyword");
        mCb_id = intent.getStringExtra("cb_id");
        productListPresenter = new ProductListPresenter(this);
        mShopListGuanzhuPresenter = new ShopListGuanzhuPresenter(this);
        mShopListQuXiaoGuanzhuPresenter = new ShopListQuXiaoGuanzhuPresenter(this);
        mAddShopCarPresenter = new LikeAddShopCarPresenter(this);

        // The success handler uses productListAdapter and scrollListtener, which initRv creates
        // only after this call, so this relies on the result arriving after initViews has
        // finished.
        productListPresenter.loadHomeInfo(mCate_id, mMinId, mNumber, mOd, mSort, mIfVal, mListIsLogin, mKeyword, price,
                locationId, prop, Utils.getToken(this), mCb_id);
        //加载显示
        show("");
    }

    /**
     * Restarts paging at offset 0 with the current sort and filter fields and marks the response
     * to replace the list.
     */
    public void refush() {
        show("");
        isRefresh = true;
        mMinId = "0";
        pageNum = 0;
        productListPresenter.loadHomeInfo(mCate_id, mMinId, mNumber, mOd, mSort, mIfVal, mListIsLogin, mKeyword, price,
                locationId, prop, Utils.getToken(this), mCb_id);

    }

    /**
     * Sends mMinId and mIfVal as already advanced by MyScrollListener.onLoadMore; unlike refush it
     * leaves isRefresh alone, so the existing rows are not cleared.
     */
    private void loadMore() {
        Logger.e("mMinId:" + mMinId);
        productListPresenter.loadHomeInfo(mCate_id, mMinId, mNumber, mOd, mSort, mIfVal, mListIsLogin, mKeyword, price,
                locationId, prop, Utils.getToken(this), mCb_id);
    }


    private void setListen() {
        mSortZonghe.setOnClickListener(this);
        mSortRange.setOnClickListener(this);
        mSortPrice.setOnClickListener(this);
        mSortFilter.setOnClickListener(this);
        mIvBack.setOnClickListener(this);
        mPriceIv.setOnClickListener(this);
        mSalesIv.setOnClickListener(this);
    }

    private void initTit() {
        mSortZonghe.setText("综合");
        mSortRange.setText("销量");
        mSortPrice.setText("价格");
        mSortFilter.setText("筛选");
    }

    //重置颜色
    public void clearTextColor() {
        //综合选中
        if (isZongHe) {
            // The three flags are checked one after another; with all false, each else branch
            // greys its own tab, and with one true, that branch also greys the other two tabs.
            mSortZonghe.setTextColor(getResources().getColor(R.color.text_black));
            mSortZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mSortRange.setTextColor(getResources().getColor(R.color.grey1));
            mSortRange.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mSortPrice.setTextColor(getResources().getColor(R.color.grey1));
            mSortPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        } else {
            mSortZonghe.setTextColor(getResources().getColor(R.color.grey1));
            mSortZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //销量选中
        if (isSales) {
            // The sales and price branches turn the comprehensive triangle white, which overrides
            // the red that clearArrow or clearArrow2 set just before in onClick.
            mZongheIv.setImageResource(R.drawable.white_daosanjiao);
            mSortZonghe.setTextColor(getResources().getColor(R.color.grey1));
            mSortZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mSortRange.setTextColor(getResources().getColor(R.color.text_black));
            mSortRange.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

            mSortPrice.setTextColor(getResources().getColor(R.color.grey1));
            mSortPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        } else {
            mSortRange.setTextColor(getResources().getColor(R.color.grey1));
            mSortRange.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
        //价格选中
        if (isPrice) {
            mZongheIv.setImageResource(R.drawable.white_daosanjiao);

            mSortZonghe.setTextColor(getResources().getColor(R.color.grey1));
            mSortZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mSortRange.setTextColor(getResources().getColor(R.color.grey1));
            mSortRange.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

            mSortPrice.setTextColor(getResources().getColor(R.color.text_black));
            mSortPrice.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        } else {
            mSortPrice.setTextColor(getResources().getColor(R.color.grey1));
            mSortPrice.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    //清除筛选的 箭头 bg色
    public void clearArrow(boolean isBlack) {

        // Black marks the descending sales sort (first tap) and red the ascending one; only the
        // sales arrow changes here, so the price arrow keeps its last colour.
        if (isBlack) {
            mSalesIv.setImageResource(R.drawable.icon_jiantou_hei);
        } else {
            mSalesIv.setImageResource(R.drawable.icon_jiantou_hong);
        }
        mZongheIv.setImageResource(R.drawable.red_daosanjiao);
    }

    public void clearArrow2(boolean isBlack) {
        if (isBlack) {
            mPriceIv.setImageResource(R.drawable.icon_jiantou_hei);
        } else {
            mPriceIv.setImageResource(R.drawable.icon_jiantou_hong);
        }
        mZongheIv.setImageResource(R.drawable.red_daosanjiao);
    }

    //商品列表数据加载成功后
    @Override
    public void onLoadShopListSuccess(ShopListBean bean) {
        dismiss();
        mRvCreditSort.setVisibility(View.VISIBLE);
        // Both clears can run for one response: a pull-to-refresh sets the spinner and isRefresh.
        // This branch also stops the spinner, and the next one covers loads started through refush
        // or a sort tab.
        if (mShopListRefresh.isRefreshing()) {
            productListAdapter.getDataList().clear();
            productListAdapter.notifyDataSetChanged();
            mShopListRefresh.setRefreshing(false);
        }
        if (isRefresh) {
            productListAdapter.getDataList().clear();
            productListAdapter.notifyDataSetChanged();
            isRefresh = false;
        }
        // Rows are cleared above only for refresh loads, so a load-more response reaches
        // setDataList while the adapter still holds the earlier rows.
        if (bean != null) {
            // Drawer setup by which lists are empty. With categories and properties, the drawer is
            // built from the bean and shows the property list. With only properties, it shows that
            // list and hides mAll_cart_rl. With categories, properties and addresses all empty, it
            // is built from null. With only addresses, both sections are hidden. With categories
            // but no properties, it is built from the bean and the new view keeps its own
            // visibility.
            if (bean.getCate_list().size() == 0 || bean.getProp().size() == 0) {
                if (bean.getCate_list().size() == 0) {
                    //只有属性不为空
                    if (bean.getProp().size() != 0) {
                        initDrawLayout(bean);
                        menuHeaderView.mAll_cart_rl.setVisibility(View.GONE);
                        menuHeaderView.mRecyclerView.setVisibility(View.VISIBLE);
                    } else {
                        //三个都为空了
                        if (bean.getAddr_list().size() == 0) {
                            initDrawLayout(null);
                            menuHeaderView.mAll_cart_rl.setVisibility(View.GONE);
                            menuHeaderView.mRecyclerView.setVisibility(View.GONE);
                        } else {
                            //只有地址不为空
                            initDrawLayout(bean);
                            menuHeaderView.mAll_cart_rl.setVisibility(View.GONE);
                            menuHeaderView.mRecyclerView.setVisibility(View.GONE);

                        }
                    }
                } else {
                    //分类不为空，属性为空
                    initDrawLayout(bean);
                }
            } else {
                //分类和属性都不为空
                initDrawLayout(bean);
                menuHeaderView.mRecyclerView.setVisibility(View.VISIBLE);
            }

            //标题
            mShopListTitle.setText(bean.getTitle());
            //不为空展示搜索关键字--标题
            if (!TextUtils.isEmpty(mKeyword)) {

                // The order of the setText calls gives the precedence: a passed title beats the
                // search keyword, which beats the title in the response.
                mShopListTitle.setText(mKeyword);
            }
            //不为空展示传入的标题
            if (!TextUtils.isEmpty(mTitle)) {

                mShopListTitle.setText(mTitle);
            }
            //goods    即商品列表

            productListAdapter.setDataList(bean.getGoods());
            //if_more标识是否还有更多数据
            if_more = bean.getIf_more();

            // An if_more of 1 lets scrolling to the end fetch another page; any other value stops
            // paging and tells the adapter there is no more data.
            if (if_more == 1) {

                scrollListtener.setLoadMore(true);
                productListAdapter.setHasMoreData(true);
            } else {

                scrollListtener.setLoadMore(false);
                productListAdapter.setHasMoreData(false);
            }

        } else {
            // A null bean also ends paging and leaves the title and the drawer as they were.
            scrollListtener.setLoadMore(false);
            productListAdapter.setHasMoreData(false);


        }

    }

    //创建右侧筛选菜单
    private void initDrawLayout(ShopListBean bean) {
        // Locked closed, the drawer can't be swiped open by the user; openMenu still opens it when
        // the filter tab is tapped.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED,
                Gravity.RIGHT);
        // Every successful load replaces the menu view in mNavView with a new one, and the menu
        // callbacks are rewired to it.
        mNavView.removeView(menuHeaderView);
        menuHeaderView = new RightSideslipLay(this, bean);
        mNavView.addView(menuHeaderView);
        menuHeaderView.setCloseMenuCallBack(new RightSideslipLay.CloseMenuCallBack() {
            @Override
            public void setupCloseMean() {
                closeMenu();
            }
        });
        // The popup callback is wired only when the new drawer has an adapter; picks in that
        // adapter then reach setupShowListStrCallBack.
        if (menuHeaderView.mRightSideslipLayRvAdapter != null) {
            menuHeaderView.mRightSideslipLayRvAdapter.setShowPopCallBack(this);
        }

    }

    /**
     * Invoked through the close callback that initDrawLayout sets on each new drawer view.
     */
    public void closeMenu() {
        mDrawerLayout.closeDrawer(Gravity.END);
    }

    //打开筛选
    public void openMenu() {
        mDrawerLayout.openDrawer(Gravity.END);
    }

    @Override
    public void onLoadShopListFailed() {
        // Stops the swipe spinner and the dialog but keeps the current rows; isRefresh and the
        // paging fields stay as they were before the request.
        mShopListRefresh.setRefreshing(false);
        dismiss();
        Toast.makeText(this, R.string.no_response, Toast.LENGTH_SHORT).show();
    }

    //关注成功
    @Override
    public void onLoadDetailGuanzhuSuccess(ShopCarCountBean bean) {

        if (bean == null) {
            return;
        }
        // Shows the response message after a fixed prefix; a null bean shows nothing.
        Toast.makeText(this, "关注" + bean.getMsg(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadDetailGuanzhuFailed(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    //取消关注
    @Override
    public void onLoadDetailQuxiaoGuanzhuSuccess(ShopCarCountBean bean) {

        if (bean == null) {
            return;
        }
        Toast.makeText(this, "已取消关注", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onLoadDetailQuXiaoGuanzhuFailed(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadAddShopCarSuccess(AddShopCartBean bean) {

    }

    @Override
    public void onLoadAddShopCarFailed(String message) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.shop_list_back:

                finish();

                break;
            // Tapping this tab selects it and resets the sort to all with no direction, but sends
            // no request; the list reloads only when an entry in the popup is picked.
            case R.id.sort_zonghe:   //1.弹出气泡
                //点击完变色  另一个颜色
                isZongHe = true;
                isSales = false;
                isPrice = false;
                clearTextColor();
                //点综合，排序恢复all
                mSort = "all";
                mOd = null;
                mRvCreditSort.scrollToPosition(0);
                final List<String> items = new ArrayList<String>();
                items.add("综合排序");
                items.add("评论数(从高到低)");
                final PopupWindowUtil popupWindow = new PopupWindowUtil(this, items);
                popupWindow.setItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                        popupWindow.dismiss();
                        String titZongHe = items.get(position);
                        // The first two characters of the picked label choose the sort and become
                        // the tab text: position 0, "综合排序", gives "综合" and mSort "all"; position
                        // 1, "评论数(从高到低)", gives "评论" and mSort "comments".
                        String newTitZongHe = titZongHe.substring(0, 2);
                        mSortZonghe.setText(newTitZongHe);
                        isRefresh = true;
                        if ("新品".equals(newTitZongHe)) {

                            show("");
                            mSort = "show_time";

                            //refush()  管刷新
                            refush();
                            mRvCreditSort.scrollToPosition(0);

                        }else if ("评论".equals(newTitZongHe)) {

                            show("");
                            mSort = "comments";

                            //refush()  管刷新
                            refush();
                            mRvCreditSort.scrollToPosition(0);

                        } else if ("综合".equals(newTitZongHe)) {

                            // 综合
                            show("");
                            mSort = "all";

                            //refush()  管刷新
                            refush();
                            mRvCreditSort.scrollToPosition(0);

                        }

                    }
                });
                PopupWindowUtil.window.setOnDismissListener(new PopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {

                    }

                });
                popupWindow.show(v, 8);


                break;
            case R.id.sort_range:

                show("");
                isZongHe = false;
                isSales = true;
                isPrice = false;
                isRefresh = true;
                // The first tap sorts by sales descending, the next ascending, and so on; the
                // arrow is set before clearTextColor so that clearTextColor can then whiten the
                // comprehensive triangle.
                if (isShowRangeUp) {
                    mSort = "sales";
                    mOd = "desc";
                    clearArrow(true);
                    //刷新
                    refush();
                    isShowRangeUp = false;
                } else {
                    mSort = "sales";
                    mOd = "asc";
                    clearArrow(false);
                    //刷新
                    refush();
                    isShowRangeUp = true;
                }
                // Jumps to the top because the refreshed list starts again from the first row.
                mRvCreditSort.scrollToPosition(0);

                //颜色变化
                clearTextColor();

                break;
            case R.id.sort_price:

                isSales = false;
                isZongHe = false;
                isPrice = true;
                show("");
                isRefresh = true;
                // Same two-state toggle as the sales tab, using mSort "money", isShowPriceUp and
                // the price arrow.
                if (isShowPriceUp) {
                    mSort = "money";
                    mOd = "desc";
                    clearArrow2(true);
                    //刷新
                    refush();
                    isShowPriceUp = false;
                } else {
                    mSort = "money";
                    mOd = "asc";
                    clearArrow2(false);
                    //刷新
                    refush();
                    isShowPriceUp = true;
                }

                //造成重新加载   应该定位在顶部
                mRvCreditSort.scrollToPosition(0);

                //清除颜色
                clearTextColor();

                break;
            case R.id.sort_filter:

                //清除颜色
                clearTextColor();

                // Restyles the tabs from the current flags, which this branch leaves unchanged,
                // and greys only its own text before opening the drawer.
                mSortFilter.setTextColor(getResources().getColor(R.color.grey1));
                openMenu();

                break;
        }
    }

    ///筛选二级分类
    public interface CallBackAllData2 {

        /**
         * Implemented by the drawer view, which onActivityResult registers before passing it the
         * category returned from another screen.
         */
        void onFilterAllCateData(ShopListBean.CateListBean listBean);

    }

    //动态拼接字段
    Map<String, String> propMap = new HashMap<>();

    @Override
    public void setupShowListStrCallBack(ShopListBean.PropBean.ListBean listBean, String str) {
        // Rebuilds prop from scratch on each pick: an empty str stores the value of listBean under
        // its id, and a non-empty str removes the entry whose key equals str.
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(str)) {
            propMap.remove(str);
        } else {
            propMap.put(listBean.getId(), listBean.getStr());
        }
        // Values are joined with ':' in HashMap iteration order, which need not match the
        // insertion order; for example, entries a→x and b→y can give either "x:y" or "y:x".
        for (String key : propMap.keySet()) {
            if (TextUtils.isEmpty(sb.toString())) {
                sb.append(propMap.get(key));
            } else {
                sb.append(":");
                sb.append(propMap.get(key));
            }
        }
        // Only stored here; the new filter takes effect on the next loadHomeInfo call.
        prop = sb.toString();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 carries a serializable category under "cate_list_data"; the drawer view
        // currently on screen is registered as receiver first, so the category goes to that
        // instance.
        if (requestCode == 2) {
            if (data != null) {
                ShopListBean.CateListBean cateListBean = (ShopListBean.CateListBean) data.getSerializableExtra("cate_list_data");
                // Passing menuHeaderView here compiles only because RightSideslipLay implements
                // CallBackAllData2.
                setAllCateCallBack2(menuHeaderView);
                mCallBackAllCateData2.onFilterAllCateData(cateListBean);
            }
        }
    }

    public void setAllCateCallBack2(CallBackAllData2 callBackAllData) {
        mCallBackAllCateData2 = callBackAllData;
    }

    /**
     * 刷新
     */
    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Same reset as refush but without show, since the SwipeRefreshLayout spinner already
            // shows progress; this listener is created with the activity object, so it exists
            // before initRefresh registers it.
            isRefresh = true;
            mMinId = "0";
            pageNum = 0;
            productListPresenter.loadHomeInfo(mCate_id, mMinId, mNumber, mOd, mSort, mIfVal, mListIsLogin, mKeyword, price,
                    locationId, prop, Utils.getToken(ProductListActivity.this), mCb_id);

        }
    };

    /**
     * Turns the end-of-list signal from the library scroll listener into a page request; the
     * success handler and onLoadMore switch it with setLoadMore according to if_more.
     */
    class MyScrollListener extends ScrollListener {
        public MyScrollListener(RecyclerView.LayoutManager layoutManager) {
            super(layoutManager);
        }

        @Override
        public void onLoadMore() {
            if (if_more == 1) {
                // For example, after the first page pageNum goes from 0 to 20 and mMinId becomes
                // "20"; the next call gives 40 and "40", in steps equal to the 20 rows requested
                // per page.
                pageNum = pageNum + 20;
                mMinId = "" + pageNum;
                //按当前排序取最后一条数据的对应字段作为分页依据
                if ("all".equals(mSort)) {
                    // mIfVal becomes the last loaded row's value for the active sort key, such as
                    // its price under "money"; a mSort other than these five keeps the previous
                    // mIfVal.
                    mIfVal = productListAdapter.getItemData(productListAdapter.getDataList().size() - 1).getAdd_time();
                } else if ("money".equals(mSort)) {
                    mIfVal = productListAdapter.getItemData(productListAdapter.getDataList().size() - 1).getPrice();
                } else if ("sales".equals(mSort)) {
                    mIfVal = productListAdapter.getItemData(productListAdapter.getDataList().size() - 1).getSales();
                } else if ("comments".equals(mSort)) {
                    mIfVal = productListAdapter.getItemData(productListAdapter.getDataList().size() - 1).getComments();
                } else if ("show_time".equals(mSort)) {
                    mIfVal = productListAdapter.getItemData(productListAdapter.getDataList().size() - 1).getShow_time();
                }
                loadMore();
            } else {
                // Reached when the last response had an if_more other than 1; turns off further
                // paging and the adapter's more-data state.
                scrollListtener.setLoadMore(false);
                productListAdapter.setHasMoreData(false);
            }

        }
    }

}
