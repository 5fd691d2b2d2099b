/*
 * Pairs a success callback carrying an AddShopCartBean with a failure callback carrying a message
 * string.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.AddShopCartBean;

public interface AddShopCarView {
    public void onLoadAddShopCarSuccess(AddShopCartBean bean);

    public void onLoadAddShopCarFailed(String msg);
}
