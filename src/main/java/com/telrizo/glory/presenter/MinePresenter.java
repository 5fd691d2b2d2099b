/*
 * Loads the three parts of the personal page, the member info, the bottom section and the
 * recommended goods, as independent asynchronous requests through mService, and reports each to an
 * IMineFragmentView. Each request has its own success method, but all three failures go to the
 * same onLoadFailed with no argument, so the view cannot tell which part failed. Nothing orders
 * the requests, so when a caller fires them together their results may arrive in any order.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.PersonBottomBean;
import com.telrizo.glory.bean.PersonFragmentBean;
import com.telrizo.glory.bean.PersonRecommendBean;
import com.telrizo.glory.view.IMineFragmentView;

import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MinePresenter extends BasePresenter {
    /**
     * May be null. Each callback checks it, so a presenter without a view drops every reply.
     */
    private IMineFragmentView iMineFragmentView=null;

    public MinePresenter(IMineFragmentView iMineFragmentView){
        this.iMineFragmentView=iMineFragmentView;
    }

    /**
     * token is sent after the fixed "mobile_member" argument. onLoadPersonSuccess may get null
     * when the response has no body.
     */
    public void loadPersonInfoData(String token){
        mService.loadPersonInfo("mobile_member",token)
                .enqueue(new Callback<PersonFragmentBean>() {
                    @Override
                    public void onResponse(Call<PersonFragmentBean> call, Response<PersonFragmentBean> response) {
                        if(iMineFragmentView!=null)
                            iMineFragmentView.onLoadPersonSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<PersonFragmentBean> call, Throwable t) {
                        // This is the same failure method the other two requests use, and the
                        // Throwable is discarded.
                        if (iMineFragmentView!=null)
                            iMineFragmentView.onLoadFailed();
                    }
                });
    }

    public void loadBottomData(Map<String,String>map){
        // Unlike the token-based loads, the caller builds the whole request in the map, and
        // nothing is added or checked here.
        mService.loadPersonBottomData(map)
                .enqueue(new Callback<PersonBottomBean>() {
                    @Override
                    public void onResponse(Call<PersonBottomBean> call, Response<PersonBottomBean> response) {
                        // Called for any HTTP response, so a non-2xx status delivers null here.
                        if(iMineFragmentView!=null)
                            iMineFragmentView.onLoadBottomSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<PersonBottomBean> call, Throwable t) {
                        if(iMineFragmentView!=null)
                            iMineFragmentView.onLoadFailed();
                    }
                });
    }

    /**
     * token follows the fixed "member_recommend_goods" argument. A response with no body still
     * calls onLoadRecommendSuccess, with null.
     */
    public void loadRecommendData(String token){
        mService.loadPersonRecommendData("member_recommend_goods",token)
                .enqueue(new Callback<PersonRecommendBean>() {
                    @Override
                    public void onResponse(Call<PersonRecommendBean> call, Response<PersonRecommendBean> response) {
                        if(iMineFragmentView!=null)
                            iMineFragmentView.onLoadRecommendSuccess(response.body());
                    }

                    @Override
                    public void onFailure(Call<PersonRecommendBean> call, Throwable t) {
                        // A failure of any of the three loads ends here with no argument.
                        if(iMineFragmentView!=null)
                            iMineFragmentView.onLoadFailed();
                    }
                });
    }
    /**
     * Empty, because all three requests use inline callbacks, so this class gives the base hooks
     * no behavior.
     */
    @Override
    protected void parserJson(Object object) {

    }

    @Override
    protected void parserJsonFailed() {

    }
}
