/*
 * Manages the saved shipping addresses for a token: it lists them, deletes one and sets the
 * default, each through its own asynchronous request via mService. List and delete replies go to
 * single view methods that receive null on failure. The default-address request has separate
 * success and failure methods, and its failure method passes the error message. The three requests
 * share no state beyond the view, so results may arrive in any order, and a view that reloads the
 * list after a delete has to wait for delectBack itself.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.view.IHistoryAddressListView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HistoryAddressListPersenter extends BasePresenter {
    private IHistoryAddressListView iHistoryAddressListView;

    public HistoryAddressListPersenter(IHistoryAddressListView iHistoryAddressListView) {
        this.iHistoryAddressListView = iHistoryAddressListView;
    }

    public void loadAddrList(String token) {
        // The token follows the fixed "mobile_shippingaddress" module and "address_list" action.
        mService.loadAddrList("mobile_shippingaddress","address_list",token).enqueue(new Callback<UKAddressListBean>() {
            @Override
            public void onResponse(Call<UKAddressListBean> call, Response<UKAddressListBean> response) {
                if (iHistoryAddressListView != null)
                    iHistoryAddressListView.loadAddrListBack(response.body());
            }

            @Override
            public void onFailure(Call<UKAddressListBean> call, Throwable t) {
                // A failure arrives as null, the same as a success without a body, so
                // loadAddrListBack has to check for null.
                if (iHistoryAddressListView != null)
                    iHistoryAddressListView.loadAddrListBack(null);
            }
        });
    }

    public void delectAddr(String addressID, String token) {
        // The delete reply parses into LoginBean, and addressID and token are sent unchecked.
        mService.delectAddr("mobile_shippingaddress","del",addressID, token)
                .enqueue(new Callback<LoginBean>() {
                    @Override
                    public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                        // Called for any HTTP response, so a non-2xx status reaches delectBack as
                        // null.
                        if (iHistoryAddressListView != null)
                            iHistoryAddressListView.delectBack(response.body());
                    }

                    @Override
                    public void onFailure(Call<LoginBean> call, Throwable t) {
                        if (iHistoryAddressListView != null) {
                            iHistoryAddressListView.delectBack(null);
                        }
                    }
                });
    }
    public void loadDefaultAddress(Map<String,String>map){
        // The caller builds the whole request in the map, and nothing is added or checked here.
        mService.loadDefaultAddress(map)
                .enqueue(new Callback<RegisterBeann>() {
                    @Override
                    public void onResponse(Call<RegisterBeann> call, Response<RegisterBeann> response) {
                        if (iHistoryAddressListView != null) {
                            iHistoryAddressListView.loadDefaultAddressSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<RegisterBeann> call, Throwable t) {
                        if (iHistoryAddressListView != null) {
                            // Unlike the other two requests, a failure here sends the Throwable's
                            // message, which may be null.
                            iHistoryAddressListView.loadDefaultAddressFailed(t.getMessage());
                        }
                    }
                });
    }
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
