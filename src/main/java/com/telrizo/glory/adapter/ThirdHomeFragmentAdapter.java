/*
 * A RecyclerView adapter that draws a home page of six fixed rows from a single
 * ThirdHomeBean.DataBean. getItemViewType maps each position to a row type, onCreateViewHolder
 * inflates the layout for that type, and onBindViewHolder sends each holder to the bind method for
 * its type. setAllDataList replaces the shared data and triggers a redraw. Until it has been
 * called, getItemCount returns 0, so no bind method reads the data while it is null. Several rows
 * pass a sub-list to a new child adapter. Others attach click listeners that start activities
 * through Intents with extras.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.MallActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.banner.GlideImageLoader;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.bean.ThirdHomeSameBean;
import com.telrizo.glory.fragment.IndexFragment;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.widget.MarqueeTextView;
import com.telrizo.glory.widget.MyGridView;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter uses the raw RecyclerView.Adapter type, so both onCreateViewHolder and
 * onBindViewHolder work with the base ViewHolder and cast it according to the view type.
 */
public class ThirdHomeFragmentAdapter extends RecyclerView.Adapter {
    private Context context;
    private LayoutInflater inflater;
    /**
     * Every bind method reads from this one object. It is null until setAllDataList is first
     * called.
     */
    private ThirdHomeBean.DataBean dataBean;
    /**
     * Each type id equals the position of its row: getItemViewType maps position n to the constant
     * whose value is n, for n from 0 to 5.
     */
    private static final int type_top = 0;
    private static final int type_cate = 1;
    private static final int type_wxby = 2;
    private static final int type_jrtj = 3;
    private static final int type_same= 4;
    private static final int type_like= 5;

    /**
     * The inflater is created once from the context and reused for every row. mHomeFragment is
     * passed only to the grid adapter of the like row.
     */
    public ThirdHomeFragmentAdapter(Context context,IndexFragment mHomeFragment) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.mHomeFragment = mHomeFragment;
    }

    /**
     * Stored here and read only by LikeViewHolder.setData.
     */
    private IndexFragment mHomeFragment;

    /**
     * Replaces the data for every row and redraws all of them. Passing null empties the list,
     * because getItemCount then returns 0.
     */
    public void setAllDataList(ThirdHomeBean.DataBean dataBean) {
        this.dataBean = null;
        this.dataBean = dataBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == type_top) {
            TopBannerViewHolder holder = new TopBannerViewHolder(inflater.inflate(R.layout.third_home_banner,viewGroup,false));
            LinearLayout.LayoutParams linearParams =  new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // The banner height keeps a 380:950 ratio to the screen width. A 1080 px wide screen
            // gives 1080*380/950 = 432 px. Multiplying before dividing avoids losing precision in
            // the integer division.
            linearParams.height = DensityUtil.getScreenWidth(context)*380 / 950;
            holder.mBanner.setLayoutParams(linearParams);
            return holder;
        } else if (viewType == type_cate) {
            return new CateViewHolder(inflater.inflate(R.layout.third_home_cate,viewGroup,false));
        } else if (viewType == type_wxby) {
            return new AreaViewHolder(inflater.inflate(R.layout.third_home_area,viewGroup,false));
        } else if (viewType == type_jrtj) {
            return new JrtjViewHolder(inflater.inflate(R.layout.third_home_child_ms,viewGroup,false));
        } else if (viewType == type_same) {
            return new SameViewHolder(inflater.inflate(R.layout.third_home_same,viewGroup,false));
        } else if (viewType == type_like) {
            return new LikeViewHolder(inflater.inflate(R.layout.item_like, viewGroup, false));
        }
        // getItemViewType only returns values 0 to 5, and each of them is handled above.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        // The type is computed again from the position. The casts below are valid because the
        // holder was created for the same type at the same position.
        int viewType = getItemViewType(i);
        if (viewType == type_top) {
            bindTopBanner((TopBannerViewHolder)viewHolder);
        } else if (viewType == type_cate) {
            bindCate((CateViewHolder)viewHolder);
        } else if(viewType == type_wxby){
            bindPicAear((AreaViewHolder)viewHolder);
        } else if(viewType == type_jrtj){
            bindJrtj((JrtjViewHolder)viewHolder);
        } else if(viewType == type_same){
            bindSame((SameViewHolder) viewHolder);
        } else if(viewType == type_like){
            bindLike((LikeViewHolder) viewHolder);
        }
    }

    /**
     * Rebuilds the banner from the current paths on every bind. If banners is null or empty, the
     * banner is left as it was, so a recycled holder keeps the images from its earlier bind.
     */
    private void bindTopBanner(TopBannerViewHolder holder) {
        final List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> banners = dataBean.getBanners();
        if (banners != null && banners.size() != 0) {
            holder.mBanner.setImageLoader(new GlideImageLoader());
            List<String> list = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                list.add(banners.get(i).getPath());
            }
            holder.mBanner.setImages(list);
            holder.mBanner.start();
            // Sets a six-second gap between slides, given in milliseconds.
            holder.mBanner.setDelayTime(6000);
            holder.mBanner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    String text_1 = banners.get(position).getText_1();
                    String text_2 = banners.get(position).getText_2();
                    if ("store".equals(text_1)) {
                        go2Store(context,text_2);
                    } else if ("list".equals(text_1)) {
                        // Integer.parseInt accepts "12" but throws NumberFormatException for
                        // "12a", an empty string or null.
                        int cateId = Integer.parseInt(text_2);
                        go2ShopListActivity(context,cateId);
                    } else if ("keyword".equals(text_1)) {
                        go2ActivityWithString(ProductListActivity.class,context,"keyword",text_2);
                    } else if ("detail".equals(text_1)) {
                        go2DetailActivity(context,text_2);
                    } else if ("page".equals(text_1)) {
                        // Opens text_2 in the web view activity under a fixed title.
                        X5WebviewActivity.go(context, text_2, "光彩事业");
                    }
                }
            });
        }
    }

    /**
     * Puts the category into the Intent as an int extra under "cate_id". go2ProductListActivity
     * uses the same key and type.
     */
    public void go2ShopListActivity(Context context, int cateId) {
        Intent intent = new Intent();
        intent.setClass(context, ProductListActivity.class);
        intent.putExtra("cate_id",cateId);
        context.startActivity(intent);
    }

    /**
     * Overload that takes a String id, used by the banner "detail" case. The int overload below
     * turns its id into a String before putting it under the same "id" key.
     */
    private void go2DetailActivity(Context context, String id) {
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * General launcher that adds one String extra under the given key. The banner keyword case
     * uses it to open ProductListActivity.
     */
    public void go2ActivityWithString(Class<?> activity, Context context, String key, String value) {
        Intent intent = new Intent();
        intent.setClass(context, activity);
        intent.putExtra(key, value);
        context.startActivity(intent);
    }

    /**
     * The store id is passed unchanged as a String under "store_id".
     */
    private void go2Store(Context context, String storeId) {
        Intent intent = new Intent(context, MallActivity.class);
        intent.putExtra("store_id", storeId);
        context.startActivity(intent);
    }

    /**
     * Hides the tips marquee when the tips text is null or empty. Otherwise it shows the text and
     * selects the view, which is the usual trigger that starts a TextView marquee scrolling.
     */
    private void bindCate(CateViewHolder holder) {
        if (TextUtils.isEmpty(dataBean.getTips())){
            holder.tv_tips.setVisibility(View.GONE);
        }else{
            holder.tv_tips.setVisibility(View.VISIBLE);
            holder.tv_tips.setText(dataBean.getTips());
            holder.tv_tips.setSelected(true);
        }
        List<ThirdHomeBean.DataBean.CatesBean> cates = dataBean.getCates();
        holder.mThirdHomeCateRv.setHasFixedSize(true);
        holder.mThirdHomeCateRv.setFocusableInTouchMode(false);
        holder.mThirdHomeCateRv.requestFocus();
        // A new grid adapter with four columns is created on every bind, so a rebind replaces the
        // whole category list rather than updating the existing one.
        holder.mThirdHomeCateRv.setLayoutManager(new GridLayoutManager(context,4));//spanCount参数指定的是列数
        ThirdChidCateAdapter adapter = new ThirdChidCateAdapter(context);
        adapter.setList(cates);
        holder.mThirdHomeCateRv.setAdapter(adapter);
    }

    /**
     * Expects seckill to be non-null, with at least three goods and all ten F blocks present.
     * Fewer goods throws IndexOutOfBoundsException and a missing block throws
     * NullPointerException. Goods 0 to 2 fill the three price slots. F1_1 and F1_2 fill the top
     * images, and F2_1 to F2_4 followed by F3_1 to F3_4 fill bottom images 1 to 8.
     */
    private void bindJrtj(JrtjViewHolder holder) {
        final ThirdHomeBean.DataBean.SecondKillBean seckill = dataBean.getSeckill(); //秒杀
        holder.tv_ms_price_1.setText("￥"+seckill.getGoods().get(0).getPrice());
        holder.tv_ms_price_2.setText("￥"+seckill.getGoods().get(1).getPrice());
        holder.tv_ms_price_3.setText("￥"+seckill.getGoods().get(2).getPrice());
        // Both price rows read getPrice(). The 0oprice rows differ only by the strike-through flag
        // set below.
        holder.tv_ms_0oprice_1.setText("￥"+seckill.getGoods().get(0).getPrice());
        holder.tv_ms_0oprice_2.setText("￥"+seckill.getGoods().get(1).getPrice());
        holder.tv_ms_0oprice_3.setText("￥"+seckill.getGoods().get(2).getPrice());
        // setFlags replaces all paint flags at once, so the anti-alias flag is added back together
        // with the strike-through flag.
        holder.tv_ms_0oprice_1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.tv_ms_0oprice_2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        holder.tv_ms_0oprice_3.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG|Paint.ANTI_ALIAS_FLAG);
        // A transparent placeholder is shown in each slot while Glide loads the image.
        Glide.with(context).load(seckill.getGoods().get(0).getImage())
                .placeholder(R.color.transparent)
                .into(holder.img_ms_1);
        Glide.with(context).load(seckill.getGoods().get(1).getImage())
                .placeholder(R.color.transparent)
                .into(holder.img_ms_2);
        Glide.with(context).load(seckill.getGoods().get(2).getImage())
                .placeholder(R.color.transparent)
                .into(holder.img_ms_3);
        Glide.with(context).load(seckill.getF1_1().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_top_1);
        Glide.with(context).load(seckill.getF1_2().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_top_2);
        Glide.with(context).load(seckill.getF2_1().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_1);
        Glide.with(context).load(seckill.getF2_2().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_2);
        Glide.with(context).load(seckill.getF2_3().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_3);
        Glide.with(context).load(seckill.getF2_4().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_4);
        Glide.with(context).load(seckill.getF3_1().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_5);
        Glide.with(context).load(seckill.getF3_2().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_6);
        Glide.with(context).load(seckill.getF3_3().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_7);
        Glide.with(context).load(seckill.getF3_4().getPath())
                .placeholder(R.color.transparent)
                .into(holder.img_bottom_8);
        // Each goods container opens the detail screen for its goods_id, and each image tile uses
        // its block's text_5 as the product id. clickProduct shows a toast instead when the id is
        // 0 or negative.
        clickProduct(holder.lt_ms_1,context,seckill.getGoods().get(0).getGoods_id());
        clickProduct(holder.lt_ms_2,context,seckill.getGoods().get(1).getGoods_id());
        clickProduct(holder.lt_ms_3,context,seckill.getGoods().get(2).getGoods_id());

        clickProduct(holder.img_top_1,context,seckill.getF1_1().getText_5());
        clickProduct(holder.img_top_2,context,seckill.getF1_2().getText_5());

        clickProduct(holder.img_bottom_1,context,seckill.getF2_1().getText_5());
        clickProduct(holder.img_bottom_2,context,seckill.getF2_2().getText_5());
        clickProduct(holder.img_bottom_3,context,seckill.getF2_3().getText_5());
        clickProduct(holder.img_bottom_4,context,seckill.getF2_4().getText_5());

        clickProduct(holder.img_bottom_5,context,seckill.getF3_1().getText_5());
        clickProduct(holder.img_bottom_6,context,seckill.getF3_2().getText_5());
        clickProduct(holder.img_bottom_7,context,seckill.getF3_3().getText_5());
        clickProduct(holder.img_bottom_8,context,seckill.getF3_4().getText_5());



    }

    /**
     * Copies the active list. If active is null the method returns early, and if it is empty
     * nothing is set. In both cases a recycled holder keeps the child adapter it already had.
     */
    private void bindPicAear(AreaViewHolder holder) {
        List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> list = new ArrayList<>();

        if (dataBean.getActive()!=null){
            list.addAll(dataBean.getActive());
        }else{
            return;
        }
        if (list.size()>0){
            holder.mThirdHomeSameItemRv.setHasFixedSize(true);
            holder.mThirdHomeSameItemRv.setFocusableInTouchMode(false);
            holder.mThirdHomeSameItemRv.requestFocus();
            holder.mThirdHomeSameItemRv.setLayoutManager(new LinearLayoutManager(context));
            ThirdChidPicAearAdapter adapter = new ThirdChidPicAearAdapter(context);
            adapter.setList(list);
            holder.mThirdHomeSameItemRv.setAdapter(adapter);
        }
    }
    /**
     * Gathers the seven section beans in a fixed order, skipping any that are null, into one
     * List<ThirdHomeSameBean>. Each bean type must be a ThirdHomeSameBean for add to compile. If
     * all seven are null, the child adapter receives an empty list.
     */
    private void bindSame(SameViewHolder holder) {

        List<ThirdHomeSameBean> list = new ArrayList<>();
        ThirdHomeBean.DataBean.NsjpBean nsjpBean = dataBean.getNsjp();
        ThirdHomeBean.DataBean.CzdqBean czdqBean = dataBean.getCzdq();
        ThirdHomeBean.DataBean.QcwsBean qcwsBean = dataBean.getQcws();
        ThirdHomeBean.DataBean.MrqjBean mrqjBean = dataBean.getMrqj();
        ThirdHomeBean.DataBean.WxbyBean wxbyBean = dataBean.getWxby();
        ThirdHomeBean.DataBean.GnpjBean gnpjBean = dataBean.getGnpj();
        ThirdHomeBean.DataBean.AqhwBean aqhwBean = dataBean.getAqhw();
        if(nsjpBean!=null){
            list.add(nsjpBean);
        }
        if(czdqBean!=null){
            list.add(czdqBean);
        }
        if(qcwsBean!=null){
            list.add(qcwsBean);
        }
        if(mrqjBean!=null){
            list.add(mrqjBean);
        }
        if(wxbyBean!=null){
            list.add(wxbyBean);
        }
        if(gnpjBean!=null){
            list.add(gnpjBean);
        }
        if(aqhwBean!=null){
            list.add(aqhwBean);
        }

        holder.mThirdHomeSameItemRv.setHasFixedSize(true);
        holder.mThirdHomeSameItemRv.setFocusableInTouchMode(false);
        holder.mThirdHomeSameItemRv.requestFocus();
        holder.mThirdHomeSameItemRv.setLayoutManager(new LinearLayoutManager(context));
        ThirdChidSameAdapter adapter = new ThirdChidSameAdapter(context);
        adapter.setList(list);
        holder.mThirdHomeSameItemRv.setAdapter(adapter);


    }

    /**
     * setOnClickListener replaces any earlier listener, so rebinding does not pile up listeners.
     * An id above 0 opens the detail screen, while 0 or -1 shows a toast. The toast uses the
     * adapter's context, and ctx is used only to start the activity.
     */
    private void clickProduct(View view, final Context ctx, final int id){
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id>0){
                    go2DetailActivity(ctx,id);
                }else{
                    ToastUtil.showShort(context,"该产品暂未开放，请耐心等待！");
                }
            }
        });
    }
    /**
     * 商品列表
     */
    private void clickProductList(View view, final Context ctx, final int id){
        // Uses the same id check as clickProduct, but opens the product list with the id as the
        // category.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id>0){
                    go2ProductListActivity(ctx,id);
                }else{
                    ToastUtil.showShort(context,"该产品暂未开放，请耐心等待！");
                }
            }
        });
    }
    /**
     * Turns the int id into a String, for example 57 into "57", so the detail screen always
     * receives "id" as a String extra.
     */
    private void go2DetailActivity(Context context,int productId){
        Intent intent = new Intent(context,ShopDetailActivity.class);
        intent.putExtra("id",productId+"");
        context.startActivity(intent);
    }
    /**
     * Same Intent shape as go2ShopListActivity: an int extra under "cate_id".
     */
    private void go2ProductListActivity(Context context,int cateId){
        Intent intent = new Intent(context,ProductListActivity.class);
        intent.putExtra("cate_id",cateId);
        context.startActivity(intent);
    }
    /**
     * If hot_recommend is null, the row stays as inflated, because setData returns early.
     */
    private void bindLike(LikeViewHolder holder) {
        holder.setData(dataBean.getHot_recommend());
    }


    @Override
    public int getItemCount() {
        // The row count is fixed: 0 before any data arrives, and always six afterwards, whichever
        // sections the data contains. Sections with no content still take up their row.
        if (dataBean == null) {
            return 0;
        } else {
            return 6;
        }
    }

    private void bindWxby(final WxbyViewHolder holder) {
    }

    @Override
    public int getItemViewType(int position) {
        // Any position outside 0 to 5 falls back to the banner type. Position 2 is type_wxby, but
        // onCreateViewHolder builds an AreaViewHolder for it and bindPicAear binds it.
        if (position == 0) {
            return type_top;
        } else if (position == 1) {
            return type_cate;
        } else if (position == 2) {
            return type_wxby;
        } else if (position == 3) {
            return type_jrtj;
        }else if (position == 4) {
            return type_same;
        }else if (position == 5) {
            return type_like;
        }
        return 0;
    }

    public class TopBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;

        public TopBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holds the four-column category grid and the tips marquee that bindCate fills.
     */
    class CateViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.third_home_cate_rv)
        RecyclerView mThirdHomeCateRv;
        @BindView(R.id.tv_tips)
        MarqueeTextView tv_tips;
        public CateViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Shares the id third_home_same_item_rv with SameViewHolder, but it is inflated from the
     * third_home_area layout.
     */
    class AreaViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.third_home_same_item_rv)
        RecyclerView mThirdHomeSameItemRv;
        public AreaViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds the vertical list that bindSame fills with the section beans.
     */
    class SameViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.third_home_same_item_rv)
        RecyclerView mThirdHomeSameItemRv;
        public SameViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
    /**
     * Holds 22 views bound by id: three goods containers, their images and two price rows each,
     * plus two top and eight bottom image tiles.
     */
    class JrtjViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_ms_1)  ImageView img_ms_1;
        @BindView(R.id.img_ms_2)  ImageView img_ms_2;
        @BindView(R.id.img_ms_3)  ImageView img_ms_3;
        @BindView(R.id.tv_ms_price_1) TextView tv_ms_price_1;
        @BindView(R.id.tv_ms_price_2) TextView tv_ms_price_2;
        @BindView(R.id.tv_ms_price_3) TextView tv_ms_price_3;
        @BindView(R.id.tv_ms_0oprice_1) TextView tv_ms_0oprice_1;
        @BindView(R.id.tv_ms_0oprice_2) TextView tv_ms_0oprice_2;
        @BindView(R.id.tv_ms_0oprice_3) TextView tv_ms_0oprice_3;
        @BindView(R.id.lt_ms_1) LinearLayout lt_ms_1;
        @BindView(R.id.lt_ms_2) LinearLayout lt_ms_2;
        @BindView(R.id.lt_ms_3) LinearLayout lt_ms_3;
        @BindView(R.id.img_top_1) ImageView img_top_1;
        @BindView(R.id.img_top_2) ImageView img_top_2;
        @BindView(R.id.img_bottom_1) ImageView img_bottom_1;
        @BindView(R.id.img_bottom_2) ImageView img_bottom_2;
        @BindView(R.id.img_bottom_3) ImageView img_bottom_3;
        @BindView(R.id.img_bottom_4) ImageView img_bottom_4;
        @BindView(R.id.img_bottom_5) ImageView img_bottom_5;
        @BindView(R.id.img_bottom_6) ImageView img_bottom_6;
        @BindView(R.id.img_bottom_7) ImageView img_bottom_7;
        @BindView(R.id.img_bottom_8) ImageView img_bottom_8;
        public JrtjViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            DensityUtil.dip2px(context,10);
            DensityUtil.dip2px(context,0);
        }
    }
    class WxbyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wxby_iv)
        ImageView mWxbyIv;
        @BindView(R.id.third_home_wxby_rv)
        RecyclerView mThirdHomeWxbyRv;
        public WxbyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Header row and grid for the hot recommendation list. Unlike the other holders, it fills
     * itself through setData.
     */
    class LikeViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.mid_iv)
        ImageView mMidIv;
        @BindView(R.id.mid_tv)
        TextView mMidTv;
        @BindView(R.id.mid_tv_more)
        TextView mMidTvMore;
        @BindView(R.id.like_gridview)
        MyGridView mLikeGridview;
        public LikeViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
        /**
         * Returns early on null, leaving the header and the grid unchanged. Otherwise it hides the
         * "more" label, sets the header colour, text and icon, and attaches a new grid adapter
         * that also receives the fragment.
         */
        public void setData(List<ThirdHomeBean.DataBean.HotRecommendBean> list_ad){
            if (list_ad==null){
                return;
            }
            mMidTvMore.setVisibility(View.GONE);
            mMidTv.setTextColor(context.getResources().getColor(R.color.red_bg));
            mMidTv.setText("猜你喜欢");
            mMidIv.setImageResource(R.drawable.third_home_like);
            mLikeGridview.setFocusableInTouchMode(false);
            mLikeGridview.requestFocus();
            HomeLikeGvAdapter adapter = new HomeLikeGvAdapter(context,list_ad,mHomeFragment);
            mLikeGridview.setAdapter(adapter);
        }
    }

    /**
     * Opens the login screen when Utils.getToken returns an empty or null token.
     */
    public void go2AddYy(){
        SpUtils spUtils = new SpUtils(context);
        String carname = spUtils.getString("carname", "");
        if (TextUtils.isEmpty(Utils.getToken(context))){
            context.startActivity(new Intent(context, LoginActivity.class));
        }else{
            TextUtils.isEmpty(carname);
        }
    }
    /**
     * Starts the given activity without any extras.
     */
    public void goTo(Context context, Class<?> activity) {
        Intent intent = new Intent();
        intent.setClass(context, activity);
        context.startActivity(intent);
    }

    /**
     * Starts the given activity, copying the bundle's entries into the Intent as extras.
     */
    public void goTo(Context context, Class<?> activity, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, activity);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


 }
