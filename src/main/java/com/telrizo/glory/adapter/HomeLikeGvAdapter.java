/*
 * Backs a grid of recommended products where each cell shows an image, name, price and a cart
 * button. getView reuses cells through a ViewHolder stored in the view's tag, and the holder's
 * setData fills the cell for the current position. Its onClick either opens ShopDetailActivity or
 * asks the LikeAddShopCarPresenter shared by all cells to add one unit of the product's spec to
 * the cart. Guests send a null token with the session id, while logged-in users send both and each
 * holder skips repeat requests for the item it shows.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.fragment.IndexFragment;
import com.telrizo.glory.presenter.LikeAddShopCarPresenter;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.List;

public class HomeLikeGvAdapter extends BaseAdapter {

    private Context mContext;
    /**
     * Stored as passed and read directly by getCount, getItem and setData.
     */
    private List<ThirdHomeBean.DataBean.HotRecommendBean> mDatas;
    private LayoutInflater mInflater;
    /**
     * One params object, shared by every cell's image.
     */
    private RelativeLayout.LayoutParams layoutParams;
    public LikeAddShopCarPresenter mLikeAddShopCarPresenter;

    public HomeLikeGvAdapter(Context context,
                             List<ThirdHomeBean.DataBean.HotRecommendBean> list, IndexFragment indexFragment) {
        mInflater = LayoutInflater.from(context);
        mContext = context;
        mDatas = list;
        // One presenter per adapter, built from the fragment and shared by every cell.
        mLikeAddShopCarPresenter = new LikeAddShopCarPresenter(indexFragment);
        layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // Image height is half of the screen width left after 44dp. For example, if dip2px turns
        // 44dp into 132px on a 1080px-wide screen, the height is (1080 - 132) / 2 = 474px.
        layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 44)) / 2;
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public Object getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.cainixihuan_detail, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Called for new and reused cells alike, so a recycled holder always switches to the item
        // at this position.
        viewHolder.setData(mDatas, position);

        return convertView;
    }

    class ViewHolder implements View.OnClickListener {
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
        /**
         * The item this holder currently shows; onClick reads it for the product id and spec id.
         */
        private ThirdHomeBean.DataBean.HotRecommendBean mHotRecommendBean;
        /**
         * Set by a tap for the item this holder shows; setData resets it when the view is reused
         * for another item.
         */
        private boolean isJoin = false; //是否已经添加到购物车

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }

        public void setData(List<ThirdHomeBean.DataBean.HotRecommendBean> mData, int position) {
            // A null item is skipped, so the cell keeps whatever it showed before.
            if (mData.get(position) != null) {
                // This is a reference comparison: isJoin is cleared only when the holder now shows
                // a different bean object, and binding the same object again keeps it.
                if (mHotRecommendBean != mData.get(position)) {
                    isJoin = false;
                }
                mHotRecommendBean = mData.get(position);
                mLikeName2.setText(mHotRecommendBean.getGoods_name());
                mLikeName2Rmb.setText("¥ " + mHotRecommendBean.getPrice());
                mLikeIv.setLayoutParams(layoutParams);
                Glide.with(mContext).load(mHotRecommendBean.getDefault_image()).placeholder(R.drawable.order_goods_placeholder).into(mLikeIv);
                // The holder listens to both views itself, and onClick tells them apart by view
                // id.
                mLikeLl.setOnClickListener(this);
                mLikeShopCar.setOnClickListener(this);
                // The icon follows the bean's is_join value of 1 and does not depend on the
                // holder's isJoin field.
                if (mHotRecommendBean.getIs_join() == 1) { //如果该款商品(规格)已经添加到购物车
                    mLikeShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                } else {
                    mLikeShopCar.setImageResource(R.drawable.cainixihuan_shopcar_default);
                }
            }
        }

        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.like_ll: //跳转到商品详情
                    // Integer.valueOf throws NumberFormatException for a non-numeric id. Only
                    // positive ids open the detail screen, so "0" does nothing.
                    if(Integer.valueOf(mHotRecommendBean.getGoods_id()) > 0){
                        Intent intent = new Intent(mContext, ShopDetailActivity.class);
                        intent.putExtra("id", mHotRecommendBean.getGoods_id());
                        mContext.startActivity(intent);
                    }
                    break;
                case R.id.like_shop_car: //添加至购物车
                    // With no token the user counts as a guest. The guest branch has no isJoin
                    // check, so every guest tap sends a request.
                    if (TextUtils.isEmpty(Utils.getToken(mContext)) == true) {//游客
                        if (mHotRecommendBean != null) {
                            // The icon switches to selected before the request is sent, without
                            // waiting for a result.
                            mLikeShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                            int mLikeSpecId = Integer.parseInt(mHotRecommendBean.getSpec_id());
                            // Sends the parsed spec id, then 1 and 0, a null token and the session
                            // id. parseInt throws on a non-numeric spec id.
                            mLikeAddShopCarPresenter.loadLikeAddShopCar(mLikeSpecId, 1, 0, null, Utils.getSessionId(mContext));
                        }
                    } else { //已登录
                        if (mHotRecommendBean != null) {
                            // For logged-in users, only the first tap on the item this holder
                            // shows sends a request; later taps just show the toast.
                            if (isJoin) {
                                Toast.makeText(mContext, "商品已添加至购物车", Toast.LENGTH_SHORT).show();
                                mLikeShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                                return;
                            } else {
                                mLikeShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                                int mLikeSpecId = Integer.parseInt(mHotRecommendBean.getSpec_id());
                                mLikeAddShopCarPresenter.loadLikeAddShopCar(mLikeSpecId, 1, 0, Utils.getToken(mContext), Utils.getSessionId(mContext));
                                // Set once the request is handed to the presenter, whatever its
                                // outcome.
                                isJoin = true;
                            }
                        }

                    }
                    break;
            }
        }
    }
}
