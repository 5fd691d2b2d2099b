/*
 * The drawer builds three parts in code: a header row, a property list that takes the remaining
 * height, and a confirm button. Picking a category goes through the hosting activity: the header
 * starts the picker for a result, and the chosen category is handed in through
 * onFilterAllCateData, which stores it and relabels the header. Confirm writes that category's id
 * into the ProductListActivity, asks it to refresh, and then calls the close callback if one is
 * set.
 */
package com.telrizo.glory.widget;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.FilterAllCateActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.adapter.RightSideslipLayRvAdapter;
import com.telrizo.glory.bean.ShopListBean;

import java.io.Serializable;

/**
 * The product list's right-hand filter drawer: a category row that opens FilterAllCateActivity,
 * the property grids, and a confirm button that reloads the list with the chosen filters.
 */
public class RightSideslipLay extends LinearLayout implements ProductListActivity.CallBackAllData2 {
    /**
     * These fields are public, so code outside the class can reach the header row, the list and
     * its adapter directly.
     */
    public RelativeLayout mAll_cart_rl;
    public RecyclerView mRecyclerView;
    public RightSideslipLayRvAdapter mRightSideslipLayRvAdapter;
    private TextView mCateNameTv;
    /**
     * Null until a category is handed in; confirm changes the category id only when this is set.
     */
    private ShopListBean.CateListBean mCateListBean;
    private CloseMenuCallBack mCloseMenuCallBack;

    /**
     * The activity must be a ProductListActivity, because confirm casts it to one.
     */
    public RightSideslipLay(final Activity activity, final ShopListBean bean) {
        super(activity);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // 12 dp in pixels, shared by the header padding and the button padding.
        int pad = (int) (12 * getResources().getDisplayMetrics().density);

        mAll_cart_rl = new RelativeLayout(activity);
        mAll_cart_rl.setPadding(pad, pad, pad, pad);
        TextView allTv = new TextView(activity);
        allTv.setText("全部分类");
        allTv.setTextColor(getResources().getColor(R.color.text_black));
        mAll_cart_rl.addView(allTv);
        mCateNameTv = new TextView(activity);
        mCateNameTv.setText(">");
        RelativeLayout.LayoutParams nameLp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        nameLp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mAll_cart_rl.addView(mCateNameTv, nameLp);
        mAll_cart_rl.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(activity, FilterAllCateActivity.class);
                intent.putExtra("cateList_data", (Serializable) bean.getCate_list());
                // The picker is started from the activity, so its result goes to the activity's
                // onActivityResult under request code 2, not to this view.
                activity.startActivityForResult(intent, 2);
            }
        });
        addView(mAll_cart_rl);

        mRecyclerView = new RecyclerView(activity);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        // Without a bean no adapter is attached, and the property list stays empty.
        if (bean != null) {
            mRightSideslipLayRvAdapter = new RightSideslipLayRvAdapter(activity, bean.getProp());
            mRecyclerView.setAdapter(mRightSideslipLayRvAdapter);
        }
        // Height 0 with weight 1 lets the list take all the height left between the header and the
        // button.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView okTv = new TextView(activity);
        okTv.setText("确定");
        okTv.setGravity(Gravity.CENTER);
        okTv.setPadding(pad, pad, pad, pad);
        okTv.setTextColor(Color.WHITE);
        okTv.setBackgroundColor(getResources().getColor(R.color.text_red));
        okTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ProductListActivity productListActivity = (ProductListActivity) activity;
                if (mCateListBean != null) {
                    // Integer.parseInt throws NumberFormatException if the id string is not a
                    // whole number, and then the refresh below does not run.
                    productListActivity.mCate_id = Integer.parseInt(mCateListBean.getCate_id());
                }
                // The refresh is requested before the drawer is asked to close.
                productListActivity.refush();
                if (mCloseMenuCallBack != null) {
                    mCloseMenuCallBack.setupCloseMean();
                }
            }
        });
        addView(okTv);
    }

    public void setCloseMenuCallBack(CloseMenuCallBack closeMenuCallBack) {
        mCloseMenuCallBack = closeMenuCallBack;
    }

    @Override
    public void onFilterAllCateData(ShopListBean.CateListBean listBean) {
        mCateListBean = listBean;
        // A category named A shows as "A >", replacing the bare arrow shown before any choice.
        mCateNameTv.setText(listBean.getCate_name() + " >");
    }

    /**
     * The host implements this to close the drawer after confirm; with no callback set, confirm
     * only refreshes.
     */
    public interface CloseMenuCallBack {
        void setupCloseMean();
    }
}
