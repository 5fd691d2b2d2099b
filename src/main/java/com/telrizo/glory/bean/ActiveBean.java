/*
 * Data holder with one nested object carrying an int status plus url and content strings, each
 * read and written through plain getters and setters.
 */
package com.telrizo.glory.bean;

public class ActiveBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * status is a primitive int, so an object where it was never set reads 0.
         */
        private int status;
        private String url;
        private String content;

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }
}
