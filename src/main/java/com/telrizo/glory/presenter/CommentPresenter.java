/*
 * Loads an order item's comment and submits a new review through the inherited mService, reporting
 * each outcome to an ICommentView. Both requests run asynchronously. The view receives the parsed
 * body, or null when the HTTP response has no body or the request fails, so it must treat null as
 * failure in both callbacks.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.CommentBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.ICommentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CommentPresenter extends BasePresenter {
    private ICommentView view;

    public CommentPresenter(ICommentView view) {
        this.view = view;
    }

    /**
     * og_id, token and QCP_ID are forwarded unchanged after the two fixed routing strings.
     */
    public void loadCommentData(String og_id, String token, String QCP_ID) {
        mService.loadCommentData("mobile_all_order", "comment", og_id, token, QCP_ID).enqueue(new Callback<CommentBean>() {
            @Override
            public void onResponse(Call<CommentBean> call, Response<CommentBean> response) {
                if (view != null) {
                    view.loadCommentBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<CommentBean> call, Throwable t) {
                if (view != null) {
                    view.loadCommentBack(null);
                }
            }
        });
    }

    /**
     * Every rating and the image id list travel as single strings; the server's reply is parsed as
     * a LoginBean and given to the view as is.
     */
    public void commitComment(String og_id, String goods_points, String service_points, String logistic_points,
                              String imageIds, String comment, String token, String QCP_ID) {
        mService.commitComment("mobile_all_order", "commit_comment", og_id, goods_points, service_points, logistic_points,
                imageIds, comment, token, QCP_ID).enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if (view != null) {
                    view.commitBack(response.body());
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if (view != null) {
                    view.commitBack(null);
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
