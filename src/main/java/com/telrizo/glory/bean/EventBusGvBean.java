/*
 * Wraps one CateBean.DataBean.ChildBean so it travels as a single object; the constructor sets it
 * and the accessors read or replace it.
 */
package com.telrizo.glory.bean;

public class EventBusGvBean {

    CateBean.DataBean.ChildBean childBean;

    public EventBusGvBean(CateBean.DataBean.ChildBean childBean) {
        this.childBean = childBean;
    }

    public CateBean.DataBean.ChildBean getChildBean() {
        return childBean;
    }

    public void setChildBean(CateBean.DataBean.ChildBean childBean) {
        this.childBean = childBean;
    }
}
