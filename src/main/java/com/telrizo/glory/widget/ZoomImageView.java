/*
 * Zoom and pan use the view's own scale, pivot and translation properties, so the whole view is
 * transformed rather than the drawable inside it. The scale detector sees every event first. After
 * that, single-finger moves pan, and multi-touch or scaling events are consumed before ImageView's
 * click handling sees them.
 */
package com.telrizo.glory.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * ImageView that two fingers zoom between 1x and 4x around their focus; one finger pans a zoomed
 * image. A tap still counts as a click.
 */
public class ZoomImageView extends ImageView {
    private final ScaleGestureDetector scaleDetector;
    /**
     * The current zoom, kept between 1 and 4.
     */
    private float scale = 1f;
    private float lastX, lastY;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Each step multiplies and then clamps. At 3, a factor of 1.5 gives 4.5, which is
                // held at 4; at 1, a pinch-in factor of 0.8 stays at 1.
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                // The pivot follows the current focus, so the zoom centres on the fingers' present
                // midpoint.
                setPivotX(detector.getFocusX());
                setPivotY(detector.getFocusY());
                setScaleX(scale);
                setScaleY(scale);
                // At 1x any pan is removed, so the image returns to its place.
                if (scale == 1f) {
                    setTranslationX(0);
                    setTranslationY(0);
                }
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        if (event.getPointerCount() == 1 && scale > 1f) {
            if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
                // Raw screen coordinates are used because the view's own coordinates shift as the
                // view is translated, which would distort the deltas.
                setTranslationX(getTranslationX() + event.getRawX() - lastX);
                setTranslationY(getTranslationY() + event.getRawY() - lastY);
            }
            // Recorded on every single-finger event while zoomed, including the down, so the first
            // move is measured from the touch point.
            lastX = event.getRawX();
            lastY = event.getRawY();
        }
        // Multi-touch and scaling are consumed so they do not end as a click. Plain single touches
        // reach ImageView's handling, which keeps taps working.
        if (event.getPointerCount() > 1 || scaleDetector.isInProgress()) {
            return true;
        }
        return super.onTouchEvent(event);
    }
}
