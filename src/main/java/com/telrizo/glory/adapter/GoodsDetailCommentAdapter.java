/*
 * Binds each product review to a recycler row, showing a star rating parsed from the evaluation
 * string, the reviewer name or an anonymous label, the review text, and a nested grid of review
 * photos. The library base class creates rows through onCreateItemViewHolder and fills them
 * through onBindItemViewHolder, which reads the row's bean with getItemData. Each bind gives the
 * grid a new image adapter built over that review's URL list, so a recycled row shows the current
 * review's photos.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.GoodsDetailCommentBean;
import com.telrizo.glory.widget.MyGridView;
import com.telrizo.glory.widget.RatingBar;
import com.bumptech.glide.Glide;
import com.diycoder.library.adapter.BaseAdapter;

import java.util.List;

public class GoodsDetailCommentAdapter extends BaseAdapter<GoodsDetailCommentBean.DataBean.CommentsBean,GoodsDetailCommentAdapter.ItemViewHolder> {
    /**
     * Kept for inflating rows and for the Glide calls made inside each row's nested image adapter.
     */
    private Context context;

    public GoodsDetailCommentAdapter(Context context) {
        super(context);
        this.context = context;
    }



    @Override
    public ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, the parent only supplies layout params, and the RecyclerView
        // attaches the row itself.
        return new ItemViewHolder(LayoutInflater.from(context).inflate(R.layout.goodsdetail_commentitemview,parent,false));
    }

    @Override
    public void onBindItemViewHolder(ItemViewHolder holder, int position) {
        GoodsDetailCommentBean.DataBean.CommentsBean pojo = getItemData(position);
        String evaluation = pojo.getEvaluation();
        // A null or empty evaluation leaves zero stars. For example "4.5" gives 4.5 stars, while a
        // non-numeric string makes parseFloat throw NumberFormatException.
        float startNum = 0;
        if(!TextUtils.isEmpty(evaluation)){
            startNum = Float.parseFloat(evaluation);
        }
        holder.ratingBar.setStar(startNum);
        String anonymous = pojo.getAnonymous();
        // Only the exact string "0" shows the buyer name; "1", null or any other value shows the
        // anonymous label.
        if("0".equals(anonymous)){
            String buyer_name = pojo.getBuyer_name();
            holder.mobileTv.setText(buyer_name);
        }else{
            holder.mobileTv.setText("匿名");
        }

        String comment = pojo.getComment();
        holder.commentTv.setText(comment);
        List<String> arr_img_url = pojo.getArr_img_url();
        // A fresh adapter on every bind, so no image list carries over from the review this row
        // showed before.
        CommonAdapter<String> commentImgAdatper= new CommonAdapter<String>(context,arr_img_url,R.layout.goodscomment_commentimg_view) {
            @Override
            public void convert(final ViewHolder holder, final String imgUrl, int position) {
                // The qualified context is the outer adapter's field. A failed load shows the
                // default icon in the photo cell.
                Glide.with(GoodsDetailCommentAdapter.this.context).load(imgUrl).error(R.drawable.defaul_icon).into((ImageView)holder.getView(R.id.comment_iv));
                holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        bundle.putString("imgurl", imgUrl);
                    }
                });
            }
        };
        holder.gridView.setAdapter(commentImgAdatper);
    }

    /**
     * Looks up the row's four child views once per inflated row, so binds only set their contents.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        RatingBar ratingBar;
        TextView mobileTv;
        TextView commentTv;
        MyGridView gridView;

        public ItemViewHolder(View rootView) {
            super(rootView);
            ratingBar = rootView.findViewById(R.id.goodscommnet_ratingbar);
            mobileTv = rootView.findViewById(R.id.goodscommnet_mobile_tv);
            commentTv = rootView.findViewById(R.id.goodscommnet_comment_tv);
            gridView = rootView.findViewById(R.id.goodscommnet_gridview);
        }
    }
}
