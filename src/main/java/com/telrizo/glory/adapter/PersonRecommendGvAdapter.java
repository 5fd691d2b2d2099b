/*
 * Adapts a list of PersonRecommendBean.DataBean to rows showing an image, a name and a price for
 * an AdapterView, reusing row views through a ViewHolder stored in each view's tag. All image
 * views share one LayoutParams object whose height is worked out once in the constructor from the
 * screen width. Tapping a row's like_ll layout opens ShopDetailActivity for the item's goods id
 * when that id is positive.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.PersonRecommendBean;
import com.telrizo.glory.utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class PersonRecommendGvAdapter extends BaseAdapter {

    private LayoutInflater mInflater;
    private RelativeLayout.LayoutParams layoutParams;
    private Context mContext;
    /**
     * The list is held by reference, and getCount and getView read it directly, so the caller's
     * list is what the adapter shows.
     */
    private List<PersonRecommendBean.DataBean> mDatas;

    public PersonRecommendGvAdapter(Context context, List<PersonRecommendBean.DataBean> list) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mDatas = list;
        this.layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Height is (screen width - dip2px(44)) / 2 in integer maths. For example, if
        // getScreenWidth returns 1080 and dip2px returns 132, each image is (1080 - 132) / 2 = 474
        // tall.
        layoutParams.height = (DensityUtil.getScreenWidth(mContext)-DensityUtil.dip2px(mContext,44))/2;
    }
    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int i) {
        return mDatas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the row id.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        PersonRecommendGvAdapter.ViewHolder holder;
        // A null convertView means there is no row to recycle, so one is inflated and its holder
        // is kept in the tag. Otherwise the holder is taken from the tag and only the data is
        // bound again.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cainixihuan_detail, viewGroup,false);
            holder = new PersonRecommendGvAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (PersonRecommendGvAdapter.ViewHolder) convertView.getTag();
        }
        holder.setData(mDatas,i);
        return convertView;
    }
    class ViewHolder implements View.OnClickListener{
        @BindView(R.id.like_iv)
        ImageView mLikeIv;
        @BindView(R.id.like_shop_car)
        ImageView mLikeShopCar;
        @BindView(R.id.like_name2)
        TextView mLikeName2;
        @BindView(R.id.like_name2_rmb)
        TextView mLikeName2Rmb;
        @BindView(R.id.like_ll)
        LinearLayout mLikeLl;
        private PersonRecommendBean.DataBean mHotRecommendBean;
        private boolean isJoin = false;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }

        public void setData(List<PersonRecommendBean.DataBean> list, int position) {
            // Null entries are skipped, which leaves the row's views as they were.
            if (list.get(position) != null){
                this.mHotRecommendBean = list.get(position);
                mLikeName2.setText(mHotRecommendBean.getGoods_name());
                mLikeName2Rmb.setText("¥ "+mHotRecommendBean.getPrice());
                // Every row sets the same shared LayoutParams object, so each image gets the
                // height computed in the constructor.
                mLikeIv.setLayoutParams(layoutParams);
                Glide.with(mContext).load(mHotRecommendBean.getDefault_image()).placeholder(R.drawable.order_goods_placeholder).into(mLikeIv);

                mLikeLl.setOnClickListener(this);
                mLikeShopCar.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.like_ll:
                    // Only ids that parse to a number above 0 open the detail screen; for example
                    // "15" opens it and "0" does not.
                    if (Integer.valueOf(mHotRecommendBean.getGoods_id()) > 0) {
                        Intent intent = new Intent(mContext, ShopDetailActivity.class);
                        intent.putExtra("id",mHotRecommendBean.getGoods_id());
                        mContext.startActivity(intent);
                    }
                    break;
            }
        }
    }
}
