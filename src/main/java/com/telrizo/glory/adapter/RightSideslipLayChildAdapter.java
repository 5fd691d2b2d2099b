/*
 * Shows a property's values as tappable text chips and tracks at most one chosen value, passing
 * each select or drop to a listener. replaceAll swaps the list while keeping the current choice.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.ShopListBean;

import java.util.List;

/**
 * The value chips of one filter property. One value can be chosen: a tap selects it (reported with
 * the bean and ""), a tap on the chosen one or a switch to another drops it (reported with null and
 * its id).
 */
public class RightSideslipLayChildAdapter extends BaseAdapter {
    private Context mContext;
    private List<ShopListBean.PropBean.ListBean> mDatas;
    /**
     * Compared by reference, not equals, so only the very object from the current list shows as
     * chosen.
     */
    private ShopListBean.PropBean.ListBean mSelected;
    private SlidLayFrameChildCallBack mSlidLayFrameChildCallBack;

    public RightSideslipLayChildAdapter(Context context, List<ShopListBean.PropBean.ListBean> datas, List<ShopListBean.PropBean.ListBean> items) {
        mContext = context;
        mDatas = datas;
    }

    /**
     * mSelected is not reset here. If the new list lacks that object, no chip is highlighted, yet
     * the next tap still first reports dropping its id.
     */
    public void replaceAll(List<ShopListBean.PropBean.ListBean> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setSlidLayFrameChildCallBack(SlidLayFrameChildCallBack callBack) {
        mSlidLayFrameChildCallBack = callBack;
    }

    @Override
    public int getCount() {
        return mDatas == null ? 0 : mDatas.size();
    }

    @Override
    public ShopListBean.PropBean.ListBean getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = (TextView) convertView;
        if (tv == null) {
            tv = new TextView(mContext);
            tv.setGravity(Gravity.CENTER);
            tv.setSingleLine();
            // Converts six density-independent pixels to raw pixels; for example, density 2.0
            // gives 12 px on every side.
            int pad = (int) (6 * mContext.getResources().getDisplayMetrics().density);
            tv.setPadding(pad, pad, pad, pad);
        }
        final ShopListBean.PropBean.ListBean item = getItem(position);
        boolean selected = item == mSelected;
        tv.setText(item.getValue());
        tv.setTextColor(mContext.getResources().getColor(selected ? R.color.text_red : R.color.text_black));
        tv.setBackgroundResource(selected ? R.drawable.button_selected_red_bg : R.drawable.button_unselect_grey_bg);
        // Set anew on every call because a recycled chip may now stand for a different item.
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trace: A is chosen and B is tapped. The listener first gets (null, A's id), then
                // mSelected becomes B and it gets (B, ""). Tapping A while it is chosen gives only
                // (null, A's id).
                if (mSelected != null && mSlidLayFrameChildCallBack != null) {
                    mSlidLayFrameChildCallBack.CallBackSelectData(null, mSelected.getId());
                }
                if (mSelected == item) {
                    mSelected = null;
                } else {
                    mSelected = item;
                    if (mSlidLayFrameChildCallBack != null) {
                        mSlidLayFrameChildCallBack.CallBackSelectData(item, "");
                    }
                }
                // Redraws all chips so the old one loses the red style and the new one gains it.
                notifyDataSetChanged();
            }
        });
        return tv;
    }

    public interface SlidLayFrameChildCallBack {
        void CallBackSelectData(ShopListBean.PropBean.ListBean listBean, String strSelct);
    }
}
