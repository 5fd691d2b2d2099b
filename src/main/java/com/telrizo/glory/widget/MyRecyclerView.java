/*
 * Plain RecyclerView subclass with only the two standard constructors, so it behaves exactly like
 * RecyclerView.
 */
package com.telrizo.glory.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class MyRecyclerView extends RecyclerView {

    public MyRecyclerView(Context context) {
        super(context);
    }

    public MyRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
