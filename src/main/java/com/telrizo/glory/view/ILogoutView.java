/*
 * Adds to BaseInterface a LogOutBean success callback and a failure callback carrying a message.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.LogOutBean;

public interface ILogoutView extends BaseInterface {
    public void onLogoutSuccess(LogOutBean bean);

    public void onLogoutFailed(String msg);
}
