/*
 * Robolectric tests of the product list, filter drawer, product detail and store screens, run
 * against the test server. Each test builds the activity with an extra (cate_id, id or store_id)
 * and waits for server data to appear. It then drives views by id or visible text and checks the
 * list's rows, toasts, started intents or follow and review counts read back by posts. names()
 * reads the list: it scrolls the RecyclerView to each adapter position so the row binds, then
 * reads its name. waitNames retries that order against the expected one. Logins and reviews are
 * made with newUser, login or buyAndReview before the screen that depends on them is built.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.support.v4.app.Fragment;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.telrizo.glory.activity.FilterAllCateActivity;
import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.MallActivity;
import com.telrizo.glory.activity.ProductListActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.utils.PopupWindowUtil;
import com.telrizo.glory.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class ProductTest extends AppTestSupport {

    @Test
    public void theListSortsBySalesPriceAndComments() {
        ProductListActivity list = productList(1);
        // The first load of category 1 comes in this default order, with the category name as
        // title.
        assertEquals(Arrays.asList("浓缩洗车液", "高清行车记录仪", "快充车载充电器", "四季通用坐垫", "真皮方向盘套"), names(list));
        assertEquals("汽车用品", ((TextView) list.findViewById(R.id.shop_list_title)).getText().toString());
        // A second tap on the same sort button reverses the order; each pair of expected lists
        // here is exactly reversed.
        list.findViewById(R.id.sort_range).performClick();
        waitNames(list, "快充车载充电器", "浓缩洗车液", "真皮方向盘套", "高清行车记录仪", "四季通用坐垫");
        list.findViewById(R.id.sort_range).performClick();
        waitNames(list, "四季通用坐垫", "高清行车记录仪", "真皮方向盘套", "浓缩洗车液", "快充车载充电器");
        list.findViewById(R.id.sort_price).performClick();
        waitNames(list, "高清行车记录仪", "四季通用坐垫", "真皮方向盘套", "快充车载充电器", "浓缩洗车液");
        list.findViewById(R.id.sort_price).performClick();
        waitNames(list, "浓缩洗车液", "快充车载充电器", "真皮方向盘套", "四季通用坐垫", "高清行车记录仪");
        // One review is added by another buyer so that sorting by comments has a leader.
        buyAndReview("13800130001", "101", 5, "很好用");
        list.findViewById(R.id.sort_zonghe).performClick();
        chooseInPopup("评论数(从高到低)");
        // Choosing a popup item also relabels the sort button.
        assertEquals("评论", ((TextView) list.findViewById(R.id.sort_zonghe)).getText().toString());
        waitUntil("the comment order", () -> names(list).size() == 5 && names(list).get(0).equals("真皮方向盘套"));
        list.findViewById(R.id.sort_zonghe).performClick();
        chooseInPopup("综合排序");
        // 综合排序 brings back the same order as the first load.
        waitNames(list, "浓缩洗车液", "高清行车记录仪", "快充车载充电器", "四季通用坐垫", "真皮方向盘套");
    }

    @Test
    public void theFilterDrawerNarrowsTheListByPropertiesAndCategory() {
        ProductListActivity list = productList(1);
        list.findViewById(R.id.sort_filter).performClick();
        DrawerLayout drawer = list.findViewById(R.id.drawer_layout);
        // The drawer slides in with animation, so the looper and computeScroll must advance before
        // isDrawerOpen is true.
        settle(drawer);
        assertTrue("the drawer opens", drawer.isDrawerOpen(GravityCompat.END));
        tap(list, "畅行");
        tap(list, "SUV");
        // Two property values are combined; 确定 applies both and closes the drawer.
        tap(list, "确定");
        waitNames(list, "高清行车记录仪", "快充车载充电器");
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));

        // A fresh list is used so the property filters chosen above do not carry over to the
        // category checks.
        ProductListActivity other = productList(1);
        pickCategory(other, "美容清洁");
        see(other, "美容清洁 >");
        tap(other, "确定");
        waitNames(other, "浓缩洗车液");
        // Picking a second category replaces the first rather than adding to it.
        pickCategory(other, "车载电器");
        see(other, "车载电器 >");
        tap(other, "确定");
        waitNames(other, "高清行车记录仪", "快充车载充电器");
    }

    @Test
    public void aPropertyHeaderInTheFilterDrawerFoldsAndUnfoldsItsValues() {
        ProductListActivity list = productList(1);
        list.findViewById(R.id.sort_filter).performClick();
        settle(list.findViewById(R.id.drawer_layout));
        see(list, "畅行");
        // Tapping the header hides only its own values; SUV belongs to another property and stays
        // shown.
        tap(list, "品牌");
        assertFalse(shows(list, "畅行"));
        assertTrue(shows(list, "SUV"));
        // The drawer is settled again before the second tap so the fold change has been laid out.
        settle(list.findViewById(R.id.drawer_layout));
        tap(list, "品牌");
        see(list, "畅行");
    }

    @Test
    public void aLongListLoadsItsNextPageAtTheEnd() {
        for (int i = 0; i < 21; i++) {
            // 21 goods are added to category 22; with the goods it already holds, the test expects
            // 22 in all.
            server.addGoods("22", "测试轮胎" + i, "399.00");
        }
        ProductListActivity list = productList(22);
        RecyclerView rv = list.findViewById(R.id.rv_credit_sort);
        waitUntil("the first page", () -> rv.getAdapter().getItemCount() >= 20);
        // A large scroll reaches the end of the list and triggers the next page.
        rv.scrollBy(0, 100000);
        waitUntil("the second page", () -> names(list).size() == 22);
        // The set size equals the list size only if no goods repeat across the two pages.
        assertEquals(22, new java.util.HashSet<>(names(list)).size());
        list.findViewById(R.id.sort_range).performClick();
        // Re-sorting restarts from a first page of exactly 20.
        waitUntil("the re-sorted first page", () -> rv.getAdapter().getItemCount() == 20);
        rv.scrollBy(0, 100000);
        waitUntil("the re-sorted second page", () -> names(list).size() == 22);
    }

    @Test
    public void followingFromTheListNeedsALoginAndTogglesOnTheServer() {
        ProductListActivity list = productList(11);
        // Following while logged out shows a toast and starts the login screen.
        row(list, 0).findViewById(R.id.shou_cang).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen().getComponent().getClassName());
        newUser("13800130002", "secret2");
        login("13800130002", "secret2");
        // A new list is built after login because the first one was created without a token.
        ProductListActivity again = productList(11);
        row(again, 0).findViewById(R.id.shou_cang).performClick();
        waitUntil("followed", () -> "关注关注成功".equals(ShadowToast.getTextOfLatestToast()));
        // The follow is checked on the server through the follow list, not only on the screen.
        assertEquals(1, follows(Utils.getToken(again)));
        row(again, 0).findViewById(R.id.shou_cang).performClick();
        waitUntil("unfollowed", () -> "已取消关注".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, follows(Utils.getToken(again)));
    }

    @Test
    public void followingFromTheDetailShowsItAsFollowed() {
        ShopDetailActivity detail = detail("3");
        detail.findViewById(R.id.rlt_attention).performClick();
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
        newUser("13800130003", "secret3");
        login("13800130003", "secret3");
        ShopDetailActivity again = detail("3");
        again.findViewById(R.id.rlt_attention).performClick();
        waitUntil("followed", () -> shows(again, "已关注"));
        assertEquals("关注关注成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1, follows(Utils.getToken(again)));
        // A third, fresh detail screen must show the follow from the server, not from local state.
        ShopDetailActivity third = detail("3");
        assertTrue("the server's follow shows on the next visit", shows(third, "已关注"));
    }

    @Test
    public void theDetailShowsPriceSpecsAndTheChosenSpecsPrice() {
        ProductListActivity list = productList(11);
        // The first row of category 11 opens the detail of goods "2".
        row(list, 0).findViewById(R.id.shop_list_item_contain).performClick();
        Intent next = nextStarted(ShopDetailActivity.class);
        assertEquals("2", next.getStringExtra("id"));
        ShopDetailActivity detail = detail(next);
        see(detail, "四季通用坐垫");
        see(detail, "268.00");
        for (String text : new String[]{"颜色", "黑色", "灰色", "座位", "五座", "238.00"}) {
            // The message lists every text on screen so a missing spec is easy to spot.
            assertTrue(text + " in " + texts(detail.getWindow().getDecorView()), shows(detail, text));
        }
        // Choosing the other colour changes the second spec's choices: 七座 appears, 五座 disappears,
        // and both prices change.
        tap(detail, "灰色");
        see(detail, "七座");
        see(detail, "328.00");
        assertTrue(shows(detail, "298.00"));
        assertFalse(shows(detail, "五座"));
    }

    @Test
    public void aSecondSpecCanBePickedAgainAfterSwitchingTheFirst() {
        ShopDetailActivity detail = detail("2");
        see(detail, "七座");
        // 七座 is 348.00 with the first colour; switching colours must still let 七座 be picked again
        // afterwards.
        tap(detail, "七座");
        see(detail, "348.00");
        tap(detail, "灰色");
        see(detail, "328.00");
        tap(detail, "黑色");
        see(detail, "268.00");
        tap(detail, "七座");
        see(detail, "348.00");
    }

    @Test
    public void recommendedGoodsOpenTheirOwnDetail() {
        ShopDetailActivity detail = detail("1");
        see(detail, "四季通用坐垫");
        View v = withText(detail.getWindow().getDecorView(), "四季通用坐垫");
        // Walks up from the name's TextView to the view that is a direct child of the AdapterView,
        // which performItemClick needs.
        while (!(v.getParent() instanceof AdapterView)) {
            v = (View) v.getParent();
        }
        AdapterView<?> grid = (AdapterView<?>) v.getParent();
        grid.performItemClick(v, grid.getPositionForView(v), 0);
        Intent next = nextStarted(ShopDetailActivity.class);
        assertEquals("2", next.getStringExtra("id"));
        // Opening a recommended goods finishes the current detail screen.
        assertTrue(detail.isFinishing());
    }

    @Test
    public void aGoodsNoLongerSoldClosesTheDetail() {
        // Id 999 is not sold, so the detail toasts and closes itself.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", "999");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        waitUntil("an answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("商品下架了", ShadowToast.getTextOfLatestToast());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void theReviewTabShowsTheBuyersReviews() {
        buyAndReview("13800130004", "501", 4, "洗得很干净");
        ShopDetailActivity detail = detail("5");
        // "(1)" is the review count from the single review added above.
        see(detail, "(1)");
        tap(detail, "评价");
        see(detail, "洗得很干净");
    }

    @Test
    public void theStoreButtonOpensTheStore() {
        ShopDetailActivity detail = detail("3");
        detail.findViewById(R.id.detail_to_mall_ll).performClick();
        Intent next = nextStarted(MallActivity.class);
        // The store button passes the goods' store id as "store_id".
        assertEquals("2", next.getStringExtra("store_id"));
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, next).setup().get();
        see(mall, "畅行养护专营店");
    }

    @Test
    public void theStoresOfferTabListsItsGoodsWhenTappedFirst() {
        MallActivity mall = store("2");
        storeTab(mall, "活动");
        // offers() is null until the 活动 page has a view, so it is checked before its texts are
        // read.
        waitUntil("the offer goods", () -> offers(mall) != null && texts(offers(mall)).contains("全合成机油 5W-30"));
        // A goods from the other tab must not show on the 活动 page.
        assertFalse(texts(offers(mall)).contains("高清行车记录仪"));
    }

    @Test
    public void aStoreTabThatCannotLoadSaysSo() throws Exception {
        MallActivity mall = store("2");
        offline(() -> {
            storeTab(mall, "活动");
            waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        // After the failure no dialog stays on screen.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The store page, once its tabs show. */
    private static MallActivity store(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("store_id", id);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        see(mall, "活动");
        return mall;
    }

    private static void storeTab(MallActivity mall, String title) {
        // The click goes to the title's parent, which is taken as the tab view holding the click
        // handler.
        click((View) withText(mall.getWindow().getDecorView(), title).getParent());
    }

    /** The store's 活动 page, once it is made. */
    private static View offers(MallActivity mall) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // getInt defaults to 0, so fragments without a "position" argument never match 2.
            if (f.getArguments() != null && f.getArguments().getInt("position") == 2 && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    @Test
    public void aStoreBannerLinkCarriesTheTokenOnlyToTheShopsOwnServer() {
        newUser("13800130005", "secret5");
        login("13800130005", "secret5");
        // The token is read after login so it can be compared with the one appended to the link.
        String token = Utils.getToken(RuntimeEnvironment.getApplication());
        // Store 2's banner link is expected unchanged, while store 1's must have "&token=" plus
        // the user's token appended.
        assertEquals("https://partner.example/spring", bannerLink("2"));
        assertEquals("https://m.shop.example/index.php?app=mobile_article&act=publish_detail_android&id=1&token=" + token,
                bannerLink("1"));
    }

    @Test
    public void theServiceButtonDialsTheStore() {
        ShopDetailActivity detail = detail("3");
        detail.findViewById(R.id.detail_to_custom_service_ll).performClick();
        Intent dial = nextScreenOrDial();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the store's phone number as a tel: Uri.
        assertEquals("tel:0755-8888-2002", dial.getDataString());
    }

    @Test
    public void theDetailMenuGoesHomeOrToMine() throws Exception {
        // The controller is kept so the later intent can be delivered to this same home activity
        // with newIntent.
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = started.get();
        see(home, "汽车用品");
        ShopDetailActivity detail = detail("3");
        detail.findViewById(R.id.shopdetail_pop_iv).performClick();
        // Idling lets the popup menu show before its decor view is searched.
        ShadowLooper.idleMainLooper();
        tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我的");
        Intent next = nextStarted(HomeActivity.class);
        assertEquals("4", next.getStringExtra("fragid"));
        // The manifest's singleTask launch mode is what routes the intent to the existing home
        // screen.
        assertEquals("one home screen, handed the intent", ActivityInfo.LAUNCH_SINGLE_TASK,
                home.getPackageManager().getActivityInfo(next.getComponent(), 0).launchMode);
        started.newIntent(next);
        ShadowLooper.idleMainLooper();
        // After the new intent, the fifth switcher child, matching fragid "4", ends up disabled.
        assertFalse(home.<ViewGroup>findViewById(R.id.main_bottome_switcher_container).getChildAt(4).isEnabled());
    }

    private static ProductListActivity productList(int cateId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProductListActivity.class).putExtra("cate_id", cateId);
        ProductListActivity list = Robolectric.buildActivity(ProductListActivity.class, intent).setup().get();
        RecyclerView rv = list.findViewById(R.id.rv_credit_sort);
        // Waiting for shown rows, not just items, ensures row views exist for row() and names().
        waitUntil("the product list", () -> rv.isShown() && rv.getChildCount() > 0);
        return list;
    }

    private static ShopDetailActivity detail(String id) {
        return detail(new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", id));
    }

    private static ShopDetailActivity detail(Intent intent) {
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        View empty = detail.findViewById(R.id.nodata_ll);
        // nodata_ll is hidden once the goods has loaded; idling afterwards runs posted UI work
        // before the test reads the screen.
        waitUntil("the detail", () -> !empty.isShown());
        ShadowLooper.idleMainLooper();
        return detail;
    }

    private static View row(ProductListActivity list, int i) {
        RecyclerView rv = list.findViewById(R.id.rv_credit_sort);
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so only
        // bound positions may be passed.
        return rv.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The goods names down the list, in order. */
    private static List<String> names(ProductListActivity list) {
        RecyclerView rv = list.findViewById(R.id.rv_credit_sort);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Scrolling and idling bind the holder for position i; rows still unbound are skipped,
            // so the result can be shorter than the item count.
            rv.scrollToPosition(i);
            ShadowLooper.idleMainLooper();
            RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(i);
            TextView name = h == null ? null : h.itemView.findViewById(R.id.tv_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        // The list is scrolled back to the top so later row() calls find position 0.
        rv.scrollToPosition(0);
        ShadowLooper.idleMainLooper();
        return out;
    }

    private static void waitNames(ProductListActivity list, String... expected) {
        List<String> want = Arrays.asList(expected);
        try {
            waitUntil("the order " + want, () -> want.equals(names(list)));
        } catch (AssertionError e) {
            // The failure message adds the list as shown when the wait gave up.
            throw new AssertionError("expected " + want + " but the list shows " + names(list), e);
        }
    }

    private static void chooseInPopup(String item) {
        // The popup is reached through PopupWindowUtil's static window, whose content view is the
        // item list.
        AdapterView<?> items = (AdapterView<?>) PopupWindowUtil.window.getContentView();
        assertTrue("the popup shows", PopupWindowUtil.window.isShowing());
        for (int i = 0; i < items.getCount(); i++) {
            if (item.equals(String.valueOf(items.getItemAtPosition(i)))) {
                // getChildAt(i) matches position i only while the list is unscrolled, so the first
                // item is child 0.
                items.performItemClick(items.getChildAt(i), i, items.getItemIdAtPosition(i));
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        // Reached only when no item's text equals the wanted one.
        throw new AssertionError("no " + item + " in the popup");
    }

    /** 筛选 → 全部分类 → the category, handed back to the list. */
    private static void pickCategory(ProductListActivity list, String name) {
        list.findViewById(R.id.sort_filter).performClick();
        settle(list.findViewById(R.id.drawer_layout));
        tap(list, "全部分类");
        // The category screen is started for a result; the test builds it from that intent.
        Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
        FilterAllCateActivity cates = Robolectric.buildActivity(FilterAllCateActivity.class, pick).setup().get();
        tap(cates, name);
        assertTrue(cates.isFinishing());
        // The category screen's result is handed back to the list by hand, as Robolectric does not
        // deliver it.
        shadowOf(list).receiveResult(pick, shadowOf(cates).getResultCode(), shadowOf(cates).getResultIntent());
    }

    /** The store's home page → a tap on its first banner picture → the url the web page is opened with. */
    private static String bannerLink(String storeId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MallActivity.class).putExtra("store_id", storeId);
        MallActivity mall = Robolectric.buildActivity(MallActivity.class, intent).setup().get();
        // The banner view and its first page's children load later, so both are checked before
        // clicking.
        waitUntil("the banner", () -> mall.findViewById(R.id.banner) != null
                && ((ViewGroup) ((ViewGroup) mall.findViewById(R.id.banner)).getChildAt(0)).getChildCount() > 0);
        click(((ViewGroup) ((ViewGroup) mall.findViewById(R.id.banner)).getChildAt(0)).getChildAt(0));
        // Returns the "url" extra of the web screen the banner starts.
        return nextStarted(X5WebviewActivity.class).getStringExtra("url");
    }

    /** Lets the drawer's slide finish, as the frames after a tap would. */
    private static void settle(DrawerLayout drawer) {
        // 40 steps of 20 ms advance the looper 800 ms, with computeScroll driving the drawer's
        // slide at each step.
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    private static int follows(String token) {
        // Counts the items in the server's follow list for that token.
        return post("app", "mobile_follow_goods", "act", "get_follow_goods", "token", token).optJSONObject("data")
                .optJSONArray("item").length();
    }

    /** Another buyer (on another device) buys one of the spec, the shop completes the order, the buyer reviews it. */
    private static void buyAndReview(String phone, String specId, int points, String text) {
        try {
            newUser(phone, "pw" + phone);
            // The login post answers with the token in "data", so this buyer never touches the
            // app's stored token.
            String token = post("act", "login", "user_name", phone, "password", "pw" + phone).getString("data");
            String rec = post("app", "mobile_cart", "act", "add", "spec_id", specId, "quantity", "1", "token", token).getString("data");
            post("app", "mobile_shippingaddress", "act", "add_address", "token", token, "consignee", "张三", "phone_mob", phone,
                    "region_name", "广东省 深圳市 南山区", "address", "科技园1号");
            String order = post("app", "mobile_order", "act", "confirm_order_info", "token", token, "str_rec", rec)
                    .getJSONObject("data").getString("str_order");
            server.markPaid(order);
            server.shipOrder(order);
            // The order must be finished before a comment is accepted; the three server steps run
            // in this order.
            server.finishOrder(order);
            JSONObject view = post("app", "mobile_all_order", "act", "view", "token", token, "order_id", order);
            // The first goods line's rec_id is the og_id the comment post needs.
            String og = view.getJSONObject("data").getJSONArray("goods_list").getJSONObject(0).getString("rec_id");
            JSONObject done = post("app", "mobile_all_order", "act", "commit_comment", "token", token, "og_id", og,
                    "goods_points", String.valueOf(points), "comment_content", text);
            // The comment answer must have code 200, or the test fails with the answer as its
            // message.
            assertEquals(done.toString(), 200, done.getInt("code"));
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static Intent nextScreenOrDial() {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && next.getComponent() == null && !Intent.ACTION_DIAL.equals(next.getAction()));
        assertNotNull("nothing was started", next);
        return next;
    }






}
