/*
 * Robolectric tests that drive checkout end to end. A product page or the ticked cart lines lead
 * to the order screen, which gets its address, freight ticket and invoice from screens started for
 * a result, and then places the order and opens the cashier. Each test builds the next activity
 * from the intent the previous screen queued, and hands results back itself with receiveResult.
 * Server state is set up and checked through post calls that carry the token returned by user().
 * Each test uses its own phone number, so accounts, carts and orders never overlap between tests.
 */
package com.telrizo.glory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.telrizo.glory.activity.CartActivity;
import com.telrizo.glory.activity.ConfirmActivity;
import com.telrizo.glory.activity.FreightTicketActivity;
import com.telrizo.glory.activity.HistoryAddressListActivity;
import com.telrizo.glory.activity.AddAddressActivity;
import com.telrizo.glory.activity.InvoiceActivity;
import com.telrizo.glory.activity.LoginActivity;
import com.telrizo.glory.activity.ShopDetailActivity;
import com.telrizo.glory.activity.X5WebviewActivity;
import com.telrizo.glory.activity.order.OrderManagementActivity;
import com.telrizo.glory.activity.order.PayOrderActivity;
import com.telrizo.glory.activity.order.PaySuccessActivity;
import com.telrizo.glory.utils.Utils;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CheckoutTest extends AppTestSupport {

    @Test
    public void buyNowGoesStraightToTheOrder() {
        // Logged-in user with a saved address, so the order screen can load without asking for
        // one.
        String token = user("13600000001", true);
        ShopDetailActivity detail = detail("3");
        // The spec options arrive asynchronously, so the tap waits until the option's text is on
        // screen.
        waitUntil("the specs", () -> shows(detail, "双口"));
        tap(detail.getWindow().getDecorView(), "双口");
        click(detail.findViewById(R.id.detail_buy_now));
        // The order screen may be started after a server reply; peek waits without consuming the
        // intent, and the get on the next line consumes it.
        waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        Intent next = shadowOf(detail).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        waitUntil("the summary", () -> shows(confirm, "共1件商品"));
        // 59.00 for the goods plus 10.00 shipping gives the 69.00 total; the consignee comes from
        // the address user() saved.
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(List.of("填写订单", "张三", "¥59.00", "+ ¥10.00", "69.00")));
        // Buy-now must not leave a line in the cart.
        assertEquals(0, lines(token));
    }

    @Test
    public void buyNowBuysAVirtualGoodsToo() {
        // Spec 4 is the virtual goods; the test only checks that its summary loads at 299.00.
        user("13600000031", true);
        ShopDetailActivity detail = detail("4");
        waitUntil("the specs", () -> shows(detail, "标准版"));
        tap(detail.getWindow().getDecorView(), "标准版");
        click(detail.findViewById(R.id.detail_buy_now));
        waitUntil("the order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil("the summary", () -> shows(confirm, "共1件商品") && shows(confirm, "¥299.00"));
    }

    @Test
    public void buyNowAsksAGuestToLogIn() {
        // No user() call, so this runs as a guest: a toast asks for login and no screen is
        // started.
        ShopDetailActivity detail = detail("3");
        waitUntil("the specs", () -> shows(detail, "双口"));
        click(detail.findViewById(R.id.detail_buy_now));
        assertEquals("请登录后再购买", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void theTickedCartLinesGoToTheOrder() {
        String token = user("13600000002", true);
        // Only the rec id of the quantity-2 line is kept; the second line exists to prove that
        // unticked lines are left out.
        String rec = add(token, "501", 2);
        add(token, "101", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        waitUntil("the lines", () -> list.getChildCount() == 2);
        // Ticks the row found by goods name; the str_rec assertion below shows this is the
        // quantity-2 line, so the intent carries that rec alone.
        click(row(list, "浓缩洗车液").findViewById(R.id.shopcart_check_iv));
        click(cart.findViewById(R.id.tv_shopcart_submit));
        Intent next = shadowOf(cart).getNextStartedActivity();
        assertEquals(ConfirmActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(rec, next.getStringExtra("str_rec"));
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, next).setup().get();
        waitUntil("the summary", () -> shows(confirm, "共1件商品"));
        // Two of 29.90 make 59.80, and with 10.00 shipping that gives 69.80.
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(List.of("¥59.80", "+ ¥10.00", "69.80")));
    }

    @Test
    public void checkingOutNeedsALoginAndATickedLine() {
        // With no login, submitting the cart goes to the login screen and does not check any line.
        CartActivity guestCart = Robolectric.buildActivity(CartActivity.class).setup().get();
        click(guestCart.findViewById(R.id.tv_shopcart_submit));
        assertEquals(LoginActivity.class.getName(), shadowOf(guestCart).getNextStartedActivity().getComponent().getClassName());

        String token = user("13600000003", true);
        add(token, "501", 1);
        CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
        RecyclerView list = cart.findViewById(R.id.rlv_shopcart);
        // Lines arrive unticked, so submitting without a tap is refused with a toast and nothing
        // is started.
        waitUntil("the line", () -> list.getChildCount() == 1);
        click(cart.findViewById(R.id.tv_shopcart_submit));
        assertEquals("请勾选商品", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(cart).getNextStartedActivity());
    }

    @Test
    public void aNewAddressIsAddedAndChosenForTheOrder() {
        // Without a saved address, the first commit is refused until one is chosen.
        String token = user("13600000004", false);
        ConfirmActivity confirm = confirm(add(token, "501", 1));
        click(confirm.findViewById(R.id.ukconfirm_commit_tv));
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast());

        click(confirm.findViewById(R.id.ukconfirm_address_rl));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        // The pick screen is opened in choose mode ("0"), not edit mode.
        assertEquals("0", pick.intent.getStringExtra("isedit"));
        HistoryAddressListActivity history = Robolectric.buildActivity(HistoryAddressListActivity.class, pick.intent).setup().get();
        click(history.findViewById(R.id.addadress_addbtn_tv));
        ShadowActivity.IntentForResult adding = shadowOf(history).getNextStartedActivityForResult();
        AddAddressActivity form = Robolectric.buildActivity(AddAddressActivity.class, adding.intent).setup().get();
        ((EditText) form.findViewById(R.id.addadress_receiver_et)).setText("王五");
        ((EditText) form.findViewById(R.id.addadress_mobile_et)).setText("1360000000");
        click(form.findViewById(R.id.addadress_area_et));
        // Confirms the area picker's default choice; its text is read back later from the form.
        clickInDialog("确定");
        ((EditText) form.findViewById(R.id.addadress_detailaddr_et)).setText("人民路8号");
        click(form.findViewById(R.id.addadress_addbtn_tv));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());

        ((EditText) form.findViewById(R.id.addadress_mobile_et)).setText("13600000004");
        click(form.findViewById(R.id.addadress_addbtn_tv));
        waitUntil("the form closed", form::isFinishing);
        // Robolectric does not deliver results between activities, so the form's result is passed
        // to the list by hand.
        shadowOf(history).receiveResult(adding.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        waitUntil("the new address", () -> shows(history, "王五"));
        tap(history.getWindow().getDecorView(), "王五");
        // Tapping an address row finishes the list, which makes that address its result.
        assertTrue(history.isFinishing());
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(history).getResultCode(), shadowOf(history).getResultIntent());
        // The order screen shows the area followed by the street, so the expected text is built
        // from whatever the picker filled in.
        String area = ((TextView) form.findViewById(R.id.addadress_area_et)).getText().toString();
        waitUntil("the address on the order", () -> shows(confirm, "王五") && shows(confirm, area + "人民路8号"));
        // Exactly one address exists on the server for this user after adding it.
        assertEquals(1, post("app", "mobile_shippingaddress", "act", "address_list", "token", token)
                .optJSONObject("data").optJSONArray("addressList").length());
    }

    @Test
    public void aFreightTicketTakesOffTheShipping() {
        String token = user("13600000005", true);
        ConfirmActivity confirm = confirm(add(token, "501", 1));
        // One line at 29.90 plus 10.00 shipping gives 39.90.
        assertTrue(texts(confirm.getWindow().getDecorView()).containsAll(List.of("+ ¥10.00", "39.90")));
        click(confirm.findViewById(R.id.ukconfirm_yfq_ll));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        FreightTicketActivity tickets = Robolectric.buildActivity(FreightTicketActivity.class, pick.intent).setup().get();
        waitUntil("the tickets", () -> shows(tickets, "¥10.00"));
        tap(tickets.getWindow().getDecorView(), "¥10.00");
        click(tickets.findViewById(R.id.confirm_tv));
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        // The ticket removes the whole 10.00 of shipping: 39.90 − 10 = 29.90, and the shipping
        // line reads 0.00.
        assertTrue(shows(confirm, "-¥10.0"));
        waitUntil("the new total", () -> shows(confirm, "+ ¥0.00") && shows(confirm, "29.90"));
        Intent pay = placeOrder(confirm);
        assertEquals(29.9f, pay.getFloatExtra("amount", 0), 0.001);
    }

    @Test
    public void aTicketTickedBeforeStaysChosenWhenItsRowIsNotShown() {
        String token = user("13600000030", true);
        // Three extra grants make the ticket list long enough that position 7 starts off screen.
        server.giveFreightTickets("13600000030");
        server.giveFreightTickets("13600000030");
        server.giveFreightTickets("13600000030");
        ConfirmActivity confirm = confirm(add(token, "501", 1));
        click(confirm.findViewById(R.id.ukconfirm_yfq_ll));
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        FreightTicketActivity tickets = Robolectric.buildActivity(FreightTicketActivity.class, pick.intent).setup().get();
        android.widget.ListView rows = tickets.findViewById(R.id.listview);
        rows.setSelection(7);
        waitUntil("the last ticket", () -> rows.getLastVisiblePosition() == 7);
        // After scrolling, the last child is the row at position 7; that ticket is worth 5, so
        // shipping drops from 10.00 to 5.00.
        click(rows.getChildAt(rows.getChildCount() - 1));
        click(tickets.findViewById(R.id.confirm_tv));
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(tickets).getResultCode(), shadowOf(tickets).getResultIntent());
        waitUntil("the new shipping", () -> shows(confirm, "+ ¥5.00"));

        // On reopening, the list starts at the top and row 7 is not laid out; confirming without a
        // tap must still return the earlier ticket, giving −5.0 and 29.90 + 5 = 34.90.
        click(confirm.findViewById(R.id.ukconfirm_yfq_ll));
        pick = shadowOf(confirm).getNextStartedActivityForResult();
        FreightTicketActivity again = Robolectric.buildActivity(FreightTicketActivity.class, pick.intent).setup().get();
        android.widget.ListView rowsAgain = again.findViewById(R.id.listview);
        waitUntil("the tickets", () -> rowsAgain.getChildCount() > 0);
        assertTrue(rowsAgain.getLastVisiblePosition() < 7);
        click(again.findViewById(R.id.confirm_tv));
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(again).getResultCode(), shadowOf(again).getResultIntent());
        assertTrue(shows(confirm, "-¥5.0"));
        assertEquals(34.9f, placeOrder(confirm).getFloatExtra("amount", 0), 0.001);
    }

    @Test
    public void anInvoiceIsAskedForWithTheOrder() throws Exception {
        String token = user("13600000006", true);
        ConfirmActivity confirm = confirm(add(token, "501", 1));
        click(confirm.findViewById(R.id.ukconfirm_dzfp_ll));
        ShadowActivity.IntentForResult ask = shadowOf(confirm).getNextStartedActivityForResult();
        InvoiceActivity invoice = Robolectric.buildActivity(InvoiceActivity.class, ask.intent).setup().get();
        // An email without a domain suffix is refused with a toast, and the invoice screen stays
        // open.
        click(invoice.findViewById(R.id.invoice_iv));
        ((EditText) invoice.findViewById(R.id.mobile_et)).setText("13600000006");
        ((EditText) invoice.findViewById(R.id.emall_et)).setText("someone@mail");
        click(invoice.findViewById(R.id.confirm_tv));
        assertEquals("请输入正确的邮箱", ShadowToast.getTextOfLatestToast());
        assertFalse(invoice.isFinishing());

        ((EditText) invoice.findViewById(R.id.emall_et)).setText("someone@mail.com");
        click(invoice.findViewById(R.id.confirm_tv));
        assertTrue(invoice.isFinishing());
        shadowOf(confirm).receiveResult(ask.intent, shadowOf(invoice).getResultCode(), shadowOf(invoice).getResultIntent());
        assertEquals("电子发票", ((TextView) confirm.findViewById(R.id.confirm_dzfp_tv)).getText().toString());
        String order = placeOrder(confirm).getStringExtra("str_order");
        // The placed order's extension on the server records the invoice type "2", the title and
        // the email entered.
        JSONObject extm = post("app", "mobile_all_order", "act", "view", "order_id", order, "token", token)
                .getJSONObject("data").getJSONObject("order_extm");
        assertEquals("2", extm.getString("invoice_type"));
        assertEquals("个人", extm.getString("invoice_title"));
        assertEquals("someone@mail.com", extm.getString("invoice_email"));
    }

    @Test
    public void theGoodsDialogShowsEveryLineOfTheOrder() {
        String token = user("13600000007", true);
        // Five lines from five different specs, joined with commas the way the cart passes rec
        // ids.
        String recs = String.join(",", add(token, "101", 1), add(token, "102", 1), add(token, "301", 1),
                add(token, "501", 1), add(token, "601", 1));
        ConfirmActivity confirm = confirm(recs);
        ViewGroup thumbnails = confirm.findViewById(R.id.ukconfirm_imglayout);
        assertTrue(shows(confirm, "共5件商品"));
        // The strip holds four thumbnails for five lines, while the dialog opened from it holds
        // five images.
        assertEquals(4, thumbnails.getChildCount());
        click(thumbnails);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(5, images(dialog.getWindow().getDecorView()));
    }

    @Test
    public void placingTheOrderOpensTheCashier() throws Exception {
        String token = user("13600000008", true);
        // Two of spec 301 come to 88; with one at 49.0 (see below), 88 − 49 = 39 is the unit
        // price, which leaves 10 of shipping.
        ConfirmActivity confirm = confirm(add(token, "301", 2));
        Intent pay = placeOrder(confirm);
        // Placing the order closes the order screen; the server records status "11" and the
        // amount, and the cart is emptied.
        assertTrue(confirm.isFinishing());
        assertEquals(88f, pay.getFloatExtra("amount", 0), 0.001);
        JSONObject order = post("app", "mobile_all_order", "act", "view", "order_id", pay.getStringExtra("str_order"), "token", token)
                .getJSONObject("data").getJSONObject("order");
        assertEquals("11", order.getString("status"));
        assertEquals("88.00", order.getString("order_amount"));
        assertEquals(0, lines(token));
    }

    @Test
    public void anUnpaidPaymentLeadsToTheUnpaidOrders() throws Exception {
        String token = user("13600000009", true);
        Intent next = placeOrder(confirm(add(token, "301", 1)));
        PayOrderActivity cashier = Robolectric.buildActivity(PayOrderActivity.class, next).setup().get();
        TextView button = cashier.findViewById(R.id.commit_tv);
        assertTrue(shows(cashier, "收银台"));
        // The button text follows the chosen method and keeps the amount: 39 unit price plus 10
        // shipping gives 49.0.
        assertEquals("支付宝支付¥49.0", button.getText().toString());
        click(cashier.findViewById(R.id.wx_iv));
        assertEquals("微信支付¥49.0", button.getText().toString());
        click(cashier.findViewById(R.id.zfb_iv));
        assertEquals("支付宝支付¥49.0", button.getText().toString());
        // No PayTask shadow here, so the payment fails; the app toasts, opens the orders at tab 1,
        // and the order keeps status "11".
        click(button);
        waitUntil("the outcome", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        Intent orders = shadowOf(cashier).getNextStartedActivity();
        assertEquals(OrderManagementActivity.class.getName(), orders.getComponent().getClassName());
        assertEquals(1, orders.getIntExtra("position", -1));
        assertEquals("11", post("app", "mobile_all_order", "act", "view", "order_id", next.getStringExtra("str_order"), "token", token)
                .getJSONObject("data").getJSONObject("order").getString("status"));
    }

    /** Alipay answering paid, for this test alone. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showLoading) {
            // The status the app takes as paid, as shown by the success toast this shadow leads to
            // in the test below.
            return Map.of("resultStatus", "9000", "result", "", "memo", "");
        }
    }

    /**
     * The SDK package must be instrumented for the shadow to replace its payV2.
     */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk")
    public void aPaidPaymentShowsTheResult() throws Exception {
        String token = user("13600000010", true);
        Intent next = placeOrder(confirm(add(token, "301", 1)));
        PayOrderActivity cashier = Robolectric.buildActivity(PayOrderActivity.class, next).setup().get();
        click(cashier.findViewById(R.id.commit_tv));
        waitUntil("the outcome", () -> shadowOf(cashier).peekNextStartedActivity() != null);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        Intent result = shadowOf(cashier).getNextStartedActivity();
        assertEquals(PaySuccessActivity.class.getName(), result.getComponent().getClassName());
        String order = next.getStringExtra("str_order");
        // The success screen gets the id of the order that was just placed.
        assertEquals(order, result.getStringExtra("orderId"));

        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class, result).setup().get();
        // The order number is read from the server so the success screen can be matched against
        // it.
        String sn = post("app", "mobile_all_order", "act", "view", "order_id", order, "token", token)
                .getJSONObject("data").getJSONObject("order").getString("order_sn");
        waitUntil("the paid order", () -> shows(success, sn));
        assertEquals("快充车载充电器 ", ((TextView) success.findViewById(R.id.goodsname_tv)).getText().toString());
        // The campaign dialog's confirm opens the web screen, whose URL ends with the user's
        // token.
        waitUntil("the campaign", () -> showsInDialog("下单成功！春季养车节运费券已放入您的账户。"));
        click(((Dialog) ShadowDialog.getLatestDialog()).findViewById(R.id.confirm_dialog_confirm_btn));
        Intent page = shadowOf(success).getNextStartedActivity();
        assertEquals(X5WebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("&token=" + token));
        click(success.findViewById(R.id.goorder_tv));
        // The go-to-orders button opens tab 2, while an unpaid payment opens tab 1.
        assertEquals(2, shadowOf(success).getNextStartedActivity().getIntExtra("position", -1));
    }

    /** A registered user logged in through the app, with a saved address if asked; returns the token. */
    private static String user(String phone, boolean withAddress) {
        // Every test user shares one password; only the phone differs.
        newUser(phone, "secret");
        login(phone, "secret");
        // The token is read from the app's stored state after logging in through the app.
        String token = Utils.getToken(RuntimeEnvironment.getApplication());
        if (withAddress) {
            post("app", "mobile_shippingaddress", "act", "add_address", "token", token, "consignee", "张三", "phone_mob", phone,
                    "region_name", "北京市 东城区", "address", "长安街1号");
        }
        return token;
    }

    /** A cart line put in by the user (on the server, as the cart screens do); returns its rec id. */
    private static String add(String token, String spec, int quantity) {
        JSONObject reply = post("app", "mobile_cart", "act", "add", "spec_id", spec, "quantity", String.valueOf(quantity),
                "is_buy_now", "0", "token", token);
        // On failure, the reply body is the assertion message.
        assertEquals(reply.toString(), 200, reply.optInt("code"));
        return reply.optString("data");
    }

    private static int lines(String token) {
        JSONArray stores = post("app", "mobile_cart", "act", "cart_list", "token", token).optJSONArray("data");
        // Counts the entries in the data array; an empty array or a null first entry counts as 0.
        return stores.isNull(0) ? 0 : stores.length();
    }

    /** The order screen as the cart opens it, with its summary loaded. */
    private static ConfirmActivity confirm(String recs) {
        // Builds the intent the way the cart does, with comma-separated rec ids under str_rec.
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ConfirmActivity.class).putExtra("str_rec", recs);
        ConfirmActivity confirm = Robolectric.buildActivity(ConfirmActivity.class, i).setup().get();
        // The expected count is the number of rec ids: "a,b,c" splits into 3, so it waits for
        // 共3件商品.
        waitUntil("the summary", () -> shows(confirm, "共" + recs.split(",").length + "件商品"));
        return confirm;
    }

    /** Places the order; returns the cashier's intent. */
    private static Intent placeOrder(ConfirmActivity confirm) {
        // Drains intents queued by earlier for-result screens, so the next intent checked is the
        // cashier's.
        while (shadowOf(confirm).getNextStartedActivity() != null) {
            // screens opened before, for their results
        }
        click(confirm.findViewById(R.id.ukconfirm_commit_tv));
        // The cashier opens after the server replies, so this waits until an intent is queued.
        waitUntil("the cashier", () -> shadowOf(confirm).peekNextStartedActivity() != null);
        Intent next = shadowOf(confirm).getNextStartedActivity();
        assertEquals(PayOrderActivity.class.getName(), next.getComponent().getClassName());
        return next;
    }

    private static ShopDetailActivity detail(String id) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class).putExtra("id", id);
        return Robolectric.buildActivity(ShopDetailActivity.class, i).setup().get();
    }

    /**
     * Returns the first child whose text tree contains the text, or null if no child does.
     */
    private static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    private static int images(View v) {
        // Counts the view itself if it is an ImageView, then adds the counts of its children
        // recursively.
        int n = v instanceof ImageView ? 1 : 0;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                n += images(((ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }
}
