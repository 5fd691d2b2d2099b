/*
 * Shows the user page's bottom menu entries, each as an icon above a label, and routes a tap to a
 * screen chosen by the entry's type. setList replaces the contents and refreshes the list.
 * onBindViewHolder sizes the icon from the screen width, loads its image with Glide and attaches a
 * click listener. For the coupon, favourites, history and address entries, that listener checks
 * for a stored token and sends users who have none to the login screen instead. mContext is used
 * both for inflating rows and for starting every activity.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.usercenter.CouponActivity;
import com.telrizo.glory.activity.usercenter.UserAdressListActivity;
import com.telrizo.glory.activity.usercenter.UserBrowerActivity;
import com.telrizo.glory.activity.usercenter.UserCollectActivity;
import com.telrizo.glory.bean.PersonBottomBean;
import com.telrizo.glory.utils.DensityUtil;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc：我的底部
 */
public class MineBottomAdapter extends RecyclerView.Adapter {
    private Context mContext;

    /**
     * Created here and only cleared or appended to, so it is never null and getItemCount's null
     * check always takes the size branch.
     */
    private List<PersonBottomBean.DataBean> mList = new ArrayList<>();

    public MineBottomAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the live backing list, not a copy; changing it directly skips notifyDataSetChanged.
     */
    public List<PersonBottomBean.DataBean> getList() {
        return mList;
    }

    /**
     * A null or empty list is ignored and the previous entries stay on screen, so this method
     * cannot empty the menu.
     */
    public void setList(List<PersonBottomBean.DataBean> list) {
        if (list != null && list.size() > 0) {
            mList.clear();
            this.addList(list);
        }
    }

    /**
     * Appends without clearing and triggers a full redraw; setList calls it only after clearing
     * mList, so the net effect is a replace.
     */
    private void addList(List<PersonBottomBean.DataBean> list) {
        if (list != null) {
            this.mList.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.mine_bottom_item, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Final so the click listener created below captures this row's entry.
        final PersonBottomBean.DataBean dataBean = mList.get(position);

        // Missing or empty text shows as blank, which also wipes any text left in a recycled
        // holder.
        if (!TextUtils.isEmpty(dataBean.getText())) {
            itemHolder.mPersonBottomTv.setText(dataBean.getText());
        } else {
            itemHolder.mPersonBottomTv.setText("");
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The icon is a square whose side is three twenty-seconds of the screen width; for
        // example, 1080 px gives 3240 / 22 = 147 px after integer division.
        params.height = (DensityUtil.getScreenWidth(mContext) * 3) / 22;
        params.width = (DensityUtil.getScreenWidth(mContext) * 3) / 22;
        params.gravity = Gravity.CENTER;
        itemHolder.mPersonBottomIv.setLayoutParams(params);
        // SOURCE caches the downloaded original on disk, and the app_bg colour shows while the
        // image loads.
        Glide.with(mContext).load(dataBean.getAndroid_image()).diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .placeholder(R.color.app_bg).into(itemHolder.mPersonBottomIv);


        // Each bind replaces the previous listener, so a recycled holder never keeps an older
        // entry's action.
        itemHolder.mPersonBottomLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Types are compared as strings. Codes 7, 8 and 9, and any code not listed, do
                // nothing on tap.
                switch (dataBean.getType()) {
                    case "1": // 优惠券
                        // An empty or missing token from Utils.getToken means the user is not
                        // logged in; the same check guards types 1 to 4.
                        if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                            Intent intent = new Intent(mContext, CouponActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            goTo(LoginActivity.class);
                        }
                        break;
                    case "2": // 我的收藏
                        if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                            Intent intent = new Intent(mContext, UserCollectActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            goTo(LoginActivity.class);
                        }
                        break;
                    case "3": // 我的足迹
                        if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                            Intent intent = new Intent(mContext, UserBrowerActivity.class);
                            mContext.startActivity(intent);
                        } else {
                            goTo(LoginActivity.class);
                        }
                        break;
                    case "4": // 收货地址
                        if (!TextUtils.isEmpty(Utils.getToken(mContext))) {
                            Intent intent = new Intent(mContext, UserAdressListActivity.class);
                            // "isedit" is sent as the string "1", not as a boolean.
                            intent.putExtra("isedit", "1");
                            mContext.startActivity(intent);
                        } else {
                            goTo(LoginActivity.class);
                        }
                        break;
                    case "6":
                        // The number comes from the saved "tel" preference, falling back to the
                        // telephone string resource when none is stored. This entry needs no
                        // login.
                        SpUtils sp = new SpUtils(mContext);
                        String telephone = sp.getString("tel", mContext.getResources().getString(R.string.telephone));
                        Utils.callPhoneDialog(mContext, telephone);
                        break;
                    case "7":
                        break;
                    case "8":
                        break;
                    case "9":
                        break;

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    /**
     * Starts the given activity with an explicit intent from mContext; onBindViewHolder uses it
     * for every login redirect.
     */
    public void goTo(Class<?> clazz) {
        Intent intent = new Intent();
        intent.setClass(mContext, clazz);
        mContext.startActivity(intent);
    }

    /**
     * ButterKnife.bind in the constructor fills these fields through
     * MineBottomAdapter$ItemViewHolder_ViewBinding, so they are set before any onBindViewHolder
     * call.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.person_bottom_iv)
        ImageView mPersonBottomIv;
        @BindView(R.id.person_bottom_tv)
        TextView mPersonBottomTv;
        @BindView(R.id.person_bottom_ll)
        LinearLayout mPersonBottomLl;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
