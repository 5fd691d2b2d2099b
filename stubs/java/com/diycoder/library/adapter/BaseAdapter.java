/*
 * Stand-in for the diycoder library's BaseAdapter: a RecyclerView adapter over a live list, one
 * row per item and no header, so a holder's adapter position indexes getDataList() directly.
 */
package com.diycoder.library.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    private final Context mContext;
    private final List<T> mDataList = new ArrayList<>();
    private boolean mHasMoreData;

    public BaseAdapter(Context context) {
        mContext = context;
    }

    public abstract VH onCreateItemViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindItemViewHolder(VH holder, int position);

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindItemViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /** The live list: callers clear or remove from it, then notify. */
    public List<T> getDataList() {
        return mDataList;
    }

    /** Appends a page of data. */
    public void setDataList(List<T> list) {
        if (list != null) {
            mDataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public T getItemData(int position) {
        return mDataList.get(position);
    }

    public void setHasMoreData(boolean hasMoreData) {
        mHasMoreData = hasMoreData;
    }
}
