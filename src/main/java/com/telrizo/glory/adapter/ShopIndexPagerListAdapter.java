/*
 * Feeds a RecyclerView with a store page. Position 0 is an auto-rotating banner built from the
 * StoreInfoBean's banner list, and each later position shows one content picture from its contents
 * list, at index position minus one. Both kinds of entry react to taps the same way: type 1 opens
 * X5WebviewActivity with a URL, adding the stored login token for URLs that Utils.isOwnHost
 * accepts, and type 2 opens ShopDetailActivity with the value as id. Holders get their child views
 * through ButterKnife, and their sizes are set from the screen width when they are created.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.banner.GlideImageLoader;
import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.Utils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class ShopIndexPagerListAdapter extends RecyclerView.Adapter {

    /**
     * View types: position 0 is the banner and every other position is a content picture.
     */
    private final static int type_banner = 0;
    private final static int type_content = 1;

    private Context context;
    private LayoutInflater inflater;
    private StoreInfoBean storeInfoBean;

    private class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    public ShopIndexPagerListAdapter(Context context, StoreInfoBean storeInfoBean) {
        this.storeInfoBean = storeInfoBean;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == type_banner) {
            View view = inflater.inflate(R.layout.third_home_banner, parent, false);
            holder = new TopBannerViewHolder(view);
            // The banner height keeps a 380:950 ratio to the screen width, with a 20 px top
            // margin; e.g. a 1080 px wide screen gives 1080 * 380 / 950 = 432 px, multiplying
            // before the integer division.
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            linearParams.setMargins(0, 20, 0, 0);
            linearParams.height = DensityUtil.getScreenWidth(context) * 380 / 950;
            ((TopBannerViewHolder) holder).mBanner.setLayoutParams(linearParams);
        } else {
            View view = inflater.inflate(R.layout.rv_item_pic, parent, false);
            holder = new PicContentViewHolder(view);
            LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // Each content picture is three screen widths tall, e.g. 3240 px on a 1080 px wide
            // screen, whatever the image's own size.
            linearParams.height = DensityUtil.getScreenWidth(context) * 3;
            ((PicContentViewHolder) holder).img_pic.setLayoutParams(linearParams);
        }
        return holder;
    }

    public class PicContentViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.img_pic)
        ImageView img_pic;

        public PicContentViewHolder(View itemView) {
            super(itemView);
            // Fills img_pic from the item view through the matching binding class.
            ButterKnife.bind(this, itemView);
        }
    }

    public class TopBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.banner)
        Banner mBanner;

        public TopBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Content positions are shifted down by one because the banner takes the first slot, so
        // position 3 shows contents index 2.
        if (getItemViewType(position) == type_banner) {
            bindTopBanner((TopBannerViewHolder) holder);
        } else {
            bindContent((PicContentViewHolder) holder, position - 1);
        }

    }


    private void bindTopBanner(TopBannerViewHolder viewHolder) {
        List<StoreInfoBean.Pic> banners = storeInfoBean.getBanners();
        // With no banners, the banner view is left unconfigured and no click handling is
        // installed.
        if (banners == null || banners.size() == 0) {
            return;
        }
        viewHolder.mBanner.setImageLoader(new GlideImageLoader());
        List<String> images = new ArrayList<>();
        // Only the image paths go to the banner; the full Pic list stays captured for click
        // handling, where the clicked index looks up the same entry.
        for (int i = 0; i < banners.size(); i++) {
            images.add(banners.get(i).getPath_url());
        }
        viewHolder.mBanner.setImages(images);
        viewHolder.mBanner.start();
        viewHolder.mBanner.setDelayTime(6000);
        viewHolder.mBanner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Type 1 values are URLs opened in the in-app web view and type 2 values are shop
                // ids; any other type does nothing.
                int type = banners.get(position).getType();
                if (type == 1) {
                    String url = banners.get(position).getValue();
                    String token = Utils.getToken(context);
                    // The token is added as a query parameter only when one is stored and the URL
                    // passes Utils.isOwnHost; other URLs open unchanged.
                    if (!TextUtils.isEmpty(token) && Utils.isOwnHost(url)) {
                        url = Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    goTo(context, X5WebviewActivity.class, bundle);
                } else if (type == 2) {
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("id", banners.get(position).getValue());
                    context.startActivity(intent);
                }
            }
        });
    }

    private void bindContent(PicContentViewHolder viewHolder, final int position) {
        // Loaded over a placeholder and shown at the fixed height set in onCreateViewHolder.
        Glide.with(context)
                .load(storeInfoBean.getContents().get(position).getPath_url())
                .placeholder(R.drawable.order_goods_placeholder)
                .into(viewHolder.img_pic);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The content entry is read again at tap time, using the index captured at bind
                // time.
                int type = storeInfoBean.getContents().get(position).getType();
                if (type == 1) {
                    String url = storeInfoBean.getContents().get(position).getValue();
                    String token = Utils.getToken(context);
                    if (!TextUtils.isEmpty(token) && Utils.isOwnHost(url)) {
                        url = Uri.parse(url).buildUpon().appendQueryParameter("token", token).build().toString();
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    goTo(context, X5WebviewActivity.class, bundle);
                } else if (type == 2) {
                    Intent intent = new Intent(context, ShopDetailActivity.class);
                    intent.putExtra("id", storeInfoBean.getContents().get(position).getValue());
                    context.startActivity(intent);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One extra row for the banner, present even when contents is empty.
        return storeInfoBean.getContents().size() + 1;
    }


    public void goTo(Context context, Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        context.startActivity(intent);
    }

    /**
     * Copies the bundle's entries into the intent as extras before starting the activity.
     */
    public void goTo(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0)
            return type_banner;
        else if (position == 1)
            return type_content;
        else
            return type_content;
    }
}
