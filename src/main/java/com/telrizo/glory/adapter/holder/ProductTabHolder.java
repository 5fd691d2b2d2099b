/*
 * Holds the view of a RecyclerView row that contains a TabLayout, looking up the view with id
 * tablayout once at construction and exposing it through the public field.
 */
package com.telrizo.glory.adapter.holder;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.telrizo.glory.R;

public class ProductTabHolder extends RecyclerView.ViewHolder {
    public TabLayout tabLayout;

    public ProductTabHolder(View itemView) {
        super(itemView);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tablayout);
    }
}
