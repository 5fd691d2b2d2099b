/*
 * Declares two callback methods: one takes a RefreshCartBean, the other a LoginBean.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RefreshCartBean;

public interface ShopCartOperatPresenter {

    void addOrsubBack(RefreshCartBean refreshCartBean);

    void delectCartBack(LoginBean bean);
}
