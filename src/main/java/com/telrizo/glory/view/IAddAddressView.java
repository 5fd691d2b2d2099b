/*
 * Adds to BaseInterface one callback that receives its result as a LoginBean.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.LoginBean;

public interface IAddAddressView extends BaseInterface {
    void addAddrBack(LoginBean loginBean);
}
