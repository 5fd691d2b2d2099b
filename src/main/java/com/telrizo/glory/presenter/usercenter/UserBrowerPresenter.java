/*
 * Loads a page of browsing history, deletes one entry, or clears all history, through asynchronous
 * Retrofit calls under the "mobile_history" module. Every call sends the token, and the load and
 * delete calls also send QCP_ID. Results go to the IUserBrowerView from the constructor. Success
 * passes the body, which is null for a non-2xx response, and failure passes null to the same
 * method.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserBrowerView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserBrowerPresenter extends BasePresenter {
    private IUserBrowerView view;

    public UserBrowerPresenter(IUserBrowerView view) {
        this.view = view;
    }
    /**
     * min_id and number are strings and are forwarded without conversion or range checks.
     */
    public void loadBrowse(String min_id, String number,String token,String QCP_ID) {
        Call<CollectionBean> browse = mService.loadBrowse("mobile_history", "get_history_data", min_id, number,token,QCP_ID);
        browse.enqueue(new Callback<CollectionBean>() {
            @Override
            public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                if(view!=null){
                    view.loadBrowseBack(response.body());
                }
            }
            @Override
            public void onFailure(Call<CollectionBean> call, Throwable t) {
                if(view!=null){
                    view.loadBrowseBack(null);
                }
            }
        });
    }
    /**
     * position is not sent to the server; the callback captures it and hands it back with the
     * result. For example, a delete started from row 3 returns delectBack(body, 3), so the view
     * knows which row to update.
     */
    public void delectBrowse(String id, String token, String QCP_ID, final int position) {
        Call<LoginBean> delect = mService.delectBrowse("mobile_history", "del_history", id, token, QCP_ID);
        delect.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(view!=null){
                    view.delectBack(response.body(),position);
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if(view!=null){
                    view.delectBack(null,position);
                }
            }
        });
    }
    public void clearAll(String token){
        // Takes no id or position and sends no QCP_ID, only the token.
        Call<LoginBean> clear = mService.clearAllBrowse("mobile_history", "clear_history", token);
        clear.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(view!=null){
                    view.clearBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if(view!=null){
                    // The view cannot tell this failure from a non-2xx response, since both arrive
                    // as null.
                    view.clearBack(null);
                }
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
