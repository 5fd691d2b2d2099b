/*
 * Adds four callbacks to BaseInterface: the address list arrives as a UKAddressListBean and the
 * delectBack result as a LoginBean. A success/failure pair covers the default address, with
 * success carrying a RegisterBeann and failure a message.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;

public interface IHistoryAddressListView extends BaseInterface {
    void loadAddrListBack(UKAddressListBean bean);

    void delectBack(LoginBean loginBean);

    void loadDefaultAddressSuccess(RegisterBeann bean);

    void loadDefaultAddressFailed(String msg);
}
