/*
 * Runs in-app payment in two steps. First, loadPayData posts order fields to a server route chosen
 * by payType and hands the raw reply to the view. Second, pay expects that reply: it decodes a
 * Base64 JSON payload and starts either an Alipay payment (payV2) or a WeChat payment
 * (payBywachat). The Alipay call blocks, so it runs on a new thread and sends its result back
 * through handler, which shows a toast and calls paySuccess. The WeChat path only sends the
 * request through the SDK. mContext must be an Activity for the Alipay path.
 */
package com.telrizo.glory.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.telrizo.glory.utils.ToastUtil;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.utils.pay.KeyValue;
import com.telrizo.glory.utils.pay.MD5;
import com.telrizo.glory.utils.pay.OrderInfoUtil2_0;
import com.telrizo.glory.utils.pay.PayResult;
import com.telrizo.glory.view.IPayOrderView;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PayOrderPresenter extends BasePresenter {
    private IPayOrderView iPayOrderView;
    private Context mContext;
    /**
     * WeChat API handle, created once per presenter. sendPayReq registers it with the
     * server-supplied app id before each send.
     */
    private final IWXAPI msgApi;
    /**
     * One PayReq object that every payBywachat call reuses and overwrites.
     */
    private final PayReq req;

    public PayOrderPresenter(Context context, IPayOrderView iPayOrderView) {
        this.iPayOrderView = iPayOrderView;
        mContext = context;
        req = new PayReq();
        // The id passed here is fixed. sendPayReq later registers the id taken from the server
        // reply before each request.
        msgApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID");
    }

    /** 支付宝 */
    private static final int SDK_PAY_FLAG = 5;
    /**
     * Builds the signed Alipay order string, then runs the blocking PayTask.payV2 on a new thread.
     * The amount is turned into text with Float's default formatting, so 12.5f becomes "12.5" and
     * 10f becomes "10.0".
     */
    public void payV2(String appID, String back_link, String prikey, String out_trade_sn, String userId, final String paymentId, final float orderAmount, final int type) {
        Map<String, String> map = OrderInfoUtil2_0.buildOrderParamMap(appID, out_trade_sn, back_link, orderAmount + "", "示例商城", userId, paymentId, type);
        // The parameter string and its signature, made with prikey from the server reply, are
        // joined with "&".
        final String orderInfo = OrderInfoUtil2_0.buildOrderParam(map) + "&" + OrderInfoUtil2_0.getSign(map, prikey, true);
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // Runs on the worker thread. Casting a Context that is not an Activity throws
                // ClassCastException there, and no handler message is sent.
                PayTask alipay = new PayTask((Activity) mContext);

                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Moves the result map onto handler's thread, so the toasts and view calls run
                // there and not on the worker.
                handler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs the presenter. That thread must have a Looper.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // This message type is only ever sent by payV2's runnable, so msg.obj is
                    // always the result map.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtil.showShort(mContext, "支付成功");
                        if(iPayOrderView != null){
                            iPayOrderView.paySuccess(true);
                        }

                    } else {
                        // Every status other than 9000 ends up here and is reported to the view as
                        // paySuccess(false).
                        ToastUtil.showShort(mContext, "支付失败");
                        if(iPayOrderView != null){
                            iPayOrderView.paySuccess(false);
                        }

                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payType values 0, 1, 2 and 3 each pick one of the four paying routes. Any other value posts
     * to the bare site root. map is sent as form fields without changes.
     */
    public void loadPayData(Map<String,String> map,int payType){
        String url = "https://m.shop.example/";
        if(payType == 1){
          url = "https://m.shop.example/" + "index.php?app=mobile_black_card&act=paying";
        }else if(payType == 0){
          url = "https://m.shop.example/" + "index.php?app=mobile_cashier&act=paying";
        }else if(payType == 2){
            url = "https://m.shop.example/" + "index.php?app=mobile_bespeak&act=pay_now";
        }else if(payType == 3){
            url = "https://m.shop.example/" + "index.php?app=mobile_bespeak_card&act=pay_now";
        }
        OkHttpUtils.post().url(url)
                .params(map)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        if( iPayOrderView != null){
                            // A network error reaches the view as an empty string, so the view
                            // cannot tell it apart from an empty reply.
                            iPayOrderView.loadPayData("");
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        if(iPayOrderView != null){
                            iPayOrderView.loadPayData(response);
                        }
                    }
                });
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    /**
     * Fills the shared PayReq, signs its six fields with key, and sends the request. The nonce is
     * a 32-character string from Utils.generateString. The timestamp is Utils.getTime turned into
     * text.
     */
    public void payBywachat(String appId, String prepay_id, String partnerid, String key) {
        req.appId = appId;
        req.partnerId = partnerid;
        req.prepayId = prepay_id;
        req.packageValue = "Sign=WXPay";
        req.nonceStr = Utils.generateString(32);
        req.timeStamp = "" + Utils.getTime();

        // The keys are added in ascending alphabetical order, because genAppSign joins them in
        // list order and does not sort them.
        List<KeyValue> list = new LinkedList<>();
        list.add(new KeyValue("appid", req.appId));
        list.add(new KeyValue("noncestr", req.nonceStr));
        list.add(new KeyValue("package", req.packageValue));
        list.add(new KeyValue("partnerid", req.partnerId));
        list.add(new KeyValue("prepayid", req.prepayId));
        list.add(new KeyValue("timestamp", req.timeStamp));
        req.sign = genAppSign(list,key);

        sendPayReq(appId);
    }

    /**
     * 生成签名
     */
    private String genAppSign(List<KeyValue> params, String key) {
        // Joins the pairs as "k=v&" in list order, adds "key=" plus the key, then takes an
        // uppercase MD5 hex digest. For example, pairs a=1 and b=2 with key k give the digest of
        // "a=1&b=2&key=k".
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < params.size(); i++) {
            sb.append(params.get(i).getKey());
            sb.append('=');
            sb.append(params.get(i).getValue());
            sb.append('&');
        }
        sb.append("key=");
        sb.append(key);

        // getBytes uses the platform default charset, which is UTF-8 on Android.
        String appSign = MD5.getMessageDigest(sb.toString().getBytes()).toUpperCase();
        Log.e("orion", appSign);
        return appSign;
    }

    /**
     * 发送请求
     */
    private void sendPayReq(String appId) {
        // Registers the id from the server reply each time before sending, so the id must match
        // the one the request was signed with.
        msgApi.registerApp(appId);
        msgApi.sendReq(req);
    }

    /**
     * Handles the reply from loadPayData. Only code 200 goes on to payment, and its "data" field
     * must be Base64-encoded JSON. paywayId 1 selects Alipay and any other value selects WeChat.
     */
    public void pay(String response, String userId, float orderAmount, int type, int paywayId) {
        JSONObject jsonOject;
        try {
            jsonOject = new JSONObject(response);
            int code = jsonOject.optInt("code");
            if (code == 200) {
                String data = jsonOject.optString("data");
                // The decoded bytes are turned into a String with the default charset and then
                // parsed again as JSON.
                String result = new String(Base64.decode(data, Base64.DEFAULT));
                jsonOject = new JSONObject(result);
                if (paywayId == 1) {
                    String paymentId = jsonOject.optString("pay_id");
                    String appID = jsonOject.optString("appid");
                    String prikey = jsonOject.optString("prikey");
                    String backLink = jsonOject.optString("back_link");
                    String outTradeSn = jsonOject.optString("out_trade_sn");
                    // The variables are passed in payV2's parameter order, so backLink comes
                    // before prikey.
                    payV2(appID,backLink , prikey, outTradeSn, userId, paymentId, orderAmount, type);

                } else {
                    String prepay_id = jsonOject.optString("prepay_id");
                    String appID = jsonOject.optString("appid");
                    String key = jsonOject.optString("key");
                    String mchid = jsonOject.optString("mchid");
                    // The server's mchid field is used as the WeChat partner id.
                    payBywachat(appID, prepay_id, mchid, key);
                }
            }else {
                // Any other code only shows the server's msg. paySuccess is not called.
                ToastUtil.showShort(mContext,jsonOject.optString("msg"));
            }
        } catch (JSONException e) {
            // Bad JSON, in either the outer reply or the decoded payload, ends here and is
            // reported as a failed payment.
            e.printStackTrace();
            ToastUtil.showShort(mContext, "支付失败");
            if(iPayOrderView != null){
                iPayOrderView.paySuccess(false);
            }
        }
    }
}
