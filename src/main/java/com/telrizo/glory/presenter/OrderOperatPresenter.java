/*
 * Callback contract for order actions: the results of cancelling, buying again and deleting an
 * order.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LoginBean;

public interface OrderOperatPresenter {


    void cancelBack(LoginBean orderBean);

    void buyAgainBack(String s);

    void delectBack(LoginBean orderBean);
}
