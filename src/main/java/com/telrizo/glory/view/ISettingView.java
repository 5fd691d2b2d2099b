/*
 * Adds to BaseInterface a GetSettingInfoBean success callback and an onFailure callback that takes
 * no arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.GetSettingInfoBean;

public interface ISettingView extends BaseInterface {
    public void onLoadSuccess(GetSettingInfoBean bean);

    public void onFailure();
}
