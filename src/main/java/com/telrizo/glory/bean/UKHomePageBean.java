/*
 * Holds one serializable home-page entry. It has strings for titles, item labels, text and an id,
 * and flags for head, edit, checked, click and save state. It also keeps a list of
 * UKHomePageItemChildBean children. isSave starts true and the child list starts empty, while the
 * other strings stay null and the other flags false until set.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UKHomePageBean implements Serializable {
    /**
     * A fixed value keeps the serialized form's version id steady instead of letting it be
     * computed from the class.
     */
    private static final long serialVersionUID = 8712387490310L;
    private String tit;
    private boolean isHead;
    private String itemsL;
    private String selectL;
    private boolean edit;
    private boolean checked;
    private String text;
    private String itemTit;
    private String id;
    private boolean isClick;
    private boolean isSave = true;
    /**
     * getItems returns this list itself, so callers that change it change the bean.
     */
    private List<UKHomePageItemChildBean> items = new ArrayList<>();

    public boolean isClick() {
        return isClick;
    }

    public void setClick(boolean click) {
        isClick = click;
    }

    public boolean isSave() {
        return isSave;
    }

    public void setSave(boolean save) {
        isSave = save;
    }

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

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getItemTit() {
        return itemTit;
    }

    public void setItemTit(String itemTit) {
        this.itemTit = itemTit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public List<UKHomePageItemChildBean> getItems() {
        return items;
    }

    /**
     * Appends instead of replacing: two calls with three children each leave six, and any list
     * already held from getItems grows too.
     */
    public void setItems(List<UKHomePageItemChildBean> items) {
        this.items.addAll(items);

    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
