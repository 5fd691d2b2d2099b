/*
 * Robolectric tests for the shopping cart. They cover adding from the product detail, the cart tab
 * and cart screen with totals of ticked lines, quantity changes against stock, deletion behind a
 * confirm dialog, EventBus registration ending with each screen, and a guest cart joining a user's
 * cart at login. Most tests set up cart state by posting straight to the server, with either a
 * guest session (QCP_ID) or a user token. They then drive the UI and read the server's cart back
 * through lines to compare. Helpers make a guest session the app uses, a logged-in user, a detail
 * screen, cart lines, and another customer's order that takes stock away.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CartTest extends AppTestSupport {

    @Test
    public void aGuestAddsTheChosenSpecAndQuantityFromTheDetail() throws Exception {
        String session = guest();
        ShopDetailActivity detail = detail("1");
        waitUntil("the specs", () -> shows(detail, "米色"));
        // The spec is chosen and "+" raises the quantity from 1 to 2, so the server should hold
        // that spec, 102, with quantity 2.
        tap(detail.getWindow().getDecorView(), "米色");
        tap(detail.getWindow().getDecorView(), "+");
        click(detail.findViewById(R.id.detail_add_shopcart));
        waitUntil("the answer", () -> "加入购物车成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(List.of("102:2"), lines("QCP_ID", session));
    }

    @Test
    public void aSoldOutSpecIsNotAdded() throws Exception {
        String session = guest();
        // The other customer's order of 60 takes that spec's stock to zero.
        anotherCustomerBuys("13700000001", "302", 60);
        ShopDetailActivity detail = detail("3");
        waitUntil("the specs", () -> shows(detail, "双口"));
        tap(detail.getWindow().getDecorView(), "双口");
        click(detail.findViewById(R.id.detail_add_shopcart));
        // The toast is checked without waiting, and the server cart stays empty, so nothing was
        // added.
        assertEquals("库存为0", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), lines("QCP_ID", session));
    }

    @Test
    public void theCartTabListsTheLinesAndTotalsTheTickedOnes() throws Exception {
        String session = guest();
        HomeActivity home = startApp();
        add("101", 2, "QCP_ID", session);
        add("501", 1, "QCP_ID", session);
        // Child 3 of the bottom bar is the cart tab; its list only exists once the tab has been
        // shown.
        click(((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3));
        waitUntil("the cart tab", () -> home.findViewById(R.id.rlv_shopcart) != null);
        RecyclerView list = home.findViewById(R.id.rlv_shopcart);
        waitUntil("the lines", () -> row(list, "真皮方向盘套") != null && row(list, "浓缩洗车液") != null);
        assertTrue(texts(row(list, "真皮方向盘套")).containsAll(List.of("车品优选旗舰店", "颜色:黑色", "¥178.00", "2")));
        TextView total = home.findViewById(R.id.tv_shopcart_totalprice);
        click(row(list, "真皮方向盘套").findViewById(R.id.shopcart_check_iv));
        // Ticking the first line gives 178.00, its two units at 89.00 each. Select-all adds the
        // 29.90 line for 207.90, and a second select-all unticks everything.
        assertEquals("¥178.00", total.getText().toString());
        click(home.findViewById(R.id.shopcart_allselect_iv));
        assertEquals("¥207.90", total.getText().toString());
        click(home.findViewById(R.id.shopcart_allselect_iv));
        assertEquals("¥0.00", total.getText().toString());
    }

    @Test
    public void aQuantityChangeIsSentAndTotalled() throws Exception {
        String token = user("13700000002");
        add("501", 1, "token", token);
        ShopDetailActivity detail = detail("5");
        click(detail.findViewById(R.id.detail_to_shopcart_ll));
        // The next started intent is read from the shadow and checked to be the cart screen before
        // that screen is built from it.
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(CartActivity.class.getName(), next.getComponent().getClassName());
        CartActivity cart = Robolectric.buildActivity(CartActivity.class, next).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        waitUntil("the line", () -> row(list, "浓缩洗车液") != null);
        click(row(list, "浓缩洗车液").findViewById(R.id.shopcart_check_iv));
        // Two "+" taps take the 29.90 line from 1 to 3. The server must hold 3, and the line and
        // the total show 89.70; one "−" brings both back to 2 and 59.80.
        tap(row(list, "浓缩洗车液"), "+");
        tap(row(list, "浓缩洗车液"), "+");
        waitUntil("the server", () -> List.of("501:3").equals(lines("token", token)));
        waitUntil("the line total", () -> texts(row(list, "浓缩洗车液")).contains("¥89.70"));
        assertEquals("¥89.70", ((TextView) cart.findViewById(R.id.tv_shopcart_totalprice)).getText().toString());
        tap(row(list, "浓缩洗车液"), "−");
        waitUntil("the server", () -> List.of("501:2").equals(lines("token", token)));
        waitUntil("the total", () -> "¥59.80".equals(((TextView) cart.findViewById(R.id.tv_shopcart_totalprice)).getText().toString()));
    }

    @Test
    public void theQuantityStopsAtTheStockAndARefusalIsRolledBack() throws Exception {
        String token = user("13700000003");
        add("102", 8, "token", token);
        add("301", 2, "token", token);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        waitUntil("the lines", () -> row(list, "真皮方向盘套") != null && row(list, "快充车载充电器") != null);
        // The cart holds 8 of this spec and the test expects the app to stop at 8, so "+" gives
        // the maximum-stock toast and the quantity stays 8.
        tap(row(list, "真皮方向盘套"), "+");
        assertEquals("最大库存 8", ShadowToast.getTextOfLatestToast());
        assertTrue(texts(row(list, "真皮方向盘套")).contains("8"));

        // Another order of 98 leaves too little stock for 3, so the server refuses the raise. The
        // line goes back to 2 and the total to 78.00 (2 × 39.00), and the server's lines are
        // unchanged.
        anotherCustomerBuys("13700000004", "301", 98);
        click(row(list, "快充车载充电器").findViewById(R.id.shopcart_check_iv));
        tap(row(list, "快充车载充电器"), "+");
        waitUntil("the refusal", () -> "库存不足".equals(ShadowToast.getTextOfLatestToast()));
        waitUntil("the rollback", () -> texts(row(list, "快充车载充电器")).contains("¥78.00"));
        assertTrue(texts(row(list, "快充车载充电器")).contains("2"));
        assertEquals("¥78.00", ((TextView) cart.findViewById(R.id.tv_shopcart_totalprice)).getText().toString());
        assertEquals(List.of("102:8", "301:2"), lines("token", token));
    }

    @Test
    public void aLineIsRemovedOnlyAfterTheQuestionIsConfirmed() throws Exception {
        String session = guest();
        add("501", 1, "QCP_ID", session);
        add("502", 1, "QCP_ID", session);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        waitUntil("the lines", () -> list.getChildCount() == 2);
        // The 501 line is found by its spec text; the same row view is used for both delete taps.
        View first = row(list, "容量:500ml");
        click(first.findViewById(R.id.shopcart_delete_iv));
        waitUntil("the question", () -> showsInDialog("确定删除？"));
        // Cancelling must leave both the adapter and the server cart untouched.
        clickInDialog("取消");
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of("501:1", "502:1"), lines("QCP_ID", session));

        click(first.findViewById(R.id.shopcart_delete_iv));
        waitUntil("the question", () -> showsInDialog("确定删除？"));
        clickInDialog("确定");
        waitUntil("the line gone", () -> list.getAdapter().getItemCount() == 1);
        assertNull(row(list, "容量:500ml"));
        assertEquals(List.of("502:1"), lines("QCP_ID", session));

        HomeActivity home = startApp();
        click(((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3));
        waitUntil("the cart tab", () -> home.findViewById(R.id.rlv_shopcart) != null);
        RecyclerView tab = home.findViewById(R.id.rlv_shopcart);
        waitUntil("the last line", () -> row(tab, "浓缩洗车液") != null);
        // The last line is ticked before it is deleted, so the test also checks that the total
        // falls back to 0.00 with the empty message.
        click(row(tab, "浓缩洗车液").findViewById(R.id.shopcart_check_iv));
        click(row(tab, "浓缩洗车液").findViewById(R.id.shopcart_delete_iv));
        clickInDialog("确定");
        see(home, "购物车还是空的");
        assertEquals("¥0.00", ((TextView) home.findViewById(R.id.tv_shopcart_totalprice)).getText().toString());
        assertEquals(List.of(), lines("QCP_ID", session));
    }

    @Test
    public void aClosedCartNoLongerHearsTheEventBus() {
        ActivityController<CartActivity> cart = Robolectric.buildActivity(CartActivity.class).setup();
        click(cart.get(), R.id.img_back);
        cart.pause().stop().destroy();
        // Pressing back and then destroying the activity must leave it off the EventBus.
        assertFalse(EventBus.getDefault().isRegistered(cart.get()));
    }

    @Test
    public void aClosedDetailNoLongerHearsTheEventBus() {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", "5");
        ActivityController<ShopDetailActivity> detail = Robolectric.buildActivity(ShopDetailActivity.class, i).setup();
        click(detail.get(), R.id.ll_back);
        detail.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(detail.get()));
    }

    @Test
    public void theCartTabEmptiesWhenTheLastLineWasRemovedElsewhere() throws Exception {
        String session = guest();
        add("501", 1, "QCP_ID", session);
        HomeActivity home = startApp();
        ViewGroup tabs = home.findViewById(R.id.main_bottome_switcher_container);
        click(tabs.getChildAt(3));
        waitUntil("the cart tab", () -> home.findViewById(R.id.rlv_shopcart) != null);
        RecyclerView tab = home.findViewById(R.id.rlv_shopcart);
        waitUntil("the line", () -> row(tab, "浓缩洗车液") != null);
        click(tabs.getChildAt(0));
        // The last line is deleted on the server while the home tab is shown, so only reopening
        // the cart tab can show that it is gone.
        String rec = post("app", "mobile_cart", "act", "cart_list", "QCP_ID", session).getJSONArray("data")
                .getJSONObject(0).getJSONArray("goods").getJSONObject(0).getString("rec_id");
        post("app", "mobile_cart", "act", "del", "rec_id", rec, "QCP_ID", session);
        click(tabs.getChildAt(3));
        see(home, "购物车还是空的");
        assertNull(row(tab, "浓缩洗车液"));
    }

    @Test
    public void theCartTabLeavesTheBusWhenTheHomeScreenCloses() {
        ActivityController<HomeActivity> started = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = started.get();
        click(((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(3));
        // The cart fragment is looked up by its tag "four" and must leave the bus when its
        // activity is destroyed.
        Fragment cart = home.getSupportFragmentManager().findFragmentByTag("four");
        assertTrue(EventBus.getDefault().isRegistered(cart));
        started.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(cart));
    }

    @Test
    public void aGuestsCartJoinsTheUsersAtLogin() throws Exception {
        String session = guest();
        newUser("13700000005", "secret5");
        // The user's own cart line is added with a token from a direct login post, before the app
        // itself logs in.
        String before = post("act", "login", "user_name", "13700000005", "password", "secret5").getString("data");
        add("501", 1, "token", before);
        add("501", 2, "QCP_ID", session);
        add("101", 1, "QCP_ID", session);
        login("13700000005", "secret5");
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        // The user has 1 of 501 and the guest has 2 of 501 plus 1 of 101. After login the 501
        // lines join into 3, 101 stays at 1, and the guest cart is empty.
        waitUntil("the joined lines", () -> list.getChildCount() == 2);
        assertTrue(texts(row(list, "浓缩洗车液")).contains("3"));
        assertTrue(texts(row(list, "真皮方向盘套")).contains("1"));
        assertEquals(List.of(), lines("QCP_ID", session));
    }

    /** A guest session the app keeps (a first start fetches two, and either may be kept); returns its id. */
    private static String guest() throws Exception {
        String session = post("app", "common", "act", "get_session_id").getString("data");
        // The id is saved under the preference key sessionID, so the app's requests use this
        // session's cart.
        new SpUtils(RuntimeEnvironment.getApplication()).putString("sessionID", session);
        return session;
    }

    /** A registered user logged in through the app; returns the token. */
    private static String user(String phone) {
        newUser(phone, "secret");
        login(phone, "secret");
        return Utils.getToken(RuntimeEnvironment.getApplication());
    }

    private static ShopDetailActivity detail(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ShopDetailActivity.class, i).setup().get();
    }

    private static void add(String spec, int quantity, String ownerKey, String owner) throws Exception {
        JSONObject reply = post("app", "mobile_cart", "act", "add", "spec_id", spec, "quantity", String.valueOf(quantity),
                "is_buy_now", "0", ownerKey, owner);
        // The reply text is the assertion message, so a refused add shows why it failed.
        assertEquals(reply.toString(), 200, reply.getInt("code"));
    }

    /** The cart lines the server holds, as "spec:quantity". */
    private static List<String> lines(String ownerKey, String owner) throws Exception {
        JSONArray stores = post("app", "mobile_cart", "act", "cart_list", ownerKey, owner).getJSONArray("data");
        List<String> out = new ArrayList<>();
        // The loop stops at the first null store entry, and the goods of every store before it are
        // flattened into one list.
        for (int i = 0; i < stores.length() && !stores.isNull(i); i++) {
            JSONArray goods = stores.getJSONObject(i).getJSONArray("goods");
            for (int j = 0; j < goods.length(); j++) {
                out.add(goods.getJSONObject(j).getString("spec_id") + ":" + goods.getJSONObject(j).getString("quantity"));
            }
        }
        // Sorting makes the comparison independent of the order of stores and goods.
        out.sort(null);
        return out;
    }

    /** Another customer buys from the stock (on another device). */
    private static void anotherCustomerBuys(String phone, String spec, int quantity) throws Exception {
        newUser(phone, "secret");
        String token = post("act", "login", "user_name", phone, "password", "secret").getString("data");
        // An address is added for this customer before the order is confirmed.
        post("app", "mobile_shippingaddress", "act", "add_address", "token", token, "consignee", "李四", "phone_mob", phone,
                "region_name", "上海市 浦东新区", "address", "世纪大道1号");
        // is_buy_now 1 makes the add return the record id, which confirm_order_info then uses to
        // place the order.
        String rec = post("app", "mobile_cart", "act", "add", "spec_id", spec, "quantity", String.valueOf(quantity),
                "is_buy_now", "1", "token", token).getString("data");
        JSONObject reply = post("app", "mobile_order", "act", "confirm_order_info", "str_rec", rec, "token", token, "ship_way", "1");
        // A refused order fails here, not in a later stock check.
        assertEquals(reply.toString(), 200, reply.getInt("code"));
    }

    private static View row(RecyclerView list, String text) {
        // Only rows that are laid out are searched, so a line scrolled off screen is missed and
        // null comes back.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }
}
