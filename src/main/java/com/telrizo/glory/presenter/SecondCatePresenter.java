/*
 * Loads second-level categories for a given type and sends the result, or a failure signal, to the
 * attached view. The view can be swapped or set to null with setPresenter while a request is
 * pending. The base parsing hooks stay empty because the request uses its own callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.MoreCateBean;
import com.telrizo.glory.view.ISecondCateView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：点击更多分类 获取二级分类
 */

public class SecondCatePresenter extends BasePresenter {

    private ISecondCateView view;

    public SecondCatePresenter(ISecondCateView view) {
        this.view = view;
    }

    public void setPresenter(ISecondCateView view) {
        this.view = view;
    }

    public void loadMoreCateData(String type) {
        mService.loadModeSecondCate("more_cate", type).enqueue(new Callback<MoreCateBean>() {
            @Override
            public void onResponse(Call<MoreCateBean> call, Response<MoreCateBean> response) {
                if (view != null) {
                    // The body goes to the view as it is, including null for a response without a
                    // body.
                    view.onLoadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<MoreCateBean> call, Throwable t) {
                if (view != null) {
                    // The failure signal carries no message or Throwable.
                    view.onLoadFailed();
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
