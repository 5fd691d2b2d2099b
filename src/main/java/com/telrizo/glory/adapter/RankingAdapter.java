/*
 * Displays a ranking list. setRankingList replaces the items held here and refreshes the whole
 * list, and onBindViewHolder draws each Ranking as a row with its place, title and amount. Places
 * "1" to "3" show a medal image instead of the number text, and only the first row gets a top
 * margin. One LayoutParams object made in the constructor is reused for every row.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.bean.RankingBean;
import com.telrizo.glory.view.ObjectCallBack;

import java.util.ArrayList;
import java.util.List;

public class RankingAdapter extends RecyclerView.Adapter {

    private Context mContext;
    /**
     * setRankingList copies entries into this list, so later changes to the caller's list are not
     * shown until it is called again.
     */
    private List<RankingBean.Ranking> mList = new ArrayList<>();
    private LinearLayout.LayoutParams layoutParams;
    private ObjectCallBack callback;

    public RankingAdapter(Context context) {
        this.mContext = context;
        layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setCallback(ObjectCallBack callback) {
        this.callback = callback;
    }

    public void setRankingList(List<RankingBean.Ranking> datas) {
        mList.clear();
        // datas must be non-null, because ArrayList.addAll throws on null.
        mList.addAll(datas);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(mContext).inflate(R.layout.item_ranking, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        ViewHolder viewHolder = (ViewHolder) holder;
        RankingBean.Ranking ranking = mList.get(position);
        // The ranking is compared as text, so "01" falls through to the number branch. Every
        // branch sets both views' visibility because rows are recycled, and a medal row reused for
        // place 7 would otherwise keep its image.
        if (ranking.getRanking().equals("1")) {
            viewHolder.tv_no.setVisibility(View.GONE);
            viewHolder.img_no.setVisibility(View.VISIBLE);
            viewHolder.img_no.setImageResource(R.drawable.ic_ranking_1);
        } else if (ranking.getRanking().equals("2")) {
            viewHolder.tv_no.setVisibility(View.GONE);
            viewHolder.img_no.setVisibility(View.VISIBLE);
            viewHolder.img_no.setImageResource(R.drawable.ic_ranking_2);
        } else if (ranking.getRanking().equals("3")) {
            viewHolder.tv_no.setVisibility(View.GONE);
            viewHolder.img_no.setVisibility(View.VISIBLE);
            viewHolder.img_no.setImageResource(R.drawable.ic_ranking_3);
        } else {
            viewHolder.tv_no.setVisibility(View.VISIBLE);
            viewHolder.img_no.setVisibility(View.GONE);
            viewHolder.tv_no.setText(ranking.getRanking() + "");
        }
        viewHolder.tv_title.setText(ranking.getTitle());
        viewHolder.tv_ranking.setText(ranking.getAmount());
        // Only position 0 gets a 100-pixel top margin; other positions reset the margins to 0, so
        // a recycled first row loses that margin.
        if (position == 0) {
            layoutParams.setMargins(0, 100, 0, 0);
            viewHolder.itemView.setLayoutParams(layoutParams);
        } else {
            layoutParams.setMargins(0, 0, 0, 0);
            viewHolder.itemView.setLayoutParams(layoutParams);
        }
    }

    @Override
    public int getItemCount() {
        if (mList != null)
            return mList.size();
        return 0;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_no)
        TextView tv_no;
        @BindView(R.id.tv_title)
        TextView tv_title;
        @BindView(R.id.tv_ranking)
        TextView tv_ranking;
        @BindView(R.id.img_no)
        ImageView img_no;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
