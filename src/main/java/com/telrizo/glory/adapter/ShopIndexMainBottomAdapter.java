/*
 * Supplies a single-row vlayout section holding a ViewPager of MallSubPageFragment pages with a
 * tab strip. Every bind goes through bindPageView, which reuses one lazily built pager adapter,
 * resets the pager to page 0 and then reopens lastItem, the page the user last selected.
 * Selections update lastItem and are passed on to the optional PagerChangeListener.
 */
package com.telrizo.glory.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.telrizo.glory.R;
import com.telrizo.glory.adapter.holder.PageViewHolder;
import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.fragment.MallSubPageFragment;

import java.util.List;

public class ShopIndexMainBottomAdapter extends DelegateAdapter.Adapter {

    private PagerChangeListener pagerChangeListener;
    private FragmentManager fragmentManager;
    private List<String> titles;
    private List<MallSubPageFragment> fragments;
    private PageViewHolder pageViewHolder;
    private PagerAdapter adapter;
    private Context context;
    private LayoutInflater inflater;
    private StoreInfoBean bean;
    private boolean isStick = false;
    private int statusBarHeight;
    private int height;
    /**
     * Last selected page index, kept across rebinds; it starts at 0 and changes only through the
     * page listener.
     */
    private int lastItem;


    public ShopIndexMainBottomAdapter(Context context, FragmentManager fragmentManager, List<String> titles, StoreInfoBean bean, List<MallSubPageFragment> fragments, int height) {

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
        // Exactly one row, so position is always 0 and every holder is a PageViewHolder.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PageViewHolder(inflater.inflate(R.layout.rv_item_pager, parent,
                false));
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates nothing but PageViewHolder.
        bindPageView((PageViewHolder) holder);
    }

    private void bindPageView(PageViewHolder viewHolder) {
        pageViewHolder = viewHolder;

        if (adapter == null) {
            // Built once and kept, so rebinding the row hands the same adapter to the new
            // ViewPager instead of wrapping the fragments again.
            adapter = new MallIndexMainPagerAdapter(fragmentManager, titles, fragments);
        }
        pageViewHolder.mViewPager.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // A rebind adds its own page listener below, so the ones from earlier binds go first.
        pageViewHolder.mViewPager.clearOnPageChangeListeners();
        pageViewHolder.tabLayout.setupWithViewPager(pageViewHolder.mViewPager);

        // Selects page 0 first; a non-zero lastItem then moves on to the remembered page, e.g.
        // lastItem 3 ends on page 3.
        pageViewHolder.mViewPager.setCurrentItem(0);

        if (lastItem > 0) {
            pageViewHolder.mViewPager.setCurrentItem(lastItem);
        }

        // Registered after both setCurrentItem calls, so those restores neither overwrite lastItem
        // nor trigger pagerChange.
        pageViewHolder.mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                lastItem = position;
                // Checked at selection time, so a listener set after binding still receives later
                // changes.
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
     * Callback carrying the index of the newly selected page.
     */
    public interface PagerChangeListener {
        void pagerChange(int position);
    }

}
