/*
 * Loads the cart item count and recovers from session errors shown by the response code. Code 404
 * wipes the stored preferences. Code 421 blanks the stored session id and asks
 * SessionIdPresenterImpl for a new one. That reply comes back to loadSessionBack, which saves the
 * id and requests the count again, using the token if present and otherwise the session id. Only
 * code 200 reaches the view. If the server keeps returning 421, the renew-and-retry cycle keeps
 * repeating.
 */
package com.telrizo.glory.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.presenter.impl.SessionIdPresenterImpl;
import com.telrizo.glory.utils.SpUtils;
import com.telrizo.glory.utils.Utils;
import com.telrizo.glory.view.ShopCarCountView;

import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：购物车数量
 */

public class ShopCarCountPresenter extends BasePresenter implements SessionIdPresenter {
    /**
     * Receiver for count results. It can be replaced with setMainActivity.
     */
    private ShopCarCountView mMainActivity;
    /**
     * Used for the SpUtils preference access and for the token and session lookups in
     * loadCartCount.
     */
    private Context context;

    public void setMainActivity(ShopCarCountView shopCarCountView) {
        mMainActivity = shopCarCountView;
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    public ShopCarCountPresenter(Context context, ShopCarCountView shopCarCountView) {
        this.context = context;
        mMainActivity = shopCarCountView;
    }

    public void loadShopCarCount(Map<String, String> params) {
        mService.loadShopCarCount(params).enqueue(new Callback<ShopCarCountBean>() {
            @Override
            public void onResponse(Call<ShopCarCountBean> call, Response<ShopCarCountBean> response) {
            // A null body, such as from a non-2xx status, gives no callback and no recovery.
            ShopCarCountBean info = response.body();
                if (info != null) {
                        if ("404".equals(info.getCode())) {
                            SpUtils util = new SpUtils(context);
                            // Clears every stored preference, not just the session. The view gets
                            // no callback for this code.
                            util.clear();
                        } else if ("421".equals(info.getCode())) {
                            SpUtils util = new SpUtils(context);
                            // Blanks the stored id first, and then loadSession requests a
                            // replacement.
                            util.putString("sessionID", "");
                            loadSession();
                        }
                    if (mMainActivity != null) {
                        // Runs after the code checks above, and only code 200 reaches the view.
                        // Codes 404, 421 and any others give no view callback.
                        if ("200".equals(info.getCode())) {
                            mMainActivity.onLoadShopCarCountSuccess(info);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<ShopCarCountBean> call, Throwable t) {
                if (mMainActivity != null) {
                    mMainActivity.onLoadShopCarCountFailed(t.getMessage());
                }
            }

        });
    }

    private void loadSession() {
        // A new session presenter is made for each call, with this passed in so the reply arrives
        // at loadSessionBack.
        SessionIdPresenterImpl sessionIdPresenter = new SessionIdPresenterImpl(this);
        sessionIdPresenter.loadSessionId();
    }

    /**
     * Builds the retry request. It sends the token when one is stored, and otherwise sends the
     * session id under QCP_ID.
     */
    private void loadCartCount() {
        Map<String, String> params = new HashMap<>();
        params.put("app", "mobile_cart");
        params.put("act", "get_carts_num");
        if (TextUtils.isEmpty(Utils.getToken(context))) {
            params.put("QCP_ID", Utils.getSessionId(context));
        } else {
            params.put("token", Utils.getToken(context));
        }
        loadShopCarCount(params);
    }

    @Override
    public void loadSessionBack(LoginBean body) {
        // A null body or empty data ends the recovery quietly, with no retry and no view callback.
        if (body != null) {
            if (!TextUtils.isEmpty(body.getData())) {
                SpUtils util = new SpUtils(context);
                // Saves the new id before calling loadCartCount, which starts the count request
                // again.
                util.putString("sessionID", body.getData());
                loadCartCount();
            }
        }

    }
}
