/*
 * Stand-in for the ConvenientBanner library's ConvenientBanner<T>: a ViewPager with one page per
 * item (each built by a Holder from the creator), a row of indicator dots, optional endless
 * looping, optional swiping, and auto-turning with a Handler.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.ArrayList;
import java.util.List;

public class ConvenientBanner<T> extends LinearLayout {
    private static final int LOOP_ROUNDS = 200;

    public enum PageIndicatorAlign {
        /**
         * Only CENTER_HORIZONTAL exists in this stub, while the library's PageIndicatorAlign also
         * offers left and right alignment.
         */
        CENTER_HORIZONTAL(Gravity.CENTER_HORIZONTAL);

        final int gravity;

        PageIndicatorAlign(int gravity) {
            this.gravity = gravity;
        }
    }

    private final ViewPager mPager;
    private final LinearLayout mIndicator;
    private final List<T> mDatas = new ArrayList<>();
    private CBViewHolderCreator mCreator;
    private int[] mIndicatorIds;
    private boolean mManualPageable = true;
    private boolean mCanLoop = true;
    private long mTurningTime;
    private final Runnable mTurn = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = mPager.getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                int next = mPager.getCurrentItem() + 1;
                mPager.setCurrentItem(next < adapter.getCount() ? next : 0);
            }
            postDelayed(this, mTurningTime);
        }
    };

    public ConvenientBanner(Context context) {
        this(context, null);
    }

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        FrameLayout frame = new FrameLayout(context);
        mPager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return mManualPageable && super.onInterceptTouchEvent(ev);
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return mManualPageable && super.onTouchEvent(ev);
            }
        };
        mPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateIndicator();
            }
        });
        frame.addView(mPager, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mIndicator = new LinearLayout(context);
        mIndicator.setGravity(Gravity.CENTER_HORIZONTAL);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
        lp.bottomMargin = (int) (8 * getResources().getDisplayMetrics().density);
        frame.addView(mIndicator, lp);
        addView(frame, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * setPages, setPageIndicator, setPageIndicatorAlign, setManualPageable and startTurning return
     * nothing in this stub, while the library returns the banner so that these calls can be
     * chained.
     */
    public void setPages(CBViewHolderCreator holderCreator, List<T> datas) {
        mCreator = holderCreator;
        mDatas.clear();
        mDatas.addAll(datas);
        mPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return looping() ? mDatas.size() * LOOP_ROUNDS : mDatas.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, int position) {
                int index = position % mDatas.size();
                Holder<T> holder = (Holder<T>) mCreator.createHolder();
                View view = holder.createView(getContext());
                holder.UpdateUI(getContext(), index, mDatas.get(index));
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        mPager.setCurrentItem(looping() ? mDatas.size() * LOOP_ROUNDS / 2 : 0, false);
        updateIndicator();
    }

    private boolean looping() {
        return mCanLoop && mDatas.size() > 1;
    }

    /** {normal dot, selected dot} drawables. */
    public void setPageIndicator(int[] pageIndicatorId) {
        mIndicatorIds = pageIndicatorId;
        updateIndicator();
    }

    public void setPageIndicatorAlign(PageIndicatorAlign align) {
        mIndicator.setGravity(align.gravity);
    }

    public void setManualPageable(boolean manualPageable) {
        mManualPageable = manualPageable;
    }

    public void setCanLoop(boolean canLoop) {
        mCanLoop = canLoop;
    }

    public void startTurning(long autoTurningTime) {
        stopTurning();
        mTurningTime = autoTurningTime;
        postDelayed(mTurn, autoTurningTime);
    }

    public void stopTurning() {
        removeCallbacks(mTurn);
    }

    private void updateIndicator() {
        if (mIndicatorIds == null) {
            return;
        }
        int count = mDatas.size();
        while (mIndicator.getChildCount() > count) {
            mIndicator.removeViewAt(mIndicator.getChildCount() - 1);
        }
        int pad = (int) (4 * getResources().getDisplayMetrics().density);
        while (mIndicator.getChildCount() < count) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(pad, 0, pad, 0);
            mIndicator.addView(dot);
        }
        int current = count == 0 ? -1 : mPager.getCurrentItem() % count;
        for (int i = 0; i < count; i++) {
            ((ImageView) mIndicator.getChildAt(i)).setImageResource(mIndicatorIds[i == current ? 1 : 0]);
        }
    }
}
