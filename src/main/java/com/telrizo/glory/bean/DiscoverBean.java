/*
 * Models a response that carries a String code and a list of Discover entries, each a flat set of
 * String fields: title, publisher, browse_count, add_time, image and detail_url. All fields start
 * null and are stored as given, with no parsing or checks.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class DiscoverBean {

    /**
     * code is a String, so comparisons against a result code must use String equality, not ==.
     */
    private String code;
    private List<Discover> data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Discover> getData() {
        return data;
    }

    public void setData(List<Discover> data) {
        this.data = data;
    }

    public static class Discover {

        private String title;
        private String publisher;
        /**
         * browse_count is text, not a number; sorting or summing by it requires parsing first.
         */
        private String browse_count;
        private String add_time;
        private String image;
        private String detail_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getPublisher() {
            return publisher;
        }

        public void setPublisher(String publisher) {
            this.publisher = publisher;
        }

        public String getBrowse_count() {
            return browse_count;
        }

        public void setBrowse_count(String browse_count) {
            this.browse_count = browse_count;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getDetail_url() {
            return detail_url;
        }

        public void setDetail_url(String detail_url) {
            this.detail_url = detail_url;
        }
    }
}
