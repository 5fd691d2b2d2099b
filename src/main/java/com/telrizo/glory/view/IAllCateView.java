/*
 * Adds to BaseInterface a MoreCateBean success callback and a failure callback that takes no
 * arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.MoreCateBean;

public interface IAllCateView extends BaseInterface {
    void onLoadSuccess(MoreCateBean bean);
    void onLoadFailed();
}
