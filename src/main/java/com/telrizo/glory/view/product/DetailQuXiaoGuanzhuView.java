/*
 * Callback contract that reports a ShopCarCountBean on success or an error message on failure, on
 * top of BaseInterface.
 */
package com.telrizo.glory.view.product;

import com.telrizo.glory.bean.ShopCarCountBean;
import com.telrizo.glory.view.BaseInterface;

public interface DetailQuXiaoGuanzhuView extends BaseInterface {
    void onLoadDetailQuxiaoGuanzhuSuccess(ShopCarCountBean bean);

    void onLoadDetailQuXiaoGuanzhuFailed(String msg);
}
