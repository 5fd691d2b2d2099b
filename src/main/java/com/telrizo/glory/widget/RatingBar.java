/*
 * Builds five star TextViews in code and colours them from the stored rating, so the rating shows
 * only through text colour. Until a listener is set, the stars ignore taps and act as a read-only
 * display; setStar can still be called from code at any time.
 */
package com.telrizo.glory.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Five stars. Taps set the rating once a listener is registered.
 */
public class RatingBar extends LinearLayout {
    private float star;
    private OnRatingChangeListener onRatingChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < 5; i++) {
            TextView tv = new TextView(context);
            tv.setText("★");
            tv.setTextSize(18);
            tv.setPadding(0, 0, 6, 0);
            // Each star captures its own 1-based count, so a tap on the third star reports 3.
            final int count = i + 1;
            tv.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onRatingChangeListener != null) {
                        // The colour is updated before the listener runs, so the listener already
                        // sees the new rating through getStar.
                        setStar(count);
                        onRatingChangeListener.onRatingChange(count);
                    }
                }
            });
            addView(tv);
        }
        // Starts with every star grey.
        setStar(0);
    }

    /**
     * The number of orange stars is the rounded rating: 3.5 rounds to 4 and 2.4 to 2. Values above
     * 5 light all five stars, and 0 or less lights none.
     */
    public void setStar(float star) {
        this.star = star;
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(i < Math.round(star) ? 0xffff9900 : Color.LTGRAY);
        }
    }

    public float getStar() {
        return star;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
