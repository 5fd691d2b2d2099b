/*
 * Hosts the phone registration flow as fragments inside flt_container and switches between them
 * when a RegEvent arrives on the default EventBus. Steps 0 to 4 map to the fragment tags "one" to
 * "five". changeUI first hides every tagged fragment, then shows the chosen one, creating and
 * adding it on first use. An event code of -1 closes the activity; any other code selects that
 * step. The event's phone is stored in the static phone field first, which is what step 1's
 * RegCodeFragemnt is created with.
 */
package com.telrizo.glory.activity.reg;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseHasTopActivity;
import com.telrizo.glory.event.RegEvent;
import com.telrizo.glory.fragment.CartFragment;
import com.telrizo.glory.fragment.DiscoverFragment;
import com.telrizo.glory.fragment.MineFragment;
import com.telrizo.glory.fragment.reg.RegCodeFragemnt;
import com.telrizo.glory.fragment.reg.RegPhoneFragemnt;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 注册
 */
public class RegActivity extends BaseHasTopActivity {
    @BindView(R.id.flt_container)
    LinearLayout flt_container;
    /**
     * This value is read only when the step-1 fragment is first created; later switches to step 1
     * reuse that instance.
     */
    public static String phone;
    RegEvent regEvent;

    @Override
    protected int layoutId() {
        // The subscription is made here and removed in onDestroy, so events are received only
        // while the activity exists.
        EventBus.getDefault().register(this);
        setTopBar(true,"手机快速注册");
        return R.layout.activity_reg;
    }

    @Override
    protected void initViews() {
        // The flow opens on step 0, the RegPhoneFragemnt.
        changeUI(0);
    }
    /**
     * Hiding and showing run as two transactions; hideFragment's commit is queued first, so all
     * steps are hidden before the chosen one appears.
     */
    private void changeUI(int i) {
        hideFragment();
        showFragment(i);
    }
    private void hideFragment() {
        FragmentManager fragmentManager =  getSupportFragmentManager();
        Fragment oneFragment = fragmentManager.findFragmentByTag("one");
        Fragment twoFragment = fragmentManager.findFragmentByTag("two");
        Fragment threeFragment = fragmentManager.findFragmentByTag("three");
        Fragment fourFragment = fragmentManager.findFragmentByTag("four");
        Fragment fiveFragment = fragmentManager.findFragmentByTag("five");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Only fragments already added under a tag can be hidden; steps not yet visited return
        // null and are skipped.
        if (oneFragment != null) {
            transaction.hide(oneFragment);
        }
        if (twoFragment != null) {
            transaction.hide(twoFragment);
        }
        if (threeFragment != null) {
            transaction.hide(threeFragment);
        }
        if (fourFragment != null) {
            transaction.hide(fourFragment);
        }
        if (fiveFragment != null) {
            transaction.hide(fiveFragment);
        }
        transaction.commit();
    }
    private void showFragment(int i) {
        FragmentManager fragmentManager =  getSupportFragmentManager();
        Fragment oneFragment = fragmentManager.findFragmentByTag("one");
        Fragment twoFragment = fragmentManager.findFragmentByTag("two");
        Fragment threeFragment = fragmentManager.findFragmentByTag("three");
        Fragment fourFragment = fragmentManager.findFragmentByTag("four");
        Fragment fiveFragment = fragmentManager.findFragmentByTag("five");

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // For example, the first time i is 1, RegCodeFragemnt is added with tag "two"; the second
        // time, the existing one is shown. An i outside 0 to 4 adds nothing, so every step stays
        // hidden.
        if (i == 0){
            if (oneFragment != null){
                transaction.show(oneFragment);
            }else {
                RegPhoneFragemnt phoneFragemnt = new RegPhoneFragemnt();
                transaction.add(R.id.flt_container,phoneFragemnt,"one");
            }
        }else if (i == 1){
            if (twoFragment != null){
                transaction.show(twoFragment);
            }else {
                RegCodeFragemnt codeFragemnt = RegCodeFragemnt.newInstance(phone);
                transaction.add(R.id.flt_container,codeFragemnt,"two");
            }
        } else if (i == 2){
            if (threeFragment != null){
                transaction.show(threeFragment);
            }else {
                DiscoverFragment discoverFragment = new DiscoverFragment();
                transaction.add(R.id.flt_container,discoverFragment,"three");
            }
        }else if (i == 3){
            if (fourFragment != null){
                transaction.show(fourFragment);
            }else {
                CartFragment cartFragment = new CartFragment();
                transaction.add(R.id.flt_container,cartFragment,"four");
            }
        }else if (i == 4){
            if (fiveFragment != null){
                transaction.show(fiveFragment);
            }else {
                MineFragment mineFragment = new MineFragment();
                transaction.add(R.id.flt_container,mineFragment,"five");
            }
        }
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN delivery makes the fragment transactions run on the main thread whichever thread posted
     * the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(RegEvent regEvent){
        // The phone is saved before the code is checked, so even a closing event with -1
        // overwrites it.
        phone = regEvent.getPhone();
        if (regEvent.getCode() == -1){
            finish();
        }else {
            changeUI(regEvent.getCode());
        }
    }
}
