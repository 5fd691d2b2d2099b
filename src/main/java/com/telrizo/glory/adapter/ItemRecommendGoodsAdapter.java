/*
 * Renders recommended products in grid cells with an image, name, price, and a member price that
 * shows only when it is positive. The list field is public, and ItemRecommendAdapter's click
 * handler reads it to map a tapped position to a product. setData replaces the list, while addData
 * and clearData change it in place, and each one calls notifyDataSetChanged so the grid redraws.
 * getView reuses cells through a ViewHolder stored in the view's tag.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.ShopDetailBean;
import com.telrizo.glory.utils.DensityUtil;
import com.bumptech.glide.Glide;

import java.util.List;

public class ItemRecommendGoodsAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference, so addData and clearData also change the list the caller passed in. A
     * null list makes getCount throw NullPointerException.
     */
    public List<ShopDetailBean.GoodsInfoBean.RecommendListBean> data;
    private LinearLayout.LayoutParams layoutParams;

    public ItemRecommendGoodsAdapter(Context context, List<ShopDetailBean.GoodsInfoBean.RecommendListBean> data) {
        this.context = context;
        this.data = data;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Same formula as the home grid. For example, with 44dp at 132px on a 1080px screen, the
        // image is (1080 - 132) / 2 = 474px tall.
        layoutParams.height = (DensityUtil.getScreenWidth(context) - DensityUtil.dip2px(context, 44)) / 2;
    }

    public void setData(List<ShopDetailBean.GoodsInfoBean.RecommendListBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    public void addData(List<ShopDetailBean.GoodsInfoBean.RecommendListBean> data) {
        // The caller's list must be modifiable, or addAll throws UnsupportedOperationException.
        // The same holds for clear below.
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    public List<ShopDetailBean.GoodsInfoBean.RecommendListBean> getData() {
        return data;
    }

    public void clearData() {
        this.data.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public Object getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_recommend_goods_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        ShopDetailBean.GoodsInfoBean.RecommendListBean bean = data.get(position);

        viewHolder.tv_goods_name.setText(bean.getGoods_name());
        viewHolder.tv_goods_price.setText("¥" + bean.getPrice());

        // A null or empty black price counts as 0 and hides both member views. For example "99.00"
        // parses to 99 and shows them, "0.00" hides them, and a non-numeric string makes
        // parseFloat throw.
        String vipPrice = data.get(position).getBlack_price();
        float vipPrice1 = 0;
        if(!TextUtils.isEmpty(vipPrice)){
            vipPrice1= Float.parseFloat(vipPrice);
        }
        if(vipPrice1 > 0){
            viewHolder.viplogoTv.setVisibility(View.VISIBLE);
            viewHolder.vippriceTv.setVisibility(View.VISIBLE);
            // Shows the raw string, not the parsed float, so "99.00" keeps its formatting.
            viewHolder.vippriceTv.setText(vipPrice);
        }else{
            // Both member views are hidden explicitly, because a reused cell may still show them
            // from a positive-priced item.
            viewHolder.viplogoTv.setVisibility(View.GONE);
            viewHolder.vippriceTv.setVisibility(View.GONE);
        }
        Glide.with(context).load(bean.getDefault_image()).into(viewHolder.sdv_goods);

        return convertView;
    }

    /**
     * Looks up the cell's views once per inflated cell.
     */
    class ViewHolder {
        private ImageView sdv_goods; //商品图片
        private TextView tv_goods_name; //商品名称
        private TextView tv_goods_price; //商品售价
        private TextView viplogoTv;
        private TextView vippriceTv;
        private TextView tv_goods_old_price; //原始售价
        public ViewHolder(View convertView) {
            this.sdv_goods = (ImageView) convertView.findViewById(R.id.sdv_goods);
            this.tv_goods_name = (TextView) convertView.findViewById(R.id.tv_goods_name);
            this.tv_goods_price = (TextView) convertView.findViewById(R.id.tv_goods_price);
            this.viplogoTv = convertView.findViewById(R.id.viplogo_tv);
            this.vippriceTv = convertView.findViewById(R.id.blackcard_price_tv);
            // The strike-through is set once per inflated view, so every reuse of the cell keeps
            // it.
            this.tv_goods_old_price = (TextView) convertView.findViewById(R.id.tv_goods_old_price);
            //删除线
            this.tv_goods_old_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }
}
