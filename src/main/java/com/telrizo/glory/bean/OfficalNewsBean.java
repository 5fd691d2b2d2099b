/*
 * Models a news list response: a String code and msg plus a list of OfficalNew articles. Each
 * article keeps title, source, date_format, content_url and article_id as Strings, image as a list
 * of Strings, and two int fields. The class does no formatting or validation, so every reference
 * field is null and each int is 0 until set.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class OfficalNewsBean {

    private String code;
    private String msg;
    private List<OfficalNew> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<OfficalNew> getData() {
        return data;
    }

    public void setData(List<OfficalNew> data) {
        this.data = data;
    }

    public static class OfficalNew {

        private String title;
        private String source;
        /**
         * date_format is stored as finished text with no date parsing here, so sorting by it would
         * follow string order.
         */
        private String date_format;
        /**
         * A list rather than a single String, so an article can carry zero, one or several image
         * entries, or null if never set.
         */
        private List<String> image;
        private String content_url;
        /**
         * Both int fields default to 0; the class attaches no meaning to their values.
         */
        private int is_show_contact;
        private int is_show_pay;
        private String article_id;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        public String getDate_format() {
            return date_format;
        }

        public void setDate_format(String date_format) {
            this.date_format = date_format;
        }

        public List<String> getImage() {
            return image;
        }

        public void setImage(List<String> image) {
            this.image = image;
        }

        public String getContent_url() {
            return content_url;
        }

        public void setContent_url(String content_url) {
            this.content_url = content_url;
        }

        public int getIs_show_contact() {
            return is_show_contact;
        }

        public void setIs_show_contact(int is_show_contact) {
            this.is_show_contact = is_show_contact;
        }

        public int getIs_show_pay() {
            return is_show_pay;
        }

        public void setIs_show_pay(int is_show_pay) {
            this.is_show_pay = is_show_pay;
        }

        public String getArticle_id() {
            return article_id;
        }

        public void setArticle_id(String article_id) {
            this.article_id = article_id;
        }
    }
}
