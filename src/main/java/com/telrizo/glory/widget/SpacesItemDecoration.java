/*
 * Gives every item the same left and bottom gap in pixels. For example, (10, 20) leaves 10 px to
 * the left of each item and 20 px below it, and top and right are not set.
 */
package com.telrizo.glory.widget;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int left;
    private int bottom;

    public SpacesItemDecoration(int left, int bottom) {
        this.left = left;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = left;
        outRect.bottom = bottom;
    }
}
