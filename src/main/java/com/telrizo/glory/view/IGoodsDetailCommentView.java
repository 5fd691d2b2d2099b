/*
 * Adds to BaseInterface one callback that delivers loaded comments as a GoodsDetailCommentBean.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.GoodsDetailCommentBean;

public interface IGoodsDetailCommentView extends BaseInterface {
    void loadCommentBack(GoodsDetailCommentBean bean);
}
