/*
 * Shows one 80dp square picture per goods item in a white, vertically scrolling list built in code
 * rather than from a layout. setData rebuilds the list, showDialog toggles it, and touching
 * outside closes it.
 */
package com.telrizo.glory.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.bumptech.glide.Glide;
import com.telrizo.glory.bean.ConfirmBean;

import java.util.List;

/**
 * The goods of the order being confirmed, one picture each.
 */
public class ConfirmGoodsDialog extends Dialog {
    private LinearLayout goodsLl;

    public ConfirmGoodsDialog(Context context, int themeResId) {
        super(context, themeResId);
        ScrollView scrollView = new ScrollView(context);
        scrollView.setBackgroundColor(Color.WHITE);
        goodsLl = new LinearLayout(context);
        goodsLl.setOrientation(LinearLayout.VERTICAL);
        scrollView.addView(goodsLl);
        setContentView(scrollView);
        setCanceledOnTouchOutside(true);
    }

    public void setData(List<ConfirmBean.DataBean.GoodsInfoBean.StoreInfoBean.GoodsListBean> data) {
        // Clearing first makes repeated calls replace the pictures instead of appending to them.
        goodsLl.removeAllViews();
        // Converted once per call; at density 2 each side is 160px and each margin 20px.
        int size = DensityUtil.dip2px(getContext(), 80);
        int margin = DensityUtil.dip2px(getContext(), 10);
        for (ConfirmBean.DataBean.GoodsInfoBean.StoreInfoBean.GoodsListBean goods : data) {
            ImageView iv = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(margin, margin, margin, margin);
            goodsLl.addView(iv, params);
            // Glide loads each image asynchronously, so the dialog may appear before its pictures
            // do.
            Glide.with(getContext()).load(goods.getGoods_image()).into(iv);
        }
    }

    public void showDialog() {
        if (!isShowing()) {
            show();
        } else {
            dismiss();
        }
    }
}
