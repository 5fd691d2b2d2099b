/*
 * Displays a list of WxbyChildBean entries in a RecyclerView, one row per entry, with the entry's
 * first text in a TextView and the image at its path loaded by Glide. Callers feed data through
 * setList, which swaps the contents of the adapter's own list and redraws every row.
 * onBindViewHolder then reads by position from that same list. Row views reach the adapter through
 * ItemViewHolder, whose fields ButterKnife fills when the holder is built.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.WxbyChildBean;
import com.telrizo.glory.utils.SpUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ThirdChidWxbyAdapter extends RecyclerView.Adapter {


    private Context mContext;
    /**
     * Created once and never reassigned, so the list getList returns is the one the rows are read
     * from.
     */
    private List<WxbyChildBean> mList =new ArrayList<>();
    public ThirdChidWxbyAdapter(Context context) {
        this.mContext = context;}

    public List<WxbyChildBean> getList() {
        return mList;}

    /**
     * A null argument leaves the current rows as they are, while an empty list clears them all.
     */
    public void setList(List<WxbyChildBean> list) {
        if (list != null) {
            mList.clear();
            addList(list);}}

    private void addList(List<WxbyChildBean> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();}}

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(
                R.layout.third_home_child_wxby, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ItemViewHolder) holder).mWxbyRightTv1.setText(mList.get(position).getText_1());
        // Text, image and the click listener below are all set again on every bind, because a
        // recycled holder may have shown another position before.
        Glide.with(mContext).load(mList.get(position).getPath()).
                diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.color.app_bg)
                .into(((ItemViewHolder) holder).mWxbyRightIv1);

        ((ItemViewHolder) holder).mThirdHomeeWxbyItemRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String lastCar = new SpUtils(mContext).getString("carname", "");

            }
        });
    }

    @Override
    public int getItemCount() {
        // The null branch returns 0, but mList itself is already set when the adapter is
        // constructed.
        return mList == null ? 0 : mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.wxby_right_iv_1)
        ImageView mWxbyRightIv1;
        @BindView(R.id.wxby_right_tv_1)
        TextView mWxbyRightTv1;
        @BindView(R.id.third_homee_wxby_item_rl)
        RelativeLayout mThirdHomeeWxbyItemRl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
