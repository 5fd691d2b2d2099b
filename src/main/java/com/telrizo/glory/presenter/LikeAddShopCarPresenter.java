/*
 * Adds a goods spec to the shopping cart and reports the outcome to an AddShopCarView that can be
 * replaced after construction. It sends spec id, quantity, buy-now flag, token and session id with
 * the fixed "mobile_cart" and "add" arguments.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.view.AddShopCarView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LikeAddShopCarPresenter extends BasePresenter {
    private AddShopCarView mHomeFragment;

    /**
     * The callbacks read this field when the reply arrives, so a view swapped in while a request
     * is in flight gets that reply. If the field is null, the reply is dropped.
     */
    public void setHomeFragment(AddShopCarView mHomeFragment) {
        this.mHomeFragment = mHomeFragment;
    }

    public LikeAddShopCarPresenter(AddShopCarView mHomeFragment) {
        this.mHomeFragment = mHomeFragment;
    }

    /**
     * The id and quantity are sent unchecked, so zero or negative values reach the server as they
     * are. A response with a null body calls neither view method.
     */
    public void loadLikeAddShopCar(int specId,
                                   int quantity,
                                   int isBuyNow,
                                   String token,
                                   String sessionId) {
        // isBuyNow is an int flag passed straight through, and nothing here limits it to 0 or 1.
        mService.loadAddShopList("mobile_cart","add",specId,quantity,isBuyNow,token,sessionId).enqueue(new Callback<AddShopCartBean>() {
            @Override
            public void onResponse(Call<AddShopCartBean> call, Response<AddShopCartBean> response) {
                if (mHomeFragment != null && response.body() != null) {
                    mHomeFragment.onLoadAddShopCarSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<AddShopCartBean> call, Throwable t) {
                if (mHomeFragment != null) {
                    // The failure message comes from the Throwable and may be null.
                    mHomeFragment.onLoadAddShopCarFailed(t.getMessage());
                }
            }
        });
    }

    /**
     * Empty, because the add request uses its own inline callback rather than the inherited
     * mCallback.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
