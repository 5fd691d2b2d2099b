/*
 * Caches the child views of one inflated list row for list adapters that recycle rows. When no
 * convertView is passed, get builds a holder, inflates the layout and stores the holder as the
 * row's tag. Otherwise it takes the holder back out of that tag and updates its position. getView
 * looks each child up by id once and keeps it in a SparseArray, and the set helpers return the
 * holder so calls can be chained.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class ViewHolder {

    private final SparseArray<View> mViews;
    private View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        this.mPosition = position;
        this.mViews = new SparseArray<>();
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mConvertView.setTag(this);
    }

    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId,
                                 int position) {
        if (convertView == null) {
            return new ViewHolder(context, parent, layoutId, position);
        } else {
            // A recycled view returns its first holder, moved to the row now asked for.
            ViewHolder holder = (ViewHolder) convertView.getTag();
            holder.mPosition = position;
            return holder;
        }
    }

    public View getConvertView() {
        return mConvertView;}

    /**
     * The unchecked cast is decided by the caller's target type, so asking for a TextView at an
     * ImageView id fails with a ClassCastException at the caller's assignment.
     */
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A missing id stores null, so later calls for that id search the row again.
            mViews.put(viewId, view);}
        return (T) view;
    }

    public ViewHolder setText(int viewId, String text) {
        TextView tv = getView(viewId);
        tv.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public ViewHolder setImageBitmap(int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this; }

    public int getPosition() {
        return mPosition;
    }

    public ViewHolder setImageByUrl(int viewId, String url) {
        return this;
    }
}
