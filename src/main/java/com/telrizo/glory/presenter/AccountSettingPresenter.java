/*
 * Loads the current user's setting info with a token and reports to IAccountSettingView through
 * the shared BasePresenter callback. A reply with code 200 and data reaches
 * onLoadGetSettingInfoSuccess, and any other outcome reaches onLoadGetSettingInfoFailed. If the
 * view is null, either result is dropped without notice.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.GetSettingInfoBean;
import com.telrizo.glory.view.IAccountSettingView;

public class AccountSettingPresenter extends BasePresenter<GetSettingInfoBean> {
    private IAccountSettingView view;

    public AccountSettingPresenter(IAccountSettingView view) {
        this.view = view;
    }

    public void loadGetSettingInfo2(String token) {
        mService.loadGetSettingInfo("mobile_member", "get_cur_user_info", token).enqueue(mCallback);
    }

    @Override
    protected void parserJson(GetSettingInfoBean bean) {
        if (view != null) {
            view.onLoadGetSettingInfoSuccess(bean);
        }
    }

    @Override
    protected void parserJsonFailed() {
        if (view != null) {
            view.onLoadGetSettingInfoFailed();
        }
    }
}
