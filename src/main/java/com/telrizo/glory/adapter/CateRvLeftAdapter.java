/*
 * Keeps a left-hand category list in which exactly one row is marked as checked, and reports the
 * chosen row to an ObjectCallBack. setCateRvLeftList loads the rows and picks the starting row. A
 * row tap moves the check mark, redraws the list and then reports the tap. Both paths read and
 * update currentPos.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.view.ObjectCallBack;

import java.util.ArrayList;
import java.util.List;

public class CateRvLeftAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<CateBean.DataBean> mCateList = new ArrayList<>();
    /**
     * Index of the checked row. Taps compare against it so a repeat tap is ignored, and it marks
     * which row to uncheck next.
     */
    private int currentPos = 0;
    /**
     * Used without a null check, so setCallback must run before any tap and before a load with a
     * position above 0.
     */
    private ObjectCallBack callback;

    public CateRvLeftAdapter(Context mContext) {
        this.mContext = mContext;
    }

    public void setCallback(ObjectCallBack callback) {
        this.callback = callback;
    }

    /**
     * The list must be non-empty. Example: (list, 3) checks row 3, stores 3 and reports row 3.
     * (list, 0) checks row 0 and reports it only if a row above 0 was selected before.
     */
    public void setCateRvLeftList(List<CateBean.DataBean> list, int currentPos) {
        mCateList.clear();
        mCateList.addAll(list);
        if (currentPos > 0) {
            this.currentPos = currentPos;
            // addAll copies references only, so setCheck changes the caller's bean objects as
            // well.
            mCateList.get(currentPos).setCheck(true);
            callback.mback(currentPos, list.get(currentPos));
        }else {
            mCateList.get(0).setCheck(true);
            if (this.currentPos > 0) {
                this.currentPos = currentPos;
                callback.mback(currentPos, list.get(currentPos));
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.cate_rv_item, parent, false);

        return new ViewHolder(itemView);
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        TextView mLeftRvItemTv;

        public ViewHolder(View itemView) {
            super(itemView);
            mLeftRvItemTv = (TextView) itemView.findViewById(R.id.shouye);

        }

        /**
         * The red line background marks the checked row; every other row is reset to the plain
         * background, because holders are reused.
         */
        public void setData(CateBean.DataBean bean) {
            mLeftRvItemTv.setText(bean.getCate_name());
            if (bean.isCheck()) {
                mLeftRvItemTv.setBackgroundResource(R.drawable.left_line_red);
            } else {
                mLeftRvItemTv.setBackgroundResource(R.drawable.cate_item_bg);
            }

        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ViewHolder viewHolder = (ViewHolder) holder;
        viewHolder.setData(mCateList.get(position));

        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is captured when the row is bound, and notifyDataSetChanged rebinds
                // every row, so the value stays current.
                if (position == currentPos) return;
                CateBean.DataBean bean = mCateList.get(position);
                mCateList.get(position).setCheck(true);
                // Unchecking the old row after checking the new one leaves a single checked row
                // once currentPos moves.
                mCateList.get(currentPos).setCheck(false);
                currentPos = position;
                notifyDataSetChanged();
                callback.mback(position, bean);
            }
        });

    }

    @Override
    public int getItemCount() {
        if (mCateList != null) {
            return mCateList.size();
        } else {
            return 0;
        }
    }

}
