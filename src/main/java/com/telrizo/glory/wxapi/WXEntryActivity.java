/*
 * Receives WeChat SDK callbacks for a login request and turns a successful authorization code into
 * an openid. The SDK's intent reaches onCreate or onNewIntent, and each passes it to handleIntent,
 * which calls onReq or onResp on this activity. A successful onResp posts the response bundle to
 * the handler, which reads the code and requests the access-token endpoint. The openid from that
 * reply is broadcast inside this app under the action "shoping_cart_change", while other results
 * only show a toast.
 */
package com.telrizo.glory.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.telrizo.glory.R;
import com.squareup.okhttp.Request;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;
    /**
     * Only messages with what == 1 are handled, and their msg.obj must be the Bundle built in
     * onResp.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Auth succeeded: exchange the returned code for the openid
            if (msg.what == 1) {
                Bundle resp = (Bundle) msg.obj;
                // Reads the code from the key that BaseResp.toBundle wrote; if the key is missing,
                // this gives null.
                String code = resp.getString("_wxapi_sendauth_resp_token");
                getOpenID(code);
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.entry);
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // handleIntent dispatches to onReq or onResp on this activity, so api has to be created
        // before this call.
        api.handleIntent(getIntent(), this);
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent in step with the latest SDK intent when this activity instance is
        // reused.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Toast.makeText(this, "openid = " + req.openId, android.widget.Toast.LENGTH_SHORT).show();
        req.getType();
    }

    @Override
    public void onResp(BaseResp resp) {
        Bundle resultBundle = new Bundle();
        resp.toBundle(resultBundle);
        String respCode = "";
        // Error codes other than these three leave respCode empty, so no toast is shown, but the
        // activity still finishes.
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                respCode = "成功";
                Message msg = Message.obtain();
                msg.obj = resultBundle;
                msg.what = 1;
                // The code exchange is started through the handler rather than directly, so it
                // runs after onResp returns.
                handler.sendMessage(msg);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                respCode = "取消";
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                respCode = "拒绝";
                break;
        }

        if (!TextUtils.isEmpty(respCode)) {
            Toast.makeText(this, respCode, Toast.LENGTH_LONG).show();
        }

        this.finish();
    }

    private void getOpenID(String code) {
        Map<String, String> params = new HashMap<>();
        params.put("appid", "YOUR_WECHAT_APP_ID");
        params.put("secret", "YOUR_WECHAT_APP_SECRET");
        params.put("code", code);
        params.put("grant_type", "authorization_code");

        // The params map is sent as the query string of this GET request, and a failed request
        // only shows a toast.
        OkHttpUtils.get().url("https://api.weixin.qq.com/sns/oauth2/access_token?")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Request request, Exception e) {
                        Toast.makeText(WXEntryActivity.this, R.string.no_response, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject json = new JSONObject(response);
                            // A reply without access_token sends no broadcast but still finishes.
                            // A reply with access_token but no openid makes getString throw, so
                            // the catch runs and finish is skipped.
                            if (json.has("access_token")) {
                                String accessToken = json.optString("access_token");
                                String openID = json.getString("openid");
                                Intent intent = new Intent("shoping_cart_change");
                                // Setting the package limits delivery to receivers inside this
                                // app.
                                intent.setPackage(getPackageName());
                                intent.putExtra("openid",openID);
                                sendBroadcast(intent);
                            }
                            WXEntryActivity.this.finish();

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });
    }
}
