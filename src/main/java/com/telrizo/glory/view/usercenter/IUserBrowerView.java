/*
 * Callbacks for a browsing history list: the loaded items, one deletion with its row position, and
 * clearing all.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserBrowerView extends BaseInterface {
    void loadBrowseBack(CollectionBean bean);

    void delectBack(LoginBean bean, int position);

    void clearBack(LoginBean bean);
}
