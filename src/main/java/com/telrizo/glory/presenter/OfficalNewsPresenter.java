/*
 * Fetches a list of official news articles through the shared Retrofit service and passes the
 * outcome to the attached view. The request runs asynchronously. Whichever view is attached when
 * the callback fires gets the result, so setPresenter can swap the view or set it to null while a
 * request is in flight. The base-class parsing hooks stay empty because the request uses its own
 * callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.OfficalNewsBean;
import com.telrizo.glory.view.IOfficalNewsView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：官方报道
 */

public class OfficalNewsPresenter extends BasePresenter {

    private IOfficalNewsView view;

    public OfficalNewsPresenter(IOfficalNewsView view) {
        this.view = view;

    }

    public void setPresenter(IOfficalNewsView view) {
        this.view = view;
    }

    public void loadData(String type) {
        // The first two arguments are fixed route values and only type changes per call. A
        // response with no body, such as a non-2xx status, still goes to the success callback with
        // null.
        mService.loadOfficalNews("mobile_article", "article_list", type).enqueue(new Callback<OfficalNewsBean>() {
            @Override
            public void onResponse(Call<OfficalNewsBean> call, Response<OfficalNewsBean> response) {
                if (view != null) {
                    view.onLoadOfficalNewsSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<OfficalNewsBean> call, Throwable t) {
                if (view != null) {
                    // The view gets no error detail, because the Throwable is not passed on.
                    view.onLoadOfficalNewsFailed(null);
                }
            }
        });
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
