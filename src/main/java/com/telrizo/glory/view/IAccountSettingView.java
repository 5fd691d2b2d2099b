/*
 * Adds to BaseInterface a success callback with a GetSettingInfoBean and a failure callback that
 * takes no arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.GetSettingInfoBean;

public interface IAccountSettingView extends BaseInterface {
    public void onLoadGetSettingInfoSuccess(GetSettingInfoBean bean);

    public void onLoadGetSettingInfoFailed();
}
