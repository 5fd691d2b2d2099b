/*
 * Robolectric tests that drive the profile tab of HomeActivity and the screens it opens (coupons,
 * favourites, browsing history, addresses and the WeChat entry screen) against the server kept by
 * AppTestSupport. Most tests first seed data straight through post with a token from serverToken,
 * as another device would, then log the app in with login and work its views, waiting with
 * waitUntil for loads that finish later. Started activities are read from Robolectric's queue of
 * started intents, so tap empties that queue before it clicks and only its own start is left to
 * read. Address forms hand their result back through ForResult, which must be made by
 * startForResult right after the click that opened the form.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.telrizo.glory.activity.HomeActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.usercenter.CouponActivity;
import com.telrizo.glory.activity.usercenter.UserAdressEditActivity;
import com.telrizo.glory.activity.usercenter.UserAdressListActivity;
import com.telrizo.glory.activity.usercenter.UserBrowerActivity;
import com.telrizo.glory.activity.usercenter.UserCollectActivity;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.ProxySelector;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;
import java.net.URI;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestSupport {

    // ---- job 62: the profile page ----

    @Test
    public void profilePageForAGuestAndForTheLoggedInUser() throws Exception {
        newUser("13900000001", "secret1");
        // The order is placed with a token the app does not hold, so the guest view below must
        // still hide the 待付款 badge, and after login the same order shows as a count of 1.
        placeOrder(serverToken("13900000001", "secret1"), "101", 1);
        ActivityController<HomeActivity> c = startHome();
        HomeActivity home = c.get();
        mineTab(home);
        waitUntil("the menu grid", () -> shows(home, "收货地址") && shows(home, "优惠券"));
        waitUntil("the recommendations", () -> shows(home, "真皮方向盘套"));
        // As a guest only the login button shows; the logged-in header and the order badges stay
        // hidden.
        assertTrue(home.findViewById(R.id.person_login_btn).isShown());
        assertFalse(home.findViewById(R.id.logined_contain).isShown());
        assertFalse(home.findViewById(R.id.dfk_tv).isShown());
        tap(home, R.id.person_login_btn, "登录/注册");
        assertEquals(LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        login("13900000001", "secret1");
        // The same HomeActivity is paused and resumed so the profile reloads with the token that
        // login stored, as it would on returning from the login screen.
        c.pause().resume();
        // The header masks the middle four digits of the phone number: 13900000001 shows as 139 +
        // **** + 0001.
        waitUntil("the user's header", () -> shows(home, "139****0001"));
        assertFalse(home.findViewById(R.id.person_login_btn).isShown());
        waitUntil("the 待付款 badge", () -> home.findViewById(R.id.dfk_tv).isShown());
        assertEquals("1", text(home, R.id.dfk_tv));
        // No order has shipped yet, so the 待收货 badge stays hidden at a count of 0.
        assertFalse(home.findViewById(R.id.dfh_tv).isShown());

        tap(home, R.id.person_bottom_rv_tj, "真皮方向盘套");
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The recommendation row hands the goods id to the detail screen as the string extra "id".
        assertEquals("1", detail.getStringExtra("id"));
    }

    @Test
    public void theHeaderFollowsTheServerAndARefusedTokenLogsOut() throws Exception {
        newUser("13900000002", "secret2");
        String other = serverToken("13900000002", "secret2");
        // The nick name is set on the server before login, so the header is expected to show it
        // and not the masked phone number.
        post("act", "set_user_info", "app", "mobile_member", "type", "1", "nick_name", "老张", "token", other);
        String order = placeOrder(other, "101", 1);
        login("13900000002", "secret2");
        ActivityController<HomeActivity> c = startHome();
        HomeActivity home = c.get();
        mineTab(home);
        waitUntil("the nick name", () -> shows(home, "老张"));
        waitUntil("the 待付款 badge", () -> home.findViewById(R.id.dfk_tv).isShown());

        // Marking the order paid and then shipped moves it from the 待付款 count (1 to 0) to the 待收货
        // count (0 to 1), which the next resume must reflect.
        server.markPaid(order);
        server.shipOrder(order);
        c.pause().resume();
        waitUntil("the 待收货 badge", () -> home.findViewById(R.id.dfh_tv).isShown());
        assertEquals("1", text(home, R.id.dfh_tv));
        assertFalse("a count that fell to 0 hides its badge", home.findViewById(R.id.dfk_tv).isShown());

        // Logging the token out on the server leaves the app holding a token the server now
        // refuses; the next resume must turn that refusal into a toast, an empty stored token and
        // the guest view.
        post("act", "logout", "token", Utils.getToken(home));
        c.pause().resume();
        waitUntil("the login button", () -> home.findViewById(R.id.person_login_btn).isShown());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals("", Utils.getToken(home));
        assertFalse(home.findViewById(R.id.dfh_tv).isShown());
    }

    @Test
    public void theMenuGridSendsAGuestToTheLogin() {
        HomeActivity home = startApp();
        mineTab(home);
        waitUntil("the menu grid", () -> shows(home, "收货地址"));
        // Each grid entry is checked in turn, with the entry's text as the assertion message so a
        // failure names it.
        for (String item : new String[]{"优惠券", "我的关注", "浏览记录", "收货地址"}) {
            tap(home, R.id.person_bottom_rv, item);
            Intent next = shadowOf(home).getNextStartedActivity();
            assertEquals(item, LoginActivity.class.getName(), next.getComponent().getClassName());
        }
        // These two entries sit outside the grid, so they are searched for in the whole fragment
        // container.
        for (String entry : new String[]{"设置", "查看全部订单 >"}) {
            tap(home, R.id.main_fragment_container, entry);
            assertEquals(entry, LoginActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }

    // ---- job 63: coupons ----

    @Test
    public void myCouponsUsableAndUsedWithLoadMore() throws Exception {
        newUser("13900000003", "secret3");
        String other = serverToken("13900000003", "secret3");
        JSONArray usable;
        // Coupons are handed out until at least 22 are usable: a first page of 20 plus at least
        // one more after one coupon is used, so the load-more step has a page to fetch.
        do {
            server.giveCoupons("13900000003");
            // A page size of 100 fetches every usable coupon in one reply, so its length is the
            // full count.
            usable = post("app", "mobile_coupon", "type", "1", "number", "100", "token", other)
                    .getJSONObject("data").getJSONArray("item");
        } while (usable.length() < 22);
        // One coupon is spent on the order below, so the usable list in the app should end with
        // one fewer; with 22 usable, 21 rows are expected.
        int left = usable.length() - 1;
        String used = usable.getJSONObject(0).getString("id");
        String usedSn = usable.getJSONObject(0).getString("coupon_sn");
        // The extra pair "str_couid" with the coupon id is passed on to the order confirmation,
        // which moves that coupon to the used list.
        placeOrder(other, "101", 2, "str_couid", used);
        login("13900000003", "secret3");

        HomeActivity home = startApp();
        CouponActivity coupons = fromGrid(home, "优惠券", CouponActivity.class);
        RecyclerView list = coupons.findViewById(R.id.recyclerview);
        // The first page holds 20 rows.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        waitUntil("the rows", () -> shows(coupons, "满99元可用"));
        // The spent coupon's serial number must not appear among the usable ones.
        assertFalse(shows(coupons, usedSn));
        // Scrolling far past the end reaches the last row, which is what starts loading the next
        // page.
        list.scrollBy(0, 100000);
        waitUntil("the next page", () -> list.getAdapter().getItemCount() == left);

        // This switches the screen to the used coupons.
        click(coupons.findViewById(R.id.coupon_over_tv));
        waitUntil("the used coupon", () -> shows(coupons, usedSn));
        View row = withText(coupons.getWindow().getDecorView(), usedSn);
        // Climbs from the text view that shows the serial number up to the row that holds
        // coupon_ll, so the row's background can be read.
        while (row.findViewById(R.id.coupon_ll) == null) {
            row = (View) row.getParent();
        }
        // A used coupon is drawn from the grey left drawable; the shadow reports the resource id
        // it was created from.
        assertEquals("a grey row", R.drawable.youhui_grey_left,
                shadowOf(row.findViewById(R.id.coupon_ll).getBackground()).getCreatedFromResId());
        // The usable list is hidden while the used list shows.
        assertFalse(list.isShown());
    }

    @Test
    public void couponsShowOneListAfterTheScreenIsRecreated() {
        newUser("13900000013", "secret13");
        login("13900000013", "secret13");
        ActivityController<CouponActivity> screen = Robolectric.buildActivity(CouponActivity.class).setup();
        // Recreating the screen runs its setup a second time; the check below counts the coupon
        // text to catch a second list or duplicated rows.
        screen.recreate();
        CouponActivity coupons = screen.get();
        see(coupons, "满99元可用");
        assertEquals(1, Collections.frequency(texts(coupons.getWindow().getDecorView()), "满99元可用"));
    }

    // ---- job 64: favourites ----

    @Test
    public void favouritesFilterByCategoryAndDelete() throws Exception {
        newUser("13900000004", "secret4");
        String other = serverToken("13900000004", "secret4");
        for (String id : new String[]{"1", "2", "3"}) {
            // Three goods are followed straight on the server, before the app logs in.
            post("app", "mobile_follow_goods", "act", "add_follow_goods", "goods_id", id, "token", other);
        }
        login("13900000004", "secret4");
        HomeActivity home = startApp();
        UserCollectActivity collect = fromGrid(home, "我的关注", UserCollectActivity.class);
        waitUntil("the favourites", () -> shows(collect, "真皮方向盘套") && shows(collect, "四季通用坐垫") && shows(collect, "快充车载充电器"));

        click(collect.findViewById(R.id.all_cate_contain));
        // The popup lists "全部" with the total and each category with its own count; the two
        // category counts add up to the total of 3.
        assertEquals(Arrays.asList("全部(3)", "车载电器(1)", "内饰精品(2)"), popupItems());
        // Position 1 is the first category after "全部", which should leave only the charger row.
        pickInPopup(1);
        waitUntil("one category", () -> !shows(collect, "真皮方向盘套") && shows(collect, "快充车载充电器"));

        clickText(collect.findViewById(R.id.person_center_collect_rv), "删除");
        waitUntil("the question", () -> showsInDialog("确定删除？"));
        // Cancelling the question must leave the row in place.
        clickInDialog("取消");
        assertTrue(shows(collect, "快充车载充电器"));
        clickText(collect.findViewById(R.id.person_center_collect_rv), "删除");
        clickInDialog("确定");
        waitUntil("the row gone", () -> !shows(collect, "快充车载充电器"));
        // The server must also have dropped the follow, leaving 2.
        assertEquals(2, marks("mobile_follow_goods", "get_follow_goods", other).length());

        click(collect.findViewById(R.id.all_cate_contain));
        // A category whose count falls to 0 is no longer offered, and the total falls to 2.
        assertEquals(Arrays.asList("全部(2)", "内饰精品(2)"), popupItems());
        // Position 0 is "全部", which brings back the unfiltered list.
        pickInPopup(0);
        waitUntil("all again", () -> shows(collect, "真皮方向盘套") && shows(collect, "四季通用坐垫"));
    }

    @Test
    public void aFilteredFavouritesListPagesOnFromTheLastLoadedRow() throws Exception {
        newUser("13900000012", "secret12");
        String other = serverToken("13900000012", "secret12");
        // Newest first: 内饰 1-12 and 电器 1-8 fill the first page; 电器 9 and 内饰 13 come on the next.
        List<String> names = new ArrayList<>();
        // The goods are added and followed in list order, so the last one followed is the newest;
        // newest first, that puts 内饰01-12 and 电器01-08 on the first page of 20, and 电器09 and 内饰13
        // on the second.
        names.add("收藏内饰13");
        names.add("收藏电器09");
        for (int i = 8; i >= 1; i--) {
            names.add(String.format("收藏电器%02d", i));
        }
        for (int i = 12; i >= 1; i--) {
            names.add(String.format("收藏内饰%02d", i));
        }
        for (String name : names) {
            // The name's prefix picks which of the two category ids the new goods are filed under.
            server.addGoods(name.startsWith("收藏内饰") ? "11" : "12", name, "10.00");
            // The new goods id is found by searching for its unique name and taking the first hit.
            String id = post("app", "mobile_list", "act", "get_list_new", "keyword", name)
                    .getJSONObject("data").getJSONArray("goods").getJSONObject(0).getString("goods_id");
            post("app", "mobile_follow_goods", "act", "add_follow_goods", "goods_id", id, "token", other);
        }
        login("13900000012", "secret12");
        UserCollectActivity collect = fromGrid(startApp(), "我的关注", UserCollectActivity.class);
        RecyclerView list = collect.findViewById(R.id.person_center_collect_rv);
        waitUntil("the first page", () -> list.getAdapter().getItemCount() == 20);
        click(collect.findViewById(R.id.all_cate_contain));
        pickInPopup(1);
        // Filtering the loaded first page leaves its 12 rows of one category.
        waitUntil("one category", () -> list.getAdapter().getItemCount() == 12);
        list.scrollBy(0, 100000);
        // The next page holds one row of each category; only 内饰13 passes the filter, so the count
        // goes from 12 to 13.
        waitUntil("its last row from the next page", () -> list.getAdapter().getItemCount() == 13);
        list.scrollBy(0, 100000);
        see(collect, "收藏内饰13");
        click(collect.findViewById(R.id.all_cate_contain));
        pickInPopup(0);
        // Back to "全部", the list holds both loaded pages, 20 + 2 = 22 rows, with nothing lost or
        // repeated by the filtering.
        assertEquals(22, list.getAdapter().getItemCount());
    }

    // ---- job 65: browsing history ----

    @Test
    public void browsingHistoryDeleteOneThenClearAll() throws Exception {
        newUser("13900000005", "secret5");
        String other = serverToken("13900000005", "secret5");
        for (String id : new String[]{"4", "5", "6"}) {
            // Opening each goods page with the token records it in that user's browsing history on
            // the server.
            post("app", "mobile_goods", "id", id, "token", other);
        }
        login("13900000005", "secret5");
        HomeActivity home = startApp();
        UserBrowerActivity history = fromGrid(home, "浏览记录", UserBrowerActivity.class);
        waitUntil("the history", () -> shows(history, "高清行车记录仪") && shows(history, "浓缩洗车液") && shows(history, "全合成机油 5W-30"));

        View rows = history.findViewById(R.id.person_liulan_history_rv);
        // The first row is the goods opened last, which the wait below expects to be the engine
        // oil.
        View firstDelete = ((ViewGroup) ((RecyclerView) rows).getChildAt(0)).findViewById(R.id.person_liulan_item_del_btn);
        click(firstDelete);
        waitUntil("the question", () -> showsInDialog("确定删除？"));
        clickInDialog("确定");
        waitUntil("the row gone", () -> !shows(history, "全合成机油 5W-30"));
        // The server's history must drop the deleted row as well, leaving 2.
        assertEquals(2, marks("mobile_history", "get_history_data", other).length());

        // lt_right opens the clear-all question; it is first cancelled, which must keep every row.
        click(history.findViewById(R.id.lt_right));
        waitUntil("the question", () -> showsInDialog("清空记录"));
        clickInDialog("取消");
        assertTrue(shows(history, "高清行车记录仪"));
        click(history.findViewById(R.id.lt_right));
        waitUntil("the question", () -> showsInDialog("清空记录"));
        clickInDialog("确定");
        waitUntil("an empty list", () -> ((RecyclerView) rows).getAdapter().getItemCount() == 0);
        // Clearing in the app must also empty the history on the server.
        assertEquals(0, marks("mobile_history", "get_history_data", other).length());
    }

    // ---- job 66: shipping addresses ----

    @Test
    public void addressesAddEditSetDefaultAndDelete() throws Exception {
        newUser("13900000006", "secret6");
        login("13900000006", "secret6");
        HomeActivity home = startApp();
        UserAdressListActivity list = fromGrid(home, "收货地址", UserAdressListActivity.class);
        // Province index 0 keeps the picker as it opens, which gives 北京市 北京市 东城区; index 1 gives
        // 广东省 广州市 天河区 in the next call.
        addAddress(list, "王一", "13911112222", "长安街1号", 0);
        waitUntil("the first address", () -> shows(list, "王一") && shows(list, "北京市 北京市 东城区长安街1号"));
        addAddress(list, "李二", "13933334444", "深南大道2号", 1);
        waitUntil("the second address", () -> shows(list, "李二") && shows(list, "广东省 广州市 天河区深南大道2号"));
        // The first address added becomes the default; the second does not.
        assertTrue(row(list, 0).findViewById(R.id.img_default).isShown());
        assertFalse(row(list, 1).findViewById(R.id.img_default).isShown());

        // A long press on a row opens a dialog that offers 设为默认 and 删除.
        row(list, 1).performLongClick();
        waitUntil("the choice", () -> showsInDialog("你可以选择"));
        clickInDialog("设为默认");
        waitUntil("the default moved", () -> row(list, 1).findViewById(R.id.img_default).isShown()
                && !row(list, 0).findViewById(R.id.img_default).isShown());
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());

        click(row(list, 1).findViewById(R.id.img_edit));
        // The edit icon starts the form for a result; the form opens with the row's data filled
        // in.
        ForResult edit = startForResult(list);
        assertTrue(shows(edit.screen, "编辑收货地址"));
        assertEquals("李二", ((EditText) edit.screen.findViewById(R.id.addadress_receiver_et)).getText().toString());
        type(edit.screen, R.id.addadress_receiver_et, "李三");
        click(edit.screen.findViewById(R.id.addadress_addbtn_tv));
        // Hands the form's result back to the list, which then shows the changed name.
        edit.finish(list);
        waitUntil("the new name", () -> shows(list, "李三") && !shows(list, "李二"));
        // Saving an edit must not move the default away from the row.
        assertTrue("editing keeps the default", row(list, 1).findViewById(R.id.img_default).isShown());

        row(list, 0).performLongClick();
        clickInDialog("删除");
        waitUntil("one address left", () -> !shows(list, "王一") && ((ListView) list.findViewById(R.id.listview)).getCount() == 1);
        // The server must agree with the list: one address left, the edited one.
        JSONArray left = post("app", "mobile_shippingaddress", "act", "address_list", "token", Utils.getToken(list))
                .getJSONObject("data").getJSONArray("addressList");
        assertEquals(1, left.length());
        assertEquals("李三", left.getJSONObject(0).getString("consignee"));
    }

    @Test
    public void theAddressFormChecksEachField() {
        newUser("13900000007", "secret7");
        login("13900000007", "secret7");
        UserAdressEditActivity edit = Robolectric.buildActivity(UserAdressEditActivity.class).setup().get();
        assertTrue(shows(edit, "新增收货地址"));
        View save = edit.findViewById(R.id.addadress_addbtn_tv);
        // Each save is refused with a toast for the first empty or wrong field, in the order
        // receiver, mobile, mobile format, area, detail.
        click(save);
        assertEquals("请输入收货人", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.addadress_receiver_et, "王一");
        click(save);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Ten digits is refused as a wrong number; the eleven-digit number below passes.
        type(edit, R.id.addadress_mobile_et, "1391111222");
        click(save);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(edit, R.id.addadress_mobile_et, "13911112222");
        click(save);
        assertEquals("请输入收货地址", ShadowToast.getTextOfLatestToast());
        click(edit.findViewById(R.id.addadress_area_et));
        // Confirming the area picker as it opens fills the area, so the next refusal is for the
        // missing detail address.
        clickInDialog("确定");
        click(save);
        assertEquals("请输入详细地址", ShadowToast.getTextOfLatestToast());
        // Every save was refused, so the form must still be open.
        assertFalse(edit.isFinishing());
    }

    // ---- job 67: the WeChat entry screen ----

    @Test
    public void weChatSignInAnswerIsShownAndItsCodeGoesToWeChatsSignInService() throws Exception {
        // WeChat's sign-in service is not on this machine: every request to another host goes to a local
        // stand-in proxy, which notes where it was asked to connect and answers no HTTP.
        ServerSocket proxy = new ServerSocket(0, 5, InetAddress.getByName("127.0.0.1"));
        List<String> asked = new CopyOnWriteArrayList<>();
        // Takes one connection, notes its first request line and answers with something that is
        // not HTTP, so the app's request fails after it has shown where it was going.
        Thread answer = new Thread(() -> {
            try (Socket s = proxy.accept()) {
                asked.add(new BufferedReader(new InputStreamReader(s.getInputStream(), "UTF-8")).readLine());
                s.getOutputStream().write("no proxy here\r\n\r\n".getBytes("UTF-8"));
            } catch (IOException ignored) {
                // closed at the end of the test
            }
        });
        answer.start();
        // The previous default selector is kept so the finally block can restore it for later
        // tests.
        ProxySelector before = ProxySelector.getDefault();
        ProxySelector.setDefault(new ProxySelector() {
            @Override
            public List<Proxy> select(URI uri) {
                // Loopback requests, which reach the test server, go direct; every other host is
                // routed through the local listener.
                return Collections.singletonList("127.0.0.1".equals(uri.getHost()) ? Proxy.NO_PROXY
                        : new Proxy(Proxy.Type.HTTP, new InetSocketAddress("127.0.0.1", proxy.getLocalPort())));
            }

            @Override
            public void connectFailed(URI uri, SocketAddress sa, IOException e) {
            }
        });
        try {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                    fromWeChat(BaseResp.ErrCode.ERR_OK, "wx-code-1")).setup().get();
            // An ERR_OK answer shows 成功 and closes the screen at once, while the code is sent on
            // from the background.
            assertTrue(ShadowToast.showedToast("成功"));
            assertTrue(entry.isFinishing());
            waitUntil("the code sent on", () -> !asked.isEmpty());
            // A CONNECT line to port 443 shows that the code was sent over HTTPS to WeChat's
            // sign-in host.
            assertEquals("CONNECT api.weixin.qq.com:443 HTTP/1.1", asked.get(0));
        } finally {
            ProxySelector.setDefault(before);
            // Closing the socket ends a still-waiting accept with an exception, so the join below
            // returns.
            proxy.close();
            // Waits at most 5 seconds for the listener thread.
            answer.join(5000);
        }
    }

    @Test
    public void weChatCancelOrDenialIsOnlyShownAndOtherIntentsAreIgnored() {
        WXEntryActivity cancelled = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null)).setup().get();
        // A cancel shows 取消 and a denial shows 拒绝; both close the screen with no further request.
        assertEquals("取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
        WXEntryActivity denied = Robolectric.buildActivity(WXEntryActivity.class,
                fromWeChat(BaseResp.ErrCode.ERR_AUTH_DENIED, null)).setup().get();
        assertEquals("拒绝", ShadowToast.getTextOfLatestToast());
        assertTrue(denied.isFinishing());

        // Resets the toast record so the count below covers only the third screen.
        ShadowToast.reset();
        Intent notFromWeChat = fromWeChat(BaseResp.ErrCode.ERR_USER_CANCEL, null);
        // Without the token key the intent is not taken as WeChat's answer: the test expects no
        // toast and the screen left open.
        notFromWeChat.removeExtra("wx_token_key");
        WXEntryActivity other = Robolectric.buildActivity(WXEntryActivity.class, notFromWeChat).setup().get();
        assertFalse(other.isFinishing());
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // ---- helpers ----

    /** A sign-in answer as WeChat sends it back: the SDK's own message channel, to the app's .wxapi.WXEntryActivity. */
    private static Intent fromWeChat(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        // Writes the error code and sign-in code into the bundle in the SDK's own keys.
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the activity through the application, so the intent is read back from the
        // application's queue of started activities.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WXEntryActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static ActivityController<HomeActivity> startHome() {
        // The splash hands on after a delay; advancing the main looper by 3.1 seconds runs that
        // delayed start.
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowLooper.idleMainLooper(3100, TimeUnit.MILLISECONDS);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertNotNull("the splash did not hand on", next);
        // Home is built from the splash's own intent so it gets whatever extras the splash passes;
        // the controller is returned so tests can pause and resume it.
        return Robolectric.buildActivity(HomeActivity.class, next).setup();
    }

    private static void mineTab(HomeActivity home) {
        ((ViewGroup) home.findViewById(R.id.main_bottome_switcher_container)).getChildAt(4).performClick();
        // The profile page appears once its fragment is attached, so the wait checks that the grid
        // exists before asking whether it is shown.
        waitUntil("the mine tab", () -> home.findViewById(R.id.person_bottom_rv) != null
                && home.findViewById(R.id.person_bottom_rv).isShown());
    }

    private static <T extends Activity> T fromGrid(HomeActivity home, String item, Class<T> screen) {
        mineTab(home);
        waitUntil("the menu grid", () -> shows(home, item));
        tap(home, R.id.person_bottom_rv, item);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertNotNull("nothing started " + screen.getSimpleName(), intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The screen is built from the intent the grid started, so it sees the same extras as a
        // real start.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Clicks the row or button that holds this text (its nearest ancestor that takes clicks), as a finger would; only what this click starts is left to read. */
    private static void tap(Activity a, int within, String text) {
        // Each call removes one queued start, so the empty loop empties the queue.
        while (shadowOf(a).getNextStartedActivity() != null) {
            // what earlier screens started is not this click's doing
        }
        View v = withText(a.findViewById(within), text);
        assertNotNull("nothing shows " + text, v);
        // Climbs from the text view to the nearest ancestor with a click listener, for example
        // from a grid label to its whole cell.
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        click(v);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String serverToken(String phone, String password) throws Exception {
        // The login reply carries the token as its data string.
        return post("act", "login", "user_name", phone, "password", password).getString("data");
    }

    /** An order placed from another device: an address if there is none, a cart line, the order. */
    private static String placeOrder(String token, String spec, int quantity, String... more) throws Exception {
        // An order needs a shipping address, so one is added only when the user has none.
        if (post("app", "mobile_shippingaddress", "act", "address_list", "token", token)
                .getJSONObject("data").getJSONArray("addressList").length() == 0) {
            post("app", "mobile_shippingaddress", "act", "add_address", "consignee", "王五", "phone_mob", "13955556666",
                    "region_name", "北京市 北京市 东城区", "address", "长安街9号", "token", token);
        }
        // Adding to the cart returns the cart record id, which the confirmation below takes as
        // str_rec.
        String rec = post("app", "mobile_cart", "act", "add", "spec_id", spec, "quantity", String.valueOf(quantity),
                "token", token).getString("data");
        List<String> form = new ArrayList<>(Arrays.asList("app", "mobile_order", "act", "confirm_order_info",
                "str_rec", rec, "token", token));
        // Extra key-value pairs go on the confirmation form as given, for example "str_couid" with
        // a coupon id.
        form.addAll(Arrays.asList(more));
        JSONObject reply = post(form.toArray(new String[0]));
        // The whole reply is the message, so a refused order shows the server's reason.
        assertEquals(reply.toString(), 200, reply.getInt("code"));
        // The order id is returned so tests can move the order through server.markPaid and
        // server.shipOrder.
        return reply.getJSONObject("data").getString("str_order");
    }

    private static JSONArray marks(String app, String act, String token) throws Exception {
        // Reads the first page of 20 from min_id 0; the tests that use it have at most 3 marks, so
        // one page holds all of them.
        return post("app", app, "act", act, "min_id", "0", "number", "20", "token", token)
                .getJSONObject("data").getJSONArray("item");
    }

    private static List<String> popupItems() {
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop.isShowing());
        ListView items = (ListView) pop.getContentView();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < items.getAdapter().getCount(); i++) {
            // Each adapter item is read through String.valueOf, giving texts such as "全部(3)".
            out.add(String.valueOf(items.getAdapter().getItem(i)));
        }
        return out;
    }

    private static void pickInPopup(int position) {
        ListView items = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        // A null view with the position as the id is enough to reach the list's item click
        // listener.
        items.performItemClick(null, position, position);
    }

    private static View row(UserAdressListActivity list, int position) {
        ListView rows = list.findViewById(R.id.listview);
        // getChildAt counts only rows on screen, so the adapter position is shifted by the first
        // visible position.
        return rows.getChildAt(position - rows.getFirstVisiblePosition());
    }

    /** Adds an address through the edit screen; the area is the picker's first province and its first city and area, or the given province. */
    private static void addAddress(UserAdressListActivity list, String name, String mobile, String detail, int province) {
        click(list.findViewById(R.id.addadress_addbtn_tv));
        ForResult add = startForResult(list);
        assertTrue(shows(add.screen, "新增收货地址"));
        type(add.screen, R.id.addadress_receiver_et, name);
        type(add.screen, R.id.addadress_mobile_et, mobile);
        type(add.screen, R.id.addadress_detailaddr_et, detail);
        click(add.screen.findViewById(R.id.addadress_area_et));
        if (province > 0) {
            // Sets the first NumberPicker in the dialog, the province column, to the given index.
            NumberPicker first = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), NumberPicker.class);
            first.setValue(province);
        }
        clickInDialog("确定");
        click(add.screen.findViewById(R.id.addadress_addbtn_tv));
        // Hands the result back so the list reloads with the new address.
        add.finish(list);
    }

    /** A screen started for a result, and the hand-back of its result when it closes. */
    private static final class ForResult {
        final Activity screen;
        final Intent intent;

        ForResult(Activity screen, Intent intent) {
            this.screen = screen;
            this.intent = intent;
        }

        void finish(Activity caller) {
            // The form closes itself after a save it accepts; waiting on isFinishing keeps a
            // refused save from passing here unnoticed.
            waitUntil("the screen closes", screen::isFinishing);
            ShadowActivity s = shadowOf(screen);
            // Delivers the form's result code and data to the caller as a result for the intent
            // that started the form, as onActivityResult would.
            shadowOf(caller).receiveResult(intent, s.getResultCode(), s.getResultIntent());
        }
    }

    private static ForResult startForResult(Activity from) {
        // Takes the next start made for a result, which must be the address form opened by the
        // click just before.
        Intent intent = shadowOf(from).getNextStartedActivityForResult().intent;
        assertEquals(UserAdressEditActivity.class.getName(), intent.getComponent().getClassName());
        // The form is built with the started intent, so an edit sees the row's data that the list
        // put in it.
        return new ForResult(Robolectric.buildActivity(UserAdressEditActivity.class, intent).setup().get(), intent);
    }
}
