/*
 * Serves as a page holder for a banner-style pager. createView inflates a page containing a grid,
 * and UpdateUI gives that grid a new ItemRecommendGoodsAdapter over the page's list of recommended
 * products. A tap on a cell opens ShopDetailActivity for that product's id and finishes the
 * current activity.
 */
package com.telrizo.glory.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.bigkoo.convenientbanner.holder.Holder;
import com.telrizo.glory.R;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.bean.ShopDetailBean;

import java.util.List;

public class ItemRecommendAdapter implements Holder<List<ShopDetailBean.GoodsInfoBean.RecommendListBean>> {
    /**
     * Both fields hold the page inflated by the latest createView.
     */
    private GridView gv_recommend_goods;
    private View rootview;
    private ItemRecommendGoodsAdapter mItemRecommendGoodsAdapter;

    @Override
    public View createView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //加载布局资源文件
        rootview = inflater.inflate(R.layout.item_recommend, null);
        gv_recommend_goods = rootview.findViewById(R.id.gv_recommend_goods);
        click(context);
        return rootview;
    }

    private void click(final Context context) {
        gv_recommend_goods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(context, ShopDetailActivity.class);
                // Reads the adapter from the latest UpdateUI, and maps the tapped position to that
                // adapter's public list.
                intent.putExtra("id",mItemRecommendGoodsAdapter.data.get(position).getGoods_id());
                context.startActivity(intent);
                ((Activity) context).finish();
            }
        });
    }

    @Override
    public void UpdateUI(Context context, int position, List<ShopDetailBean.GoodsInfoBean.RecommendListBean> data) {
        // Builds a new adapter on each update instead of calling setData on the old one.
        mItemRecommendGoodsAdapter = new ItemRecommendGoodsAdapter(context, data);
        gv_recommend_goods.setAdapter(mItemRecommendGoodsAdapter);
    }
}
