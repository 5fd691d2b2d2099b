/*
 * Adds nothing to the grid that measures every row; it keeps only the two constructors.
 */
package com.telrizo.glory.widget;

import android.content.Context;
import android.util.AttributeSet;

public class MyGridView extends AutoMeasureHeightGridView {

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
