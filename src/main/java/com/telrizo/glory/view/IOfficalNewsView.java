/*
 * Adds to BaseInterface an OfficalNewsBean success callback and a failure callback carrying a
 * message string.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.OfficalNewsBean;

public interface IOfficalNewsView extends BaseInterface {
    public void onLoadOfficalNewsSuccess(OfficalNewsBean bean);

    public void onLoadOfficalNewsFailed(String msg);
}
