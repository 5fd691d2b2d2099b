/*
 * Callback contract: onLoadDetailGuanzhuSuccess receives a ShopCarCountBean and
 * onLoadDetailGuanzhuFailed receives an error message.
 */
package com.telrizo.glory.view.product;

import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.view.BaseInterface;

public interface DetailGuanzhuView extends BaseInterface {
    void onLoadDetailGuanzhuSuccess(ShopCarCountBean bean);

    void onLoadDetailGuanzhuFailed(String msg);
}
