package com.telrizo.glory.view;

import com.telrizo.glory.bean.AddShopCartBean;
import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.bean.ShopDetailBean;

/**
 * Three success/failure pairs: detail, add-to-cart and cart count; add success also passes buy.
 */
public interface IShopDetailView extends BaseInterface {
    public void loadShopDetailInfo(ShopDetailBean bean);

    public void loadShopDetailFail(String msg);

    public void onLoadAddShopCarSuccess(AddShopCartBean bean, int buy);

    public void onLoadAddShopCarFailed(String msg);

    public void onLoadShopCarCountSuccess(ShopCarCountBean bean);

    public void onLoadShopCarCountFailed(String msg);
}
