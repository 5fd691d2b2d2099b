/*
 * Sends the two order-confirmation requests, one loading the confirmation data and one committing
 * the order, through the inherited mService, and hands each reply to the IConfirmView given at
 * construction. Both requests run asynchronously through Retrofit's enqueue, so the methods return
 * at once and the view hears back later. A null bean stands for either a transport failure or a
 * response without a body.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.CommitBackBean;
import com.telrizo.glory.bean.ConfirmBean;
import com.telrizo.glory.view.IConfirmView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ConfirmPresenter extends BasePresenter{
    /**
     * May be null. Every callback checks it before use, so a presenter built with no view simply
     * drops replies.
     */
    private IConfirmView iConfirmView=null;
    public ConfirmPresenter(IConfirmView iConfirmView){
        this.iConfirmView=iConfirmView;
    }

    public void loadConfirmData(Map<String,String>map){
        // The map goes out as is, so its keys and values are whatever the caller put in.
        mService.loadConfirmData(map)
                .enqueue(new Callback<ConfirmBean>() {
                    @Override
                    public void onResponse(Call<ConfirmBean> call, Response<ConfirmBean> response) {
                        if (iConfirmView!=null)
                            iConfirmView.loadConfirmDataBack(response.body());
                    }

                    @Override
                    public void onFailure(Call<ConfirmBean> call, Throwable t) {
                        if (iConfirmView!=null)
                            iConfirmView.loadConfirmDataBack(null);
                    }
                });
    }

    public void commitOrder(Map<String,String>map){
        mService.commitOrder(map)
                .enqueue(new Callback<CommitBackBean>() {
                    @Override
                    public void onResponse(Call<CommitBackBean> call, Response<CommitBackBean> response) {
                        // body() is null for a non-2xx HTTP status, so a server error also reaches
                        // the view as null.
                        if (iConfirmView!=null)
                            iConfirmView.commitBack(response.body());
                    }

                    @Override
                    public void onFailure(Call<CommitBackBean> call, Throwable t) {
                        // Same null convention as loadConfirmDataBack, so commitBack cannot tell a
                        // network failure from a response with no body.
                        if (iConfirmView!=null)
                            iConfirmView.commitBack(null);
                    }
                });
    }
    /**
     * These overrides do nothing, because both requests here use their own inline callbacks rather
     * than the inherited mCallback.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
