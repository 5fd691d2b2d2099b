/*
 * Shows category entries from ThirdHomeBean, each inflated from home_cate_childview with a square
 * icon and a name, and routes a tap on an entry according to its type string. Callers fill the
 * adapter through setList, which copies the entries into the adapter's own list and refreshes the
 * view. onBindViewHolder sizes and loads the icon, then attaches a click listener that calls
 * ItemViewHolder.goTo with the bound position. goTo reads that entry again from the same list.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.AllCateActivity;
import com.telrizo.glory.activity.OfficalNewsActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.RankingActivity;
import com.telrizo.glory.activity.SecondCateActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.ToastUtil;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ThirdChidCateAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<ThirdHomeBean.DataBean.CatesBean> mList = new ArrayList<>();
    /**
     * Returns the adapter's own list. Changes made through it are not followed by
     * notifyDataSetChanged, so the caller must refresh the view itself.
     */
    public List<ThirdHomeBean.DataBean.CatesBean> getList() {
        return mList;
    }

    /**
     * A null argument leaves the current entries untouched. Otherwise the old entries are cleared
     * and the new ones are copied in, so later changes to the caller's list are not seen here.
     */
    public void setList(List<ThirdHomeBean.DataBean.CatesBean> mList) {
        if (mList != null) {
            this.mList.clear();
            addList(mList);
        }
    }

    private void addList(List<ThirdHomeBean.DataBean.CatesBean> mList) {
        if (mList != null) {
            this.mList.addAll(mList);
            notifyDataSetChanged();
        }
    }

    public ThirdChidCateAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_cate_childview, parent, false));
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ItemViewHolder viewHolder = (ItemViewHolder) holder;
        ThirdHomeBean.DataBean.CatesBean catesBean = mList.get(position);

        // 图标按屏幕宽度设置为正方形并居中
        LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // The icon side is 3/22 of the screen width, using integer division. On a 1080-pixel-wide
        // screen, 1080*3 = 3240 and 3240/22 = 147, so the icon is 147 pixels high and wide.
        linearParams.height = DensityUtil.getScreenWidth(mContext)*3/22;
        linearParams.width = DensityUtil.getScreenWidth(mContext)*3/22;
        linearParams.gravity = Gravity.CENTER;
        viewHolder.mIv1.setLayoutParams(linearParams);

        viewHolder.mTv1.setText(catesBean.getName());
        // The image is fetched at the sizes DensityUtil.dip2px gives for 25 and 28, then placed in
        // the square view. DiskCacheStrategy.SOURCE keeps the fetched source data on disk, and the
        // app_bg color shows until the image loads.
        Glide.with(mContext).load(catesBean.getPath_url()).diskCacheStrategy(DiskCacheStrategy.SOURCE).placeholder(R.color.app_bg)
                .override(DensityUtil.dip2px(mContext, 25), DensityUtil.dip2px(mContext, 28))
                .into(viewHolder.mIv1);
        // The listener passes the position captured at bind time to goTo.
        viewHolder.mThirdHomeCateItemLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ItemViewHolder)holder).goTo(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mList== null){
            return 0;
        }
        return mList.size();
    }

    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.third_home_cate_item_ll)
        LinearLayout mThirdHomeCateItemLl;
        @BindView(R.id.iv_1)
        ImageView mIv1;
        @BindView(R.id.tv_1)
        TextView mTv1;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Compares the entry's type against fixed strings in order and starts the screen for the
         * first match; a type that matches none does nothing. For "ranking_list" and "more",
         * FLAG_ACTIVITY_CLEAR_TOP means that if the target activity is already in the task, the
         * activities above it are finished instead of a new copy being stacked.
         */
        public void goTo(int postion) {
            ThirdHomeBean.DataBean.CatesBean cateBean = mList.get(postion);
            String id = cateBean.getId();
            String type = cateBean.getType();
            String title = cateBean.getName();
            if(type.equals("ranking_list")){
                Intent mIntent = new Intent(mContext, RankingActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(mIntent);
            }else if (type.equals("more")) {
                Intent mIntent = new Intent(mContext, AllCateActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mContext.startActivity(mIntent);
            }else if("3".equals(type)){
                Intent intent = new Intent();
                intent.setClass(mContext, ProductListActivity.class);
                intent.putExtra("keyword", cateBean.getName());
                mContext.startActivity(intent);
            }else if("second".equals(type)){
                // In this branch the type extra is always "second", and the entry's name is sent
                // as the title.
                Intent mIntent = new Intent(mContext, SecondCateActivity.class);
                mIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mIntent.putExtra("type", type);
                mIntent.putExtra("title", title);
                mContext.startActivity(mIntent);
            }else if ("article_list".equals(type)) {
                //平台发布的内容
                //id 可以没有
                 OfficalNewsActivity.lanuch( mContext,"official");
            }else if ("jumpapp".equals(type)){
                // Type "jumpapp" opens a fixed page in X5WebviewActivity with a fixed title.
                String url ="http://portal.example/mobile/index.html";
                X5WebviewActivity.go(mContext, url, "民企服务");
            }else if("category".equals(type)){
                //品类传id
                // An empty, missing or non-numeric id counts as 0, so it shows the toast below.
                int cateId = 0;
                try {
                    cateId = Integer.parseInt(id);
                } catch (NumberFormatException e) {
                }
                // For a positive id, say "15", a CateBean.DataBean with cate_id "15" is wrapped in
                // an EventBusBean with position 0. That bean is posted to the default EventBus,
                // which delivers it to any subscriber registered for that type.
                if(cateId>0){
                    CateBean.DataBean deafultCateDataBean = new CateBean.DataBean() ;
                    deafultCateDataBean.setCate_id(id);

                    EventBusBean eventBusBean = new EventBusBean();
                    eventBusBean.setDataBean(deafultCateDataBean);
                    eventBusBean.setPosition(0);
                    EventBus.getDefault().post(eventBusBean);
                }else {
                    ToastUtil.showShort(mContext,"品类完善中");
                }

            }
        }
    }

}
