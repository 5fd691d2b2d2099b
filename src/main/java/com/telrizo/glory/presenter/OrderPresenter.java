/*
 * Callback that receives the result of loading orders as an OrderBean.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.OrderBean;

public interface OrderPresenter {
    void loadOrderBack(OrderBean orderBean);
}
