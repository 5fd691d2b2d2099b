/*
 * Adds to BaseInterface two callbacks: a PaySuccessBean is passed for setting views, and an
 * ActiveBean for the activeBack result.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ActiveBean;
import com.telrizo.glory.bean.PaySuccessBean;

public interface IPaySuccessView extends BaseInterface {
    void setViews(PaySuccessBean paySuccessBean);

    void activeBack(ActiveBean bean);
}
