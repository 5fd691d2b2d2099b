/*
 * Adds to BaseInterface a DiscoverBean success callback and a failure callback that carries a
 * message.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.DiscoverBean;

public interface IDiscoverView extends BaseInterface {
    public void onLoadDiscoverSuccess(DiscoverBean bean);

    public void onLoadDiscoverFailed(String msg);
}
