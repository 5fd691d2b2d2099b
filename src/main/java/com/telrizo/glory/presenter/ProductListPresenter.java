/*
 * Loads product listings, either across the site or for one store. Unlike the sibling presenters,
 * it enqueues the base class's shared mCallback and overrides parserJson and parserJsonFailed to
 * forward each outcome to the view. Because both load methods share that callback, results from
 * calls running at the same time arrive through the same two hooks in the order they complete.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ShopListBean;
import com.telrizo.glory.view.IProductListView;

public class ProductListPresenter extends BasePresenter<ShopListBean> {
    private IProductListView view;

    public ProductListPresenter(IProductListView view) {
        this.view = view;
    }

    @Override
    protected void parserJson(ShopListBean shopListBean) {
        if (view != null) {
            view.onLoadShopListSuccess(shopListBean);
        }
    }

    @Override
    protected void parserJsonFailed() {
        if (view != null) {
            view.onLoadShopListFailed();
        }
    }

    public void loadHomeInfo(int cateId, String minId, int number, String od, String sort, String ifVal, int listIsLogin, String keyword, String price, int regionId, String prop, String token, String cbId) {
        // Two fixed route values come first, and the remaining arguments follow this method's
        // parameter order.
        mService.loadShopList("mobile_list","get_list_new",  cateId, minId,  number, od,sort, ifVal, listIsLogin,keyword,price, regionId,prop, token, cbId).enqueue(mCallback);
    }

    public void loadShopProducts(String storeId, int isDiscount, int cateId, String minId, int number, String od, String sort, String ifVal, int listIsLogin, String keyword, String price, int regionId, String prop, String token, String cbId) {
        // storeId and isDiscount are moved so they sit between keyword and price in the service
        // call.
        mService.loadShopProductList("mobile_list","get_list_new",  cateId, minId, number, od,sort,ifVal, listIsLogin ,keyword,storeId, isDiscount, price, regionId,prop, token,cbId).enqueue(mCallback);
    }
}
