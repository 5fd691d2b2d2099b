/*
 * Loads one page of comments for a goods item and hands the parsed page to an
 * IGoodsDetailCommentView. It passes goodsId, currentPage, count and type after the fixed
 * "mobile_goods" and "get_comments" arguments.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.GoodsDetailCommentBean;
import com.telrizo.glory.view.IGoodsDetailCommentView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GoodsDeatilCommentPresenter extends BasePresenter{
    private IGoodsDetailCommentView goodsDetailCommentView;

    public GoodsDeatilCommentPresenter(IGoodsDetailCommentView goodsDetailCommentView) {
        this.goodsDetailCommentView = goodsDetailCommentView;
    }

    /**
     * The paging values are strings sent unchanged, with no parsing or range check, so a value
     * such as "0" or "-1" goes out as is.
     */
    public void loadGoodsComment(String goodsId,String currentPage,String count,String type){
        mService.loadGoodsCommentData("mobile_goods","get_comments",goodsId,currentPage,count,type)
                .enqueue(new Callback<GoodsDetailCommentBean>() {
                    @Override
                    public void onResponse(Call<GoodsDetailCommentBean> call, Response<GoodsDetailCommentBean> response) {
                        // A non-2xx status or an empty body reaches loadCommentBack as null.
                        if (goodsDetailCommentView!=null)
                            goodsDetailCommentView.loadCommentBack(response.body());
                    }

                    @Override
                    public void onFailure(Call<GoodsDetailCommentBean> call, Throwable t) {
                        // loadCommentBack handles both outcomes, so a failure arrives as null,
                        // just like a bodiless response.
                        if (goodsDetailCommentView!=null)
                            goodsDetailCommentView.loadCommentBack(null);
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
