/*
 * Binds a list of news items to RecyclerView rows that show a styled title, a source and date
 * line, and zero, one or several pictures, and opens a web view for the tapped item. The rows read
 * the base adapter's own data list through mlist, so setList and addList change what is shown
 * directly. A click hands the item's content URL, its show-contact and show-pay flags, its date
 * and its article id to X5WebviewActivity.lanuch.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.bean.OfficalNewsBean;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

import java.io.File;
import java.util.List;

public class OfficalNewAdapter extends BaseAdapter<OfficalNewsBean.OfficalNew,OfficalNewAdapter.ItemViewHolder> {

    private Context mContext;
    private int type;
    // The base adapter's live list, which binding and the item count read.
    private List<OfficalNewsBean.OfficalNew> mlist=getDataList();

    public OfficalNewAdapter(Context context) {
        super(context);
        mContext=context;
    }

    /**
     * A null argument leaves the current rows unchanged; otherwise the rows are cleared and then
     * refilled through addList, which triggers the refresh.
     */
    public void setList(List<OfficalNewsBean.OfficalNew> discoverList){
        if(discoverList!=null){
            mlist.clear();
            addList(discoverList);
        }
    }

    /**
     * Appends without clearing and calls notifyDataSetChanged, so the whole list is redrawn; null
     * is ignored.
     */
    private void addList(List<OfficalNewsBean.OfficalNew> discovers){
        if(discovers!=null){
            mlist.addAll(discovers);
            notifyDataSetChanged();
        }
    }

    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // Passing false lets RecyclerView attach the row itself while the parent still supplies
        // layout params.
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_offical_new,parent,false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, final int position) {
        final OfficalNewsBean.OfficalNew itemBean=getItemData(position);
        // Builds the path "fonts/FZSSJW.TTF" with the platform separator and creates the typeface
        // from assets for each bound row.
        String asset = "fonts" + File.separator + "FZSSJW.TTF";
        Typeface fromAsset = Typeface.createFromAsset(mContext.getAssets(), asset);
        holder.tv_title.setText(itemBean.getTitle());
        holder.tv_title.setTypeface(fromAsset);
        // Source and formatted date are joined by two spaces.
        holder.tv_date.setText(itemBean.getSource()+"  "+itemBean.getDate_format());
        // The picture layout depends on the image count: 0 hides both areas, exactly 1 shows
        // image1 alone, and 2 or more show the row lt_type_2. For example, 3 images load items 0,
        // 1 and 2 into image2, image3 and image4.
        if(itemBean.getImage().size()==0){
            holder.lt_type_2.setVisibility(View.GONE);
            holder.image1.setVisibility(View.GONE);
        }else if(itemBean.getImage().size()>1){
            holder.lt_type_2.setVisibility(View.VISIBLE);
            holder.image1.setVisibility(View.GONE);
            Glide.with(mContext).load(itemBean.getImage().get(0)).placeholder(R.drawable.order_goods_placeholder).into(holder.image2);
            Glide.with(mContext).load(itemBean.getImage().get(1)).placeholder(R.drawable.order_goods_placeholder).into(holder.image3);
            // A third picture is only present when the item has more than two images
            if(itemBean.getImage().size()>2){
                Glide.with(mContext).load(itemBean.getImage().get(2)).placeholder(R.drawable.order_goods_placeholder).into(holder.image4);
            }else{
                // Clearing image4 stops a recycled row from still showing a third picture left
                // over from an earlier item.
                Glide.clear(holder.image4);
            }
        }else{
            holder.lt_type_2.setVisibility(View.GONE);
            holder.image1.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(itemBean.getImage().get(0)).placeholder(R.drawable.order_goods_placeholder).into(holder.image1);
        }
        // The listener is set again on every bind, so a recycled row opens the item it currently
        // shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                X5WebviewActivity.lanuch(mContext,itemBean.getContent_url(),itemBean.getIs_show_contact(),itemBean.getIs_show_pay(),itemBean.getDate_format(), itemBean.getArticle_id());
            }
        });

    }

    /**
     * Caches the row's view lookups. Only the four images, lt_type_2, tv_title and tv_date are
     * assigned; priceTv, delBtn, tv_browers and tv_author stay null.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{
        TextView tv_title,priceTv,delBtn,tv_browers,tv_date,tv_author;
        ImageView image1,image2,image3,image4;
        LinearLayout lt_type_2;

        public ItemViewHolder(View itemView) {
            super(itemView);
            image1=(ImageView)itemView.findViewById(R.id.img_1);
            image2=(ImageView)itemView.findViewById(R.id.img_2);
            image3=(ImageView)itemView.findViewById(R.id.img_3);
            image4=(ImageView)itemView.findViewById(R.id.img_4);
            lt_type_2=(LinearLayout)itemView.findViewById(R.id.lt_type_2);
            tv_title=(TextView)itemView.findViewById(R.id.tv_title);
            tv_date=(TextView)itemView.findViewById(R.id.tv_date);
        }
    }
}
