/*
 * Sends a contact request for one news item and reports the reply to an IOfficalNewsControlView
 * that can be swapped after construction. It passes token and id after the fixed "mobile_article"
 * and "contact" arguments.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.OfficalNewsBean;
import com.telrizo.glory.view.IOfficalNewsControlView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OfficalNewsControlPresenter extends BasePresenter {
    private IOfficalNewsControlView view;

    public OfficalNewsControlPresenter(IOfficalNewsControlView view) {
        this.view = view;
    }

    /**
     * Replies go to whatever view this field holds when they arrive. If it is null, they are
     * dropped.
     */
    public void setPresenter(IOfficalNewsControlView view) {
        this.view = view;
    }

    public void confirmContract(String token,String id){
        mService.loadOfficalNewsContract("mobile_article","contact",token, id)
                .enqueue(new Callback<OfficalNewsBean>() {
                    @Override
                    public void onResponse(Call<OfficalNewsBean> call, Response<OfficalNewsBean> response) {
                        // A bodiless response, such as one with a non-2xx status, reaches
                        // onContractSuccess as null.
                        if (view!=null)
                            view.onContractSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<OfficalNewsBean> call, Throwable t) {
                        // The failure carries no detail, and the view gets a literal null.
                        if (view!=null)
                            view.onFailed(null);
                    }
                });
    }


    /**
     * Empty, because confirmContract uses its own inline callback.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
