/*
 * Hosts the app's five main tabs in one container and switches between them from the bottom bar.
 * It also fetches a session id when none is stored, checks for app updates, requests permissions
 * and shows the cart count as a badge on the cart icon. The tab fragments are tagged "one" to
 * "five" for indexes 0 to 4. changeUi hides all of them, then shows or creates the chosen one and
 * disables its tab so only the other tabs respond. Tab changes come from bottom bar clicks, from
 * an EventBus category event (tab 1) and from a "fragid" extra in onNewIntent. The back key opens
 * a confirm dialog instead of closing at once.
 */
package com.telrizo.glory.activity;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.telrizo.glory.R;
import com.telrizo.glory.activity.base.BaseActivity;
import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.EventBusBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.fragment.CartFragment;
import com.telrizo.glory.fragment.ClassifyFragment;
import com.telrizo.glory.fragment.DiscoverFragment;
import com.telrizo.glory.fragment.IndexFragment;
import com.telrizo.glory.fragment.MineFragment;
import com.telrizo.glory.presenter.HomePresenter;
import com.telrizo.glory.presenter.ShopCarCountPresenter;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.UpdateAppUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.IHomeView;
import com.telrizo.glory.view.ShopCarCountView;
import com.telrizo.glory.widget.BadgeView;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kr.co.namee.permissiongen.PermissionFail;
import kr.co.namee.permissiongen.PermissionGen;
import kr.co.namee.permissiongen.PermissionSuccess;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeActivity extends BaseActivity implements IHomeView, ShopCarCountView {

    @BindView(R.id.main_fragment_container)
    FrameLayout mMainFragmentContainer;
    @BindView(R.id.main_bottome_switcher_container)
    LinearLayout mMainBottomeSwitcherContainer;
    private List<Fragment> mListFragment = new ArrayList<>();
    /**
     * Created only when no session id is stored, so it can remain null.
     */
    HomePresenter presenter;
    @BindView(R.id.mian_shopcart)
    ImageView mMianShopcart;
    private ShopCarCountPresenter mShopCarCountPresenter;
    private BadgeView mBadge;
    /**
     * Holds the category id from the most recent EventBusBean. It is set before the switch to tab
     * 1.
     */
    public String clickCate;
    private long exitTime = 0L;

    @Override
    protected int layoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so onEvent is delivered only between the
        // two.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initViews() {
        getPermission();
        mBadge = new BadgeView(this);
        // 如果没有获取到SessionID，那么就需要获取，如果获取到了SessionID无需去获取。
        if (TextUtils.isEmpty(Utils.getSessionId(this))) {
            // onLoadHomeSuccess saves the returned id under "sessionID", so later launches skip
            // this request.
            presenter = new HomePresenter(this);
            presenter.getDefaultSessionID();
        }

        new UpdateAppUtil(this).checkUpdate();
        mShopCarCountPresenter = new ShopCarCountPresenter(this, this);
        // The bottom bar listeners are set up before changeUi(0) selects the first tab. On a fresh
        // start that call adds IndexFragment.
        initBottom();
        loadCartCount();
        changeUi(0);
    }


    @Subscribe
    public void onEvent(EventBusBean eventBusBean) {
        // The category id is stored first, then tab 1 (ClassifyFragment) is shown.
        clickCate = eventBusBean.getDataBean().getCate_id();
        changeUi(1);
    }

    /**
     * 获取购物车数量
     */
    private void loadCartCount() {
        Map<String, String> map = new HashMap<>();
        map.put("app", "mobile_cart");
        map.put("act", "get_carts_num");
        // QCP_ID is sent in both branches. Without a token the map holds only app, act and QCP_ID;
        // when logged in, token is added as a fourth entry.
        if (TextUtils.isEmpty(Utils.getToken(this))) {
            map.put("QCP_ID", Utils.getSessionId(this));
        } else {
            map.put("token", Utils.getToken(this));
            map.put("QCP_ID", Utils.getSessionId(this));
        }
        mShopCarCountPresenter.loadShopCarCount(map);
    }


    private void getPermission() {
        // Request code 100 links this request to doSomething and doFailSomething through their
        // annotations.
        PermissionGen.with(this)
                .addRequestCode(100)
                .permissions(
                        Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.INTERNET,  //网络权限
                        Manifest.permission.ACCESS_NETWORK_STATE,      //访问网络权限
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .request();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Forwarding the result lets PermissionGen call whichever method is annotated for code 100
        // with the matching outcome.
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @PermissionSuccess(requestCode = 100)
    public void doSomething() {
        Logger.e("Contact permission is granted");
    }

    @PermissionFail(requestCode = 100)
    public void doFailSomething() {
        Logger.e("Contact permission is not granted");
    }

    private void initBottom() {
        int childCount = mMainBottomeSwitcherContainer.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = mMainBottomeSwitcherContainer.getChildAt(i);
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The index is read from the child's position at click time. For example,
                    // tapping the third child calls changeUi(2), which shows DiscoverFragment.
                    int indexOfChild = mMainBottomeSwitcherContainer.indexOfChild(child);
                    changeUi(indexOfChild);
                }
            });
        }
    }

    /**
     * 改变ui，把点击了那个tab传过来
     *
     * @param i
     */
    private void changeUi(int i) {
        // Hiding and showing are two separate transactions. A tab that already exists is hidden
        // and then shown again.
        hideFragment();
        showFragment(i);
        int childCount = mMainBottomeSwitcherContainer.getChildCount();
        for (int j = 0; j < childCount; j++) {
            View childAt = mMainBottomeSwitcherContainer.getChildAt(j);
            if (i == j) {
                // The selected tab is disabled, so tapping it again fires no click and does not
                // rebuild the same tab.
                setEnabled(childAt, false);
            } else {
                setEnabled(childAt, true);
            }
        }
    }

    /**
     * 隐藏所有的Fragment
     */
    private void hideFragment() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // These tags match the ones given in showFragment. A fragment that has not been added yet
        // comes back null and is skipped.
        Fragment one = supportFragmentManager.findFragmentByTag("one");
        Fragment two = supportFragmentManager.findFragmentByTag("two");
        Fragment three = supportFragmentManager.findFragmentByTag("three");
        Fragment four = supportFragmentManager.findFragmentByTag("four");
        Fragment five = supportFragmentManager.findFragmentByTag("five");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        if (one != null) {
            transaction.hide(one);
        }
        if (two != null) {
            transaction.hide(two);
        }
        if (three != null) {
            transaction.hide(three);
        }
        if (four != null) {
            transaction.hide(four);
        }
        if (five != null) {
            transaction.hide(five);
        }
        transaction.commit();
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            String fragid = intent.getStringExtra("fragid");
            if (!TextUtils.isEmpty(fragid)) {
                // For example, fragid "3" selects the cart tab. A missing or empty extra keeps the
                // current tab.
                changeUi(Integer.parseInt(fragid));
            }
        }
    }

    private void showFragment(int i) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Fragment one = supportFragmentManager.findFragmentByTag("one");
        Fragment two = supportFragmentManager.findFragmentByTag("two");
        Fragment three = supportFragmentManager.findFragmentByTag("three");
        Fragment four = supportFragmentManager.findFragmentByTag("four");
        Fragment five = supportFragmentManager.findFragmentByTag("five");
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // An index outside 0 to 4 adds nothing, so every tab stays hidden after hideFragment.
        if (i == 0) {
            if (one != null) {
                transaction.show(one);
            } else {
                // Each fragment is created on its first visit and then kept, hidden, for later
                // switches.
                transaction.add(R.id.main_fragment_container, new IndexFragment(), "one");
            }
        } else if (i == 1) {
            if (two != null) {
                transaction.show(two);
            } else {
                transaction.add(R.id.main_fragment_container, new ClassifyFragment(), "two");
            }
        } else if (i == 2) {
            if (three != null) {
                transaction.show(three);
            } else {
                transaction.add(R.id.main_fragment_container, new DiscoverFragment(), "three");
            }
        } else if (i == 3) {
            if (four != null) {
                transaction.show(four);
            } else {
                transaction.add(R.id.main_fragment_container, new CartFragment(), "four");
            }
        } else if (i == 4) {
            if (five != null) {
                transaction.show(five);
            } else {
                transaction.add(R.id.main_fragment_container, new MineFragment(), "five");
            }
        }
        transaction.commit();
    }

    /**
     * 设置控件及其直接子控件是否可点击
     *
     * @param v
     * @param enable
     */
    private void setEnabled(View v, boolean enable) {
        // Only the view and its direct children change; deeper descendants keep their enabled
        // state.
        v.setEnabled(enable);
        if (v instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) v;
            int childCount = vp.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = vp.getChildAt(i);
                childAt.setEnabled(enable);
            }
        }
    }

    @Override
    public void onLoadHomeSuccess(AddShopCartBean addShopCartBean) {
        // Appending "" turns the returned data into a String before it is stored.
        new SpUtils(this).putString("sessionID", addShopCartBean.getData() + "");
    }

    @Override
    public void onLoadHomeFailed() {

    }

    @Override
    public void onLoadShopCarCountSuccess(ShopCarCountBean bean) {
        if (bean != null) {
            // The badge is attached to the cart icon on every successful load, before the count is
            // applied.
            mBadge.setTargetView(mMianShopcart);
            // An empty data string leaves the badge count as it was. For example, "5" sets the
            // badge to 5.
            if (!TextUtils.isEmpty(bean.getData())) {
                int count = Integer.parseInt(bean.getData());
                mBadge.setBadgeCount(count);
                // The text size is given in pixels, taken from the padding_normal dimension.
                mBadge.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.padding_normal));
            }
        }
    }

    @Override
    public void onLoadShopCarCountFailed(String message) {

    }

    @Override
    protected void onDestroy() {
        if (mShopCarCountPresenter != null) {
            // Passes null to the presenter's setMainActivity before the activity is destroyed.
            mShopCarCountPresenter.setMainActivity(null);
        }
        // The guard skips unregistering when this activity is not registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public void exit() {
        new QMUIDialog.MessageDialogBuilder(this)
                .setMessage("确定要退出吗？")
                .addAction("取消", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                    }
                })
                .addAction("确定", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        // Only the confirm action finishes the activity; the cancel action just
                        // closes the dialog.
                        HomeActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            exit();
            // super is skipped for the back key, so the default back handling never runs and
            // leaving goes through the dialog.
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
