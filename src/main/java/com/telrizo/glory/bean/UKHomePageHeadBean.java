/*
 * Serializable header entry with a title, item and selection labels, and a list of
 * UKHomePageItemBean items that starts empty.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UKHomePageHeadBean implements Serializable {
    private static final long serialVersionUID = 8712387490310L;
    private String tit;
    private String itemsL;
    private String selectL;
    private List<UKHomePageItemBean> items=new ArrayList<>();


    public String getTit() {
        return tit;
    }

    public void setTit(String tit) {
        this.tit = tit;
    }

    public String getItemsL() {
        return itemsL;
    }

    public void setItemsL(String itemsL) {
        this.itemsL = itemsL;
    }

    public String getSelectL() {
        return selectL;
    }

    public void setSelectL(String selectL) {
        this.selectL = selectL;
    }

    public List<UKHomePageItemBean> getItems() {
        return items;
    }

    /**
     * Adds the given items to the ones already held instead of replacing them, and getItems
     * returns that same list.
     */
    public void setItems(List<UKHomePageItemBean> items) {
        this.items.addAll(items);
    }
}
