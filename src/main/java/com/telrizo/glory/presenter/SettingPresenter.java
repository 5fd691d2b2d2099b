/*
 * Loads the current user's profile for the settings screen and passes the unwrapped data to the
 * view. The base parsing hooks stay empty because the request uses its own callback.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.bean.base.BaseBean;
import com.telrizo.glory.view.ISettingView;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SettingPresenter extends BasePresenter {
    private ISettingView iSettingView;

    public SettingPresenter(ISettingView iSettingView) {
        this.iSettingView = iSettingView;
    }

    @Override
    protected void parserJson(Object data) {

    }

    @Override
    protected void parserJsonFailed() {

    }

    /**
     * 获取个人信息
     *
     * @param token
     */
    public void loadSettingInfo(String token) {
        // Both route values are fixed, and only the token changes per call.
        mService.loadGetSettingInfo("mobile_member","get_cur_user_info",token).enqueue(new Callback<BaseBean<GetSettingInfoBean>>() {
            @Override
            public void onResponse(Call<BaseBean<GetSettingInfoBean>> call, Response<BaseBean<GetSettingInfoBean>> response) {
                if (iSettingView != null){
                    // onLoadSuccess only runs when both the body and its data are non-null.
                    // Otherwise no view callback runs at all.
                    if (response.body() != null && response.body().getData() != null){
                        iSettingView.onLoadSuccess(response.body().getData());
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseBean<GetSettingInfoBean>> call, Throwable t) {
                if (iSettingView != null){
                    // Only network-level failures reach this; an empty body does not.
                    iSettingView.onFailure();
                }
            }
        });
    }
}
