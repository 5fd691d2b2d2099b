/*
 * Holds a list of entries, each with display text, an image string and a type string. The top
 * level is the list itself rather than a single object, and nothing here sorts or filters it.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class PersonBottomBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String text;
        private String android_image;
        /**
         * type is free text, so any matching on its value happens outside this class.
         */
        private String type;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getAndroid_image() {
            return android_image;
        }

        public void setAndroid_image(String android_image) {
            this.android_image = android_image;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
