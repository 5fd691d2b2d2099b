/*
 * Pairs a ShopCarCountBean success callback with a message failure callback, without extending
 * BaseInterface.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ShopCarCountBean;

public interface ShopCarCountView {
    public void onLoadShopCarCountSuccess(ShopCarCountBean bean);

    public void onLoadShopCarCountFailed(String msg);
}
