/*
 * Loads a page of followed goods and cancels the follow on a single item, each through an
 * asynchronous Retrofit call under the "mobile_follow_goods" module. Results go to the
 * IUserCollectView from the constructor. A failure is reported by passing null in place of the
 * body, which is the same value a non-2xx response produces.
 */
package com.telrizo.glory.presenter.usercenter;

import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.presenter.BasePresenter;
import com.telrizo.glory.view.usercenter.IUserCollectView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserCollectPresenter extends BasePresenter {
    private IUserCollectView view;
    public UserCollectPresenter(IUserCollectView view){
        this.view=view;
    }
    public void loadCollection(String min_id, String number, String token, String QCP_ID){
        // min_id and number are passed through as strings with no paging checks.
        Call<CollectionBean> call =  mService.loadCollection("mobile_follow_goods", "get_follow_goods",min_id,number,token,QCP_ID);
        call.enqueue(new Callback<CollectionBean>() {

            @Override
            public void onResponse(Call<CollectionBean> call, Response<CollectionBean> response) {
                if(view == null ){
                    return;
                }
                view.loadCollectBack(response.body());
            }

            @Override
            public void onFailure(Call<CollectionBean> call, Throwable t) {
                if(view == null){
                    return;
                }
                view.loadCollectBack(null);
            }
        });
    }
    /**
     * goods_id, position and cate_id are final so that both callbacks can echo them back, letting
     * the view find the row and category the result belongs to; position and cate_id are not sent
     * to the server.
     */
    public void delectCollect(final String goods_id,String token,String QCP_ID,final int position,final String cate_id){
        Call<LoginBean> call = mService.delectCollect("mobile_follow_goods", "cancel_follow",goods_id,token,QCP_ID);
        call.enqueue(new Callback<LoginBean>() {
            @Override
            public void onResponse(Call<LoginBean> call, Response<LoginBean> response) {
                if(view!=null){
                    view.delectBack(response.body(),position,cate_id,goods_id);
                }
            }

            @Override
            public void onFailure(Call<LoginBean> call, Throwable t) {
                if(view!=null){
                    view.delectBack(null,position,cate_id,goods_id);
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
