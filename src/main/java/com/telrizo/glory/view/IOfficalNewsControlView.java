/*
 * Adds to BaseInterface an OfficalNewsBean success callback named onContractSuccess and a failure
 * callback carrying a message.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.OfficalNewsBean;

public interface IOfficalNewsControlView extends BaseInterface {
    public void onContractSuccess(OfficalNewsBean bean);

    public void onFailed(String msg);
}
