/*
 * Fetches the consumption ranking list for a token and forwards it to the attached view.
 * setPresenter can replace the view or set it to null, so a reply that arrives late is dropped.
 * The base parsing hooks stay empty because the request has its own callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.RankingBean;
import com.telrizo.glory.view.IRankinhgView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 摘要：排行
 */

public class RankingPresenter extends BasePresenter {
    private IRankinhgView view;

    public RankingPresenter(IRankinhgView view) {
        this.view = view;
    }

    public void setPresenter(IRankinhgView view) {
        this.view = view;
    }

    public void loadRankingData(String token) {
        mService.loadRanking("consume_ranking_list", token).enqueue(new Callback<RankingBean>() {
            @Override
            public void onResponse(Call<RankingBean> call, Response<RankingBean> response) {
                if (view != null) {
                    // A null body, for example from a non-2xx response, is still passed on as a
                    // success.
                    view.onLoadSuccess(response.body());
                }
            }

            @Override
            public void onFailure(Call<RankingBean> call, Throwable t) {
                if (view != null) {
                    // Failure carries no detail for the view.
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
