/*
 * Holds one RecyclerView row that contains a ViewPager and a TabLayout. Both are looked up by id
 * once, when the holder is created, so binding can reuse them.
 */
package com.telrizo.glory.adapter.holder;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrizo.glory.R;

public class PageViewHolder extends RecyclerView.ViewHolder {
    public ViewPager mViewPager;
    public TabLayout tabLayout;

    public PageViewHolder(View itemView) {
        super(itemView);
        mViewPager = (ViewPager) itemView.findViewById(R.id.viewpager);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tablayout);
    }
}
