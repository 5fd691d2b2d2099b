/*
 * Shows one group's child categories as tiles with an icon and a name, and opens a screen on tap
 * according to the item's type. MoreCateAdapter creates one of these per group and fills it with
 * setCateList. Each bind sizes and loads the icon and sets a click listener. The listener opens
 * the ranking screen or a product list for the item's category id, and shows a toast for any other
 * type.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.RankingActivity;
import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.view.ObjectCallBack;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class MoreCateChildAdapter extends RecyclerView.Adapter{
    private Context  mContext;
    private ObjectCallBack callback;
    private List<MoreCateBean.Cate> mCateList = new ArrayList<>();

    public MoreCateChildAdapter(Context Context) {
        this.mContext = Context;
    }

    public void setCallback(ObjectCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Replaces the whole list and redraws every tile.
     */
    public void setCateList(List<MoreCateBean.Cate> mCateList) {
        this.mCateList.clear();
        this.mCateList.addAll(mCateList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.home_cate_childview, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Final so the click listener reads this tile's item.
        final MoreCateBean.Cate item = mCateList.get(position);

        viewHolder.tv_1.setText(item.getName());

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon box side is three seventeenths of the screen width; for example, 1080 px gives
        // 3240 / 17 = 190 px after integer division.
        params.height = (DensityUtil.getScreenWidth(mContext) * 3) / 17;
        params.width = (DensityUtil.getScreenWidth(mContext) * 3) / 17;
        params.gravity = Gravity.CENTER;
        viewHolder.iv_1.setLayoutParams(params);
        // override has Glide decode the image at 25 by 28 dp converted to pixels, independent of
        // the box size set above.
        Glide.with(mContext).load(item.getPath_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.color.app_bg)
                .override(DensityUtil.dip2px(mContext, 25), DensityUtil.dip2px(mContext, 28))
                .into(viewHolder.iv_1);

        // The listener covers the whole tile and is replaced on every bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The literal is compared first, so a null type falls through to the toast branch.
                if ("ranking_list".equals(item.getType())){
                    Intent intent = new Intent(mContext, RankingActivity.class);
                    // With CLEAR_TOP, if a ranking screen is already in the task, the activities
                    // above it are finished instead of another copy being stacked.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    mContext.startActivity(intent);
                }else if ("goods_list".equals(item.getType())){
                    Intent intent = new Intent(mContext, ProductListActivity.class);
                    // cate_id is put with whatever type getCate_id returns, so the receiving
                    // screen must read it with the matching getter.
                    intent.putExtra("cate_id", item.getCate_id());
                    mContext.startActivity(intent);
                }else {
                    ToastUtil.showShort(mContext,"品类完善中");
                }

            }
        });
    }

    @Override
    public int getItemCount() {
        return mCateList != null ? mCateList.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_1)
        ImageView iv_1;
        @BindView(R.id.tv_1)
        TextView tv_1;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
