/*
 * End-to-end Robolectric tests of the order screens against the test server. Each test signs in a
 * fresh phone number and creates orders through the product detail and confirm screens, or through
 * direct posts. It moves those orders through server-side states with markPaid, shipOrder and
 * finishOrder. It then builds OrderManagementActivity at a tab position and checks the page
 * fragment's texts, the toasts, the intents started and the server's answers. signIn must run
 * before anything that calls token(), because token() reads what the app stored at login. Pages
 * are found by the fragment's "type" argument, not by pager index.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.CommentActivity;
import com.telrizo.glory.activity.CommentListActivity;
import com.telrizo.glory.activity.ConfirmActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.order.OrderDetailsActivity;
import com.telrizo.glory.activity.order.OrderManagementActivity;
import com.telrizo.glory.activity.order.PayOrderActivity;
import com.telrizo.glory.activity.order.QueryLogisticsActivity;
import com.telrizo.glory.utils.Utils;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;

@RunWith(RobolectricTestRunner.class)
public class OrderTest extends AppTestSupport {

    @Test
    public void ordersShowUnderTheirStatusTabAndPullToRefreshMovesThem() throws Exception {
        signIn("13900000001");
        String id = placeOrder("1");
        OrderManagementActivity orders = orders(1);
        // Tab 1 lists the unpaid order; the freight note checked next is the 10.00 that separates
        // the 89.00 goods price from the 99.00 total in the details test.
        waitUntil("the unpaid order", () -> texts(page(orders, 1)).contains("待付款"));
        assertTrue(texts(page(orders, 1)).contains("(含运费10.00)"));
        // Only the server changes here; the page keeps its old rows until onRefresh is called on
        // the fragment directly, which needs the fragment to implement the listener or the cast
        // throws ClassCastException.
        server.markPaid(id);
        ((SwipeRefreshLayout.OnRefreshListener) fragment(orders, 1)).onRefresh();
        waitUntil("the empty text", () -> texts(page(orders, 1)).contains("暂无订单信息噢~"));
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.order_management_view_pager)).setCurrentItem(2);
        waitUntil("the paid order", () -> page(orders, 2) != null && texts(page(orders, 2)).contains("申请退款"));
    }

    @Test
    public void theListPagesTwentyOrdersAtATime() {
        signIn("13900000002");
        // 21 orders is one more than a page of 20, so the second page must add exactly one row.
        for (int i = 0; i < 21; i++) {
            orderFromAnotherDevice("5");
        }
        OrderManagementActivity orders = orders(0);
        android.support.v7.widget.RecyclerView list = page(orders, 0).findViewById(R.id.order_recyclerview);
        // getItemCount may include extra rows, so the exact count of 20 is checked on the
        // adapter's data list.
        waitUntil("the first page", () -> list.getAdapter().getItemCount() >= 20);
        assertEquals(20, ((com.diycoder.library.adapter.BaseAdapter) list.getAdapter()).getDataList().size());
        waitUntil("the second page", () -> {
            // Scrolling inside the condition repeats the scroll on every check, so load-more is
            // triggered again until the 21st order arrives.
            list.scrollBy(0, 2000);
            return ((com.diycoder.library.adapter.BaseAdapter) list.getAdapter()).getDataList().size() == 21;
        });
    }

    @Test
    public void aRowOpensTheOrderDetails() {
        signIn("13900000003");
        String id = placeOrder("1");
        // The first row of tab 0 is opened; details() waits for the row and rebuilds the started
        // activity from its intent.
        OrderDetailsActivity detail = details(orders(0), 0);
        waitUntil("the details", () -> shows(detail, "待付款"));
        assertTrue(shows(detail, "张三   139****0003"));
        assertTrue(shows(detail, "¥89.00"));
        // 99.00 is the 89.00 goods price plus the 10.00 freight shown in the list.
        assertTrue(shows(detail, "99.00"));
        assertTrue(shows(detail, "未付款"));
        // The raw order id is searched in all of the screen's texts, since no single view is known
        // to hold it alone.
        assertTrue(texts(detail.getWindow().getDecorView()).toString().contains(id));
    }

    @Test
    public void anUnpaidOrderIsCancelledWithTheChosenReason() throws Exception {
        signIn("13900000004");
        String id = placeOrder("1");
        OrderManagementActivity orders = orders(1);
        waitUntil("the unpaid order", () -> texts(page(orders, 1)).contains("待付款"));
        clickText(page(orders, 1), "取消订单");
        // Row 1 is one above the picker's minimum value, so the second reason is chosen.
        pick(1);
        waitUntil("the list reloaded", () -> texts(page(orders, 1)).contains("暂无订单信息噢~"));
        // The closed state is read from the server's order view, not from the screen.
        assertEquals("已关闭", order(id).getJSONObject("order").getString("status_text"));
    }

    @Test
    public void payingLaterWithTheUnpaidStandInLeavesTheOrderUnpaid() throws Exception {
        signIn("13900000005");
        String id = placeOrder("1");
        OrderManagementActivity orders = orders(1);
        waitUntil("the unpaid order", () -> texts(page(orders, 1)).contains("去支付"));
        clickText(page(orders, 1), "去支付");
        // Robolectric records the for-result start without launching, so the pay screen is built
        // from that intent.
        Intent toPay = shadowOf(orders).getNextStartedActivityForResult().intent;
        PayOrderActivity pay = Robolectric.buildActivity(PayOrderActivity.class, toPay).setup().get();
        assertTrue(shows(pay, "支付宝支付¥99.0"));
        pay.findViewById(R.id.commit_tv).performClick();
        // A failed payment leaves the pay screen open and the server status at the value a newly
        // placed order has.
        waitUntil("the payment answer", () -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
        assertEquals("11", order(id).getJSONObject("order").getString("status"));
    }

    @Test
    public void aPaidOrderCanAskForARefundBeforeShipment() throws Exception {
        signIn("13900000006");
        String id = placeOrder("1");
        // The order is paid before the list is built, so tab 2 finds it on its first load.
        server.markPaid(id);
        OrderManagementActivity orders = orders(2);
        waitUntil("the paid order", () -> texts(page(orders, 2)).contains("申请退款"));
        clickText(page(orders, 2), "申请退款");
        // Row 5 is the sixth reason counted from the picker's minimum.
        pick(5);
        waitUntil("the refund pending", () -> texts(page(orders, 2)).contains("退款中"));
        // The refund list is fetched with the same user's token to see the request waiting for
        // review.
        JSONObject refunds = post("app", "mobile_refund", "act", "refund_load_data", "token", token()).getJSONObject("data");
        assertEquals("待审核", refunds.getJSONArray("list").getJSONObject(0).getString("status_text"));
    }

    @Test
    public void receiptIsConfirmedOnlyAfterTheQuestion() throws Exception {
        signIn("13900000007");
        String id = placeOrder("1");
        server.markPaid(id);
        server.shipOrder(id);
        OrderManagementActivity orders = orders(3);
        waitUntil("the shipped order", () -> texts(page(orders, 3)).contains("确认收货"));
        clickText(page(orders, 3), "确认收货");
        // Confirming receipt first asks in a dialog; cancelling must leave the server status
        // unchanged.
        assertTrue(showsInDialog("确定收货?"));
        clickInDialog("取消");
        assertEquals("30", order(id).getJSONObject("order").getString("status"));
        clickText(page(orders, 3), "确认收货");
        // Only the dialog's confirm button sends the request; the status then moves from 30 to 40
        // and tab 3 reloads empty.
        clickInDialog("确定");
        waitUntil("the list reloaded", () -> texts(page(orders, 3)).contains("暂无订单信息噢~"));
        assertEquals("40", order(id).getJSONObject("order").getString("status"));
    }

    @Test
    public void aShipmentIsTracked() {
        signIn("13900000008");
        String id = placeOrder("1");
        server.markPaid(id);
        server.shipOrder(id);
        OrderManagementActivity orders = orders(3);
        waitUntil("the shipped order", () -> texts(page(orders, 3)).contains("查看物流"));
        clickText(page(orders, 3), "查看物流");
        // Tracking is started without a result request, so getNextStartedActivity is used here,
        // not the for-result variant.
        QueryLogisticsActivity track = Robolectric.buildActivity(QueryLogisticsActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        waitUntil("the carrier", () -> texts(track.getWindow().getDecorView()).toString().contains("物流公司 "));
        // The waybill is "SF" plus the order_sn read back from the server, not the order id.
        assertTrue(shows(track, "运单编号 SF" + sn(id)));
        assertTrue(shows(track, "真皮方向盘套"));
    }

    @Test
    public void aFinishedOrderIsDeletedFromItsDetails() throws Exception {
        signIn("13900000009");
        String id = finishedOrder("1");
        OrderDetailsActivity detail = details(orders(0), 0);
        waitUntil("the details", () -> shows(detail, "删除订单"));
        clickText(detail.getWindow().getDecorView(), "删除订单");
        clickInDialog("确定");
        // A method reference serves as the condition; the screen closes itself after the delete
        // succeeds.
        waitUntil("the screen closed", detail::isFinishing);
        assertEquals(1, shadowOf(detail).getResultCode());
        // Viewing a deleted order is expected to return code 400 from the server.
        assertEquals(400, post("app", "mobile_all_order", "act", "view", "order_id", id, "token", token()).getInt("code"));
    }

    @Test
    public void buyingAgainPutsTheGoodsInTheCart() throws Exception {
        signIn("13900000010");
        finishedOrder("1");
        OrderManagementActivity orders = orders(4);
        waitUntil("the finished order", () -> texts(page(orders, 4)).contains("再次购买"));
        clickText(page(orders, 4), "再次购买");
        // A one-element array lets the lambda store the intent, since lambdas may only capture
        // effectively final locals.
        Intent[] next = new Intent[1];
        waitUntil("the cart", () -> (next[0] = shadowOf(orders).getNextStartedActivity()) != null);
        assertEquals(CartActivity.class.getName(), next[0].getComponent().getClassName());
        String cart = post("app", "mobile_cart", "act", "cart_list", "token", token()).toString();
        // The cart JSON is passed as the failure message so a mismatch shows what the cart held.
        assertTrue(cart, cart.contains("真皮方向盘套"));
    }

    @Test
    public void boughtGoodsAreReviewedWithStarsTextAndAPhoto() throws Exception {
        signIn("13900000011");
        CommentActivity comment = reviewScreen();
        // Each missing part is reported in turn: the text first, then the ratings.
        click(comment, R.id.comment_commit_tv);
        assertEquals("请输入对商品的评价！", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.comment_content_et)).setText("做工很好");
        click(comment, R.id.comment_commit_tv);
        assertEquals("请给商品进行评分！", ShadowToast.getTextOfLatestToast());
        // Each rating bar is clicked through its child at stars - 1, so 5 stars clicks child 4.
        star(comment, R.id.comment_fhpf_ratingbar, 5);
        star(comment, R.id.comment_wlpf_ratingbar, 4);
        star(comment, R.id.comment_fwpf_ratingbar, 4);
        ViewGroup grid = comment.findViewById(R.id.comment_gridview);
        // The grid's last child is the tile that opens the photo sheet.
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        galleryPhoto(comment, 2);
        comment.findViewById(R.id.comment_commit_tv).performClick();
        // Submitting while the photo is still uploading only shows a wait toast.
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        // The upload is judged by the activity's backList field, read through reflection.
        waitUntil("the upload", () -> uploaded(comment));
        click(comment, R.id.comment_commit_tv);
        waitUntil("the review", () -> "评论成功！".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(comment).getResultCode());
        // The stored review must contain both the text and an uploaded picture path.
        String reviews = post("app", "mobile_goods", "act", "get_comments", "goods_id", "1", "id", "1").toString();
        assertTrue(reviews, reviews.contains("做工很好") && reviews.contains("upload"));
    }

    @Test
    public void aPhotoThatFailsToUploadIsTakenOffTheReview() throws Exception {
        signIn("13900000030");
        CommentActivity comment = reviewScreen();
        ViewGroup grid = comment.findViewById(R.id.comment_gridview);
        grid.getChildAt(grid.getChildCount() - 1).performClick();
        // The gallery pick runs while the network is cut, so the upload fails.
        offline(() -> {
            galleryPhoto(comment, 2);
            waitUntil("the failure", () -> "网络连接失败，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
        });
        // After the failure only the add tile is left in the grid, and backList stays empty.
        waitUntil("the photo taken off", () -> grid.getChildCount() == 1);
        assertFalse(uploaded(comment));
    }

    // ---- helpers ----

    /** A finished order's review screen, reached from the 待评价 tab's 评价. */
    private static CommentActivity reviewScreen() throws Exception {
        // The review tab is 4; the finished order's 评价 button opens CommentListActivity, whose
        // first comment button opens CommentActivity for a result.
        finishedOrder("1");
        OrderManagementActivity orders = orders(4);
        waitUntil("the order to review", () -> texts(page(orders, 4)).contains("评价"));
        clickText(page(orders, 4), "评价");
        CommentListActivity list = Robolectric.buildActivity(CommentListActivity.class, shadowOf(orders).getNextStartedActivity()).setup().get();
        list.findViewById(R.id.order_childview_comment_tv).performClick();
        CommentActivity comment = Robolectric.buildActivity(CommentActivity.class, shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        waitUntil("the goods", () -> shows(comment, "真皮方向盘套"));
        return comment;
    }

    static String token() {
        // Valid only after login(), which stores the token in the app.
        return Utils.getToken(RuntimeEnvironment.getApplication());
    }

    /** A new user, logged in through the app, with a shipping address. */
    static void signIn(String phone) {
        newUser(phone, "secret1");
        login(phone, "secret1");
        // An address is added through a direct post, so the confirm screen has one to submit.
        post("app", "mobile_shippingaddress", "act", "add_address", "token", token(), "consignee", "张三",
                "phone_mob", phone, "region_name", "北京市 东城区", "address", "长安街1号");
    }

    /** Product detail → 立即购买 → 填写订单 → 提交订单; returns the new order's id. */
    static String placeOrder(String goodsId) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", goodsId);
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, i).setup().get();
        // The title is filled from the server, so a non-empty title shows the product loaded.
        waitUntil("the product", () -> ((TextView) detail.findViewById(R.id.tv_goods_title)).length() > 0);
        detail.findViewById(R.id.detail_buy_now).performClick();
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next(detail)).setup().get();
        // load_fail_ll going GONE shows the order summary arrived.
        waitUntil("the order summary", () -> confirm.findViewById(R.id.load_fail_ll).getVisibility() == View.GONE);
        confirm.findViewById(R.id.ukconfirm_commit_tv).performClick();
        // The new order id is the "str_order" extra of the screen the confirm step starts.
        return next(confirm).getStringExtra("str_order");
    }

    static String finishedOrder(String goodsId) {
        // Server states are set in this order: paid, shipped, finished.
        String id = placeOrder(goodsId);
        server.markPaid(id);
        server.shipOrder(id);
        server.finishOrder(id);
        return id;
    }

    static Intent next(Activity a) {
        Intent[] got = new Intent[1];
        // Assigning inside the condition keeps the first started intent found; later calls would
        // consume further ones.
        waitUntil("the next screen", () -> (got[0] = shadowOf(a).getNextStartedActivity()) != null);
        return got[0];
    }

    /** The same user ordering from another device (cart + checkout posts). */
    private static void orderFromAnotherDevice(String goodsId) {
        try {
            // The spec id is the goods id followed by "01", so goods "5" orders spec "501".
            String rec = post("app", "mobile_cart", "act", "add", "spec_id", goodsId + "01", "quantity", "1", "is_buy_now", "1", "token", token())
                    .get("data").toString();
            JSONObject r = post("app", "mobile_order", "act", "confirm_order_info", "str_rec", rec, "token", token(), "ship_way", "1");
            // The response JSON is the failure message, so a rejected order shows why.
            assertEquals(r.toString(), 200, r.getInt("code"));
        } catch (Exception e) {
            // JSON and network exceptions are wrapped so callers need not declare them.
            throw new AssertionError(e);
        }
    }

    static OrderManagementActivity orders(int position) {
        // The "position" extra chooses the tab the order screen opens on.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), OrderManagementActivity.class).putExtra("position", position);
        return Robolectric.buildActivity(OrderManagementActivity.class, i).setup().get();
    }

    static Fragment fragment(OrderManagementActivity a, int type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // A default of -1 skips fragments without a "type" argument; the view check skips
            // fragments whose view is not yet made.
            if (f.getArguments() != null && f.getArguments().getInt("type", -1) == type && f.getView() != null) {
                return f;
            }
        }
        return null;
    }

    static View page(OrderManagementActivity a, int type) {
        Fragment f = fragment(a, type);
        return f == null ? null : f.getView();
    }

    static OrderDetailsActivity details(OrderManagementActivity orders, int type) {
        // page(orders, type) must already exist here, or findViewById fails with a
        // NullPointerException.
        android.support.v7.widget.RecyclerView list = page(orders, type).findViewById(R.id.order_recyclerview);
        waitUntil("an order row", () -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Intent i = shadowOf(orders).getNextStartedActivityForResult().intent;
        return Robolectric.buildActivity(OrderDetailsActivity.class, i).setup().get();
    }

    /** Picks the row in the open picker and presses 确定. */
    static void pick(int row) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker picker = find(root, NumberPicker.class);
        // The value is offset from the minimum, so row 0 is always the first item.
        picker.setValue(picker.getMinValue() + row);
        clickInDialog("确定");
    }

    static JSONObject order(String id) throws Exception {
        // Returns the "data" object of the server's order view for the signed-in user.
        return post("app", "mobile_all_order", "act", "view", "order_id", id, "token", token()).getJSONObject("data");
    }

    static String sn(String id) {
        try {
            return order(id).getJSONObject("order").getString("order_sn");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private static void star(Activity a, int bar, int stars) {
        ((ViewGroup) a.findViewById(bar)).getChildAt(stars - 1).performClick();
    }

    /** The ids the upload answers gave (the tile's progress text is hidden again on every rebind, so the screen can't tell). */
    static boolean uploaded(Activity a) throws Exception {
        // getDeclaredField on the runtime class finds only fields declared by that exact class,
        // not inherited ones; otherwise NoSuchFieldException is thrown.
        java.lang.reflect.Field f = a.getClass().getDeclaredField("backList");
        f.setAccessible(true);
        return !((java.util.List<?>) f.get(a)).isEmpty();
    }

    /** The open 拍照/从相册选择 sheet → gallery, permission granted, a picture from the gallery comes back. */
    static void galleryPhoto(Activity a, int request) throws Exception {
        clickInDialog("从相册选择");
        shadowOf(a).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The request code must match the one the activity used when asking for the permission.
        a.onRequestPermissionsResult(request, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pickIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pickIntent.getAction());
        File png = File.createTempFile("photo", ".png");
        // The picture is fetched from the test server into a temp file, so the returned Uri points
        // to a real image.
        try (InputStream in = new URL(server.baseUrl() + "img/336699.png").openStream(); FileOutputStream out = new FileOutputStream(png)) {
            byte[] b = new byte[4096];
            // Copies until read returns -1 at the end of the stream.
            for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        }
        // The pick result is delivered by hand as RESULT_OK with the file's Uri as data.
        shadowOf(a).receiveResult(pickIntent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
    }
}
