/*
 * Loads the user's shipping address list, deletes one address, and loads the default address. Each
 * uses one asynchronous Retrofit call on the inherited mService, and the result goes to the
 * IUserAdressListView from the constructor. The list and delete calls report failure by passing
 * null to the same callback used for success. The default-address call has separate success and
 * failure methods. None of these callbacks filter out a null body, so the view also receives null
 * for a non-2xx response.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.bean.RegisterBeann;
import com.telrizo.glory.bean.UKAddressListBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserAdressListView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAdressListPresenter extends BasePresenter {
    private IUserAdressListView iUserAdressListView;
    public UserAdressListPresenter(IUserAdressListView iUserAdressListView){
        this.iUserAdressListView=iUserAdressListView;
    }
    public void loadAddrList(String token){
        Call<UKAddressListBean> addrList = mService.loadAddrList("mobile_shippingaddress", "address_list", token);
        addrList.enqueue(new Callback<UKAddressListBean>() {
            @Override
            public void onResponse(Call<UKAddressListBean> call, Response<UKAddressListBean> response) {
                if(iUserAdressListView!=null){
                    // A null here can mean a non-2xx response, just as it does when it comes from
                    // onFailure below.
                    iUserAdressListView.loadAddrListBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<UKAddressListBean> call, Throwable t) {
                if(iUserAdressListView!=null){
                    iUserAdressListView.loadAddrListBack(null);
                }
            }
        });
    }
    public void delectAddr(String addr_id,String token){
        // The callback does not carry addr_id, so a view that starts several deletes cannot match
        // each result to its address.
        Call<LoginBean> delect = mService.delectAddr("mobile_shippingaddress", "del", addr_id, token);
        delect.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(iUserAdressListView!=null){
                    iUserAdressListView.delectBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if(iUserAdressListView!=null){
                    iUserAdressListView.delectBack(null);
                }
            }
        });
    }

    public void loadDefaultAddress(Map<String, String> params){
        // Unlike the other calls here, this one adds no module or action name; params is handed to
        // the service exactly as the caller built it.
        Call<RegisterBeann> call =  mService.loadDefaultAddress(params);
        call.enqueue(new Callback<RegisterBeann>() {

            @Override
            public void onResponse(Call<RegisterBeann> call, Response<RegisterBeann> response) {
                if(iUserAdressListView == null){
                    return;
                }

                // Called even when the body is null for a non-2xx response, so
                // loadDefaultAddressSuccess must accept null.
                iUserAdressListView.loadDefaultAddressSuccess(response.body());
            }

            @Override
            public void onFailure(Call<RegisterBeann> call, Throwable t) {
                if(iUserAdressListView == null){
                    return;
                }

                iUserAdressListView.loadDefaultAddressFailed(t.getMessage());
            }
        });
    }
    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
