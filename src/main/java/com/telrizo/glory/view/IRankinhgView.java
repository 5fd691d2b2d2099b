/*
 * Adds to BaseInterface a RankingBean success callback and a failure callback that takes no
 * arguments.
 */
package com.telrizo.glory.view;

import com.telrizo.glory.bean.RankingBean;

public interface IRankinhgView extends BaseInterface {
    public void onLoadSuccess(RankingBean bean);

    public void onLoadFailed();
}
