package com.telrizo.glory.view;

import com.telrizo.glory.bean.StoreInfoBean;

/**
 * Adds to BaseInterface a StoreInfoBean success callback and a failure callback that carries a
 * message.
 */
public interface IShopIndexView extends BaseInterface {
    public void onLoadShopInfoSuccess(StoreInfoBean bean);

    public void onLoadShopInfoFailed(String msg);
}
