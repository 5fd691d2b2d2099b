/*
 * Serializable entry built the same way as UKHomePageBean. It has title, label, text and id
 * strings, head, edit, checked, click and save flags, and a YYAddItemChildBean list, plus an int
 * upgrade field and a choice flag. isSave starts true and the item list starts empty, while all
 * other fields keep Java defaults until set.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class YYAddItemBean implements Serializable {
    private static final long serialVersionUID = 8712387490310L;
    private boolean isHead;
    private String tit;
    private String itemsL;
    private String selectL;
    private boolean edit;
    private boolean checked;
    private String text;
    private String itemTit;
    private String id;
    private boolean isClick;
    /**
     * The only flag with a non-default starting value, so a bean no one touches still reports
     * isSave as true.
     */
    private boolean isSave = true;
    private List<YYAddItemChildBean> items = new ArrayList<>();
    /**
     * Stored as an int, so callers compare it against numbers rather than test it as a boolean.
     */
    private int is_all_upgrade;//是否可以整体升级
    private boolean ischoose;//是否选中

    public int getIs_all_upgrade() {
        return is_all_upgrade;
    }

    public void setIs_all_upgrade(int is_all_upgrade) {
        this.is_all_upgrade = is_all_upgrade;
    }

    /**
     * Read through ischoose and written through setIschoose; there is no isIschoose accessor.
     */
    public boolean ischoose() {
        return ischoose;
    }

    public void setIschoose(boolean ischoose) {
        this.ischoose = ischoose;
    }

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

    /**
     * Returns the held list itself, not a copy.
     */
    public List<YYAddItemChildBean> getItems() {
        return items;
    }

    /**
     * Appends to the list already held, so a bean given two items and then three more holds five.
     */
    public void setItems(List<YYAddItemChildBean> items) {
        this.items.addAll(items);

    }

    public boolean isHead() {
        return isHead;
    }

    public void setHead(boolean head) {
        isHead = head;
    }
}
