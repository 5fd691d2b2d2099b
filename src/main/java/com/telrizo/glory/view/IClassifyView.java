/*
 * Adds to BaseInterface a CateBean success callback and a failure callback that takes no
 * arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.CateBean;

public interface IClassifyView extends BaseInterface {
    public void onLoadSuccess(CateBean bean);

    public void onLoadFailed();
}
