/*
 * Adds to BaseInterface two callbacks: the loaded list of logistics companies arrives as a
 * LogisticsCompanyBean, and the commit result as a ResetPswBean.
 */
package com.telrizo.glory.view.order;

import com.telrizo.glory.bean.LogisticsCompanyBean;
import com.telrizo.glory.bean.ResetPswBean;
import com.telrizo.glory.view.BaseInterface;

public interface SupplyLogisticsMsgView extends BaseInterface {
    void loadLogisticsCompanyBack(LogisticsCompanyBean bean);

    void commitBack(ResetPswBean bean);
}
