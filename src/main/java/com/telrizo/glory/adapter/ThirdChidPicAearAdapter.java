/*
 * Shows banner pictures in a RecyclerView, one row per BannersBeanXXXXXXXX, each sized to three
 * eighths of the screen width. A tap is routed by the banner's type. setList swaps mList's
 * contents through addList, which appends and redraws all rows. onBindViewHolder sizes the
 * picture, loads it with Glide and installs a click handler. That handler hands text_2 to one of
 * the go2 helpers, which open a store, a product list, a keyword search, a product detail or a web
 * page.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.MallActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * 第三页头部,图标横向滑动
 */

public class ThirdChidPicAearAdapter extends RecyclerView.Adapter {
    private List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> mList = new ArrayList<>();
    private Context mContext;

    public ThirdChidPicAearAdapter(Context context) {
        mContext = context;
    }

    public List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> getList() {
        return mList;
    }


    /**
     * A null list is ignored; an empty one clears mList and redraws with no rows.
     */
    public void setList(List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> list) {
        if (list != null) {
            mList.clear();
            addList(list);
        }
    }

    private void addList(List<ThirdHomeBean.DataBean.BannersBeanXXXXXXXX> list) {
        if (list != null) {
            mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.third_home_child_pic, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder itemHolder = ((ItemViewHolder) holder);
        final ThirdHomeBean.DataBean.BannersBeanXXXXXXXX bean = mList.get(position);

        //修改imageview的宽高
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Integer arithmetic multiplies before dividing, so a screen width of 1080 gives 1080*3 =
        // 3240, then 3240/8 = 405.
        layoutParams.height = DensityUtil.getScreenWidth(mContext) * 3 / 8;
        itemHolder.img_pic.setLayoutParams(layoutParams);


        // The placeholder colour shows while loading; the bg_home_pingzhi drawable replaces it if
        // the load fails.
        Glide.with(mContext).load(bean.getPath())
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.color.app_bg)
                .error(R.drawable.bg_home_pingzhi)
                .into(itemHolder.img_pic);

        itemHolder.img_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // text_1 holds the action type and text_2 its argument; a type matching none of
                // the five branches makes the tap do nothing.
                String type = bean.getText_1();
                String id = bean.getText_2();
                if ("store".equals(type)) {
                    go2Store(mContext, id);
                } else if ("list".equals(type)) {
                    // Integer.parseInt throws NumberFormatException when text_2 is null or not a
                    // whole number, such as "12a".
                    int cate_id = Integer.parseInt(id);
                    go2ShopListActivity(mContext, cate_id);

                } else if ("keyword".equals(type)) {

                    // The keyword goes to ProductListActivity as a String extra named "keyword".
                    go2ActivityWithString(ProductListActivity.class, mContext, "keyword", id);

                } else if ("detail".equals(type)) {
                    go2DetailActivity(mContext, id);

                } else if ("page".equals(type)) {
                    // For "page", text_2 goes to X5WebviewActivity together with a fixed title.
                    X5WebviewActivity.go(mContext, id, "光彩事业");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img_pic)
        ImageView img_pic;

        public ItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    /*商品列表*/
    public void go2ShopListActivity(Context context, int id) {
        // The category id is put as an int extra under "cate_id"; the Intent's class is set from
        // the context argument, but it is started through mContext.
        Intent intent = new Intent();
        intent.setClass(context, ProductListActivity.class);
        intent.putExtra("cate_id", id);
        mContext.startActivity(intent);
    }

    /*商品点击*/
    private void click(View view, final Context context, final String id) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null or empty id shows a short toast instead of opening the detail page.
                if (!TextUtils.isEmpty(id)) {
                    go2DetailActivity(context, id);
                } else {
                    ToastUtil.showShort(context, "正在建设中");
                }
            }
        });
    }

    /*弹出到详情*/
    private void go2DetailActivity(Context context, String id) {
        // The product id is passed on as a String extra named "id".
        Intent intent = new Intent(context, ShopDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    /*简单开启一个activity*/
    public void go2ActivityWithString(Class<?> cls, Context context, String tag, String str) {
        Intent intent = new Intent();
        intent.setClass(context, cls);
        // The value travels as a String extra under the name given in tag.
        intent.putExtra(tag, str);
        context.startActivity(intent);
    }


    /*去往当前店铺*/

    private void go2Store(Context context, String str) {
        // The Intent is built and started with mContext; the context argument is not used.
        Intent intent = new Intent(mContext, MallActivity.class);
        intent.putExtra("store_id", str);
        mContext.startActivity(intent);
    }


}
