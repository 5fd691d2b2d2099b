/*
 * Looks up fourteen views of a ProductListActivity by resource id and stores them in the
 * activity's fields, then clears those same fields in unbind. A binding searches either the
 * activity's whole window or a given root view. After binding, unbind may run only once, and a
 * second call throws. No listeners are attached, so the binding consists only of lookups and field
 * assignments.
 */
package com.telrizo.glory.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telrizo.glory.R;

public class ProductListActivity_ViewBinding implements Unbinder {

    /**
     * The activity whose fields are filled; unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private ProductListActivity target;

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target) {
        // Uses the window's decor view as the search root, so each id is looked up across the
        // whole activity window; the content view must already be set or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProductListActivity_ViewBinding(ProductListActivity target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // under source or the view is not of the given class, so a layout missing any of these ids
        // fails here rather than later.
        target.mShopListTitle = Utils.findRequiredViewAsType(source, R.id.shop_list_title, "field 'mShopListTitle'", TextView.class);
        target.mSortZonghe = Utils.findRequiredViewAsType(source, R.id.sort_zonghe, "field 'mSortZonghe'", RadioButton.class);
        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.shop_list_back, "field 'mIvBack'", ImageView.class);
        target.mSortRange = Utils.findRequiredViewAsType(source, R.id.sort_range, "field 'mSortRange'", RadioButton.class);
        target.mSortPrice = Utils.findRequiredViewAsType(source, R.id.sort_price, "field 'mSortPrice'", RadioButton.class);
        target.mArrow4 = Utils.findRequiredViewAsType(source, R.id.arrow4, "field 'mArrow4'", ImageView.class);
        target.mSortFilter = Utils.findRequiredViewAsType(source, R.id.sort_filter, "field 'mSortFilter'", RadioButton.class);
        target.mRvCreditSort = Utils.findRequiredViewAsType(source, R.id.rv_credit_sort, "field 'mRvCreditSort'", RecyclerView.class);
        target.mDrawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawerLayout'", DrawerLayout.class);
        target.mNavView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavView'", LinearLayout.class);
        target.mSalesIv = Utils.findRequiredViewAsType(source, R.id.sales_iv, "field 'mSalesIv'", ImageView.class);
        target.mPriceIv = Utils.findRequiredViewAsType(source, R.id.price_iv, "field 'mPriceIv'", ImageView.class);
        target.mZongheIv = Utils.findRequiredViewAsType(source, R.id.zonghe_iv, "field 'mZongheIv'", ImageView.class);
        target.mShopListRefresh = Utils.findRequiredViewAsType(source, R.id.shop_list_refresh, "field 'mShopListRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProductListActivity target = this.target;
        // Copying target to a local and nulling the field before clearing makes unbind single-use:
        // a second call finds null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each of the fourteen fields assigned in the constructor drops the activity's
        // references to these views.
        target.mShopListTitle = null;
        target.mSortZonghe = null;
        target.mIvBack = null;
        target.mSortRange = null;
        target.mSortPrice = null;
        target.mArrow4 = null;
        target.mSortFilter = null;
        target.mRvCreditSort = null;
        target.mDrawerLayout = null;
        target.mNavView = null;
        target.mSalesIv = null;
        target.mPriceIv = null;
        target.mZongheIv = null;
        target.mShopListRefresh = null;
    }
}
