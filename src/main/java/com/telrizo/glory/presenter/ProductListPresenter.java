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

    public void loadHomeInfo(int alumniId, String order, int catId, String address, String sellerName, String virtual, int vid, String bid, String healthCertification, int grade, String startTime, String endTime, String sessionId) {
        mService.loadShopList("mobile_list","get_list_new",  alumniId, order,  catId, address,sellerName, virtual, vid,bid,healthCertification, grade,startTime, endTime, sessionId).enqueue(mCallback);
    }

    public void loadShopProducts(String area, int alumniId, int order, String sellerName, int grade, String priceFrom, String priceTo, String content, int deposit, String address, String startTime, int vid, String endTime, String curPage, String sessionId) {
        mService.loadShopProductList("mobile_list","get_list_new",  order, sellerName, grade, priceFrom,priceTo,content, deposit ,address,area, alumniId, startTime, vid,endTime, curPage,sessionId).enqueue(mCallback);
    }
}
