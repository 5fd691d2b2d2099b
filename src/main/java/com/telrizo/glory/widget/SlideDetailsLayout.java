/*
 * Both pages get the layout's full size and are laid out one under the other, and the layout
 * scrolls itself between offset 0 (the first page) and its own height (the second page). Touch
 * handling takes over a drag only when the visible page cannot scroll any further in that
 * direction. It then moves the offset with the finger and snaps to a page on release. Status holds
 * the page being moved to: it changes when an animation starts, and the listener hears each change
 * once.
 */
package com.telrizo.glory.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Two full-height pages stacked vertically: the first child (goods info) and the second (details).
 * Pulling up at the end of the first page opens the second, pulling down at the top of the second
 * closes it again; smoothOpen/smoothClose do the same from code.
 */
public class SlideDetailsLayout extends ViewGroup {

    public enum Status {
        OPEN, CLOSE
    }

    public interface OnSlideDetailsListener {
        void onStatucChanged(Status status);
    }

    private Status status = Status.CLOSE;
    private OnSlideDetailsListener onSlideDetailsListener;
    /**
     * The system's minimum drag distance in pixels before a move counts as a drag.
     */
    private final int touchSlop;
    /**
     * downY is where the gesture began and is used for the slop test; lastY is the previous point
     * and is used to move by deltas.
     */
    private float downY;
    private float lastY;
    /**
     * Kept so that a new page change can cancel the running one, and so that layout can tell an
     * animation is in progress.
     */
    private ValueAnimator animator;

    public SlideDetailsLayout(Context context) {
        this(context, null);
    }

    public SlideDetailsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnSlideDetailsListener(OnSlideDetailsListener listener) {
        onSlideDetailsListener = listener;
    }

    public void smoothOpen(boolean smooth) {
        scrollToPage(Status.OPEN, smooth);
    }

    public void smoothClose(boolean smooth) {
        scrollToPage(Status.CLOSE, smooth);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Takes the sizes from the specs whatever their mode, then forces every child to exactly
        // that size.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // With height 800, child 0 spans 0–800 and child 1 spans 800–1600. Scroll 0 shows the
            // first page and scroll 800 shows the second.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // Re-applies the current page's offset after a relayout, such as a size change, but not
        // during an animation, which would otherwise jump to its end.
        if (animator == null || !animator.isRunning()) {
            scrollTo(0, status == Status.OPEN ? height : 0);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // With one page there is nothing to switch to, so children get every event.
        if (getChildCount() < 2) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both values are reset here, so each gesture measures from its own start.
                downY = lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                // When closed, a pull upward beyond the slop is taken over while the first page
                // can no longer scroll down.
                if (status == Status.CLOSE && dy < -touchSlop && !canScroll(getChildAt(0), 1)) {
                    // Resetting lastY here starts the drag from this point, so the page does not
                    // jump by the slop distance already travelled.
                    lastY = ev.getY();
                    return true;
                }
                // When open, a pull downward beyond the slop is taken over while the second page
                // is at its top.
                if (status == Status.OPEN && dy > touchSlop && !canScroll(getChildAt(1), -1)) {
                    lastY = ev.getY();
                    return true;
                }
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Claims the gesture when no child took the down event, so the moves that follow
                // arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up raises the offset. With scroll 0, lastY 500 and the finger
                // at 480, y becomes 20, and the result is then clamped between 0 and the height.
                int y = (int) (getScrollY() - (ev.getY() - lastY));
                scrollTo(0, Math.max(0, Math.min(getHeight(), y)));
                lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // start is the offset of the page the drag began from.
                int start = status == Status.OPEN ? getHeight() : 0;
                // A pull over a fifth of the height switches the page; a shorter one springs back.
                boolean toggle = Math.abs(getScrollY() - start) > getHeight() / 5;
                // With height 1000 and the layout closed, a release at 250 is more than 200, so
                // the layout opens; a release at 150 springs back to 0. Integer division makes the
                // limit exactly 200 here.
                Status target = toggle ? (status == Status.OPEN ? Status.CLOSE : Status.OPEN) : status;
                scrollToPage(target, true);
                return true;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Cancels any running animation first, so two animators never drive the scroll at once. A
     * smooth move takes 300 ms from the current offset; otherwise the offset jumps straight to the
     * end.
     */
    private void scrollToPage(final Status target, boolean smooth) {
        int end = target == Status.OPEN ? getHeight() : 0;
        if (animator != null) {
            animator.cancel();
        }
        if (smooth) {
            animator = ValueAnimator.ofInt(getScrollY(), end).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    scrollTo(0, (Integer) animation.getAnimatedValue());
                }
            });
            animator.start();
        } else {
            scrollTo(0, end);
        }
        // Status changes as soon as the move starts, before the animation ends. A repeated request
        // for the current page does not notify again.
        if (status != target) {
            status = target;
            if (onSlideDetailsListener != null) {
                onSlideDetailsListener.onStatucChanged(target);
            }
        }
    }

    /**
     * Asks the view, and recursively every descendant, whether any can still scroll in the given
     * direction (1 is down, -1 is up). Hidden views count as unable. A nested scrolling list
     * inside a page therefore blocks the switch until it reaches its end.
     */
    private static boolean canScroll(View v, int direction) {
        if (v.getVisibility() != VISIBLE) {
            return false;
        }
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }
}
