/*
 * Holds a store's profile response: a msg string, a StoreBean with a name and a logo, and two
 * lists, banners and contents, that share the Pic element type, so code written for one list's
 * entries works on the other's. All methods are plain accessors that store and return references.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class StoreInfoBean {

    /**
     * Kept as given; nothing in this class inspects or checks it.
     */
    private String msg;
    private StoreBean store_info;
    private List<Pic> banners;
    private List<Pic> contents;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public StoreBean getStore_info() {
        return store_info;
    }

    public void setStore_info(StoreBean store_info) {
        this.store_info = store_info;
    }

    public List<Pic> getBanners() {
        return banners;
    }

    public void setBanners(List<Pic> banners) {
        this.banners = banners;
    }

    public List<Pic> getContents() {
        return contents;
    }

    public void setContents(List<Pic> contents) {
        this.contents = contents;
    }

    public static class StoreBean {

        private String store_name;
        private String store_logo;

        public String getStore_name() {
            return store_name;
        }

        public void setStore_name(String store_name) {
            this.store_name = store_name;
        }

        public String getStore_logo() {
            return store_logo;
        }

        public void setStore_logo(String store_logo) {
            this.store_logo = store_logo;
        }
    }

    public static class Pic {

        private String path_url;
        /**
         * A primitive int, so an entry without it reads 0. Which values occur is not defined here.
         */
        private int type;
        private String value;

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
