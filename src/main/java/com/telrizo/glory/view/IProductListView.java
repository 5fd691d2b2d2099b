/*
 * Pairs a ShopListBean success callback with a failure callback that takes no arguments, without
 * extending BaseInterface.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ShopListBean;

public interface IProductListView {
    public void onLoadShopListSuccess(ShopListBean bean);

    public void onLoadShopListFailed();
}
