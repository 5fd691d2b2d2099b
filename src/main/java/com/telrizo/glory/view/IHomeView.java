/*
 * Adds to BaseInterface an AddShopCartBean success callback and a failure callback that takes no
 * arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.AddShopCartBean;

public interface IHomeView extends BaseInterface {
    public void onLoadHomeSuccess(AddShopCartBean bean);

    public void onLoadHomeFailed();
}
