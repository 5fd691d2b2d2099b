/*
 * Adds or edits a shipping address through the shared service, and both requests report to the
 * same IAddAddressView.addAddrBack method. It uses its own Callback instead of the BasePresenter
 * one, so no code check happens here: the view receives the raw LoginBean body. That body is null
 * after a transport failure and can also be null after an unsuccessful HTTP reply. The base parser
 * hooks are left empty.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.IAddAddressView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddAddressPersenter extends BasePresenter {
    private IAddAddressView view;

    public AddAddressPersenter(IAddAddressView view) {
        this.view = view;
    }

    public void addAdress(String consignee, String address, String phone_mob, String region_name, String token) {
        mService.addAdress("mobile_shippingaddress", "add_address", consignee, address, phone_mob, region_name, token).enqueue(callback);
    }

    public void editAdress(String consignee, String address, String phone_mob, String region_name, String isdefault, String addr_id, String token) {
        // Because add and edit share one callback, the view cannot tell from the reply which of
        // the two requests it answers.
        mService.editAdress("mobile_shippingaddress", "edit_address", consignee, address, phone_mob, region_name, isdefault, addr_id, token).enqueue(callback);
    }

    private Callback<LoginBean> callback = new Callback<LoginBean>() {
        @Override
        public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
            if (view != null) {
                view.addAddrBack(response.body());
            }
        }

        @Override
        public void onFailure(Call<LoginBean> call, Throwable t) {
            if (view != null) {
                view.addAddrBack(null);
            }
        }
    };

    @Override
    protected void parserJson(Object o) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
