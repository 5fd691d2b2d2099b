/*
 * Shows a list of goods in a RecyclerView, one ViewHolder per row, built from the
 * item_product_list layout. onBindViewHolder passes the goods list and the row position to
 * ViewHolder.setData, which fills the name, price, optional member price and image. It then hides
 * the cart and collect icons and writes the comment count. Tapping a row opens ShopDetailActivity
 * with the goods id under the "id" extra. The constructor keeps a reference to the caller's list
 * rather than a copy, so whoever changes that list must also notify the adapter.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.presenter.LikeAddShopCarPresenter;
import com.telrizo.glory.presenter.ShopListGuanzhuPresenter;
import com.telrizo.glory.presenter.ShopListQuXiaoGuanzhuPresenter;
import com.telrizo.glory.utils.Utils;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class ShopProductsPagerListAdapter extends  RecyclerView.Adapter {
    private Context mContext ;
    public int mPosition ;
    private ShopListGuanzhuPresenter mShopListGuanzhuPresenter ;
    private ShopListQuXiaoGuanzhuPresenter mShopListQuXiaoGuanzhuPresenter ;
    private LikeAddShopCarPresenter mAddShopCarPresenter ;
    /**
     * The constructor replaces this with the caller's list. That list must not be null, because
     * getItemCount calls size on it.
     */
    private List<ShopListBean.GoodsBean> mGoodsBeen = new ArrayList<>() ;
    private LayoutInflater inflater;
    public ShopProductsPagerListAdapter(Context context , ShopListGuanzhuPresenter shopListGuanzhuPresenter , ShopListQuXiaoGuanzhuPresenter shopListQuXiaoGuanzhuPresenter , LikeAddShopCarPresenter addShopCarPresenter, List<ShopListBean.GoodsBean> data){
        mContext = context ;
        mShopListGuanzhuPresenter = shopListGuanzhuPresenter ;
        mShopListQuXiaoGuanzhuPresenter = shopListQuXiaoGuanzhuPresenter ;
        mAddShopCarPresenter = addShopCarPresenter ;
        this.mGoodsBeen = data ;
        // The inflater is built once from the constructor's context and reused for every row.
        inflater = LayoutInflater.from(context);
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_product_list,parent,false);
        // viewType is not read, so every row gets a ViewHolder inflated from the same layout.
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder creates only ViewHolder instances.
        ViewHolder viewHolder = (ViewHolder) holder;

        viewHolder.setData(mGoodsBeen,position); //设置数据
        // These run after setData, so the collect icon image chosen there is set but never
        // visible.
        viewHolder.mAddShopCar.setVisibility(View.GONE);//去除加购物车
        viewHolder.mShouCang.setVisibility(View.GONE);//去除收藏

        // Appends a fixed suffix to the count; for example, a count of 12 shows as "12条评论".
        viewHolder.tv_comments.setText(mGoodsBeen.get(position).getComments()+"条评论");

        viewHolder.mShopListItemContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext , ShopDetailActivity.class);
                // position is captured when the row is bound. The goods id at that index is read
                // from the list when the tap happens.
                intent.putExtra("id" , mGoodsBeen.get(position).getGoods_id());
                mContext.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mGoodsBeen.size();
    }

    public class ProductsViewHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.shou_cang)
        public ImageView mShouCang; //收藏
        @BindView(R.id.add_shop_car)
        ImageView mAddShopCar; //加入购物车
        @BindView(R.id.shop_list_item_contain)
        RelativeLayout mShopListItemContain;
        @BindView(R.id.imageview)
        ImageView mImageview;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.blackcard_ll)
        LinearLayout blackcardLl;
        @BindView(R.id.blackcard_price_tv)
        TextView vipPriceTv;
        @BindView(R.id.tv_price_yz)
        TextView mTvPriceYz;
        public ProductsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

        }
    }

    /**
     * Row holder for this adapter. IsGuanzhu is false when the goods has Is_fg equal to 1 and true
     * otherwise, as decided in setData.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public boolean IsGuanzhu ;
        private View mView ;
        @BindView(R.id.shou_cang)
        public ImageView mShouCang; //收藏
        @BindView(R.id.add_shop_car)
        ImageView mAddShopCar; //加入购物车
        @BindView(R.id.shop_list_item_contain)
        RelativeLayout mShopListItemContain;
        @BindView(R.id.imageview)
        ImageView mImageview;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.blackcard_ll)
        LinearLayout blackcardLl;
        @BindView(R.id.blackcard_price_tv)
        TextView vipPriceTv;
        @BindView(R.id.tv_price_yz)
        TextView mTvPriceYz;
        @BindView(R.id.tv_comments)
        TextView tv_comments;
        public ViewHolder(View itemView) {
            super(itemView);
            // Defaults to true until setData finds a token and reads Is_fg.
            IsGuanzhu = true ;
            ButterKnife.bind(this,itemView);
            mView = itemView ;
        }
        public void setData(List<ShopListBean.GoodsBean> shopListBean, int position) {
            // With an empty token, the collect icon and IsGuanzhu keep whatever values this
            // recycled holder held before.
            if (!TextUtils.isEmpty(Utils.getToken(mContext))){
                if (shopListBean.get(position).getIs_fg() == 1 ){
                    mShouCang.setImageResource(R.drawable.icon_selector_collect);
                    IsGuanzhu = false ;
                }else {
                    mShouCang.setImageResource(R.drawable.icon_default_collect);
                    IsGuanzhu = true ;
                }
            }
            mTvName.setText(""+shopListBean.get(position).getGoods_name());
            mTvPriceYz.setText(""+shopListBean.get(position).getPrice());
            String blackCardPrice = shopListBean.get(position).getBlack_price();
            // A null or empty member price counts as 0; otherwise the string is parsed. So "0.00"
            // hides the member-price row, while "12.5" shows it with the original text "12.5".
            float blackCardPrice_float = TextUtils.isEmpty(blackCardPrice) ? 0:Float.parseFloat(blackCardPrice);
           if(blackCardPrice_float==0){
                blackcardLl.setVisibility(View.GONE);
           }else{
               blackcardLl.setVisibility(View.VISIBLE);
               vipPriceTv.setText(blackCardPrice);
           }

            // Glide shows the placeholder drawable until the default image has loaded into
            // mImageview.
            Glide.with(mContext).load(shopListBean.get(position).getDefault_image())
                    .placeholder(R.drawable.order_goods_placeholder)
                    .into(mImageview);
        }
    }
}
