/*
 * Requests the discover feed with the fixed arguments "mobile_article" and "discover" and reports
 * the reply to an IDiscoverView, which can be swapped after construction.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.DiscoverBean;
import com.telrizo.glory.view.IDiscoverView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DiscoverPresenter extends BasePresenter{
    private IDiscoverView view;

    public DiscoverPresenter(IDiscoverView view) {
        this.view = view;
    }

    /**
     * The callbacks read this field when the reply arrives, so a view set here while a request is
     * in flight receives that reply. Passing null silences it.
     */
    public void setPresenter(IDiscoverView view) {
        this.view = view;
    }

    public void loadDiscoverData() {
        mService.loadDiscover("mobile_article", "discover")
                .enqueue(new Callback<DiscoverBean>() {
                    @Override
                    public void onResponse(Call<DiscoverBean> call, Response<DiscoverBean> response) {
                        if (view != null) {
                            // Retrofit calls onResponse for any HTTP response, so a non-2xx status
                            // arrives here with a null body.
                            view.onLoadDiscoverSuccess(response.body());
                        }

                    }

                    @Override
                    public void onFailure(Call<DiscoverBean> call, Throwable t) {
                        // The Throwable is dropped, and the view always gets a literal null.
                        if (view != null)
                            view.onLoadDiscoverFailed(null);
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
