/*
 * Callback that receives a session-id reply as a LoginBean. ShopCarCountPresenter implements it to
 * retry after the session is renewed.
 */
package com.telrizo.glory.presenter;

import com.telrizo.glory.bean.LoginBean;

public interface SessionIdPresenter {
    void loadSessionBack(LoginBean bean);
}
