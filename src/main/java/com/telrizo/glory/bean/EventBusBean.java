/*
 * Pairs a CateBean.DataBean with an int position. The no-argument constructor leaves dataBean null
 * and position 0, while the two-argument constructor sets both at once.
 */
package com.telrizo.glory.bean;

public class EventBusBean {

    private CateBean.DataBean dataBean;
    private int position;

    public EventBusBean() {
    }

    public EventBusBean(CateBean.DataBean dataBean, int position) {
        this.dataBean = dataBean;
        this.position = position;
    }

    public CateBean.DataBean getDataBean() {
        return dataBean;
    }

    public void setDataBean(CateBean.DataBean dataBean) {
        this.dataBean = dataBean;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
