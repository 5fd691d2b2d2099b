/*
 * Adds to BaseInterface four callbacks. Order detail arrives as an OrderDetailBean, the cancel and
 * delect results both arrive as a LoginBean, and the buy-again result arrives only as a message
 * string.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.OrderDetailBean;
import com.telrizo.glory.view.BaseInterface;

public interface IOrderDetailsView extends BaseInterface {

    void loadOrderDetailBack(OrderDetailBean bean);

    void cancelBack(LoginBean loginBean);

    void delectBack(LoginBean loginBean);

    void buyAgainBack(String msg);
}
