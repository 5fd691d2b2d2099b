/*
 * Shows the coupon items from the base adapter as rows with amount, explanation, coupon number and
 * time text. The row background is greyed when the adapter was created with type 2. ButterKnife
 * fills each holder's view fields through PersonCouponRvAdapter$ViewHolder_ViewBinding.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.CouponBean;
import com.diycoder.library.adapter.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public class PersonCouponRvAdapter extends BaseAdapter<CouponBean.DataBean.ItemBean, PersonCouponRvAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Read only in onCreateItemViewHolder, where the value 2 selects the grey background.
     */
    private int type;

    public PersonCouponRvAdapter(Context context, int type) {
        super(context);
        this.type = type;
        this.mContext = context;
    }

    private List<String> mCouponList = new ArrayList<>();

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.person_coupon_rv_item, parent, false);
        // The background is set when the row is inflated, not when it is bound. Because type is
        // fixed for each adapter, every recycled row keeps the same look.
        if (type == 2) {
            View viewById = view.findViewById(R.id.coupon_ll);
            viewById.setBackgroundResource(R.drawable.youhui_grey_left);
        }
        return new ViewHolder(view);
    }

    @Override
    public void onBindItemViewHolder(ViewHolder holder, int position) {
        // Each row is bound from the base adapter's item at this position; the amount view shows
        // getMinus_money.
        CouponBean.DataBean.ItemBean itemData = getItemData(position);
        holder.amountTv.setText(itemData.getMinus_money());
        holder.explainTv.setText(itemData.getText());
        holder.numTv.setText(itemData.getCoupon_sn());
        holder.timeslotTv.setText(itemData.getTime());
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.coupon_itemview_amount_tv)
        TextView amountTv;
        @BindView(R.id.coupon_itemview_explain_tv)
        TextView explainTv;
        @BindView(R.id.coupon_itemview_num_tv)
        TextView numTv;
        @BindView(R.id.coupon_itemview_timeslot_tv)
        TextView timeslotTv;

        public ViewHolder(View itemView) {
            super(itemView);
            // bind assigns the four @BindView fields, and they stay null until it returns.
            ButterKnife.bind(this, itemView);
        }

        public void setData(String data) {

        }
    }
}
