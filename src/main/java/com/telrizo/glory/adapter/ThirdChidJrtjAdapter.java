/*
 * Shows a RecyclerView of product cards, one row per JrtjBean, each with a picture, a title, a
 * price and a struck-through second price; tapping a card opens ShopDetailActivity. The rows come
 * from mList, whose contents setList replaces through addList, which appends and redraws every
 * row. onCreateViewHolder inflates the row layout, and ItemViewHolder binds its views with
 * ButterKnife. onBindViewHolder then fills those views from the bean at that position and installs
 * the click handler.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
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
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三页头部,，金日推荐一样
 */

public class ThirdChidJrtjAdapter extends RecyclerView.Adapter {
    private List<ThirdHomeBean.DataBean.JrtjBean> mList = new ArrayList<>();
    private Context mContext;

    public ThirdChidJrtjAdapter(Context context) {
        mContext = context;
    }

    public List<ThirdHomeBean.DataBean.JrtjBean> getList() {
        return mList;
    }


    /**
     * A null or empty list is ignored, so the rows already shown stay. A non-empty one replaces
     * mList's contents in place, so a list obtained earlier from getList sees the change.
     */
    public void setList(List<ThirdHomeBean.DataBean.JrtjBean> list) {
        if (list != null && list.size() > 0) {
            mList.clear();
            addList(list);
        }
    }

    private void addList(List<ThirdHomeBean.DataBean.JrtjBean> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.third_home_child_jrtj, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        final ThirdHomeBean.DataBean.JrtjBean jrtjBean = mList.get(position);

        //绑定数据
        itemHolder.mJrtjTvContent.setText(jrtjBean.getText_1());
        itemHolder.mJrtjTvRmb.setText("¥" + jrtjBean.getText_2());

        // The strike-through flag is ORed into the paint's current flags, so the other flags are
        // kept and binding again leaves it set.
        itemHolder.mJrtjTvRmbDefault.getPaint().setFlags(itemHolder.mJrtjTvRmbDefault.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // A null or empty text_4 sets empty text, so a recycled row does not keep the old price of
        // another item.
        if (!TextUtils.isEmpty(jrtjBean.getText_4())) {
            itemHolder.mJrtjTvRmbDefault.setText("¥" + jrtjBean.getText_4());
        } else {
            itemHolder.mJrtjTvRmbDefault.setText("");
        }

        // With DiskCacheStrategy.SOURCE the downloaded data is what goes to the disk cache; the
        // app_bg colour fills the view while loading.
        Glide.with(mContext).load(jrtjBean.getPath())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.color.app_bg)
                .into(itemHolder.mJrtjIv);
        //点击事件,跳转到购买页面
        itemHolder.mJrtjContentContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShopDetailActivity.class);
                // The id is read from mList when the card is tapped, using the position captured
                // when the row was bound, and it is passed on as the "id" extra.
                intent.putExtra("id", mList.get(position).getText_5());
                mContext.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.jrtj_iv)
        ImageView mJrtjIv;
        @BindView(R.id.jrtj_tv_content)
        TextView mJrtjTvContent;
        @BindView(R.id.jrtj_tv_rmb)
        TextView mJrtjTvRmb;
        @BindView(R.id.jrtj_tv_rmb_default)
        TextView mJrtjTvRmbDefault;
        @BindView(R.id.jrtj_content_contain)
        LinearLayout mJrtjContentContain;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
