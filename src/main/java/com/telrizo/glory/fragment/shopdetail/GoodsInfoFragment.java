/*
 * Shows the summary page of a product detail screen: image carousel, prices, follow button,
 * service choice, address picker, spec labels and paged recommendations, with a web detail
 * fragment underneath that slides open. The host ShopDetailActivity holds the loaded
 * ShopDetailBean. onEvent renders it, either when onCreateView finds it already loaded or when the
 * same object is posted on the EventBus. Each spec pick resets the stock limit of the quantity
 * stepper, reports spec_id and count back to the host through CallBackValue, and fetches the
 * matching price with loadPrice. Follow and unfollow go through GoodsInfoPresenter, which answers
 * through the IGoodsInfoView callbacks, and one shared LoadDialog covers those requests.
 */
package com.telrizo.glory.fragment.shopdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.pickerview.OptionsPickerView;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.adapter.ItemRecommendAdapter;
import com.telrizo.glory.adapter.NetworkImageHolderView;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopDetailBean;
import com.telrizo.glory.bean.city.AreaBean;
import com.telrizo.glory.bean.city.CityBean;
import com.telrizo.glory.bean.city.ProvinceBean;
import com.telrizo.glory.presenter.GoodsInfoPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.LoadDialog;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IGoodsInfoView;
import com.telrizo.glory.adapter.CommonAdapter;
import com.telrizo.glory.widget.NumberAddSubView;
import com.telrizo.glory.widget.SlideDetailsLayout;
import com.telrizo.glory.adapter.ViewHolder;
import com.gxz.PagerSlidingTabStrip;
import com.squareup.okhttp.Request;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lifecycle order matters here. onAttach fixes the host and its callbacks, onCreate registers on
 * the EventBus and parses the city list, onCreateView builds the views and replays a detail that
 * is already loaded, and onDestroy unregisters. Rendering calls the host callbacks, so they must
 * be attached before any detail is shown.
 */
public class GoodsInfoFragment extends Fragment implements View.OnClickListener, SlideDetailsLayout.OnSlideDetailsListener, IGoodsInfoView {
    /**
     * Bound by ButterKnife rather than initView. It receives the spec rows that addSpec appends:
     * one row for one level, or the level-1 row followed by the level-2 row for two levels.
     */
    @BindView(R.id.lv_property)
    LinearLayout mLvProperty;
    public LinearLayout ll_pull_up;
    public LinearLayout ll_activity;
    public LinearLayout ll_recommend;
    public LinearLayout ll_comment;

    public TextView tv_current_goods;
    public TextView tv_comment_count;
    public TextView tv_new_price;
    public TextView tv_old_price;
    public TextView tv_goods_title;
    public TextView tv_good_comment;
    TextView tv_attention;

    public LinearLayout ll_current_goods;
    public ConvenientBanner vp_item_goods_img;//图片轮播插件
    public ConvenientBanner vp_recommend;//热销商品

    private LinearLayout ll_all_comment;
    private LinearLayout ll_good_comment;
    RelativeLayout rlt_attention;

    public FrameLayout fl_content;
    ImageView img_attention;
    private ImageView mDongtai_iv;
    private PagerSlidingTabStrip psts_tabs;
    NumberAddSubView addSubView;

    private List<TextView> tabTextList;
    private FragmentManager fragmentManager;
    private FragmentTransaction fragmentTransaction;
    public GoodsDetailWebFragment goodsInfoWebFragment;
    private GoodsInfoPresenter goodsInfoPresenter;
    private LinearLayout mLl_lable_contain;
    private FloatingActionButton fab_up_slide;
    public ShopDetailActivity activity;
    private SlideDetailsLayout sv_switch;
    private ScrollView sv_goods_info;
    OptionsPickerView pvOptions;

    /**
     * Set through setonScrollViewChangeListener. While it is null, scroll offsets from
     * sv_goods_info are dropped.
     */
    private onScrollViewChangeListener onScrollViewChangeListener;

    /**
     * The child fragment placed in fl_content by setDetailData. switchFragment compares its target
     * against this field.
     */
    private Fragment nowFragment;
    private int nowIndex;
    private float fromX;
    private List<Fragment> fragmentList = new ArrayList<>();

    /**
     * The detail last accepted by onEvent. It stays null until then, which the service clicks and
     * the follow click check before they use it.
     */
    private ShopDetailBean mShopDetailBean;
    /**
     * Together with count, this is the current selection reported to the host through
     * callBackValue after every spec or quantity change.
     */
    private String spec_id;
    /**
     * Quantity chosen in the stepper. Each spec change resets it to 1 when the spec has stock and
     * to 0 when its stock is empty or "0".
     */
    private int count = 1;
    private LayoutInflater mInflater;
    /**
     * Assigned in onAttach(Activity) by casting the host. The spec, quantity and service handlers
     * call these without null checks.
     */
    CallBackValue callBackValue;
    CallBackValueService callBackValueService;
    CallBackValueService2 callBackValueService2;
    CallBackAllComment mCallBackAllComment;
    CallBackGoodComment mCallBackGoodComment;
    private TextView mGuan_dong;
    private TextView mShen_zhen;
    private TextView mNan_shan;
    private LinearLayout mTo_choose_address_ll;
    private TextView mTv_noSeivice;
    private TextView mTv_needSeivice;
    private boolean IsAttention = true;  //标识是否搜藏
    /**
     * Created lazily by show and reused afterwards, so every request shares one dialog instance.
     */
    LoadDialog loadDialog;
    private TextView viplogoTv;
    private TextView vipPriceTv;
    private boolean isShowLableBg = false;//标识是否显示商品属性标签背景
    /**
     * Index of the highlighted first-level label. It starts at 0 to match the default, which is
     * always spec_list.get(0), and both adapters built in addSpec read and write it.
     */
    private int specPosition = 0;
    /**
     * Index of the highlighted second-level label. addSpec2 puts it back to 0 each time it builds
     * a new level-2 row.
     */
    private int specPosition2 = 0;
    private TextView mTv_promotino_tiem;
    private boolean isShowLableContain = true;//判断已选规格是否显示
    private boolean isShowNoServiceBg = true;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // getActivity() is already non-null here, because onAttach runs before onCreate, and
        // getJson needs it to open the asset.
        super.onCreate(savedInstanceState);
        // Registration here pairs with the unregister in onDestroy. The views onEvent writes to
        // are made in onCreateView, in the same step; a detail loaded before then is taken there.
        EventBus.getDefault().register(this);
        // Fills provinceList from the bundled asset once, before the address picker can be built
        // on first tap.
        getJson("city.json");

    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that is not a ShopDetailActivity throws ClassCastException here. The support
        // Fragment's onAttach(Context) also forwards to onAttach(Activity) below when the host is
        // an activity, so both assignments run.
        activity = (ShopDetailActivity) context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // While the page is visible the carousel flips every 4000 ms. onPause stops it again.
        vp_item_goods_img.startTurning(4000);

    }

    @Override
    public void onPause() {
        super.onPause();
        vp_item_goods_img.stopTurning();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mInflater = inflater;
        // With a null root the root element's layout_* attributes are not applied against the
        // container.
        View view = mInflater.inflate(R.layout.fragment_goods_info, null);
        // initView must come first, because it finds the views that initListener wires up and it
        // creates the stepper listener.
        initView(view);
        initListener();
        initData();
        runUpAnnimation();
        // mLvProperty exists only after this bind. Anything that appends spec rows, such as the
        // onEvent replay below, has to run after this line.
        ButterKnife.bind(this, view);
         // Passes each scroll offset of the summary ScrollView to the external listener, if one
         // has been registered.
         sv_goods_info.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if(onScrollViewChangeListener!=null){
                    onScrollViewChangeListener.onScrollView(scrollX,scrollY);
                }
            }
        });
        // Created before the replay and before any click can reach the follow branch of onClick,
        // which calls it.
        goodsInfoPresenter = new GoodsInfoPresenter(this);
        // A detail that the host already holds, recognised by a non-null goods_info, is rendered
        // now instead of waiting for a post. Because it is the same object as
        // activity.mShopDetailBean, it passes the identity check in onEvent.
        if (activity.mShopDetailBean.getGoods_info() != null) onEvent(activity.mShopDetailBean);
        return view;
    }
    @Override
    public void onLoadDetailAttentionSuccess(ShopCarCountBean shopCarCountBean) {
        // A null bean changes nothing. Otherwise the dialog closes, the server msg is appended to
        // the toast, and the icon and text switch to followed; IsAttention was already flipped in
        // onClick.
        if (shopCarCountBean == null) {
            return;
        }
        dismiss();
        Toast.makeText(getActivity(), "关注" + shopCarCountBean.getMsg(), Toast.LENGTH_SHORT).show();
        img_attention.setImageResource(R.drawable.icon_selector_collect);
        tv_attention.setText("已关注");
    }

    @Override
    public void onLoadDetailttentionFailed(String msg) {
        dismiss();
        // Back to true, so the next tap tries to follow again.
        IsAttention = true;
        Toast.makeText(getActivity(), "关注失败", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoadDetailCancelAttentionSuccess(ShopCarCountBean shopCarCountBean) {
        if (shopCarCountBean == null) {
            return;
        }
        dismiss();
        Toast.makeText(getActivity(), "已取消关注", Toast.LENGTH_SHORT).show();
        // Puts the unfollowed icon and label back; onClick already set IsAttention to true.
        tv_attention.setText("关注");
        img_attention.setImageResource(R.drawable.icon_default_collect);

    }

    @Override
    public void onLoadDetailcancelAttentionFailed(String msg) {
        dismiss();
        // Back to false, so the next tap retries the unfollow.
        IsAttention = false;
        Toast.makeText(getActivity(), "取消关注失败", Toast.LENGTH_SHORT).show();
    }

    /**
     * Receives the raw scroll offsets of the summary ScrollView, as forwarded from onCreateView.
     */
    public interface onScrollViewChangeListener{
        void onScrollView(int newX, int newY);
    }
    public void setonScrollViewChangeListener(onScrollViewChangeListener onScrollViewChangeListener) {
        this.onScrollViewChangeListener = onScrollViewChangeListener;
    }

    @Subscribe
    public void onEvent(ShopDetailBean shopDetailBean) {
        // Another detail screen in the back stack posts its own product.
        if (shopDetailBean == null || shopDetailBean != activity.mShopDetailBean) {
            return;
        }
        // Stored so that click handlers, spec adapters and loadPrice parameters all read the
        // detail accepted here.
        mShopDetailBean = shopDetailBean;
        ShopDetailBean.GoodsInfoBean.GoodsBean goods = shopDetailBean.getGoods_info().getGoods();
        tv_goods_title.setText(goods.getGoods_name());//商品名称
        // The followed state is applied only when a login token exists. A guest keeps the default
        // icon and IsAttention stays true, meaning not followed.
        if(!TextUtils.isEmpty(Utils.getToken(getActivity()))) {
            if (mShopDetailBean.getGoods_info().isIs_fg()){//是否收藏
                img_attention.setImageResource(R.drawable.icon_selector_collect);
                tv_attention.setText("已关注");
                IsAttention = false;
            }
        }
        String price = goods.get_gspecs().getPrice();//默认显示
        String  discount_price = goods.get_gspecs().getDiscount_price();//优惠价
        String black_price = goods.getBlack_price();// 黑卡价
        // An empty string counts as 0, and a non-numeric string makes Float.parseFloat throw
        // NumberFormatException out of onEvent. Example: with discount "89.00" and price "99.00"
        // the new price shows 89.00 and the old one " ¥99.00", struck through by the flag set in
        // initView. With discount "" or "0", the plain price shows and the old price is hidden.
        float disPrice;
        if (TextUtils.isEmpty(discount_price)) {
            disPrice = 0;
        } else {
            disPrice = Float.parseFloat(discount_price);
        }
        float blackPrice;
        if (TextUtils.isEmpty(black_price)) {
            blackPrice = 0;
        } else {
            blackPrice = Float.parseFloat(black_price);
        }
        if (disPrice == 0) {//没有折扣价
            tv_new_price.setText(price);
            tv_old_price.setVisibility(View.GONE);
        } else {
            tv_new_price.setText(discount_price);
            tv_old_price.setText(" ¥" + price);
        }
        // This branch only reveals the VIP views. When blackPrice is 0 they keep whatever
        // visibility they already had.
        if (blackPrice > 0) {//是否显示黑卡价
            viplogoTv.setVisibility(View.VISIBLE);
            vipPriceTv.setVisibility(View.VISIBLE);
            vipPriceTv.setText(black_price);
        }
        // The promotion time line is shown only when the text is non-empty, and is hidden
        // otherwise.
        if (!TextUtils.isEmpty(shopDetailBean.getGoods_info().getGoods().get_gspecs().getDiscount_time_txt())) {
            mTv_promotino_tiem.setVisibility(View.VISIBLE);
            mTv_promotino_tiem.setText(shopDetailBean.getGoods_info().getGoods().get_gspecs().getDiscount_time_txt());
        }else {
            mTv_promotino_tiem.setVisibility(View.GONE);
        }
        // Fills the three region labels and the comment statistics from the same detail.
        initAddress(shopDetailBean);
        // is_service codes: "1" hides no-service and marks need-service; "2" shows both with
        // no-service marked; "0" hides need-service. Any other value leaves the layout as it was.
        if ("1".equals(shopDetailBean.getGoods_info().getGoods().getIs_service())){
            mTv_noSeivice.setVisibility(View.GONE);
            mTv_needSeivice.setTextColor(getResources().getColor(R.color.text_red));
            mTv_needSeivice.setBackgroundResource(R.drawable.button_selected_red_bg);
        }else if ("2".equals(shopDetailBean.getGoods_info().getGoods().getIs_service())){
            mTv_noSeivice.setTextColor(getResources().getColor(R.color.text_red));
            mTv_noSeivice.setBackgroundResource(R.drawable.button_selected_red_bg);
            mTv_needSeivice.setTextColor(getResources().getColor(R.color.text_black));
            mTv_needSeivice.setBackgroundResource(R.drawable.button_unselect_grey_bg);
        }else if ("0".equals(shopDetailBean.getGoods_info().getGoods().getIs_service())){
            mTv_needSeivice.setVisibility(View.GONE);
        }

        //轮播图加载
        setLoopView(shopDetailBean.getGoods_info().getGoods().get_images());
        //热销商品
        setRecommendGoods(shopDetailBean.getGoods_info().getRecommend_list());

        //规格选项，并且传数据到详情页
        List<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean> goodSpecslist =
                shopDetailBean.getGoods_info().getGoods().getArr_service_spec().get_good_spec();
        // spec_qty picks how many spec levels are built. Empty or "0" means none, "1" one grid,
        // "2" two grids. Any other value adds no row and sends nothing to the host.
        String spec_qty = shopDetailBean.getGoods_info().getGoods().getSpec_qty();
        if (TextUtils.isEmpty(spec_qty) || "0".equals(spec_qty)) {
            //无规格
            addSpec(goodSpecslist, 0);
            // Without specs, stock and spec id come from the goods itself. A stock of "5" lets the
            // stepper run from 1 to 5; "" or "0" pins it at 0.
            String stock = shopDetailBean.getGoods_info().getGoods().getStock();
            spec_id = shopDetailBean.getGoods_info().getGoods().getDefault_spec();
            if (!TextUtils.isEmpty(stock) && !"0".equals(stock)) {
                count = 1;
                addSubView.setValue(count);
                addSubView.setMaxValue(Integer.parseInt(stock));
            } else {
                count = 0;
                addSubView.setMaxValue(0);
                addSubView.setValue(0);
            }
            // The host is told the resulting selection even when count is 0.
            callBackValue.SendMessageValue(spec_id, count);
        } else if ("1".equals(spec_qty)) {
            //一级规格
            addSpec(goodSpecslist, 1);
        } else if ("2".equals(spec_qty)) {
            //二级规格
            addSpec(goodSpecslist, 2);
        }
    }

    private void initAddress(ShopDetailBean shopDetailBean) {//地址

        // A non-empty region list is read at indexes 0 to 2. A list with fewer than three entries
        // makes get throw IndexOutOfBoundsException.
        if (shopDetailBean.getGoods_info().getArr_region().size() != 0) {
            mGuan_dong.setText(shopDetailBean.getGoods_info().getArr_region().get(0) + " " + ">");
            mShen_zhen.setText(shopDetailBean.getGoods_info().getArr_region().get(1)+ " " + ">");
            mNan_shan.setText(shopDetailBean.getGoods_info().getArr_region().get(2) + " " + ">");
        }
        // The high-comment count is shown with "%" appended, and the total comment count is shown
        // in parentheses.
        if(shopDetailBean.getGoods_info().getComments_info() !=null) {
            tv_good_comment.setText(shopDetailBean.getGoods_info().getComments_info().getStatistics().getHighCommentCount() + "%");//评论好评
            tv_comment_count.setText("(" + shopDetailBean.getGoods_info().getComments_info().getStatistics().getCommentCount() + ")");
        }
    }

    /**
     * spec_count代表其规格属性
     */
    public void addSpec(final List<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean>
                                spec_list, int spec_count) {
        // Each call appends rows to mLvProperty and never clears it. Case 0 only hides the
        // container.
        switch (spec_count) {
            case 0://无规格
                mLvProperty.setVisibility(View.GONE);
                break;
            case 1://一级规格
                // The inflated row holds a title and a grid of labels, one label per first-level
                // option.
                View view = LayoutInflater.from(getContext()).inflate(R.layout.include_shop_spec2, null, false);
                TextView spec_type = (TextView) view.findViewById(R.id.spec_type);
                GridView spec_lable = (GridView) view.findViewById(R.id.spec_lable);
                spec_type.setText(mShopDetailBean.getGoods_info().getGoods().getSpec_name_1());
                spec_lable.setAdapter(new CommonAdapter<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean>(getActivity(), spec_list, R.layout.item_detail_lable) {
                    @Override
                    public void convert(ViewHolder holder, final ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean item, final int position) {
                        holder.setText(R.id.detail_lable_tv, item.getSpec_1());
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only a change of label does any work; tapping the selected label
                                // again just reassigns specPosition. notifyDataSetChanged queues a
                                // rebind that runs after this handler returns, so convert sees the
                                // specPosition assigned below.
                                if (position != specPosition) {
                                    notifyDataSetChanged();
                                    spec_id = item.getSpec_id();
                                    String stock = item.getStock();
                                    if (TextUtils.isEmpty(stock) || "0".equals(stock)) {
                                        count = 0;
                                        addSubView.setMaxValue(0);
                                        addSubView.setValue(0);
                                    } else {
                                        count = 1;
                                        addSubView.setValue(count);
                                        addSubView.setMaxValue(Integer.parseInt(stock));
                                    }
                                    // The host first gets the new spec and reset count. Then the
                                    // price of this spec is fetched with num "1" and an empty
                                    // spec2.
                                    callBackValue.SendMessageValue(spec_id, count);
                                    Map<String, String> map = new HashMap<>();
                                    map.put("id", mShopDetailBean.getGoods_info().getGoods().getGoods_id());
                                    map.put("num", "1");
                                    map.put("spec1", item.getSpec_1());
                                    map.put("spec2", "");
                                    loadPrice(map);
                                }
                                specPosition = position;
                            }
                        });
                        // The highlight depends only on specPosition, so grid views that are
                        // recycled get the right colours again.
                        if (position == specPosition) {
                            holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_selected_red_bg);
                            ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_red));
                        } else {
                            holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_unselect_grey_bg);
                            ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_black));
                        }
                    }
                });
                mLvProperty.addView(view);
                // The default is always the first option, so an empty spec_list throws
                // IndexOutOfBoundsException. Unlike a tap, no price request is sent for this
                // default; the price shown is the one onEvent set.
                spec_id = spec_list.get(0).getSpec_id();
                String stock = spec_list.get(0).getStock();
                if (TextUtils.isEmpty(stock) || "0".equals(stock)) {
                    count = 0;
                    addSubView.setMaxValue(0);
                    addSubView.setValue(0);
                } else {
                    count = 1;
                    addSubView.setValue(count);
                    addSubView.setMaxValue(Integer.parseInt(stock));
                }
                callBackValue.SendMessageValue(spec_id, count);

                break;
            case 2://二级规格
                View view2 = LayoutInflater.from(getContext()).inflate(R.layout.include_shop_spec2, null, false);
                TextView spec_type2 = (TextView) view2.findViewById(R.id.spec_type);
                GridView spec_lable2 = (GridView) view2.findViewById(R.id.spec_lable);
                spec_type2.setText(mShopDetailBean.getGoods_info().getGoods().getSpec_name_1());

                spec_lable2.setAdapter(new CommonAdapter<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean>(getActivity(), spec_list, R.layout.item_detail_lable) {
                    @Override
                    public void convert(ViewHolder holder, final ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean item, final int position) {
                        holder.setText(R.id.detail_lable_tv, item.getSpec_1());
                        holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // With two levels, a level-1 tap does not touch spec_id itself.
                                // addSpec2 picks the first level-2 option under the new value,
                                // reports it and loads its price.
                                if (position != specPosition) {
                                    List<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean.ItemBean> itemList = item.getItem();
                                    // 移除当前的二级规格视图，换成所选一级规格的
                                    mLvProperty.removeViewAt(mLvProperty.getChildCount() - 1);
                                    // The row removed above is the level-2 row only because
                                    // addSpec2 always appends its row last. Adding any other row
                                    // after it would make that removal drop the wrong view.
                                    addSpec2(itemList, spec_list.get(position).getSpec_1());
                                    notifyDataSetChanged();
                                }
                                specPosition = position;
                            }
                        });
                        if (position == specPosition) {
                            holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_selected_red_bg);
                            ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_red));
                        } else {
                            holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_unselect_grey_bg);
                            ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_black));
                        }
                    }
                });
                // The level-1 row goes in before addSpec2 runs, so the level-2 row stays the last
                // child of mLvProperty.
                mLvProperty.addView(view2);
                // The sub-items of the first level-1 option give the default level-2 row. An empty
                // spec_list or item list throws IndexOutOfBoundsException.
                List<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean.ItemBean> itemList = spec_list.get(0).getItem();
                addSpec2(itemList, spec_list.get(0).getSpec_1());
                break;
        }
    }

    /**
     * 添加二级规格选项
     */
    private void addSpec2(final List<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean.ItemBean> item_list, final String Spec_1) {
        // A new level-2 list starts on its first option, as the defaults below do.
        specPosition2 = 0;
        // Same row layout as level 1, but titled with spec name 2 and filled with spec_2 labels.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.include_shop_spec2, null);
        final TextView spec_type2 = (TextView) view.findViewById(R.id.spec_type);
        GridView spec_lable2 = (GridView) view.findViewById(R.id.spec_lable);
        spec_type2.setText(mShopDetailBean.getGoods_info().getGoods().getSpec_name_2());


        spec_lable2.setAdapter(new CommonAdapter<ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean.ItemBean>(getActivity(), item_list, R.layout.item_detail_lable) {
            @Override
            public void convert(ViewHolder holder, final ShopDetailBean.GoodsInfoBean.GoodsBean.ArrServiceSpecBean.GoodSpecBean.ItemBean item, final int position) {
                holder.setText(R.id.detail_lable_tv, item.getSpec_2());
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same change-only pattern as level 1. The price request sends num "2"
                        // with both names: with level-1 "Red" current, tapping "XL" posts spec1
                        // "Red" and spec2 "XL".
                        if (position != specPosition2) {
                            notifyDataSetChanged();
                            spec_id = item.getSpec_id();
                            String stock = item.getStock();
                            if (TextUtils.isEmpty(stock) || "0".equals(stock)) {
                                count = 0;
                                addSubView.setMaxValue(0);
                                addSubView.setValue(0);
                            } else {
                                count = 1;
                                addSubView.setValue(count);
                                addSubView.setMaxValue(Integer.parseInt(stock));
                            }
                            callBackValue.SendMessageValue(spec_id, count);
                            Map<String, String> map = new HashMap<>();
                            map.put("id", mShopDetailBean.getGoods_info().getGoods().getGoods_id());
                            map.put("num", "2");
                            map.put("spec1", Spec_1);
                            map.put("spec2", item.getSpec_2());
                            loadPrice(map);
                        }
                        specPosition2 = position;
                    }
                });

                if (position == specPosition2) {
                    holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_selected_red_bg);
                    ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_red));
                } else {
                    holder.getView(R.id.detail_lable_tv).setBackgroundResource(R.drawable.button_unselect_grey_bg);
                    ((TextView) holder.getView(R.id.detail_lable_tv)).setTextColor(getResources().getColor(R.color.text_black));
                }
            }
        });
        // The first level-2 option becomes the selection; it is reported to the host and its price
        // is loaded. The view is appended only after that, so it ends up as the last child.
        spec_id = item_list.get(0).getSpec_id();
        String stock = item_list.get(0).getStock();
        if (TextUtils.isEmpty(stock) || "0".equals(stock)) {
            count = 0;
            addSubView.setMaxValue(0);
            addSubView.setValue(0);
        } else {
            count = 1;
            addSubView.setValue(count);
            addSubView.setMaxValue(Integer.parseInt(stock));
        }
        callBackValue.SendMessageValue(spec_id, count);
        Map<String, String> map = new HashMap<>();
        map.put("id", mShopDetailBean.getGoods_info().getGoods().getGoods_id());
        map.put("num", "2");
        map.put("spec1", Spec_1);
        map.put("spec2", item_list.get(0).getSpec_2());
        loadPrice(map);
        mLvProperty.addView(view);
    }


    /**
     * Every listener goes to onClick, which dispatches on view id. It needs the views that
     * initView has already found.
     */
    private void initListener() {

        fab_up_slide.setOnClickListener(this);
        ll_current_goods.setOnClickListener(this);
        ll_activity.setOnClickListener(this);
        ll_comment.setOnClickListener(this);
        ll_pull_up.setOnClickListener(this);
        mTv_noSeivice.setOnClickListener(this);
        mTv_needSeivice.setOnClickListener(this);
        mTo_choose_address_ll.setOnClickListener(this);
        ll_all_comment.setOnClickListener(this);
        ll_good_comment.setOnClickListener(this);
        viplogoTv.setOnClickListener(this);
        vipPriceTv.setOnClickListener(this);
        rlt_attention.setOnClickListener(this);

    }

    private void initView(View view) {

        mTo_choose_address_ll = (LinearLayout) view.findViewById(R.id.to_choose_address);//地址选择地方
        mGuan_dong = (TextView) view.findViewById(R.id.guangdong);
        mShen_zhen = (TextView) view.findViewById(R.id.shenzhen);
        mNan_shan = (TextView) view.findViewById(R.id.nanshan);

        mDongtai_iv = (ImageView) view.findViewById(R.id.dongtai_pic);

        psts_tabs = (PagerSlidingTabStrip) view.findViewById(R.id.psts_tabs);
        mLl_lable_contain = (LinearLayout) view.findViewById(R.id.lable_contain);
        fab_up_slide = (FloatingActionButton) view.findViewById(R.id.fab_up_slide);
        //layout
        sv_switch = (SlideDetailsLayout) view.findViewById(R.id.sv_switch);
        sv_switch.setOnSlideDetailsListener(this);
        sv_goods_info = (ScrollView) view.findViewById(R.id.sv_goods_info);
        vp_item_goods_img = (ConvenientBanner) view.findViewById(R.id.vp_item_goods_img);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //按屏幕宽度以1:1比例设置轮播图高度
        layoutParams.height = DensityUtil.getScreenWidth(getActivity()) * 375 / 375;
        vp_item_goods_img.setLayoutParams(layoutParams);
        vp_recommend = (ConvenientBanner) view.findViewById(R.id.vp_recommend);
        fl_content = (FrameLayout) view.findViewById(R.id.fl_content);

        //linearlayout
        ll_current_goods = (LinearLayout) view.findViewById(R.id.ll_current_goods);
        ll_activity = (LinearLayout) view.findViewById(R.id.ll_activity);
        ll_comment = (LinearLayout) view.findViewById(R.id.ll_comment);
        ll_recommend = (LinearLayout) view.findViewById(R.id.ll_recommend);
        ll_pull_up = (LinearLayout) view.findViewById(R.id.ll_pull_up);
        //商品名
        tv_goods_title = (TextView) view.findViewById(R.id.tv_goods_title);
        tv_new_price = (TextView) view.findViewById(R.id.tv_new_price);//新价格
        tv_old_price = (TextView) view.findViewById(R.id.tv_old_price);//旧价格
        tv_current_goods = (TextView) view.findViewById(R.id.tv_current_goods);//已选商品
        tv_comment_count = (TextView) view.findViewById(R.id.tv_comment_count);//评论数量
        ll_all_comment = (LinearLayout) view.findViewById(R.id.detail_all_comment);//评论
        ll_good_comment = (LinearLayout) view.findViewById(R.id.detail_good_comment);//评论
        tv_good_comment = (TextView) view.findViewById(R.id.tv_good_comment);//评论好评率

        mTv_noSeivice = (TextView) view.findViewById(R.id.no_service);
        mTv_needSeivice = (TextView) view.findViewById(R.id.need_service);
        viplogoTv = (TextView) view.findViewById(R.id.viplogo_tv);
        vipPriceTv = (TextView) view.findViewById(R.id.blackcard_price_tv);
        mTv_promotino_tiem = (TextView) view.findViewById(R.id.promotion_time_tv);

        rlt_attention = (RelativeLayout) view.findViewById(R.id.rlt_attention);
        tv_attention = (TextView) view.findViewById(R.id.tv_attention);
        img_attention = (ImageView) view.findViewById(R.id.img_attention);

        addSubView = (NumberAddSubView) view.findViewById(R.id.shopcart_addsubview);

        addSubView.setOverSpec("商品库存 ");
        // Both buttons copy the stepper's new value into count and report it with the current
        // spec_id. The stepper's range comes from the spec code.
        addSubView.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonSubClick(View view, int value) {
                count = value;
                callBackValue.SendMessageValue(spec_id, count);
            }

            @Override
            public void onButtonAddClick(View view, int value) {
                count = value;
                callBackValue.SendMessageValue(spec_id, count);
            }
        });


        // Places the web detail fragment into fl_content while the view is built, through the
        // child fragment manager.
        setDetailData();
        // OR-ing the two flags keeps anti-aliasing together with the strike-through used for the
        // old price.
        tv_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        // The button stays hidden until onStatucChanged reports the detail panel as open.
        fab_up_slide.hide();

        vp_item_goods_img.setPageIndicator(new int[]{R.drawable.shape_item_index_white, R.drawable.shape_item_index_red});
        vp_item_goods_img.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);
        vp_recommend.setPageIndicator(new int[]{R.drawable.shape_item_index_white, R.drawable.shape_item_index_red});
        vp_recommend.setPageIndicatorAlign(ConvenientBanner.PageIndicatorAlign.CENTER_HORIZONTAL);

    }

    private void initData() {
        // Replaces both lists with fresh empty ones each time the view is created.
        fragmentList = new ArrayList<Fragment>();
        tabTextList = new ArrayList<TextView>();


    }

    /**
     * 箭头向上动画
     */
    public void runUpAnnimation() {
        // setFillAfter keeps the arrow at its last frame instead of snapping back. Up is played
        // when the view is created and when the label container is shown again; down is played
        // when it is hidden.
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.detail_jiantou_up);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        if (animation != null) {
            animation.setFillAfter(true);
            mDongtai_iv.startAnimation(animation);
        }
    }

    /**
     * 箭头向下动画
     */
    public void runDownAnnimation() {
        // Mirror of runUpAnnimation with the down animation, played when the label container is
        // collapsed.
        final Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.detail_jiantou_down);
        LinearInterpolator lir = new LinearInterpolator();
        animation.setInterpolator(lir);
        if (animation != null) {
            animation.setFillAfter(true);
            mDongtai_iv.startAnimation(animation);
        }
    }


    public void setDetailData() {
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that such a transaction may not be restored.
        goodsInfoWebFragment = new GoodsDetailWebFragment();
        fragmentList.add(goodsInfoWebFragment);
        nowFragment = goodsInfoWebFragment;
        fragmentManager = getChildFragmentManager();
        fragmentManager.beginTransaction().replace(R.id.fl_content, nowFragment).commitAllowingStateLoss();
    }

    public void setRecommendGoods(List<ShopDetailBean.GoodsInfoBean.RecommendListBean> recommend_list) {
        // An empty list hides the section, but the carousel below is still given zero pages.
        // Example: 3 items make 2 pages, so paging and looping stay on; exactly one page turns
        // both off.
        if (recommend_list.size() == 0) {
            ll_recommend.setVisibility(View.GONE);
        }
        List<List<ShopDetailBean.GoodsInfoBean.RecommendListBean>> list = handleRecommendGoods(recommend_list);
        vp_recommend.setManualPageable(list.size() != 1);
        vp_recommend.setCanLoop(list.size() != 1);
        vp_recommend.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new ItemRecommendAdapter();
            }

        }, list);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.blackcard_price_tv://黑卡
                // Both VIP labels open the same rules page in X5WebviewActivity, passing it
                // through the "url" extra.
                Intent intent = new Intent(getActivity(), X5WebviewActivity.class);
                intent.putExtra("url", "https://m.shop.example/index.php?app=mobile_black_card");
                startActivity(intent);
                break;
            case R.id.fab_up_slide:
                // Scrolls to the top first, so the summary is at its start when the detail panel
                // closes.
                sv_goods_info.smoothScrollTo(0, 0);
                sv_switch.smoothClose(true);
                break;
            case R.id.ll_current_goods:
                // Toggles the selected-spec container and plays the matching arrow animation, with
                // isShowLableContain tracking the current state.
                if (isShowLableContain) {
                    mLl_lable_contain.setVisibility(View.GONE);
                    runDownAnnimation();
                    isShowLableContain = false;
                } else {
                    mLl_lable_contain.setVisibility(View.VISIBLE);
                    runUpAnnimation();
                    isShowLableContain = true;
                }
                break;

            case R.id.ll_pull_up:
                sv_switch.smoothOpen(true);
                break;
            case R.id.detail_all_comment:
                mCallBackAllComment.goToAllComment();
                break;
            case R.id.detail_good_comment:
                mCallBackAllComment.goToAllComment();
                break;
            case R.id.to_choose_address://地址多级联动
                // The picker is built lazily on first tap from provinceList; later taps alternate
                // between show and dismiss.
                if (pvOptions == null) {
                    pickViewInit();
                }
                if (!pvOptions.isShowing()) {
                    pvOptions.show();

                } else {
                    pvOptions.dismiss();
                }
                break;
            case R.id.viplogo_tv://查看黑卡规则
                Intent intent2 = new Intent(getActivity(), X5WebviewActivity.class);
                intent2.putExtra("url", "https://m.shop.example/index.php?app=mobile_black_card");
                startActivity(intent2);
                break;
            case R.id.no_service:
                // Taps before a detail is accepted do nothing.
                if (mShopDetailBean==null){
                    return;
                }
                // The second callback gets "0" here and "1" in need_service, and only when
                // is_service is "2", the one case where both options are offered. The first
                // callback always gets true for no-service and false for need-service.
                if ("2".equals(mShopDetailBean.getGoods_info().getGoods().getIs_service())){
                    callBackValueService2.SendMessageValueService2("0");
                }
                mTv_noSeivice.setTextColor(getResources().getColor(R.color.text_red));
                mTv_needSeivice.setTextColor(getResources().getColor(R.color.grey3));
                mTv_noSeivice.setBackgroundResource(R.drawable.button_selected_red_bg);
                mTv_needSeivice.setBackgroundResource(R.drawable.button_unselect_grey_bg);
                callBackValueService.SendMessageValueService(true);
                break;
            case R.id.need_service:
                if (mShopDetailBean==null) {
                    return;
                }
                if ("2".equals(mShopDetailBean.getGoods_info().getGoods().getIs_service())){
                    callBackValueService2.SendMessageValueService2("1");
                }
                mTv_needSeivice.setTextColor(getResources().getColor(R.color.text_red));
                mTv_noSeivice.setTextColor(getResources().getColor(R.color.grey3));
                mTv_noSeivice.setBackgroundResource(R.drawable.button_unselect_grey_bg);
                mTv_needSeivice.setBackgroundResource(R.drawable.button_selected_red_bg);
                callBackValueService.SendMessageValueService(false);

                break;
            case R.id.rlt_attention//关注
                    :
                if (TextUtils.isEmpty(Utils.getToken(getActivity()))) {
                    Toast.makeText(getActivity(), "请先登录", Toast.LENGTH_SHORT).show();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }

                    if (!TextUtils.isEmpty(Utils.getToken(getActivity()))) {
                        // IsAttention true means the product is not followed yet, so this tap
                        // follows it. The flag flips as soon as the tap is handled and flips back if
                        // the request fails. The success callbacks are what change the icon and text.
                        if (IsAttention) {
                            if (mShopDetailBean != null) {
                                show("关注商品...");
                                goodsInfoPresenter.loadGoodsDetailAttention(mShopDetailBean.getGoods_info().getGoods().getGoods_id()
                                        , Utils.getToken(getActivity()),Utils.getSessionId(getActivity()));
                            }
                            IsAttention = false;
                        } else {
                            if (mShopDetailBean != null) {
                                show("取消中...");
                                goodsInfoPresenter.requestCancelAttention(mShopDetailBean.getGoods_info().getGoods().getGoods_id()
                                        , Utils.getToken(getActivity()),Utils.getSessionId(getActivity()));
                            }
                            IsAttention = true;
                        }
                }
                break;

            default:
                break;
        }
    }

    public void setLoopView(List<ShopDetailBean.GoodsInfoBean.GoodsBean.ImagesBean> images) {
        // File paths are kept in image order; an empty list gives an empty carousel.
        List<String> imageList = new ArrayList<>();
        for (int i = 0; i < images.size(); i++) {
            imageList.add(images.get(i).getFile_path());
        }
        //商品图片轮播
        vp_item_goods_img.setPages(new CBViewHolderCreator() {
            @Override
            public Object createHolder() {
                return new NetworkImageHolderView();
            }
        }, imageList);

    }

    @Override
    public void onStatucChanged(SlideDetailsLayout.Status status) {
        // OPEN means the web detail has been pulled up. The up button shows, the host's pager gets
        // setNoScroll(true), and the title replaces the tabs. Any other status reverses all four.
        if (status == SlideDetailsLayout.Status.OPEN) {
            fab_up_slide.show();
            activity.vp_content.setNoScroll(true);
            activity.tv_title.setVisibility(View.VISIBLE);
            activity.psts_tabs.setVisibility(View.GONE);

        } else {
            fab_up_slide.hide();
            activity.vp_content.setNoScroll(false);
            activity.tv_title.setVisibility(View.GONE);
            activity.psts_tabs.setVisibility(View.VISIBLE);


        }


    }


    /**
     * 切换fragment用的方法
     */
    private void switchFragment(Fragment fromFragment, Fragment toFragment) {
        // Does nothing when the target is already nowFragment. A target not yet added is added
        // into fl_content, otherwise it is shown. The source is hidden rather than removed, so it
        // keeps its state.
        if (nowFragment != toFragment) {
            fragmentTransaction = fragmentManager.beginTransaction();
            if (!toFragment.isAdded()) {    // 先判断是否被add过

                fragmentTransaction.hide(fromFragment).add(R.id.fl_content, toFragment).commitAllowingStateLoss();
            } else {
                fragmentTransaction.hide(fromFragment).show(toFragment).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 将热销商品List处理成每页2个的List
     */
    public static List<List<ShopDetailBean.GoodsInfoBean.RecommendListBean>> handleRecommendGoods(List<ShopDetailBean.GoodsInfoBean.RecommendListBean> recommendList) {

        List<List<ShopDetailBean.GoodsInfoBean.RecommendListBean>> currentPageList = null;
        List<ShopDetailBean.GoodsInfoBean.RecommendListBean> resultList = null;

        currentPageList = new ArrayList<>();
        int pageSize = 2;  //每页展示数量
        // Ceiling division: 5 items give 5 / 2 = 2, and the remainder 1 raises that to 3 pages. An
        // empty list gives 0 pages.
        int pageNumber = recommendList.size() / pageSize;
        if ((recommendList.size() % pageSize) != 0) {
            pageNumber = recommendList.size() / pageSize + 1;
        }


        for (int i = 0; i < pageNumber; i++) {

            resultList = new ArrayList<>();

            int x;
            // A page gets one item only when exactly one item is left. With 5 items, pages 0 and 1
            // take indexes 0–1 and 2–3, and page 2 sees 2 * 2 + 1 == 5 and takes index 4 alone.
            if ((i * pageSize + 1) == recommendList.size()) {
                x = 1;
            } else {
                x = pageSize;
            }
            for (int y = 0; y < x; y++) {
                resultList.add(recommendList.get(i * pageSize + y));
            }
            currentPageList.add(resultList);
        }
        return currentPageList;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onCreate, so the bus holds no reference to this fragment
        // after it is destroyed.
        EventBus.getDefault().unregister(this);
    }

    //当前Fragment的接口
    public interface CallBackValue {
        void SendMessageValue(String spec_id, int count);
    }

    //是否需要服务的接口
    public interface CallBackValueService {
        void SendMessageValueService(boolean isNoService);
    }
    public interface CallBackValueService2 {
        void SendMessageValueService2(String serciceState);
    }

    //查看全部评论的接口
    public interface CallBackAllComment {
        void goToAllComment();
    }

    //查看好评的接口
    public interface CallBackGoodComment {
        void goToGoodComment();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host must implement all four interfaces, or these casts throw ClassCastException.
        // mCallBackGoodComment below is a new GoodsCommentFragment, not the host.
        callBackValue = (CallBackValue) getActivity();
        callBackValueService = (CallBackValueService) getActivity();
        callBackValueService2 = (CallBackValueService2) getActivity();
        mCallBackAllComment = (CallBackAllComment) getActivity();
        mCallBackGoodComment = new GoodsCommentFragment();

    }

    //地址选择data
    private ArrayList<ProvinceBean> provinceList = new ArrayList<>();

    private void pickViewInit() {
        // Null city or area lists are replaced by empty ones, so all three lists stay
        // index-aligned per province and per city for the picker.
        final ArrayList<ArrayList<CityBean>> cityList = new ArrayList<>();
        final ArrayList<ArrayList<ArrayList<AreaBean>>> countryList = new ArrayList<>();
        pvOptions = new OptionsPickerView<>(getActivity());

        for (ProvinceBean provinceBean : provinceList) {
            cityList.add(provinceBean.getCityList() == null ? new ArrayList<CityBean>() : provinceBean.getCityList());
        }
        for (ArrayList<CityBean> cityModelList : cityList) {
            ArrayList<ArrayList<AreaBean>> country = new ArrayList<>();
            for (CityBean cityModel : cityModelList) {
                country.add(cityModel.getAreaList() == null ? new ArrayList<AreaBean>() : cityModel.getAreaList());
            }
            countryList.add(country);
        }


        // All three wheels are non-cyclic and start at their first entries.
        pvOptions.setPicker(provinceList, cityList, countryList, true);
        pvOptions.setTitle("选择区域");
        pvOptions.setCyclic(false, false, false);
        pvOptions.setSelectOptions(0, 0, 0);
        pvOptions.setOnoptionsSelectListener(new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3) {
                // Example: picking (2, 0, 1) writes province 2's name plus " >", its city 0 plus "
                // >", and area 1 of that city. A province without cities yields an empty second
                // line.
                String city_name = provinceList.get(options1).getPickerViewText();
                mGuan_dong.setText(city_name + " >");

                String shen_name = cityList.get(options1).isEmpty() ? "" : cityList.get(options1).get(option2).getPickerViewText() + " >";
                mShen_zhen.setText(shen_name);

                // Likewise a province without cities, or a city without areas, yields an empty
                // third line.
                String nan_name = countryList.get(options1).isEmpty() || countryList.get(options1).get(option2).isEmpty() ? "" : countryList.get(options1).get(option2).get(options3).getPickerViewText();
                mNan_shan.setText(nan_name);
            }
        });

    }

    public void getJson(String filename) {
        StringBuilder buf = new StringBuilder();
        try {
            // Lines are joined without newlines, which JSON parsing does not need. On a read error
            // the buffer is cleared, so the JSONArray below throws JSONException, which is caught,
            // and provinceList stays empty.
            BufferedReader bf = new BufferedReader(new InputStreamReader(getActivity().getAssets().open(filename)));
            String line;
            while ((line = bf.readLine()) != null) {
                buf.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            buf.delete(0, buf.length());
        }
        try {
            // Expected shape: an array of objects with "state" and "cities"; each city has "city"
            // and "areas"; areas are plain strings.
            JSONArray jsonArray = new JSONArray(buf.toString().trim());

            for (int i = 0; i < jsonArray.length(); i++) {
                ProvinceBean model = new ProvinceBean();
                JSONObject obj = jsonArray.optJSONObject(i);
                model.setState(obj.optString("state"));
                JSONArray citys = obj.optJSONArray("cities");
                if (citys != null && citys.length() > 0) {
                    ArrayList<CityBean> cityModelList = new ArrayList<>();
                    for (int j = 0; j < citys.length(); j++) {
                        JSONObject objCity = citys.optJSONObject(j);
                        CityBean cityModel = new CityBean();
                        cityModel.setCity(objCity.optString("city"));
                        JSONArray areas = objCity.optJSONArray("areas");
                        if (areas != null && areas.length() > 0) {
                            ArrayList<AreaBean> areaList = new ArrayList<>();
                            for (int l = 0; l < areas.length(); l++) {
                                AreaBean areaModel = new AreaBean();
                                areaModel.setArea(areas.optString(l));
                                areaList.add(areaModel);
                            }
                            cityModel.setAreaList(areaList);
                        }
                        cityModelList.add(cityModel);
                    }
                    model.setCityList(cityModelList);
                }
                provinceList.add(model);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the spec combination and updates only the price views. A code other than "200", a
     * missing data or info object, or malformed JSON leaves the prices as they are. Both outcomes
     * call dismiss, which hides any open load dialog even though this method does not open one.
     */
    public void loadPrice(Map<String, String> params) {
        OkHttpUtils
                .post()
                .url("https://m.shop.example/index.php?app=mobile_goods&act=sel_spec")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        dismiss();
                        ToastUtil.showShort(getActivity(), "获取规格信息失败");
                    }

                    @Override
                    public void onResponse(String response) {
                        dismiss();
                        JSONObject jsonObject;
                        try {
                            jsonObject = new JSONObject(response);
                            String code = jsonObject.optString("code");
                            if ("200".equals(code)) {
                                JSONObject dataObj = jsonObject.optJSONObject("data");
                                if (dataObj != null) {
                                    JSONObject infoObj = dataObj.optJSONObject("info");
                                    if (infoObj != null) {
                                        String price = infoObj.optString("price");
                                        String discount_price = infoObj.optString("discount_price");
                                        String black_price = infoObj.optString("black_price");

                                        float disPrice;
                                        if (TextUtils.isEmpty(discount_price)) {
                                            disPrice = 0;
                                        } else {
                                            disPrice = Float.parseFloat(discount_price);
                                        }
                                        float blackPrice;
                                        if (TextUtils.isEmpty(black_price)) {
                                            blackPrice = 0;
                                        } else {
                                            blackPrice = Float.parseFloat(black_price);
                                        }

                                        // Unlike onEvent, this path also makes the old price
                                        // visible again and hides the VIP views when there is no
                                        // black price, because a previous spec may have changed
                                        // them.
                                        if (disPrice == 0) {//没有折扣价
                                            tv_new_price.setText(price);
                                            tv_old_price.setVisibility(View.GONE);
                                        } else {
                                            tv_new_price.setText(discount_price);
                                            tv_old_price.setText(" ¥" + price);
                                            tv_old_price.setVisibility(View.VISIBLE);
                                        }
                                        if (blackPrice > 0) {//是否显示黑卡价
                                            viplogoTv.setVisibility(View.VISIBLE);
                                            vipPriceTv.setVisibility(View.VISIBLE);
                                            vipPriceTv.setText(black_price);
                                        } else {//是否显示黑卡价
                                            viplogoTv.setVisibility(View.GONE);
                                            vipPriceTv.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * The first message goes into the constructor; later non-empty messages replace the text, and
     * an empty one keeps the previous text.
     */
    public void show(String message) {
        if (loadDialog == null) {
            loadDialog = new LoadDialog(getActivity(), message);
        }
        if (!TextUtils.isEmpty(message)) {
            loadDialog.setText(message);
        }
        loadDialog.show();
    }

    /**
     * Safe to call before show has ever run, since it only acts on a dialog that exists.
     */
    public void dismiss() {
        if (loadDialog != null) {
            loadDialog.dismiss();
        }
    }
}
