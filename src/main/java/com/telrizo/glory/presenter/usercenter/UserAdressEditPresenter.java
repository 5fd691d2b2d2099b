/*
 * Adds or edits a shipping address with one asynchronous Retrofit call under the
 * "mobile_shippingaddress" module. Both requests report to the view's addAddrBack method, so the
 * view gets one callback for either operation and must track which one it started. Success passes
 * the response body, which is null for a non-2xx response, and a network failure also passes null,
 * so the view cannot tell those two cases apart.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserAdressEditView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserAdressEditPresenter  extends BasePresenter{
    private IUserAdressEditView iUserAdressEditView;
    public UserAdressEditPresenter(IUserAdressEditView iUserAdressEditView){
        this.iUserAdressEditView=iUserAdressEditView;
    }
    public void addAdress(String consignee,String address,String phone_mob,String region_name,String token){
        // No field is checked here; empty or null values reach the service as given.
        Call<LoginBean> addAdress = mService.addAdress("mobile_shippingaddress", "add_address", consignee, address, phone_mob, region_name, token);
        addAdress.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(iUserAdressEditView!=null){
                    iUserAdressEditView.addAddrBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if(iUserAdressEditView!=null){iUserAdressEditView.addAddrBack(null);}
            }
        });
    }
    public void editAdress(String consignee,String address,String phone_mob,String region_name,String isdefault,String addr_id,String token){
        // Reports through addAddrBack, the same callback as adding; isdefault and addr_id are sent
        // as strings without any checks.
        Call<LoginBean> editAdress = mService.editAdress("mobile_shippingaddress", "edit_address",consignee,address, phone_mob, region_name, isdefault, addr_id,token);
        editAdress.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(iUserAdressEditView!=null){
                    iUserAdressEditView.addAddrBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                // The throwable is dropped, so the view only sees null.
                if(iUserAdressEditView!=null){iUserAdressEditView.addAddrBack(null);}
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
