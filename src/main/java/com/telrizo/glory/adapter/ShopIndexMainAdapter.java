/*
 * Supplies a two-row section for a vlayout DelegateAdapter. Row 0 shows the store's name and logo
 * from the StoreInfoBean, and row 1 holds a ViewPager of ShopSubPageFragment pages with a tab
 * strip. onBindViewHolder picks the row by comparing the position with TOP_COUNT and hands the
 * pager row to bindPageView. The pager adapter is built once and reused on every later bind, and
 * lastItem carries the selected page across rebinds, so a recycled pager row reopens on the same
 * tab. Page selections are forwarded to the optional PagerChangeListener.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.telrizo.glory.R;
import com.telrizo.glory.adapter.holder.PageViewHolder;
import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.fragment.ShopSubPageFragment;
import com.bumptech.glide.Glide;

import java.util.List;

public class ShopIndexMainAdapter extends DelegateAdapter.Adapter {

    private PagerChangeListener pagerChangeListener;
    private FragmentManager fragmentManager;
    private List<String> titles;
    private List<ShopSubPageFragment> fragments;
    private PageViewHolder pageViewHolder;
    /**
     * Created lazily on the first pager bind and shared by every later bind, so the fragment list
     * is wrapped only once.
     */
    private PagerAdapter adapter;
    private Context context;
    private LayoutInflater inflater;
    private StoreInfoBean bean;
    private boolean isStick = false;
    private int statusBarHeight;
    /**
     * Pixel height forced onto the ViewPager on every bind, as passed in by the caller.
     */
    private int height;
    /**
     * Index of the page the user last selected. It starts at 0, is written by the page listener
     * and is read when the pager row is bound again.
     */
    private int lastItem;
    /**
     * Number of header rows before the pager row. With 1, getItemCount returns 2, and positions 0
     * and 1 map to view types 1 and 2.
     */
    private int TOP_COUNT = 1;


    public ShopIndexMainAdapter(Context context, FragmentManager fragmentManager, List<String> titles, StoreInfoBean bean, List<ShopSubPageFragment> fragments, int height) {

        this.fragmentManager = fragmentManager;
        this.height = height;
        this.fragmentManager = fragmentManager;
        this.titles = titles;
        this.bean = bean;
        this.fragments = fragments;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @Override
    public int getItemCount() {
        return TOP_COUNT + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Positions below TOP_COUNT are header rows (type 1) and all others are the pager row
        // (type 2); onCreateViewHolder relies on these same two values.
        if (position < TOP_COUNT) {
            return 1;
        } else {
            return 2;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new MainViewHolder(inflater.inflate(R.layout.rv_item_normal, parent,
                    false));
        } else {
            return new PageViewHolder(inflater.inflate(R.layout.rv_item_pager, parent,
                    false));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Branches on position rather than on holder type; the cast in the else branch holds only
        // because getItemViewType makes the same split.
        if (position < TOP_COUNT) {
            TextView shop_name = holder.itemView.findViewById(R.id.tv_shop_name);
            ImageView img_shop_logo = holder.itemView.findViewById(R.id.img_shop_logo);

            shop_name.setText(bean.getStore_info().getStore_name());
            Glide.with(context)
                    .load(bean.getStore_info().getStore_logo())
                    .placeholder(R.drawable.order_goods_placeholder)
                    .into(img_shop_logo);
        } else
            bindPageView((PageViewHolder) holder);

    }

    private void bindPageView(PageViewHolder viewHolder) {
        pageViewHolder = viewHolder;

        if (adapter == null) {
            adapter = new MallIndexMainPagerAdapter(fragmentManager, titles, fragments);
        }
        pageViewHolder.mViewPager.setAdapter(adapter);
        // Asks the ViewPager to query the reused adapter again for its page count and items.
        adapter.notifyDataSetChanged();

        // A rebind adds its own page listener below, so the ones from earlier binds go first.
        pageViewHolder.mViewPager.clearOnPageChangeListeners();
        // Comes after the clear because it registers the tab strip's own page listener, which the
        // clear would otherwise remove, leaving the tabs out of step with swipes.
        pageViewHolder.tabLayout.setupWithViewPager(pageViewHolder.mViewPager);

        // Page 0 is the ViewPager's default, so only a non-zero remembered page needs restoring;
        // e.g. after the user picked page 2, a rebind calls setCurrentItem(2).
        if (lastItem > 0) {
            pageViewHolder.mViewPager.setCurrentItem(lastItem);
        }
        // Rewritten on every bind, so the pager always takes the constructor's height instead of
        // the height in the inflated layout.
        ViewGroup.LayoutParams layoutParams = pageViewHolder.mViewPager.getLayoutParams();
        layoutParams.height = height;
        pageViewHolder.mViewPager.setLayoutParams(layoutParams);

        // Added last, after the restore above, so restoring lastItem does not report a page change
        // to pagerChangeListener.
        pageViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastItem = position;
                // The listener may be set at any time, or never; it is read when the page changes,
                // not when the row is bound.
                if (pagerChangeListener != null) {
                    pagerChangeListener.pagerChange(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

    }

    public void setPagerChangeListener(PagerChangeListener pagerChangeListener) {
        this.pagerChangeListener = pagerChangeListener;
    }

    /**
     * Receives the index of the newly selected pager page.
     */
    public interface PagerChangeListener {
        void pagerChange(int position);
    }

    /**
     * Bare holder for the header row; the binder finds its views by id on each bind.
     */
    public class MainViewHolder extends RecyclerView.ViewHolder {

        public MainViewHolder(View itemView) {
            super(itemView);
        }
    }
}
