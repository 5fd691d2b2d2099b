/*
 * Fetches the category tree through the inherited mService and hands the outcome to an
 * IClassifyView. The request is queued asynchronously. Its callback passes a parsed body to
 * onLoadSuccess, while an empty body or a transport failure both end in onLoadFailed.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.CateBean;
import com.telrizo.glory.view.IClassifyView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ClassifyPresenter extends BasePresenter {
    private IClassifyView view;

    public ClassifyPresenter(IClassifyView view) {
        this.view = view;
    }

    public void loadClassifyData() {
        mService.loadCate("mobile_category", "get_cate").enqueue(new Callback<CateBean>() {
            @Override
            public void onResponse(Call<CateBean> call, Response<CateBean> response) {
                // The view is only assigned in the constructor, so this check guards a presenter
                // that was built with no view.
                if (view == null) {
                    return;
                }
                if (response.body() != null) {
                    view.onLoadSuccess(response.body());
                } else {
                    view.onLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<CateBean> call, Throwable t) {
                if (view != null) {
                    view.onLoadFailed();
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
