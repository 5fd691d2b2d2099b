/*
 * Adds to BaseInterface one callback that delivers a QueryLogisticsBean as its result.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.QueryLogisticsBean;
import com.telrizo.glory.view.BaseInterface;

public interface IQueryLogisticsView extends BaseInterface {
    void queryLogisticsBack(QueryLogisticsBean bean);
}
