/*
 * Feeds a GridView with child categories, each a tile with an image and a name, and opens a
 * product list or an article list on tap based on the entry's jump type. The backing list is
 * static, so every instance of this adapter shares it. setList replaces its contents but refreshes
 * only the adapter it is called on. getView reuses row views through a ViewHolder stored as each
 * view's tag.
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
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.OfficalNewsActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.utils.ToastUtil;
import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

public class MyGridViewAdapter extends BaseAdapter {

    /**
     * Public and static, so setList on one adapter changes what the others show without notifying
     * them.
     */
    public static List<CateBean.DataBean.ChildBean> mchildBean = new ArrayList<>();
    private Context mContext;
    public MyGridViewAdapter(Context context){
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // An empty list gives 0 either way.
        if (mchildBean.size() != 0){
            return mchildBean.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int position) {
        if (mchildBean != null){
            return mchildBean.get(position);
        }else {
            return 0;
        }
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is no view to recycle. The holder tags itself in
        // its constructor, so recycled views return it from getTag.
        ViewHolder viewHolder  = null;
        if (null == convertView){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.cate_lv_gr_item,parent,false);
            viewHolder = new ViewHolder(convertView);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.setData(mchildBean,position);
        return convertView;
    }

    class ViewHolder{
        LinearLayout mContain;
        ImageView iv;
        TextView  tv;

        public ViewHolder (View view)
        {
            mContain = (LinearLayout) view.findViewById(R.id.gv_contain);
            iv = (ImageView) view.findViewById(R.id.cate_lv_rvitem_view);
            tv = (TextView) view.findViewById(R.id.shop_describe);
            view.setTag(this);
        }
        public void setData(final List<CateBean.DataBean.ChildBean> list, final int position){

            // Concatenating with "" turns a null name into the text "null" instead of throwing.
            tv.setText(""+list.get(position).getCate_name());
            // If the image fails to load, the placeholder drawable is shown.
            Glide.with(mContext).load(list.get(position).getCate_img()).error(R.drawable.order_goods_placeholder).into(iv);

            // The listener reads list and position at tap time; since list is the shared static
            // one, it reflects any later setList.
            mContain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String jump_type = list.get(position).getJump_type();
                String article_type = list.get(position).getArticle_type();
                if ("goods_list".equals(jump_type)){
                    int cate_id = 0;
                    // An empty or null id leaves cate_id at 0, and any value below 1 goes to the
                    // "not open yet" toast. A non-numeric id makes parseInt throw
                    // NumberFormatException.
                    if (!TextUtils.isEmpty(list.get(position).getCate_id())){
                        cate_id = Integer.parseInt(list.get(position).getCate_id());
                    }
                    if (cate_id > 0){
                        Intent intent = new Intent(mContext,ProductListActivity.class);
                        intent.putExtra("cate_id",cate_id);
                        mContext.startActivity(intent);
                    }else {
                        ToastUtil.showShort(mContext,"该产品暂未开放，请耐心等待！");
                    }
                }else if ("article_list".equals(jump_type)){
                    // Passes article_type on to OfficalNewsActivity; any other jump type does
                    // nothing on tap.
                    OfficalNewsActivity.lanuch(mContext,article_type);
                }
            }
        });
        }
    }

    /**
     * Clears the shared list before adding, so every instance sees the replacement, but only this
     * adapter is told to redraw.
     */
    public void setList(List<CateBean.DataBean.ChildBean> list){
        mchildBean.clear();
        mchildBean.addAll(list);
        notifyDataSetChanged();
    }


}
