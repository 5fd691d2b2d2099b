/*
 * Shows coupons in two tabs that share one FrameLayout. "usable" holds a CouponFragment of type 1
 * and "over" one of type 2. Fragments are found by tag on every click, so the fragment manager,
 * not a field, decides which tabs exist. A tab is added on its first selection and later only
 * shown or hidden. Each click also sets the tab text colours: #c42424 for the active tab, #222222
 * for the other.
 */
package com.telrizo.glory.activity.usercenter;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.fragment.CouponFragment;

/**
 *  优惠券
 */
public class CouponActivity extends BaseHasTopActivity {

    /**
     * Single container holding both fragments; visibility is switched with show and hide, not
     * replace.
     */
    @BindView(R.id.coupon_framelayout)
    FrameLayout couponFramelayout;
    @BindView(R.id.coupon_usable_tv)
    TextView couponUsableTv;
    @BindView(R.id.coupon_over_tv)
    TextView couponOverTv;
    @Override
    protected int layoutId() {
        setTopBar(true,"优惠券");
        return R.layout.activity_coupon;
    }

    @Override
    protected void initViews() {
        initRv();
    }
    /**
     * Only the usable tab is added at start, with tag "usable" and type 1, unless the fragment
     * manager has already restored it. The other tab is created on its first tap.
     */
    private void initRv() {
        Bundle usableBundle = new Bundle();
        usableBundle.putInt("type", 1);
        if (getSupportFragmentManager().findFragmentByTag("usable") == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.coupon_framelayout, CouponFragment.netInstance(usableBundle), "usable").commit();
        }
    }


    @OnClick({R.id.coupon_usable_tv, R.id.coupon_over_tv})
    public void onViewClicked(View view) {
        // Both lookups run on every click; either may be null if that tab has not been created
        // yet.
        Fragment usableFragment = getSupportFragmentManager().findFragmentByTag("usable");
        Fragment overFragment= getSupportFragmentManager().findFragmentByTag("over");
        switch (view.getId()) {
            case R.id.coupon_usable_tv: //可用优惠券
                couponUsableTv.setTextColor(Color.parseColor("#c42424"));
                couponOverTv.setTextColor(Color.parseColor("#222222"));
                // This branch is taken only if the usable fragment is missing; initRv normally
                // adds it first.
                if (usableFragment == null) {
                    Bundle usableBundle = new Bundle();
                    usableBundle.putInt("type", 1);
                    getSupportFragmentManager().beginTransaction().add(R.id.coupon_framelayout, CouponFragment.netInstance(usableBundle), "usable").commit();

                } else {
                    getSupportFragmentManager().beginTransaction().show(usableFragment).commit();
                }

                // The other tab is hidden only if it exists. Both fragments stay added, so
                // switching back reuses the same instance.
                if (overFragment != null) {
                    getSupportFragmentManager().beginTransaction().hide(overFragment).commit();
                }
                break;

            case R.id.coupon_over_tv:  //无可用优惠券
                couponUsableTv.setTextColor(Color.parseColor("#222222"));
                couponOverTv.setTextColor(Color.parseColor("#c42424"));
                // The first tap on this tab creates the type 2 fragment; later taps only show it.
                if (overFragment == null) {
                    Bundle overBundle = new Bundle();
                    overBundle.putInt("type", 2);
                    getSupportFragmentManager().beginTransaction().add(R.id.coupon_framelayout, CouponFragment.netInstance(overBundle), "over").commit();
                } else {
                    getSupportFragmentManager().beginTransaction().show(overFragment).commit();
                }
                // Hides the usable list so only one fragment is visible in the shared container.
                if (usableFragment != null) {
                    getSupportFragmentManager().beginTransaction().hide(usableFragment).commit();
                }

                break;
        }
    }
}
