/*
 * Binds DiscoverBean.Discover entries to article rows showing title, publisher, read count, date
 * and image. setList replaces the rows, and addList appends rows and redraws.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.bean.DiscoverBean;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

import java.util.List;

/**
 * Discover article list. A tap on a row opens the article's detail_url in X5WebviewActivity with the
 * title "发现".
 */
public class DiscoverAdapter extends BaseAdapter<DiscoverBean.Discover, DiscoverAdapter.ItemViewHolder>  {
    // The base adapter's live list, which binding and the item count read.
    private List<DiscoverBean.Discover> mlist = getDataList();
    private Context mContext;
    private int type;

    public DiscoverAdapter(Context context) {
        super(context);
        this.mContext = context;
    }
    /**
     * A null list leaves the current rows unchanged. Otherwise the rows are cleared and the new
     * ones added through addList, which triggers the redraw.
     */
    public void setList(List<DiscoverBean.Discover> list) {
        if (list == null) return;
            mlist.clear();
            addList(list);
    }

    /**
     * Appends to the rows already present and redraws the whole list. Null is ignored.
     */
    private void addList(List<DiscoverBean.Discover> list) {
        if (list == null) return;
        mlist.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup viewGroup, int i) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_discover_list, viewGroup, false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        // Declared final because the click listener below captures it.
        final DiscoverBean.Discover itemBean = getItemData(position);
        holder.tv_title.setText(itemBean.getTitle());
        holder.tv_author.setText(itemBean.getPublisher());
        // The browse count is followed by "人阅读" (people read).
        holder.tv_browers.setText(itemBean.getBrowse_count()+"人阅读");
        holder.tv_date.setText(itemBean.getAdd_time());
        // The placeholder is shown until the image loads.
        Glide.with(mContext).load(itemBean.getImage()).placeholder(R.drawable.order_goods_placeholder).into(holder.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                X5WebviewActivity.go(mContext,itemBean.getDetail_url(),"发现");
            }
        });
    }


    /**
     * Only the image and the four text views are looked up from the layout.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mHistory_ll;
        ImageView image;
        TextView delBtn, priceTv,tv_title,tv_author,tv_browers,tv_date;
        public ItemViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.img_pic);

            tv_title = (TextView) itemView.findViewById(R.id.tv_title);
            tv_author = (TextView) itemView.findViewById(R.id.tv_author);
            tv_browers = (TextView) itemView.findViewById(R.id.tv_browers);
            tv_date = (TextView) itemView.findViewById(R.id.tv_date);

        }
    }
}
