/*
 * Loads the home icon data for a given version and reports it to an IIndexView, with separate
 * methods for a received response and a failed request.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.ThirdHomeBean;
import com.telrizo.glory.view.IIndexView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class IndexPresenter extends BasePresenter{
    /**
     * Set once in the constructor and never changed, so a null view makes both callbacks do
     * nothing.
     */
    private IIndexView iIndexView=null;

    public IndexPresenter(IIndexView iIndexView){
        this.iIndexView=iIndexView;
    }

    /**
     * version is sent after the fixed "index_icon" argument. onLoadIndexSuccess may get null when
     * the response has no body.
     */
    public void loadThirdHomeData(String version){
        mService.loadThirdHomeData("index_icon",version)
                .enqueue(new Callback<ThirdHomeBean>() {
                    @Override
                    public void onResponse(Call<ThirdHomeBean> call, Response<ThirdHomeBean> response) {
                        if (iIndexView!=null)
                            iIndexView.onLoadIndexSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<ThirdHomeBean> call, Throwable t) {
                        // No error detail reaches the view, because the Throwable is dropped.
                        if (iIndexView!=null)
                            iIndexView.onLoadIndexFailed();
                    }
                });
    }
    /**
     * Empty, because loadThirdHomeData uses its own inline callback and puts no logic in these
     * hooks.
     */
    @Override
    protected void parserJson(Object object) {
    }

    @Override
    protected void parserJsonFailed() {

    }

}
