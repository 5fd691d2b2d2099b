/*
 * Robolectric tests that drive the browsing screens through their views: the home, category and
 * discover tabs, search, ranking, news and the web screen. They check what each screen shows,
 * which screen it starts and with which extras, and some server replies. Robolectric only records
 * a started intent, so each test builds the next activity from that intent by hand. The private
 * helpers at the end search, switch tabs, find the shown view among reused ids, read a web view's
 * loaded address, and perform a pull-to-refresh gesture. The test that hides categories on the
 * server turns them back on in a finally block.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.telrizo.glory.activity.AllCateActivity;
import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.OfficalNewsActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.RankingActivity;
import com.telrizo.glory.activity.SecondCateActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class BrowseTest extends AppTestSupport {

    @Test
    public void homePageShowsItsBlocksAndRefreshesOnAPull() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        List<String> seen = listTexts(list);
        // A RecyclerView binds only the rows it lays out, and these texts sit in different rows,
        // so listTexts scrolls through every position to collect them.
        for (String text : new String[]{"新用户注册即送优惠券，满99元包邮", "消费排行", "￥39.00", "内饰精品", "猜你喜欢", "美容清洁", "快充车载充电器"}) {
            assertTrue(text + " in " + seen, seen.contains(text));
        }
        SwipeRefreshLayout refresh = home.findViewById(R.id.home_refresh);
        // The pull starts a refresh only when the list cannot scroll further up, so the list goes
        // back to its first row first.
        list.scrollToPosition(0);
        // A SwipeRefreshLayout ignores touches while it is refreshing, so the first load must end
        // before the pull, or the isRefreshing check after it would prove nothing.
        waitUntil("the first load ends", () -> !refresh.isRefreshing());
        pull(refresh);
        assertTrue("a pull starts a reload", refresh.isRefreshing());
        waitUntil("the reload ends", () -> !refresh.isRefreshing());
        see(home, "汽车用品");
    }

    @Test
    public void backToTopShowsAfterScrollingAndTakesTheListUp() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        RecyclerView list = home.findViewById(R.id.recyclerView);
        View top = home.findViewById(R.id.img_to_top);
        assertFalse(top.isShown());
        // The button is still hidden after 100 px and shown by 200 px, so the point where it
        // appears lies between those two steps.
        list.scrollBy(0, 100);
        assertFalse("not yet past the banner", top.isShown());
        list.scrollBy(0, 100);
        assertTrue("back-to-top shows after scrolling down", top.isShown());
        list.scrollBy(0, -200);
        assertFalse("back at the top it hides", top.isShown());
        list.scrollBy(0, 400);
        top.performClick();
        // The click scrolls smoothly, so the main looper runs five seconds of animation before the
        // test checks that the list can no longer scroll up.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertFalse("the list is back at its top", list.canScrollVertically(-1));
    }

    @Test
    public void searchFromTheHomeBoxListsMatchingGoods() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        EditText box = home.findViewById(R.id.et_search);
        // The spaces around the word check that the keyword is trimmed before it goes into the
        // intent, and that the box is cleared once the search starts.
        box.setText(" 机油 ");
        search(box);
        assertEquals("", box.getText().toString());
        Intent next = nextStarted(ProductListActivity.class);
        assertEquals("机油", next.getStringExtra("keyword"));
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        see(list, "全合成机油 5W-30");
        assertEquals("机油", ((TextView) list.findViewById(R.id.shop_list_title)).getText().toString());
        assertFalse(shows(list, "真皮方向盘套"));
    }

    @Test
    public void anEmptySearchIsRefusedInBothBoxes() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        EditText box = home.findViewById(R.id.et_search);
        // Input of only spaces counts as empty, just like the blank box on the category tab, and
        // neither one starts a screen.
        box.setText("   ");
        search(box);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
        // The toast record is reset so that the second check cannot pass on the first box's toast.
        ShadowToast.reset();
        tab(home, 1);
        see(home, "内饰精品");
        // The home and category fragments both hold an et_search, so visible picks the one on the
        // tab that is shown.
        EditText cateBox = visible(home, R.id.et_search);
        cateBox.setText("");
        search(cateBox);
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertNull(nextScreen());
    }

    @Test
    public void categoriesShowTheLeftListAndTheChosenGridThenTheProductList() {
        HomeActivity home = startApp();
        tab(home, 1);
        see(home, "内饰精品");
        assertTrue(shows(home, "汽车用品") && shows(home, "维修保养") && shows(home, "企业资讯"));
        tap(home, "维修保养");
        see(home, "轮胎");
        assertFalse(shows(home, "内饰精品"));
        tap(home, "机油");
        Intent next = nextStarted(ProductListActivity.class);
        assertEquals(21, next.getIntExtra("cate_id", 0));
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        see(list, "全合成机油 5W-30");
        assertEquals("机油", ((TextView) list.findViewById(R.id.shop_list_title)).getText().toString());
        tap(home, "企业资讯");
        see(home, "商务合作");
        tap(home, "商务合作");
        next = nextStarted(OfficalNewsActivity.class);
        OfficalNewsActivity news = Robolectric.buildActivity(OfficalNewsActivity.class, next).setup().get();
        see(news, "诚招区域服务合作伙伴");
        assertTrue(shows(news, "商务资讯"));
    }

    @Test
    public void withNoCategoriesTheCategoryTabStillSearches() {
        // The categories are turned back on in finally, so later tests do not start with them
        // hidden even if this test fails.
        server.hideCategories(true);
        try {
            HomeActivity home = startApp();
            see(home, "汽车用品");
            tab(home, 1);
            EditText cateBox = visible(home, R.id.et_search);
            cateBox.setText("机油");
            search(cateBox);
            ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, nextStarted(ProductListActivity.class)).setup().get();
            see(list, "全合成机油 5W-30");
            assertFalse(shows(home, "内饰精品"));
        } finally {
            server.hideCategories(false);
        }
    }

    @Test
    public void aHomeCategoryIconOpensThatCategoryOnTheCategoryTab() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        tap(home, "维修保养");
        // The selected bottom item turns disabled, so once child 1 is disabled the switch to the
        // category tab has happened.
        waitUntil("the category tab", () -> !home.<ViewGroup>findViewById(R.id.main_bottome_switcher_container).getChildAt(1).isEnabled());
        see(home, "轮胎");
        tab(home, 0);
        tap(home, "汽车用品");
        see(home, "车载电器");
        assertFalse(shows(home, "轮胎"));
    }

    @Test
    public void aHomeCategoryIconWithoutAnIdSaysTheCategoryIsComing() {
        HomeActivity home = startApp();
        tap(home, "新能源");
        assertEquals("品类完善中", ShadowToast.getTextOfLatestToast());
        // The category item is still enabled, so the tap did not switch tabs.
        assertTrue(home.<ViewGroup>findViewById(R.id.main_bottome_switcher_container).getChildAt(1).isEnabled());
    }

    @Test
    public void allCategoriesLeadToAProductList() {
        HomeActivity home = startApp();
        see(home, "全部分类");
        tap(home, "全部分类");
        Activity all = Robolectric.buildActivity(AllCateActivity.class, nextStarted(AllCateActivity.class)).setup().get();
        see(all, "车载电器");
        assertTrue(shows(all, "汽车用品") && shows(all, "轮胎"));
        tap(all, "车载电器");
        Intent next = nextStarted(ProductListActivity.class);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, next).setup().get();
        see(list, "高清行车记录仪");
        assertFalse(shows(list, "真皮方向盘套"));
    }

    @Test
    public void aSecondLevelIconOpensItsTitledScreen() {
        HomeActivity home = startApp();
        see(home, "养护专区");
        tap(home, "养护专区");
        Intent next = nextStarted(SecondCateActivity.class);
        assertEquals("second", next.getStringExtra("type"));
        Activity second = Robolectric.buildActivity(SecondCateActivity.class, next).setup().get();
        see(second, "养护专区");
    }

    @Test
    public void rankingAsksGuestsToLogInAndShowsTheUsersOwnRank() {
        HomeActivity home = startApp();
        see(home, "消费排行");
        tap(home, "消费排行");
        Intent next = nextStarted(RankingActivity.class);
        Activity ranking = Robolectric.buildActivity(RankingActivity.class, next).setup().get();
        see(ranking, "登录后可查看自己的排名");
        newUser("13800120001", "secret1");
        login("13800120001", "secret1");
        // The screen is built again from the same intent after login, so its setup reads the new
        // login state.
        ranking = Robolectric.buildActivity(RankingActivity.class, next).setup().get();
        see(ranking, "企业排名：未上榜");
        assertTrue(shows(ranking, "贡献值：0.00"));
        assertFalse(shows(ranking, "登录后可查看自己的排名"));
    }

    @Test
    public void officialNewsOpensTheArticlePage() {
        HomeActivity home = startApp();
        see(home, "官方资讯");
        tap(home, "官方资讯");
        Intent next = nextStarted(OfficalNewsActivity.class);
        assertEquals("official", next.getStringExtra("type"));
        OfficalNewsActivity news = Robolectric.buildActivity(OfficalNewsActivity.class, next).setup().get();
        see(news, "关于规范售后服务流程的公告");
        assertTrue(shows(news, "官方发布") && shows(news, "平台春季养车节正式开幕"));
        assertFalse(shows(news, "诚招区域服务合作伙伴"));
        tap(news, "平台春季养车节正式开幕");
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, nextStarted(X5WebviewActivity.class)).setup().get();
        // The full address checks both the article id and the detail action used for the app.
        assertEquals("https://m.shop.example/index.php?app=mobile_article&act=publish_detail_android&id=1", loadedUrl(page));
        assertTrue(shows(page, "2026-03-01"));
        // The contact button stays hidden for an official article; the next test shows it on a
        // business article.
        assertFalse(page.findViewById(R.id.btn_contract).isShown());
    }

    @Test
    public void contactingTheMerchantNeedsALoginAndReachesTheServer() {
        OfficalNewsActivity news = Robolectric.buildActivity(OfficalNewsActivity.class,
                new Intent().putExtra("type", OfficalNewsActivity.BUSINESS)).setup().get();
        see(news, "诚招区域服务合作伙伴");
        tap(news, "诚招区域服务合作伙伴");
        Intent next = nextStarted(X5WebviewActivity.class);
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, next).setup().get();
        View contact = page.findViewById(R.id.btn_contract);
        assertTrue(contact.isShown());
        contact.performClick();
        assertEquals("您还未登录", ShadowToast.getTextOfLatestToast());
        newUser("13800120002", "secret2");
        login("13800120002", "secret2");
        page = Robolectric.buildActivity(X5WebviewActivity.class, next).setup().get();
        page.findViewById(R.id.btn_contract).performClick();
        // The answer comes back asynchronously, so the test waits for the toast instead of
        // checking it at once.
        waitUntil("the merchant told", () -> "已通知商家，请等待回复".equals(ShadowToast.getTextOfLatestToast()));
        // A second contact request with the same token gets the already-submitted reply, which
        // proves the app's click reached the server for this user.
        assertEquals("您已提交过，我们会尽快与您联系", post("app", "mobile_article", "act", "contact", "id", "3",
                "token", Utils.getToken(page)).optString("msg"));
    }

    @Test
    public void discoverListsArticlesAndOpensThemOnTheWebScreen() {
        HomeActivity home = startApp();
        tab(home, 2);
        see(home, "平台春季养车节正式开幕");
        assertTrue(shows(home, "1280人阅读") && shows(home, "本站资讯") && shows(home, "2026-03-01"));
        assertFalse(shows(home, "诚招区域服务合作伙伴"));
        tap(home, "光彩事业公益行走进乡村");
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, nextStarted(X5WebviewActivity.class)).setup().get();
        assertTrue(shows(page, "发现"));
        assertTrue(loadedUrl(page).endsWith("act=publish_detail_android&id=4"));
        // The discover fragment reuses the home_refresh id, so the shown layout is the one pulled.
        SwipeRefreshLayout refresh = visible(home, R.id.home_refresh);
        pull(refresh);
        assertTrue("a pull starts a reload", refresh.isRefreshing());
        waitUntil("the reload ends", () -> !refresh.isRefreshing());
        see(home, "平台春季养车节正式开幕");
    }

    @Test
    public void aHomeAnswerAfterTheAppClosedIsDropped() {
        // The app closes while the reload is still running. A fresh start that shows the home
        // block confirms that the late answer did not break the next session.
        pullAndClose(0);
        see(startApp(), "汽车用品");
    }

    @Test
    public void aHomeFailureAfterTheAppClosedIsDropped() throws Exception {
        // This is the same case, run through offline so that the pulled request ends in failure.
        offline(() -> pullAndClose(0));
        see(startApp(), "汽车用品");
    }

    @Test
    public void aDiscoverAnswerAfterTheAppClosedIsDropped() {
        pullAndClose(2);
        see(startApp(), "汽车用品");
    }

    @Test
    public void aDiscoverFailureAfterTheAppClosedIsDropped() throws Exception {
        offline(() -> pullAndClose(2));
        see(startApp(), "汽车用品");
    }

    @Test
    public void theNoticeOpensOnTheWebScreen() {
        HomeActivity home = startApp();
        see(home, "汽车用品");
        home.findViewById(R.id.img_notice).performClick();
        X5WebviewActivity page = Robolectric.buildActivity(X5WebviewActivity.class, nextStarted(X5WebviewActivity.class)).setup().get();
        assertTrue(shows(page, "公告"));
        assertTrue(loadedUrl(page).contains("act=message_list"));
    }

    /** The user opens this tab, pulls its list, and closes the app before the answer comes back. */
    private static void pullAndClose(int tab) {
        // setup() runs create, start and resume, so the activity is live before the tab is
        // switched.
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        if (tab != 0) {
            tab(started.get(), tab);
        }
        SwipeRefreshLayout refresh = visible(started.get(), R.id.home_refresh);
        waitUntil("the first load ends", () -> !refresh.isRefreshing());
        pull(refresh);
        // The activity is destroyed without waiting, so the reload's answer or failure arrives
        // after the screen is gone.
        started.pause().stop().destroy();
    }

    /** Every text the list shows, row by row as the user scrolls down. */
    private static List<String> listTexts(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Each position is scrolled into view and the looper is idled so the row gets bound. A row
        // that stays on screen over several positions is added each time, so the list can hold
        // duplicates; callers only test membership.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            out.addAll(texts(list));
        }
        return out;
    }


    private static void search(EditText box) {
        box.requestFocus();
        // requestFocus alone does not set the activity's current focus under Robolectric. Setting
        // it by hand means code that reads the focused view finds the box.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        // The box's editor-action listener runs as if the keyboard's search key was pressed.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShadowLooper.idleMainLooper();
    }

    private static void tab(HomeActivity home, int i) {
        // The bottom bar's children are the tabs in order: 0 is home, 1 is categories, 2 is
        // discover and 3 is the cart. Idling afterwards lets the fragment switch run.
        home.<ViewGroup>findViewById(R.id.main_bottome_switcher_container).getChildAt(i).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The shown view with this id (the tabs' fragments reuse ids). */
    @SuppressWarnings("unchecked")
    private static <T extends View> T visible(Activity a, int id) {
        // All matching views are collected depth first and the first shown one is returned. If
        // none is shown, the AssertionError fails the test with the id.
        List<View> all = new ArrayList<>();
        collectById(a.getWindow().getDecorView(), id, all);
        for (View v : all) {
            if (v.isShown()) {
                return (T) v;
            }
        }
        throw new AssertionError("no shown view with id " + id);
    }

    private static void collectById(View v, int id, List<View> out) {
        // The start view is itself checked before its children, so a match at the root is
        // included.
        if (v.getId() == id) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectById(((ViewGroup) v).getChildAt(i), id, out);
            }
        }
    }




    /** The address the web screen's view was told to load. */
    private static String loadedUrl(X5WebviewActivity page) {
        ViewGroup x5 = page.findViewById(R.id.webview);
        // The webview id is a container whose first child is an android.webkit.WebView, and the
        // shadow of that view records the last address passed to loadUrl.
        return shadowOf((android.webkit.WebView) x5.getChildAt(0)).getLastLoadedUrl();
    }

    /** A finger drags the list down from its top and lets go. */
    private static void pull(View v) {
        // Each event's time is the start time plus the finger's y in milliseconds, so the gesture
        // runs for one second of uptime.
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f;
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 20, 0));
        // The finger moves in 60 px steps from 40 to 880 and is lifted at 900, a drag of 880 px
        // from the press at 20, long enough to pass the layout's trigger distance.
        for (int y = 40; y <= 900; y += 60) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_UP, x, 900, 0));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // Robolectric draws no frames, so the spinner's settle animation never ends on its own:
        // hand its end on to the listener the layout calls then.
        if (v instanceof SwipeRefreshLayout && ((SwipeRefreshLayout) v).isRefreshing()) {
            try {
                // mListener is private, so it is read by reflection. A lookup failure becomes an
                // AssertionError so the test fails with its cause.
                Field f = SwipeRefreshLayout.class.getDeclaredField("mListener");
                f.setAccessible(true);
                ((SwipeRefreshLayout.OnRefreshListener) f.get(v)).onRefresh();
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }
}
