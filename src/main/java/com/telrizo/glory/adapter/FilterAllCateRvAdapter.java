/*
 * Shows a list of ShopListBean category entries. When an entry is tapped, it is highlighted and
 * passed to the hosting activity through CallBackAllCateData. Views are bound with ButterKnife.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.FilterAllCateActivity;
import com.telrizo.glory.bean.ShopListBean;

import java.util.List;

public class FilterAllCateRvAdapter extends RecyclerView.Adapter{
    private Context                           mContext;
    private List<ShopListBean.CateListBean> mCateListBean;
    private CallBackAllCateData               mCallBackAllCateData;

    public FilterAllCateRvAdapter(Context context, List<ShopListBean.CateListBean> cateBean) {
        this.mContext = context;
        // The list is kept by reference, so changes made by the caller appear after the next
        // redraw.
        this.mCateListBean = cateBean;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View allCateView = LayoutInflater.from(mContext).inflate(R.layout.item_all_cate, parent, false);
        return new AllCateHolder(allCateView);
    }

    class AllCateHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.all_cate_item_tv)
         TextView     mAllCateItemTv;
        @BindView(R.id.all_cate_item_ll)
        LinearLayout mAllCateItemLl;


        public AllCateHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        public void setData(ShopListBean.CateListBean bean){
            mAllCateItemTv.setText(bean.getCate_name());
            // Each bind resets the text to black, so the red highlight of a tapped row lasts only
            // until that row is bound again.
            mAllCateItemTv.setTextColor(mContext.getResources().getColor(R.color.text_black));
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        final AllCateHolder viewHolder = (AllCateHolder) holder;
        viewHolder.setData(mCateListBean.get(position));

        viewHolder.mAllCateItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewHolder.mAllCateItemTv.setTextColor(mContext.getResources().getColor(R.color.red1));
                // The context is cast to FilterAllCateActivity and registered as the callback on
                // every tap. The adapter therefore has to be created with that activity, or the
                // cast throws ClassCastException.
                setAllCateCallBack((FilterAllCateActivity) mContext);
                mCallBackAllCateData.onFilterAllCateData(mCateListBean.get(position));

            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (mCateListBean!=null){
            return mCateListBean.size();
        }else
        return 0;
    }

    /**
     * 接口回调方法实现Activity=》Adapter=》Activity
     */

    public void setAllCateCallBack(CallBackAllCateData callBackAllCateData) {
        this.mCallBackAllCateData = callBackAllCateData;
    }
    public interface CallBackAllCateData {
        void onFilterAllCateData(ShopListBean.CateListBean cateListBean);
    }

}
