/*
 * Callbacks for an address list screen: the loaded list, a deletion result, and a success and
 * failure pair for loading the default address.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserAdressListView extends BaseInterface {
    void loadAddrListBack(UKAddressListBean bean);

    void delectBack(LoginBean bean);

    void loadDefaultAddressSuccess(RegisterBeann bean);

    void loadDefaultAddressFailed(String msg);
}
