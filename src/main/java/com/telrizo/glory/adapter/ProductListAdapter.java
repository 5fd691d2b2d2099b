/*
 * Shows a list of ShopListBean.GoodsBean items, one item_product_list row per item, and turns taps
 * on a row into collect, uncollect, add-to-cart and navigation actions. BaseAdapter calls
 * onBindItemViewHolder, which passes the whole data list and position to ViewHolder.setData;
 * setData fills the texts, the black-card price row and the image, and sets the holder's collect
 * flag. Taps reach ViewHolder.onClick, which looks up the item again through getAdapterPosition.
 * It then passes the item's ids, with the stored token and session id, to the three presenters
 * given to the constructor.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.presenter.LikeAddShopCarPresenter;
import com.telrizo.glory.presenter.ShopListGuanzhuPresenter;
import com.telrizo.glory.presenter.ShopListQuXiaoGuanzhuPresenter;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

import java.util.List;

public class ProductListAdapter extends BaseAdapter<ShopListBean.GoodsBean, ProductListAdapter.ViewHolder> {

    /**
     * Holds the position of the row bound most recently and is overwritten on every bind, so it is
     * neither the tapped row nor the first visible one.
     */
    public int mPosition;
    private Context mContext;
    private ShopListGuanzhuPresenter mShopListGuanzhuPresenter;
    private ShopListQuXiaoGuanzhuPresenter mShopListQuXiaoGuanzhuPresenter;
    private LikeAddShopCarPresenter mAddShopCarPresenter;

    public ProductListAdapter(Context context, ShopListGuanzhuPresenter ShopListGuanzhuPresenter,
                              ShopListQuXiaoGuanzhuPresenter ShopListQuXiaoGuanzhuPresenter,
                              LikeAddShopCarPresenter addShopCarPresenter) {
        super(context);
        this.mContext = context;
        this.mShopListGuanzhuPresenter = ShopListGuanzhuPresenter;
        this.mShopListQuXiaoGuanzhuPresenter = ShopListQuXiaoGuanzhuPresenter;
        this.mAddShopCarPresenter = addShopCarPresenter;
    }

    @Override
    public ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout parameters; attachToRoot is false because
        // RecyclerView adds the row view itself.
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_product_list, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindItemViewHolder(ProductListAdapter.ViewHolder holder, int position) {
        holder.setData(getDataList(), position);
        mPosition = position;
    }

    /**
     * The holder is an inner class so it can reach mContext, the presenters and getDataList of its
     * adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.shou_cang)
        public ImageView mShouCang;
        @BindView(R.id.add_shop_car)
        ImageView mAddShopCar;
        @BindView(R.id.shop_list_item_contain)
        RelativeLayout mShopListItemContain;
        @BindView(R.id.imageview)
        ImageView mImageview;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_price_yz)
        TextView mTvPriceYz;
        @BindView(R.id.blackcard_ll)
        LinearLayout blackcardLl;
        @BindView(R.id.blackcard_price_tv)
        TextView vipPriceTv;
        @BindView(R.id.tv_comments)
        TextView tv_comments;

        /**
         * True means the next tap on mShouCang sends a collect request and false an uncollect
         * request; setData sets it from the item's is_fg when a token exists.
         */
        public boolean IsGuanzhu = true;
        private View mView;

        public ViewHolder(View v) {
            super(v);
            // Binding must come before any field is used; it fills every @BindView field and
            // routes clicks on the four listed ids to onClick.
            ButterKnife.bind(this, v);
            mView = v;
        }

        @OnClick({R.id.shou_cang, R.id.add_shop_car, R.id.shop_list_item_contain, R.id.blackcard_ll})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.shou_cang:
                    // With no token, a "please log in first" toast is shown and the login screen
                    // is opened.
                    if (TextUtils.isEmpty(Utils.getToken(mContext))) {
                        Toast.makeText(mContext, "请先登录", Toast.LENGTH_SHORT).show();
                        Intent intent = new Intent(mContext, LoginActivity.class);
                        mContext.startActivity(intent);
                    }
                    // The token is read again instead of using else; startActivity returns before
                    // login finishes, so a tap that opens login is not expected to send a collect
                    // request as well.
                    if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                        // The icon and the flag change immediately, without waiting for the
                        // presenter's result, and the flag flips even when the data list is null.
                        if (IsGuanzhu) {
                            if (getDataList() != null) {
                                mShopListGuanzhuPresenter.loadAddGuanzhu(getDataList().get(getAdapterPosition()).getGoods_id(),
                                        Utils.getToken(mContext),
                                        Utils.getSessionId(mContext));
                                mShouCang.setImageResource(R.drawable.icon_selector_collect);
                            }
                            IsGuanzhu = false;
                        } else {
                            if (getDataList() != null) {
                                mShopListQuXiaoGuanzhuPresenter.loadAddQuXiaoGuanzhu(getDataList().get(getAdapterPosition()).getGoods_id(),
                                        Utils.getToken(mContext),
                                        Utils.getSessionId(mContext));
                                mShouCang.setImageResource(R.drawable.icon_default_collect);
                            }
                            IsGuanzhu = true;
                        }
                    }
                    break;
                case R.id.add_shop_car:
                    // The "added to cart" toast is shown as soon as the tap is handled, before
                    // either presenter call is made.
                    ToastUtil.showShort(mContext, "添加购物车成功");
                    // A guest without a token still adds to the cart: the call passes null for the
                    // token and keeps only the session id.
                    if (TextUtils.isEmpty(Utils.getToken(mContext))) {
                        if (getDataList() != null) {
                            // The spec id arrives as text and is parsed to an int, e.g. "1024"
                            // becomes 1024; text that is not a whole number makes parseInt throw
                            // NumberFormatException.
                            int spec_id = Integer.parseInt(getDataList()
                                    .get(getAdapterPosition())
                                    .getSpec_id());
                            mAddShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                            mAddShopCarPresenter.loadLikeAddShopCar(spec_id, 1, 0, null, Utils.getSessionId(mContext));
                        }
                    } else {
                        if (getDataList() != null) {
                            int spec_id = Integer.parseInt(getDataList()
                                    .get(getAdapterPosition())
                                    .getSpec_id());
                            mAddShopCar.setImageResource(R.drawable.cainixihuan_shopcar_select);
                            mAddShopCarPresenter.loadLikeAddShopCar(spec_id, 1, 0, Utils.getToken(mContext),
                                    Utils.getSessionId(mContext));

                        }
                    }
                    break;
                case R.id.shop_list_item_contain:
                    Intent intentshopdetail = new Intent(mContext, ShopDetailActivity.class);
                    // ShopDetailActivity receives the goods_id of the tapped item under the "id"
                    // extra.
                    intentshopdetail.putExtra("id", getDataList().get(getAdapterPosition()).getGoods_id());
                    mContext.startActivity(intentshopdetail);
                    break;
                case R.id.blackcard_ll:
                    // Opens the black-card page in X5WebviewActivity, passed through the "url"
                    // extra.
                    Intent intent = new Intent(mContext, X5WebviewActivity.class);
                    intent.putExtra("url", "https://m.shop.example/index.php?app=mobile_black_card");
                    mContext.startActivity(intent);
                    break;
            }
        }

        /**
         * Fills this row from mGoodsBeanList.get(position), where position is the one
         * onBindItemViewHolder received; the collect state is read from the item only when a token
         * exists.
         */
        public void setData(List<ShopListBean.GoodsBean> mGoodsBeanList, int position) {
            if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                // An is_fg of 1 marks the item as already collected, so the filled icon is shown
                // and the next tap uncollects.
                if (mGoodsBeanList.get(position).getIs_fg() == 1) {
                    mShouCang.setImageResource(R.drawable.icon_selector_collect);
                    IsGuanzhu = false;
                } else {
                    mShouCang.setImageResource(R.drawable.icon_default_collect);
                    IsGuanzhu = true;
                }
            }
            // Appending an empty string turns any value into text, and a null name becomes the
            // word null.
            mTvName.setText(mGoodsBeanList.get(position).getGoods_name() + "");
            Log.e("price--->", mGoodsBeanList.get(position).getPrice() + "");
            mTvPriceYz.setText(mGoodsBeanList.get(position).getPrice() + "");
            // The comment count is followed by the words for "reviews", e.g. 12 becomes "12条评价".
            tv_comments.setText(mGoodsBeanList.get(position).getComments() + "条评价");
            String blackPriceStr = mGoodsBeanList.get(position).getBlack_price();
            // A null or empty black price leaves blackPrice at 0, and non-numeric text makes
            // parseFloat throw.
            float blackPrice = 0;
            if (!TextUtils.isEmpty(blackPriceStr)) blackPrice = Float.parseFloat(blackPriceStr);
            // A parsed value of 0 hides the black-card row, e.g. "0.00" hides it, while "99.5"
            // shows it as "￥99.5" using the fullwidth currency sign.
            if (blackPrice == 0) {
                blackcardLl.setVisibility(View.GONE);
            } else {
                blackcardLl.setVisibility(View.VISIBLE);
                // The original string is shown rather than the parsed float, so "99.50" keeps its
                // trailing zero.
                vipPriceTv.setText("\uffe5" + blackPriceStr);
            }
            // Glide shows the placeholder drawable until default_image has loaded into mImageview.
            Glide.with(mContext)
                    .load(mGoodsBeanList.get(position)
                            .getDefault_image())
                    .placeholder(R.drawable.order_goods_placeholder)
                    .into(mImageview);
        }
    }

}
