/*
 * Robolectric tests that walk a signed-in user through after-sales on a finished or paid order,
 * against the shop server the base class starts. The tests push each request along from the server
 * side (agree, ask for a price difference, receive the return) and check both sides of the flow.
 * On the screen they check toasts, visible texts, dialogs and started screens. On the server they
 * read the stored record back with POSTs that carry the user's token. The helpers chain screens in
 * a fixed order: order details, goods list, form. Each one waits until its screen has loaded
 * before the next click, because the data arrives through the main looper.
 */
package com.telrizo.glory;

import static com.telrizo.glory.OrderTest.finishedOrder;
import static com.telrizo.glory.OrderTest.galleryPhoto;
import static com.telrizo.glory.OrderTest.pick;
import static com.telrizo.glory.OrderTest.signIn;
import static com.telrizo.glory.OrderTest.token;
import static com.telrizo.glory.OrderTest.uploaded;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import com.telrizo.glory.activity.PhotoActivity;
import com.telrizo.glory.activity.order.ApplyReturnsActivity;
import com.telrizo.glory.activity.order.ApplyReturnsListActivity;
import com.telrizo.glory.activity.order.CustomerServiceActivity;
import com.telrizo.glory.activity.order.OrderDetailsActivity;
import com.telrizo.glory.activity.order.QueryLogisticsActivity;
import com.telrizo.glory.activity.order.SeeReturnsMsgActivity;
import com.telrizo.glory.activity.order.SupplyLogisticsMsgActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test signs in with a phone number no other test here uses, and request(0) then reads the
 * first row of that user's requests on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSalesTest extends AppTestSupport {

    /**
     * Covers the whole form path: an empty submit is refused, then a type, a reason and an
     * uploaded photo make a request that the server stores with that type and one image.
     */
    @Test
    public void aReturnIsAskedForFromTheOrderDetailsWithAPhoto() throws Exception {
        signIn("13700000001");
        finishedOrder("1");
        ApplyReturnsActivity form = returnForm();
        click(form, R.id.applyreturns_commit_tv);
        // Nothing has been chosen or typed yet, so the form stops at the missing reason and shows
        // a toast instead of sending anything.
        assertEquals("请填写退款原因", ShadowToast.getTextOfLatestToast());
        clickText(form.getWindow().getDecorView(), "换货");
        ((EditText) form.findViewById(R.id.applyreturns_yyms_et)).setText("尺寸不合适");
        click(form, R.id.applyreturns_addimg_iv);
        galleryPhoto(form, 2);
        // Submitting only after the upload has finished puts the photo's address into the request.
        waitUntil("the upload", () -> uploaded(form));
        click(form, R.id.applyreturns_commit_tv);
        waitUntil("the answer", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The form was started for a result, so result code 1 is what the goods list receives
        // after a successful request.
        assertEquals(1, shadowOf(form).getResultCode());
        JSONObject r = request(0);
        assertEquals("换货", info(r.getString("id")).getString("repair_type_name"));
        assertEquals(1, info(r.getString("id")).getJSONArray("arr_img_url").length());
    }

    /**
     * Overwriting the name and phone fields must send exactly what was typed; the server record is
     * read back to compare.
     */
    @Test
    public void theNameAndPhoneAsEditedAreSent() throws Exception {
        signIn("13700000008");
        finishedOrder("1");
        ApplyReturnsActivity form = returnForm();
        clickText(form.getWindow().getDecorView(), "退货退款");
        ((EditText) form.findViewById(R.id.applyreturns_yyms_et)).setText("质量问题");
        ((EditText) form.findViewById(R.id.applyreturns_khxm_et)).setText("李四");
        ((EditText) form.findViewById(R.id.applyreturns_phone_et)).setText("13711112222");
        click(form, R.id.applyreturns_commit_tv);
        waitUntil("the answer", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        JSONObject sent = info(request(0).getString("id"));
        assertEquals("李四", sent.getString("name"));
        assertEquals("13711112222", sent.getString("phone"));
    }

    /**
     * Same request as the first test, but submitted while the photo is still uploading; see
     * submitWithAPhoto.
     */
    @Test
    public void aRequestWaitsForItsPhotoToUpload() throws Exception {
        signIn("13700000009");
        finishedOrder("1");
        ApplyReturnsActivity form = returnForm();
        clickText(form.getWindow().getDecorView(), "换货");
        ((EditText) form.findViewById(R.id.applyreturns_yyms_et)).setText("尺寸不合适");
        submitWithAPhoto(form, R.id.applyreturns_addimg_iv, R.id.applyreturns_commit_tv);
        waitUntil("the answer", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
        // The early submit must not have been sent, and the later one carries the photo, so the
        // stored request has exactly one image.
        assertEquals(1, info(request(0).getString("id")).getJSONArray("arr_img_url").length());
    }

    /**
     * Only the gallery pick and its upload run offline; offline restores the server address in a
     * finally block, so later steps reach the server again.
     */
    @Test
    public void aPhotoThatFailsToUploadIsTakenOffTheForm() throws Exception {
        signIn("13700000010");
        finishedOrder("1");
        ApplyReturnsActivity form = returnForm();
        click(form, R.id.applyreturns_addimg_iv);
        offline(() -> {
            galleryPhoto(form, 2);
            waitUntil("the failure", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        });
        // After the failed upload only one child is left in the image row, and the add button is
        // visible again for another try.
        assertEquals(1, ((ViewGroup) form.findViewById(R.id.applyreturns_imagelayout)).getChildCount());
        assertTrue(form.findViewById(R.id.applyreturns_addimg_iv).isShown());
    }

    /**
     * The first screen is built before any order exists, so it must show the empty text rather
     * than wait for rows.
     */
    @Test
    public void myRequestsAreListedSearchedAndRefreshed() throws Exception {
        signIn("13700000003");
        CustomerServiceActivity none = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        waitUntil("the empty text", () -> shows(none, "暂无申请信息噢~"));
        finishedOrder("3");
        finishedOrder("1");
        apply();
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        waitUntil("the request", () -> shows(cs, "真皮方向盘套"));
        assertTrue(shows(cs, "待审核"));
        EditText search = cs.findViewById(R.id.customerservice_search_et);
        // A search term that is not in the goods name yields the empty text; an empty term brings
        // the request back.
        search.setText("充电器");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the empty result", () -> shows(cs, "暂无申请信息噢~"));
        search.setText("");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("the request again", () -> shows(cs, "真皮方向盘套"));
        // The server-side state change shows only after a reload, so the refresh listener, which
        // the activity itself implements, is called directly.
        server.agreeRefund(request(0).getString("id"));
        ((SwipeRefreshLayout.OnRefreshListener) cs).onRefresh();
        waitUntil("the refreshed request", () -> shows(cs, "补充物流信息"));
    }

    @Test
    public void oneRequestShowsItsDetailsAndPhotos() throws Exception {
        signIn("13700000004");
        finishedOrder("1");
        aReturnWithAPhoto();
        CustomerServiceActivity cs = requests();
        clickText(cs.getWindow().getDecorView(), "查看详情");
        // The details screen is built from the intent the list started, as the system would.
        SeeReturnsMsgActivity see = Robolectric.buildActivity(SeeReturnsMsgActivity.class, shadowOf(cs).getNextStartedActivity()).setup().get();
        waitUntil("the request", () -> texts(see.getWindow().getDecorView()).toString().contains("尺寸不合适"));
        assertTrue(shows(see, "处理方式：换货"));
        assertTrue(shows(see, "手机号码：13700000004"));
        // The first picture the request shows (a goods image or an uploaded photo with a click listener).
        first(see.getWindow().getDecorView(), v -> v instanceof ImageView && v.hasOnClickListeners() && v.getId() == View.NO_ID).performClick();
        // The matched image opens the photo viewer with a URL under /upload/, so the picture
        // clicked was the uploaded photo.
        Intent photo = shadowOf(see).getNextStartedActivity();
        assertEquals(PhotoActivity.class.getName(), photo.getComponent().getClassName());
        assertTrue(photo.getStringExtra("imgurl").contains("/upload/"));
        PhotoActivity viewer = Robolectric.buildActivity(PhotoActivity.class, photo).setup().get();
        // A tap on the zoomable image closes the viewer.
        viewer.findViewById(R.id.photo_zoomimage).performClick();
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void aRequestIsCancelledAfterTheQuestion() throws Exception {
        signIn("13700000005");
        finishedOrder("1");
        apply();
        CustomerServiceActivity cs = requests();
        clickText(cs.getWindow().getDecorView(), "取消申请");
        // The cancel is asked in a dialog first; only after 确定 does the server mark the request
        // with status -20.
        assertTrue(showsInDialog("取消申请？"));
        clickInDialog("确定");
        waitUntil("the list reloaded", () -> shows(cs, "已取消"));
        assertEquals("-20", request(0).getString("status"));
    }

    /**
     * Return shipping becomes possible only after the server agrees to the request; the form
     * checks the carrier before sending.
     */
    @Test
    public void returnShippingIsSentWithACarrierAndWaybill() throws Exception {
        signIn("13700000006");
        finishedOrder("1");
        apply();
        server.agreeRefund(request(0).getString("id"));
        CustomerServiceActivity cs = requests();
        waitUntil("the agreed request", () -> shows(cs, "补充物流信息"));
        clickText(cs.getWindow().getDecorView(), "补充物流信息");
        SupplyLogisticsMsgActivity form = Robolectric.buildActivity(SupplyLogisticsMsgActivity.class,
                shadowOf(cs).getNextStartedActivityForResult().intent).setup().get();
        ((EditText) form.findViewById(R.id.supplylogistice_sn_et)).setText("YT123456");
        click(form, R.id.supplylogistice_commit_tv);
        // A waybill number alone is refused with a toast asking for a carrier.
        assertEquals("请选择物流公司", ShadowToast.getTextOfLatestToast());
        click(form, R.id.supplylogistice_wlgs_tv);
        waitUntil("the carriers", () -> {
            // The click repeats on every poll until the carrier dialog is showing, so a click made
            // before the dialog could open does not end the wait.
            click(form, R.id.supplylogistice_wlgs_tv);
            return org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && showsInDialog("选择物流");
        });
        pick(2);
        ((EditText) form.findViewById(R.id.supplylogistice_fhsm_et)).setText("已寄出");
        submitWithAPhoto(form, R.id.supplylogistice_addimg_iv, R.id.supplylogistice_commit_tv);
        waitUntil("the answer", () -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, shadowOf(form).getResultCode());
        // The server's status text changes to show the goods are on their way back.
        assertEquals("商品寄回中", request(0).getString("status_text"));
    }

    /**
     * Takes one request through price difference, return shipping, tracking, refund and final
     * receipt.
     */
    @Test
    public void theRefundIsConfirmedAndTheReturnShippingTracked() throws Exception {
        signIn("13700000007");
        finishedOrder("1");
        apply();
        String id = request(0).getString("id");
        server.agreeRefund(id);
        server.askAddMoney(id);
        CustomerServiceActivity asked = requests();
        waitUntil("the price difference button", () -> shows(asked, "确认收到补差价"));
        clickText(asked.getWindow().getDecorView(), "确认收到补差价");
        clickInDialog("确定");
        waitUntil("the list reloaded", () -> shows(asked, "补充物流信息") && !shows(asked, "确认收到补差价"));
        // Confirming the price difference clears confirm_add_money on the server, and the list
        // then drops that button.
        assertEquals(0, request(0).getInt("confirm_add_money"));
        // Shipping is posted straight to the server, as another device would, with carrier way 3;
        // the tracking screen must then show that carrier and the waybill.
        post("app", "mobile_refund", "act", "refund_shipping", "refund_id", id, "rec_id", request(0).getString("rec_id"),
                "shipping_sn", "YT123456", "shipping_way", "3", "shipping_desc", "已寄出", "token", token());
        CustomerServiceActivity cs = requests();
        waitUntil("the tracking button", () -> shows(cs, "查看物流"));
        clickText(cs.getWindow().getDecorView(), "查看物流");
        QueryLogisticsActivity track = Robolectric.buildActivity(QueryLogisticsActivity.class, shadowOf(cs).getNextStartedActivity()).setup().get();
        waitUntil("the carrier", () -> shows(track, "物流公司 圆通速递"));
        assertTrue(shows(track, "运单编号 YT123456"));
        server.receiveReturn(id);
        CustomerServiceActivity again = requests();
        // The server receiving the return turns the request into a refunded one, and confirming
        // receipt ends it with status 60.
        waitUntil("the refunded request", () -> shows(again, "商家已退款"));
        clickText(again.getWindow().getDecorView(), "确认收款");
        clickInDialog("确定");
        waitUntil("the list reloaded", () -> shows(again, "售后完成"));
        assertEquals("60", request(0).getString("status"));
    }

    /**
     * For a paid order that has not shipped, the refund is asked through a direct POST, and
     * agreement leads straight to 商家已退款 with no shipping step.
     */
    @Test
    public void aRefundBeforeShipmentIsConfirmedAsReceived() throws Exception {
        signIn("13700000011");
        String order = OrderTest.placeOrder("1");
        server.markPaid(order);
        post("app", "mobile_all_order", "act", "apply_refund", "order_id", order, "remark", "不想要了", "token", token());
        server.agreeRefund(request(0).getString("id"));
        CustomerServiceActivity cs = requests();
        waitUntil("the refunded request", () -> shows(cs, "商家已退款"));
        clickText(cs.getWindow().getDecorView(), "确认收款");
        assertTrue(showsInDialog("确认收款？"));
        clickInDialog("确定");
        waitUntil("the list reloaded", () -> shows(cs, "售后完成"));
        assertEquals("60", request(0).getString("status"));
    }

    // ---- helpers ----

    private static ApplyReturnsListActivity returnList() {
        // The details screen is ready once its 申请售后 button shows; it starts the goods list for a
        // result, so that intent is taken.
        OrderDetailsActivity detail = OrderTest.details(OrderTest.orders(0), 0);
        waitUntil("the details", () -> shows(detail, "申请售后"));
        clickText(detail.getWindow().getDecorView(), "申请售后");
        Intent i = shadowOf(detail).getNextStartedActivityForResult().intent;
        ApplyReturnsListActivity list = Robolectric.buildActivity(ApplyReturnsListActivity.class, i).setup().get();
        // The list is ready once the goods name shows, which every test here relies on for the
        // return form.
        waitUntil("the goods", () -> shows(list, "真皮方向盘套"));
        return list;
    }

    /** Order details → 申请售后 → the goods → the form, loaded. */
    private static ApplyReturnsActivity returnForm() {
        ApplyReturnsListActivity list = returnList();
        // findViewById returns the first matching view, so this applies for the first goods row.
        list.findViewById(R.id.applyreturnslist_sq_tv).performClick();
        ApplyReturnsActivity form = Robolectric.buildActivity(ApplyReturnsActivity.class,
                shadowOf(list).getNextStartedActivityForResult().intent).setup().get();
        // The 换货 option showing means the form's types have loaded and can be clicked.
        waitUntil("the form", () -> shows(form, "换货"));
        return form;
    }

    /** A 退货退款 request for the only goods of the finished order, through the form. */
    private static void apply() {
        ApplyReturnsActivity form = returnForm();
        clickText(form.getWindow().getDecorView(), "退货退款");
        ((EditText) form.findViewById(R.id.applyreturns_yyms_et)).setText("质量问题");
        // No photo is added, so nothing waits for an upload before the commit.
        click(form, R.id.applyreturns_commit_tv);
        waitUntil("the answer", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The same steps as the first test without its checks; oneRequestShowsItsDetailsAndPhotos
     * looks for this reason, type and photo.
     */
    private static void aReturnWithAPhoto() throws Exception {
        ApplyReturnsActivity form = returnForm();
        clickText(form.getWindow().getDecorView(), "换货");
        ((EditText) form.findViewById(R.id.applyreturns_yyms_et)).setText("尺寸不合适");
        click(form, R.id.applyreturns_addimg_iv);
        galleryPhoto(form, 2);
        waitUntil("the upload", () -> uploaded(form));
        click(form, R.id.applyreturns_commit_tv);
        waitUntil("the answer", () -> "申请成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A photo added and the form submitted at once, before the upload's answer reaches the screen: the form waits; then submitted again once uploaded. */
    private static void submitWithAPhoto(Activity form, int add, int submit) throws Exception {
        click(form, add);
        galleryPhoto(form, 2);
        // performClick, unlike click, does not idle the looper first, so the upload's answer
        // cannot be handled before this submit and the form must refuse it.
        form.findViewById(submit).performClick();
        assertEquals("图片上传中，请稍候", ShadowToast.getTextOfLatestToast());
        waitUntil("the upload", () -> uploaded(form));
        click(form, submit);
    }

    /**
     * A fresh list screen is ready once a 查看详情 link shows, so callers need at least one request on
     * the server or the wait times out.
     */
    private static CustomerServiceActivity requests() {
        CustomerServiceActivity cs = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        waitUntil("the requests", () -> shows(cs, "查看详情"));
        return cs;
    }

    /**
     * Reads the signed-in user's requests from the server by token and returns the given row of
     * data.list.
     */
    private static JSONObject request(int row) throws Exception {
        return post("app", "mobile_refund", "act", "refund_load_data", "token", token()).getJSONObject("data").getJSONArray("list").getJSONObject(row);
    }

    /**
     * The server's full record of one request, looked up by its refund id.
     */
    private static JSONObject info(String refundId) throws Exception {
        return post("app", "mobile_refund", "act", "get_refund_info", "refund_id", refundId, "token", token()).getJSONObject("data");
    }
}
