/*
 * Callbacks for a collection list: the loaded items, and a deletion result that carries the row
 * position and two id strings.
 */
package com.telrizo.glory.view.usercenter;

import com.telrizo.glory.bean.CollectionBean;
import com.telrizo.glory.bean.LoginBean;
import com.telrizo.glory.view.BaseInterface;

public interface IUserCollectView extends BaseInterface {
    void loadCollectBack(CollectionBean bean);

    void delectBack(LoginBean bean, int position, String cate_id_2, String id);
}
