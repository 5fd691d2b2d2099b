/*
 * Single callback delivering a ShopCartBean; unlike most views here, it does not extend
 * BaseInterface.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ShopCartBean;

public interface ICartView {
    void loadShopCartBack(ShopCartBean bean);
}
