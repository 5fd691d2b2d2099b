/*
 * Lists category groups, each shown as a title above a four-column grid of that group's child
 * categories. setCateList replaces the groups and refreshes the list. Each bind builds a fresh
 * MoreCateChildAdapter for the nested grid from the group's child list.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.view.ObjectCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：更多分类Adapetr
 */

public class  MoreCateAdapter extends RecyclerView.Adapter{
    private Context  mContext;
    private ObjectCallBack callback;
    private List<MoreCateBean.MoreCate> mCateList = new ArrayList<>();

    public MoreCateAdapter(Context Context) {
        this.mContext = Context;
    }

    public void setCallback(ObjectCallBack callBack) {
        this.callback = callBack;
    }

    /**
     * Clears before adding, so repeated calls replace the groups rather than append to them.
     */
    public void setCateList(List<MoreCateBean.MoreCate> mCateList) {
        this.mCateList.clear();
        this.mCateList.addAll(mCateList);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_more_cate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        MoreCateBean.MoreCate cate = mCateList.get(position);

        viewHolder.tv_cate_title.setText(cate.getName());
        // These nested-grid settings are reapplied on every bind, because the holder may be a
        // recycled one.
        viewHolder.cate_rv.setHasFixedSize(true);
        viewHolder.cate_rv.setFocusableInTouchMode(false);
        viewHolder.cate_rv.requestFocus();

        // A new layout manager and child adapter are made on each bind, so a recycled holder shows
        // only the current group's children. The grid wraps after four items; for example, six
        // children give rows of four and two.
        viewHolder.cate_rv.setLayoutManager(new GridLayoutManager(mContext,4));
        MoreCateChildAdapter adapter = new MoreCateChildAdapter(mContext);
        adapter.setCateList(cate.getList());
        viewHolder.cate_rv.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return mCateList != null ? mCateList.size() : 0;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_cate_title)
        TextView tv_cate_title;
        @BindView(R.id.cate_rv)
        RecyclerView cate_rv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }




}
