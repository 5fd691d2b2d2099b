/*
 * One callback that hands back a LoginBean after an address is added.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserAdressEditView extends BaseInterface {
    void addAddrBack(LoginBean bean);
}
