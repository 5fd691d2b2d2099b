/*
 * Holds one block of data as plain fields: a text, a cate_id string and five lists of small
 * entries. Each entry has a path, and every entry type except Title also has a text_5 string.
 * There is no logic here. Getters return the same list objects the setters stored, so changing a
 * returned list changes this bean, and fields that were never set stay null.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class ThirdHomeSameBean {

    private String text;
    private String cate_id;
    /**
     * Title entries carry only a path, while the other three entry types also carry text_5.
     */
    private List<Title> title;
    private List<BannersBeanX> banners;
    /**
     * left and right share the ItemBean type, so both lists hold entries of one shape; banners and
     * bottom each use their own class with the same two fields.
     */
    private List<ItemBean> left;
    private List<ItemBean> right;
    private List<BottomBean> bottom;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public List<Title> getTitle() {
        return title;
    }

    public void setTitle(List<Title> title) {
        this.title = title;
    }

    public List<BannersBeanX> getBanners() {
        return banners;
    }

    public void setBanners(List<BannersBeanX> banners) {
        this.banners = banners;
    }

    public List<ItemBean> getLeft() {
        return left;
    }

    public void setLeft(List<ItemBean> left) {
        this.left = left;
    }

    public List<ItemBean> getRight() {
        return right;
    }

    public void setRight(List<ItemBean> right) {
        this.right = right;
    }

    public List<BottomBean> getBottom() {
        return bottom;
    }

    public void setBottom(List<BottomBean> bottom) {
        this.bottom = bottom;
    }

    public static class Title {

        private String path;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }

    /**
     * BannersBeanX, ItemBean and BottomBean have identical fields but are distinct Java types, so
     * an entry from one list cannot be added to another list without copying its fields.
     */
    public static class BannersBeanX {

        private String path;
        private String text_5;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getText_5() {
            return text_5;
        }

        public void setText_5(String text_5) {
            this.text_5 = text_5;
        }
    }

    public static class ItemBean {

        private String path;
        private String text_5;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getText_5() {
            return text_5;
        }

        public void setText_5(String text_5) {
            this.text_5 = text_5;
        }
    }

    public static class BottomBean {

        private String path;
        private String text_5;

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }

        public String getText_5() {
            return text_5;
        }

        public void setText_5(String text_5) {
            this.text_5 = text_5;
        }
    }
}
