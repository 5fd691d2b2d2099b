/*
 * Loads the full category list with the fixed "more_icon" argument and reports it to an
 * IAllCateView, which can be replaced after construction.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.view.IAllCateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MoreCatePresenter extends BasePresenter {
    private IAllCateView view;

    public MoreCatePresenter(IAllCateView view) {
        this.view = view;
    }

    /**
     * The callbacks read this field when the reply arrives, so a view set while a request is in
     * flight receives that reply.
     */
    public void setPresenter(IAllCateView view) {
        this.view = view;
    }

    public void loadMoreCateData() {
        mService.loadModeCate("more_icon")
                .enqueue(new Callback<MoreCateBean>() {
                    @Override
                    public void onResponse(Call<MoreCateBean> call, Response<MoreCateBean> response) {
                        if (view != null) {
                            // Success may carry null when the response has no body, such as on a
                            // non-2xx status.
                            view.onLoadSuccess(response.body());
                        }
                    }

                    @Override
                    public void onFailure(Call<MoreCateBean> call, Throwable t) {
                        if (view != null) {
                            // onLoadFailed takes no argument, so the error is not passed on.
                            view.onLoadFailed();
                        }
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
