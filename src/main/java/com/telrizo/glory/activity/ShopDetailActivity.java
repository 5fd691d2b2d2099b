/*
 * Shows one product's detail screen as three pages (goods, details, reviews) in a pager under a
 * tab strip, loading the product by the "id" intent extra through ShopDetailPresenter. initViews
 * registers for EventBus, creates the presenter and starts the load, then builds the pager; the
 * presenter answers through the IShopDetailView callbacks below. A loaded bean is rebroadcast on
 * EventBus to the fragments, and GoodsInfoFragment reports the chosen spec, quantity and goods
 * type back through its callback interfaces. Those values feed addCart when the buy or cart button
 * is pressed. The cart badge is reloaded on every resume and on every EventBusBean, including the
 * one this class posts after a successful add.
 */
package com.telrizo.glory.activity;

import android.animation.ArgbEvaluator;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.adapter.ItemTitlePagerAdapter;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopDetailBean;
import com.telrizo.glory.fragment.shopdetail.GoodsCommentFragment;
import com.telrizo.glory.fragment.shopdetail.GoodsDetailWebFragment;
import com.telrizo.glory.fragment.shopdetail.GoodsInfoFragment;
import com.telrizo.glory.presenter.ShopDetailPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IShopDetailView;
import com.telrizo.glory.widget.BadgeView;
import com.telrizo.glory.widget.NoScrollViewPager;
import com.telrizo.glory.widget.RightPopWindow;
import com.gxz.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Implements the presenter's view callbacks and four GoodsInfoFragment callbacks; through them the
 * fragment sets mSpecId, count and isService, which the cart and buy clicks then send.
 */
public class ShopDetailActivity extends BaseActivity implements IShopDetailView, GoodsInfoFragment.CallBackValue, GoodsInfoFragment.CallBackValueService, GoodsInfoFragment.CallBackValueService2, GoodsInfoFragment.CallBackAllComment {
    //标签栏
    public PagerSlidingTabStrip psts_tabs;
    //内容viewpager
    public NoScrollViewPager vp_content;
    /**
     * Pages 0, 1 and 2 of vp_content in that order; kept as fields so the page listener and
     * goToAllComment can reach the review page.
     */
    public GoodsInfoFragment mGoodsInfoFragment;
    public GoodsDetailWebFragment mGoodsDetailFragment;
    public GoodsCommentFragment mGoodsCommentFragment;
    @BindView(R.id.detail_buy_now)
    TextView mDetailBuyNow;
    @BindView(R.id.detail_add_shopcart)
    TextView mDetailAddShopcart;
    @BindView(R.id.detail_to_mall_ll)
    LinearLayout mDetailToMallLl;
    @BindView(R.id.detail_to_shopcart_ll)
    LinearLayout mDetailToShopcartLl;
    @BindView(R.id.detail_to_custom_service_ll)
    LinearLayout mDetailToCustomServiceLl;
    @BindView(R.id.detail_goto_shopcart)
    ImageView mDetailGotoShopcart;
    @BindView(R.id.detail_iv_mall)
    ImageView mDetailIvMall;
    @BindView(R.id.detail_tv_mall)
    TextView mMallTv;
    @BindView(R.id.ll_shopdetail_pop)
    RelativeLayout ll_shopdetail_pop;
    @BindView(R.id.ll_back)
    RelativeLayout mBackll;
    @BindView(R.id.shopdetail_pop_iv)
    ImageView popIv;
    private LinearLayout lt_psts_tabs;
    private String mId;
    /**
     * Holds the empty bean made in initViews until loadShopDetailInfo replaces it with the loaded
     * one.
     */
    public ShopDetailBean mShopDetailBean;
    private ShopDetailPresenter shopDetailPresenter;
    private BadgeView badgeView;
    //标题
    public TextView tv_title;
    /**
     * Kept so the description posted on EventBus stays readable after the load.
     */
    public String mDescription;
    //规格id
    private int mSpecId;
    //规格数量
    private int count;
    //点击的按钮 1加入购物车 2立即购买
    private int select_btn = 0;
    //0实物商品 1虚拟商品 2虚拟商品无密码
    private int isService;
    RightPopWindow rightPop;
    /**
     * Scroll offset in pixels over which the title bar blends from transparent to solid; set in
     * initViews.
     */
    float distance;
    //刷新
    private SwipeRefreshLayout mRefreshLayout;
    //list
    private List<Fragment> fragmentList = new ArrayList<>();
    //无数据
    @BindView(R.id.nodata_ll)
    LinearLayout nodata_Ll;
    @BindView(R.id.ll_title_root)
    LinearLayout ll_title_root;
    @BindView(R.id.img_back)
    ImageView img_back;
    /**
     * Opaque white and fully transparent black: the two ends of the title bar's background blend.
     */
    int endColor = 0xffffffff;
    int starColor = 0x00000000;
    /**
     * Both start as 0 and are replaced in initViews with the red and black resource colours before
     * any blend reads them.
     */
    int selectedendColor = 0x0000000;
    int unselectedendColor = 0x0000000;
    //滑动颜色背景
    ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    //店铺id
    String store_id;
    //店铺电话
    String telephone;

    @Override
    protected int layoutId() {
        return R.layout.activity_shop_deatil;
    }

    /**
     * mId must be read before initData, which parses it to start the load; initData also creates
     * the presenter that loadCartCount and the refresh listener use later.
     */
    @Override
    protected void initViews() {
        EventBus.getDefault().register(this);
        mId = getIntent().getStringExtra("id");
        badgeView = new BadgeView(ShopDetailActivity.this);
        mShopDetailBean = new ShopDetailBean();
        initData();
        //默认没数据
        nodata_Ll.setVisibility(View.VISIBLE);
        mRefreshLayout = findViewById(R.id.deatail_refresh);
        psts_tabs = findViewById(R.id.psts_tabs);
        vp_content = findViewById(R.id.vp_content);
        tv_title = findViewById(R.id.tv_title);
        lt_psts_tabs = findViewById(R.id.lt_psts_tabs);
        Bundle mBundle = new Bundle();
        mBundle.putString("id", mId);
        // The order of these adds fixes the page indexes 0, 1, 2 that MyPageChangeListener and
        // goToAllComment rely on; only the review page gets the id bundle.
        fragmentList.add(mGoodsInfoFragment = new GoodsInfoFragment());
        fragmentList.add(mGoodsDetailFragment = new GoodsDetailWebFragment());
        fragmentList.add(mGoodsCommentFragment = GoodsCommentFragment.newInstant(mBundle));
        vp_content.setAdapter(new ItemTitlePagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"商品", "详情", "评价"}));
        // With three pages, a limit of 3 keeps every page's fragment alive once created, so
        // switching tabs does not rebuild them.
        vp_content.setOffscreenPageLimit(3);
        psts_tabs.setViewPager(vp_content);
        lt_psts_tabs.setBackgroundColor(getResources().getColor(R.color.transparent));
        // 380/750 of the screen width minus 48dp. On a 1080px-wide screen, 1080 * 380 / 750 is
        // about 547, minus 48dp converted to pixels.
        distance = DensityUtil.getScreenWidth(ShopDetailActivity.this) * 380 / 750 - DensityUtil.dip2px(ShopDetailActivity.this, 48);
        //页面切换监听
        psts_tabs.setOnPageChangeListener(new MyPageChangeListener());
        // startStatus runs before endTitle, and endTitle repaints everything startStatus set, so
        // the bar starts in its solid, opaque state.
        selectedendColor = getResources().getColor(R.color.text_red);
        unselectedendColor = getResources().getColor(R.color.text_black);
        //默认状态
        startStatus();
        //结束状态
        endTitle();
        initRefresh();
    }

    /**
     * 结束状态
     */
    private void endTitle() {
        // finishStatus paints the bar red_bg, then the setBackgroundColor below replaces it with
        // opaque white. The tab colours and the full alpha are also set twice, so the last values
        // win.
        int color = endColor;
        int bg = getResources().getColor(R.color.text_red);
        int titleColor = getResources().getColor(R.color.text_black);
        finishStatus();
        psts_tabs.setTextColor(titleColor);
        mBackll.setAlpha(1f);
        ll_shopdetail_pop.setAlpha(1f);
        mBackll.setBackgroundResource(0);
        ll_shopdetail_pop.setBackgroundResource(0);
        ll_title_root.setBackgroundColor(color);
        psts_tabs.setTextColor(titleColor);
        psts_tabs.setSelectedTextColor(bg);
        psts_tabs.setIndicatorColor(bg);
        mBackll.setAlpha(1f);
        ll_shopdetail_pop.setAlpha(1f);
    }

    /**
     * 通过滑动 改变头部标题样式
     */
    private void topBarByScroll() {
        // Maps the goods page's vertical scroll y to the title-bar style in three bands: y ≤ 0
        // transparent, 0 < y ≤ distance blended, beyond distance solid.
        mGoodsInfoFragment.setonScrollViewChangeListener(new GoodsInfoFragment.onScrollViewChangeListener() {
            @Override
            public void onScrollView(int x, int y) {
                float scale = 1f;
                int color;
                int bg;
                int titleColor;
                // At or above the top the bar is invisible and the back and menu buttons sit on
                // rounded translucent backgrounds with white icons.
                if (y <= 0) {
                    color = starColor;
                    bg = getResources().getColor(R.color.transparent);
                    titleColor = getResources().getColor(R.color.transparent);
                    startStatus();
                    mBackll.setAlpha(1f);
                    ll_shopdetail_pop.setAlpha(1f);
                    mBackll.setBackgroundResource(R.drawable.bg_solid_corner_tran);
                    ll_shopdetail_pop.setBackgroundResource(R.drawable.bg_solid_corner_tran);
                    Log.e("tag-->", "0");
                } else if ((y > 0) && (y <= distance)) {
                    // With distance 284 and y 71, scale is 0.25: the bar is a quarter of the way
                    // from transparent to white, and the buttons get alpha 0.25.
                    scale = (float) y / distance;

                    color = (int) mArgbEvaluator.evaluate(scale, starColor, endColor);
                    bg = (int) mArgbEvaluator.evaluate(scale, starColor, selectedendColor);
                    titleColor = (int) mArgbEvaluator.evaluate(scale, starColor, unselectedendColor);
                    //过半后透明度回落
                    if (scale > 0.5) {
                        // Folds the alpha back down past the midpoint. With y 213, scale 0.75
                        // becomes 0.25, so button alpha peaks at 0.5 at mid-scroll while the
                        // colours keep using the unfolded value.
                        scale = 1 - scale;
                    }
                } else {
                    // Past distance scale stays 1: solid white bar, red selected tab, black
                    // titles, buttons without backgrounds.
                    color = endColor;
                    bg = getResources().getColor(R.color.text_red);
                    titleColor = getResources().getColor(R.color.text_black);
                    finishStatus();
                    psts_tabs.setTextColor(titleColor);
                    mBackll.setAlpha(1);
                    ll_shopdetail_pop.setAlpha(1);
                    mBackll.setBackgroundResource(0);
                    ll_shopdetail_pop.setBackgroundResource(0);
                }
                // Runs after every band, so these values override what startStatus and
                // finishStatus set; alpha is scale, which is 1 in the outer two bands.
                ll_title_root.setBackgroundColor(color);
                psts_tabs.setTextColor(titleColor);
                psts_tabs.setSelectedTextColor(bg);
                psts_tabs.setIndicatorColor(bg);
                mBackll.setAlpha(scale);
                ll_shopdetail_pop.setAlpha(scale);
            }
        });
    }

    /**
     * Solid style: red selection and indicator, dark pop and back icons.
     */
    private void finishStatus() {
        Resources resource = getResources();
        int color = resource.getColor(R.color.red_bg);
        ll_title_root.setBackgroundColor(color);
        psts_tabs.setSelectedTextColor(resource.getColor(R.color.text_red));
        psts_tabs.setIndicatorColor(resource.getColor(R.color.text_red));
        popIv.setImageResource(R.drawable.icon_detail_pop);
        img_back.setImageDrawable(getResources().getDrawable(R.drawable.ic_back));
    }

    /**
     * Overlay style: tab text and indicator fully transparent, white icons.
     */
    private void startStatus() {
        Resources resource = getResources();
        int color = resource.getColor(R.color.transparent);
        ll_title_root.setBackgroundColor(color);
        psts_tabs.setTextColor(resource.getColor(R.color.transparent));
        psts_tabs.setSelectedTextColor(resource.getColor(R.color.transparent));
        psts_tabs.setIndicatorColor(resource.getColor(R.color.transparent));
        mBackll.setAlpha(1f);
        ll_shopdetail_pop.setAlpha(1f);
        popIv.setImageResource(R.drawable.icon_detail_pop_white);
        img_back.setImageResource(R.drawable.ic_left_white);
    }

    private void initRefresh() {
        mRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mRefreshLayout.setOnRefreshListener(mOnRefreshListener);
    }

    private SwipeRefreshLayout.OnRefreshListener mOnRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // mId must be a decimal integer string, or parseInt throws; an empty id sends no
            // request.
            if (!TextUtils.isEmpty(mId)) {
                int id = Integer.parseInt(mId);
                shopDetailPresenter.loadShopDetailInfo(id, Utils.getToken(ShopDetailActivity.this));
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the badge each time the screen returns, for example after the cart was changed
        // elsewhere.
        loadCartCount();
    }

    /**
     * Any EventBusBean triggers a count reload, including the one posted after a successful add in
     * onLoadAddShopCarSuccess.
     */
    @Subscribe
    public void onEvent(EventBusBean eventBusBean) {
        loadCartCount();
    }

    private void loadCartCount() {
        Map<String, String> map = new HashMap<>();
        map.put("app", "mobile_cart");
        map.put("act", "get_carts_num");
        // A logged-in user is identified by token; otherwise the badge is hidden and the session
        // id is sent under "QCP_ID".
        if (!TextUtils.isEmpty(Utils.getToken(this))) {
            map.put("token", Utils.getToken(this));
        } else {
            badgeView.setVisibility(View.GONE);
            map.put("QCP_ID", Utils.getSessionId(this));
        }
        shopDetailPresenter.loadShopCarCount(map);
    }

    private void initData() {
        shopDetailPresenter = new ShopDetailPresenter(this);
        // show("") pairs with the dismiss() at the start of the load callbacks.
        if (!TextUtils.isEmpty(mId)) {
            int id = Integer.parseInt(mId);
            shopDetailPresenter.loadShopDetailInfo(id, Utils.getToken(this));
            show("");
        }
    }

    /**
     * A null bean is treated as an unlisted product: toast, then close the screen.
     */
    @Override
    public void loadShopDetailInfo(ShopDetailBean shopDetailBean) {
        dismiss();
        if (shopDetailBean == null) {
            ToastUtil.showShort(this, "商品下架了");
            this.finish();
            return;
        }
        // Stops the pull-to-refresh spinner after a refresh-triggered load.
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        if (shopDetailBean != null) {
            //店铺id
            store_id = shopDetailBean.getGoods_info().getStore().getStore_id();
            //电话
            telephone = shopDetailBean.getGoods_info().getStore().getTelephone();
            nodata_Ll.setVisibility(View.GONE);
            mShopDetailBean = shopDetailBean;
            mDescription = shopDetailBean.getGoods_info().getGoods().getDescription();
            // Hands the description text and the whole bean to the page fragments whose views
            // exist; a page created later takes them from these fields.
            EventBus.getDefault().post(mDescription);
            EventBus.getDefault().post(shopDetailBean);
            //虚拟，加入购物车
            if (!TextUtils.isEmpty(shopDetailBean.getGoods_info().getGoods().getIs_service())) {
                isService = Integer.parseInt(shopDetailBean.getGoods_info().getGoods().getIs_service());
            }
            //虚拟商品隐藏加入购物车
            if (isService == 1) mDetailAddShopcart.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.detail_add_shopcart, R.id.detail_buy_now, R.id.detail_to_mall_ll,
            R.id.detail_to_shopcart_ll, R.id.detail_to_custom_service_ll, R.id.ll_back,
            R.id.shopdetail_pop_iv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.detail_add_shopcart:
                // select_btn 1 marks the cart path, so the success callback shows the "added"
                // toast only for it.
                select_btn = 1;
                // count starts at 0 and only SendMessageValue or the default-spec fallback changes
                // it, so until then the click stops with a zero-stock toast.
                if (count == 0) {
                    Toast.makeText(ShopDetailActivity.this, "库存为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                //如果 用户没有设置规格
                if (mSpecId == 0) {
                    // With no spec chosen, default_spec is used and count is forced to 1: "57"
                    // gives mSpecId 57, count 1. An empty default_spec leaves mSpecId 0.
                    if (mShopDetailBean.getGoods_info().getGoods() != null) {
                        String default_spec = mShopDetailBean.getGoods_info().getGoods().getDefault_spec();
                        if (!TextUtils.isEmpty(default_spec)) {
                            mSpecId = Integer.parseInt(default_spec);
                            count = 1;
                        }
                    }
                }
                // Type 0 adds to the cart without opening checkout; the presenter passes the type
                // back to onLoadAddShopCarSuccess.
                addCart(0);
                break;
            case R.id.detail_buy_now:
                select_btn = 2;
                // Buying needs a token, unlike adding to the cart, which can fall back to the
                // session id.
                if (TextUtils.isEmpty(Utils.getToken(this))) {
                    Toast.makeText(ShopDetailActivity.this, "请登录后再购买", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (count == 0) {
                    Toast.makeText(ShopDetailActivity.this, "库存为0", Toast.LENGTH_SHORT).show();
                    return;
                }
                //如果 用户没有设置规格
                if (mShopDetailBean.getGoods_info().getGoods() != null) {
                    if (mSpecId == 0) {
                        String default_spec = mShopDetailBean.getGoods_info().getGoods().getDefault_spec();
                        if (!TextUtils.isEmpty(default_spec)) {
                            mSpecId = Integer.parseInt(default_spec);
                            count = 1;
                        }
                    }
                }
                //0表示实物商品,1表示虚拟商品
                if (isService == 0) {
                    // Type 1 makes the success callback open ConfirmActivity. An isService outside
                    // 0–2 matches neither branch, so nothing is sent.
                    addCart(1);
                    //0表示实物商品,1表示虚拟商品,2虚拟商品无密码
                } else if (isService == 1 || isService == 2) {
                    addCart(1);
                }
                break;
            case R.id.detail_to_mall_ll:
                // Opens the store page with the store_id cached by the last successful load.
                Intent intent = new Intent(this, MallActivity.class);
                intent.putExtra("store_id", store_id);
                startActivity(intent);
                break;
            case R.id.detail_to_shopcart_ll:
                go2Activity(CartActivity.class, false);
                break;
            case R.id.detail_to_custom_service_ll:
                //拨打电话
                Utils.callPhoneDialog(this, telephone);
                break;
            case R.id.shopdetail_pop_iv:
                // Opens the right-side menu; see showPop.
                showPop();
                break;
            case R.id.ll_back:
                this.finish();
                break;
        }
    }

    /**
     * The server's message is ignored; a generic no-response toast is shown.
     */
    @Override
    public void loadShopDetailFail(String message) {
        dismiss();
        if (mRefreshLayout != null) {
            mRefreshLayout.setRefreshing(false);
        }
        Toast.makeText(this, R.string.no_response, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadShopCarCountSuccess(ShopCarCountBean shopCarCountBean) {
        if (shopCarCountBean == null) {
            return;
        }
        // Attaches the badge to the cart button each time a count arrives.
        badgeView.setTargetView(mDetailToShopcartLl);
        // An empty count shows the default cart icon and leaves the badge unchanged; a non-numeric
        // count makes parseInt throw.
        if (TextUtils.isEmpty(shopCarCountBean.getData())) {
            mDetailGotoShopcart.setImageResource(R.drawable.default_car);
        } else {
            int shopCarCount = Integer.parseInt(shopCarCountBean.getData());
            badgeView.setBadgeCount(shopCarCount);
        }
    }

    /**
     * A failed count request leaves the badge as it was.
     */
    @Override
    public void onLoadShopCarCountFailed(String message) {

    }

    /**
     * The bean's code is a string parsed as a number; 200 means success, anything else shows the
     * server message.
     */
    @Override
    public void onLoadAddShopCarSuccess(AddShopCartBean message, int type) {
        dismiss();
        if (message == null) {
            return;
        }
        if (Integer.parseInt(message.getCode()) == 200) {
            if (type == 1) {
                Intent intent = new Intent(ShopDetailActivity.this, ConfirmActivity.class);
                // The response data is forwarded as "str_rec" to the confirm screen.
                intent.putExtra("str_rec", message.getData());
                startActivity(intent);
            }
            if (select_btn == 1) {
                Toast.makeText(ShopDetailActivity.this, "加入购物车" + message.getMsg(), Toast.LENGTH_SHORT).show();
            }
            // This activity is subscribed, so the post also reloads its own cart badge via
            // onEvent.
            EventBus.getDefault().post(new EventBusBean());
        } else {
            Toast.makeText(this, message.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onLoadAddShopCarFailed(String message) {
        dismiss();
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only onPageSelected acts; the other two callbacks are empty.
     */
    class MyPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            //当为第三个item时加载评论数据
            if (position == 2 && isfirst) {
                // Reviews load lazily the first time page 2 is shown, whether by a tab tap or
                // goToAllComment; isfirst stops later visits from reloading.
                mGoodsCommentFragment.initData();
                isfirst = false;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    //只加载一次
    boolean isfirst = true;

    /**
     * 接收规格id和数量
     */
    @Override
    public void SendMessageValue(String spec_id, int count) {
        // An empty spec_id keeps the previous mSpecId, while count is always replaced, even with
        // 0.
        if (!TextUtils.isEmpty(spec_id)) {
            mSpecId = Integer.parseInt(spec_id);
        }
        this.count = count;
    }

    @Override
    public void SendMessageValueService(boolean isService) {
        // When true, the cart button shows only for physical goods (isService not 1 or 2); when
        // false it is hidden for every type.
        if (isService) {
            if (this.isService == 1 || this.isService == 2) {
                mDetailAddShopcart.setVisibility(View.GONE);
            } else {
                mDetailAddShopcart.setVisibility(View.VISIBLE);
            }
        } else {
            mDetailAddShopcart.setVisibility(View.GONE);
        }
    }

    @Override
    public void SendMessageValueService2(String is_service) {
        if (is_service == null) {
            return;
        }
        // Only "0", "1" and "2" are accepted; any other value leaves isService unchanged.
        if ("2".equals(is_service)) {
            //0表示实物商品,1表示虚拟商品,2虚拟商品无密码
            this.isService = Integer.parseInt(is_service);
        } else if ("1".equals(is_service)) {
            this.isService = Integer.parseInt(is_service);
        } else if ("0".equals(is_service)) {
            this.isService = Integer.parseInt(is_service);
        }
    }

    /**
     * Jumps to the review page; the page listener then triggers its first load.
     */
    @Override
    public void goToAllComment() {
        //全部评价
        vp_content.setCurrentItem(2);
    }

    /**
     * Sends mSpecId and count as the click handler left them, plus both token and session id; type
     * 0 is add-to-cart, 1 is buy now.
     */
    private void addCart(int type) {
        show("");
        //加入购物车
        shopDetailPresenter.loadDetailAddShopCar(mSpecId, count, type, Utils.getToken(this), Utils.getSessionId(this));
    }

    private void showPop() {
        // The popup is built once and reused on later taps, keeping its listener.
        if (rightPop == null) {
            rightPop = new RightPopWindow(ShopDetailActivity.this, R.style.loading_dialog2);
            rightPop.setListener(new RightPopWindow.PopItemClickListener() {
                @Override
                public void itemClick(Object obj, int position) {
                    Intent intent = new Intent(ShopDetailActivity.this, HomeActivity.class);
                    // Item 0 opens HomeActivity with "fragid" "0"; any other item uses "4".
                    if (position == 0) {
                        intent.putExtra("fragid", "0");
                    } else {
                        intent.putExtra("fragid", "4");
                    }
                    startActivity(intent);
                }
            });
        }
        rightPop.showPopupWindow();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check allows destroy to run safely even if initViews never registered this activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
