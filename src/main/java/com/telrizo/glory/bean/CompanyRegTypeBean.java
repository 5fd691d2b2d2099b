/*
 * Data holder for a plain list of strings under data, with a getter and setter.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class CompanyRegTypeBean {

    private List<String> data;

    public List<String> getData() {
        return data;
    }

    public void setData(List<String> data) {
        this.data = data;
    }
}
