/*
 * Prepares a signed payment order string in three steps. buildOrderParamMap fills the fixed and
 * order fields, buildOrderParam joins them URL-encoded, and getSign signs the same pairs
 * unencoded. Both joiners sort the keys the same way, so the signature covers exactly the pairs
 * sent, as long as both receive the same map.
 */
package com.telrizo.glory.utils.pay;

import android.util.Base64;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Builds the Alipay app-pay order string (version 2.0 parameters) and signs it with the merchant's
 * RSA private key (PKCS#8, Base64).
 */
public class OrderInfoUtil2_0 {

    public static Map<String, String> buildOrderParamMap(String appId, String outTradeNo, String notifyUrl, String amount,
                                                         String subject, String userId, String paymentId, int type) {
        Map<String, String> map = new HashMap<>();
        map.put("app_id", appId);
        map.put("method", "alipay.trade.app.pay");
        map.put("charset", "utf-8");
        map.put("sign_type", "RSA2");
        map.put("version", "1.0");
        // The current device time, formatted in the device's default time zone.
        map.put("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        map.put("notify_url", notifyUrl);
        // The pass-back values are joined as a query string and URL-encoded into biz_content: user
        // 7, payment 3 and type 1 give user_id%3D7%26payment_id%3D3%26type%3D1.
        String passback = "user_id=" + userId + "&payment_id=" + paymentId + "&type=" + type;
        map.put("biz_content", "{\"out_trade_no\":\"" + outTradeNo + "\",\"total_amount\":\"" + amount
                + "\",\"subject\":\"" + subject + "\",\"product_code\":\"QUICK_MSECURITY_PAY\",\"passback_params\":\""
                + encode(passback) + "\"}");
        return map;
    }

    /**
     * key=value pairs in key order, values URL-encoded.
     */
    public static String buildOrderParam(Map<String, String> map) {
        StringBuilder sb = new StringBuilder();
        // Keys sort in natural String order, which gives app_id, biz_content, charset, method,
        // notify_url, sign_type, timestamp, version for the built map.
        for (String key : sortedKeys(map)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // Only the values are encoded. URLEncoder uses form encoding, so a space becomes '+'.
            sb.append(key).append('=').append(encode(map.get(key)));
        }
        return sb.toString();
    }

    /**
     * "sign=" and the URL-encoded signature of the raw key=value pairs in key order
     * (SHA256withRSA when rsa2, else SHA1withRSA); the signature is empty when the key is unusable.
     */
    public static String getSign(Map<String, String> map, String rsaKey, boolean rsa2) {
        StringBuilder sb = new StringBuilder();
        for (String key : sortedKeys(map)) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            // The signed text uses raw values; encoding them here would change the signed bytes.
            sb.append(key).append('=').append(map.get(key));
        }
        String sign = "";
        try {
            PrivateKey privateKey = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.decode(rsaKey, Base64.DEFAULT)));
            Signature signature = Signature.getInstance(rsa2 ? "SHA256withRSA" : "SHA1withRSA");
            signature.initSign(privateKey);
            signature.update(sb.toString().getBytes("UTF-8"));
            // NO_WRAP keeps the Base64 signature on one line before it is URL-encoded.
            sign = Base64.encodeToString(signature.sign(), Base64.NO_WRAP);
        } catch (Exception e) {
            sign = "";
        }
        return "sign=" + encode(sign);
    }

    private static List<String> sortedKeys(Map<String, String> map) {
        List<String> keys = new ArrayList<>(map.keySet());
        Collections.sort(keys);
        return keys;
    }

    private static String encode(String value) {
        try {
            // A null value is encoded as an empty string.
            return URLEncoder.encode(value == null ? "" : value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            return "";
        }
    }
}
