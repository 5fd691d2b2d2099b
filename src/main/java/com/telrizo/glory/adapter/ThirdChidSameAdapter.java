/*
 * Shows product sections in a RecyclerView, one row per ThirdHomeSameBean. Each row has a title
 * text and picture, one banner, a left and a right product, three bottom products and a "more"
 * link. setList replaces mList's contents through addList, which redraws every row.
 * onBindViewHolder first resets every picture slot, then fills only the slots the bean has data
 * for. Tapping a picture goes through click and go2DetailActivity to ShopDetailActivity; tapping
 * "more" opens ProductListActivity for the section's category id.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.ThirdHomeSameBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三页全部共用
 */

public class ThirdChidSameAdapter extends RecyclerView.Adapter {
    private List<ThirdHomeSameBean> mList = new ArrayList<>();
    private Context mContext;

    public ThirdChidSameAdapter(Context context) {
        mContext = context;
    }

    public List<ThirdHomeSameBean> getList() {
        return mList;
    }


    /**
     * A null list is ignored; an empty one clears mList and shows no rows.
     */
    public void setList(List<ThirdHomeSameBean> list) {
        if (list != null) {
            mList.clear();
            addList(list);
        }
    }

    private void addList(List<ThirdHomeSameBean> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.third_home_child_same, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        final ThirdHomeSameBean bean = mList.get(position);

        //中间部分，banner和左右两个商品展示

        itemHolder.mMidTv.setText(bean.getText());//标题

        //部分title
        List<ThirdHomeSameBean.Title> titles = bean.getTitle();
        final List<ThirdHomeSameBean.BannersBeanX> banners = bean.getBanners();//获取大图
        // A null or empty title list leaves the title picture empty.
        if (titles != null && titles.size() > 0) {
            // Only the first title entry's picture is used; any further entries are ignored.
            Glide.with(mContext).load(titles.get(0).getPath())//标题图片
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.app_bg)
                    .error(R.drawable.bg_home_pingzhi)
                    .into(itemHolder.img_title);
        } else {
            // Glide.clear cancels a pending load for this view and empties it, so a recycled row
            // does not show the previous item's title picture.
            Glide.clear(itemHolder.img_title);
        }
        // Rows are recycled, so every picture slot is first cleared and made to do nothing on a
        // tap; the slots this item fills are set again below.
        for (ImageView slot : new ImageView[]{itemHolder.mThirdHomeSameBannerIv, itemHolder.mThirdHomeLeftIv,
                itemHolder.mThirdHomeRightIv, itemHolder.mThirdHomeBottom1Iv, itemHolder.mThirdHomeBottom2Iv,
                itemHolder.mThirdHomeBottom3Iv}) {
            Glide.clear(slot);
            click(slot, mContext, null);
        }
        // Only the first banner is shown and made clickable; with no banners the banner slot stays
        // empty.
        if (banners != null && banners.size() > 0) {
            // The banner is read again through bean.getBanners(); the local banners list serves
            // for the null and size check.
            Glide.with(mContext).load(bean.getBanners().get(0).getPath())//大图
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.app_bg)
                    .into(itemHolder.mThirdHomeSameBannerIv);
            //大图点击事件
            click(itemHolder.mThirdHomeSameBannerIv, mContext, bean.getBanners().get(0).getText_5());
        }


        //中间部分，左右两边的商品以及三个下面的商品
        if (bean.getLeft() != null && bean.getLeft().size() > 0) { //左边的商品
            //设置好每一个,左右的点击事件
            click(itemHolder.mThirdHomeLeftIv, mContext, bean.getLeft().get(0).getText_5());
            // Only the first entry of left is shown; with none, the slot keeps the cleared, inert
            // state from the reset loop.
            Glide.with(mContext).load(bean.getLeft().get(0).getPath())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.app_bg)
                    .into(itemHolder.mThirdHomeLeftIv);
        }

        // As with left, only the first right entry is used and further ones are ignored.
        if (bean.getRight() != null && bean.getRight().size() > 0) { //右边的商品
            click(itemHolder.mThirdHomeRightIv, mContext, bean.getRight().get(0).getText_5());
            Glide.with(mContext).load(bean.getRight().get(0).getPath())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .placeholder(R.color.app_bg)
                    .into(itemHolder.mThirdHomeRightIv);
        }

        //下面部分的商品,三个
        List<ThirdHomeSameBean.BottomBean> botoms = bean.getBottom();
        // Bottom entries fill the three slots in order; entries past index 2 are ignored, and with
        // fewer than three the remaining slots stay empty.
        if (bean.getBottom() != null && bean.getBottom().size() > 0) {//下边的商品
            // The index only picks the slot. With two entries, i takes 0 and 1, filling the first
            // and second slots, and the third keeps its reset state.
            for (int i = 0; i < botoms.size(); i++) {
                if (i == 0) {
                    click(itemHolder.mThirdHomeBottom1Iv, mContext, bean.getBottom().get(0).getText_5());
                    Glide.with(mContext).load(bean.getBottom().get(0).getPath())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(R.color.app_bg)
                            .into(itemHolder.mThirdHomeBottom1Iv);
                } else if (i == 1) {
                    click(itemHolder.mThirdHomeBottom2Iv, mContext, bean.getBottom().get(1).getText_5());
                    Glide.with(mContext).load(bean.getBottom().get(1).getPath())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(R.color.app_bg)
                            .into(itemHolder.mThirdHomeBottom2Iv);
                } else if (i == 2) {
                    click(itemHolder.mThirdHomeBottom3Iv, mContext, bean.getBottom().get(2).getText_5());
                    Glide.with(mContext).load(bean.getBottom().get(2).getPath())
                            .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                            .placeholder(R.color.app_bg)
                            .into(itemHolder.mThirdHomeBottom3Iv);
                }

            }
        }

        itemHolder.mMidTvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // cate_id is read from mList at tap time, using the position captured at bind. An
                // empty or null value makes the tap do nothing; a non-numeric one makes parseInt
                // throw.
                String cate_id = mList.get(position).getCate_id();
                if (!TextUtils.isEmpty(cate_id)) {
                    //更多的点击事件，跳转到对应的商品列表,cate——id
                    go2ShopListActivity(mContext, Integer.parseInt(cate_id));
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.mid_tv)
        TextView mMidTv;
        @BindView(R.id.mid_tv_more)
        TextView mMidTvMore;
        @BindView(R.id.third_home_same_banner_iv)
        ImageView mThirdHomeSameBannerIv;
        @BindView(R.id.third_home_left_iv)
        ImageView mThirdHomeLeftIv;
        @BindView(R.id.third_home_right_iv)
        ImageView mThirdHomeRightIv;
        @BindView(R.id.third_home_bottom1_iv)
        ImageView mThirdHomeBottom1Iv;
        @BindView(R.id.third_home_bottom2_iv)
        ImageView mThirdHomeBottom2Iv;
        @BindView(R.id.third_home_bottom3_iv)
        ImageView mThirdHomeBottom3Iv;

        @BindView(R.id.img_title)
        ImageView img_title;


        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /*商品列表*/
    public void go2ShopListActivity(Context context, int id) {
        // The id is put as an int extra under "cate_id"; the Intent's class is set from context,
        // but it is started through mContext.
        Intent intent = new Intent();
        intent.setClass(context, ProductListActivity.class);
        intent.putExtra("cate_id", id);
        mContext.startActivity(intent);
    }

    /*商品点击*/
    private void click(View view, final Context context, final String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty id, as set by the reset loop in onBindViewHolder, makes the tap
                // do nothing.
                if (!TextUtils.isEmpty(id)) {
                    go2DetailActivity(context, id);
                }
            }
        });
    }

    /*弹出到详情*/
    private void go2DetailActivity(Context context, String id) {
        // Only ids that parse to a number above zero open the page, so "0" or "-3" do nothing. A
        // non-numeric id makes parseInt throw NumberFormatException. The extra still carries the
        // original String.
        if (Integer.parseInt(id) > 0) {
            Intent intent = new Intent(context, ShopDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        }
    }
}
