/*
 * Adds to BaseInterface two result callbacks: loaded comments arrive as a CommentBean, and the
 * commit result as a LoginBean.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.CommentBean;
import com.telrizo.glory.bean.LoginBean;

public interface ICommentView extends BaseInterface {
    void loadCommentBack(CommentBean commentBean);

    void commitBack(LoginBean loginBean);
}
