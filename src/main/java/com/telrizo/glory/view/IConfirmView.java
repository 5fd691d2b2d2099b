/*
 * Adds to BaseInterface two result callbacks: loaded confirmation data as a ConfirmBean, and the
 * commit result as a CommitBackBean.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.CommitBackBean;
import com.telrizo.glory.bean.ConfirmBean;

public interface IConfirmView extends BaseInterface {
    void loadConfirmDataBack(ConfirmBean bean);

    void commitBack(CommitBackBean bean);
}
