/*
 * Two success/failure pairs, one for setting attention and one for cancelling it; both successes
 * carry a ShopCarCountBean, both failures a message, and the interface does not extend
 * BaseInterface.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ShopCarCountBean;

public interface IGoodsInfoView {
    public void onLoadDetailAttentionSuccess(ShopCarCountBean bean);

    public void onLoadDetailcancelAttentionFailed(String msg);

    public void onLoadDetailCancelAttentionSuccess(ShopCarCountBean bean);

    public void onLoadDetailttentionFailed(String msg);
}
