/*
 * Requests a store's info with the inherited mCallback and passes the result to an IShopIndexView
 * from the two hook overrides below.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.StoreInfoBean;
import com.telrizo.glory.view.IShopIndexView;

public class ShopIndexPresenter extends BasePresenter<StoreInfoBean> {

    private IShopIndexView view;

    public ShopIndexPresenter(IShopIndexView view) {
        this.view = view;
    }

    /**
     * 加载店铺数据
     */
    public void loadShopInfo(String id,String token) {
        mService.loadStoreInfo("mobile_store", id,token).enqueue(mCallback);
    }

    @Override
    protected void parserJsonFailed() {
        if (view != null) {
            // Failure carries an empty message, so the view gets no error text to show.
            view.onLoadShopInfoFailed("");
        }
    }

    @Override
    protected void parserJson(StoreInfoBean bean) {
        if (view != null) {
            view.onLoadShopInfoSuccess(bean);
        }
    }

}
