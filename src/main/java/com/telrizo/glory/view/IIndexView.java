/*
 * Adds to BaseInterface a ThirdHomeBean success callback and a failure callback that takes no
 * arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.ThirdHomeBean;

public interface IIndexView extends BaseInterface {
    public void onLoadIndexSuccess(ThirdHomeBean bean);

    public void onLoadIndexFailed();
}
