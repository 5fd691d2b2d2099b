/*
 * Models a comment list payload: GoodsDetailCommentBean wraps a DataBean whose comments list holds
 * CommentsBean entries, each with text fields and a list of image URL strings. Nothing is
 * initialized, so data, comments and arr_img_url are all null until set, and each level must be
 * null-checked before use.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class GoodsDetailCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<CommentsBean> comments;

        public List<CommentsBean> getComments() {
            return comments;
        }

        public void setComments(List<CommentsBean> comments) {
            this.comments = comments;
        }

        public static class CommentsBean {

            private String evaluation;
            /**
             * anonymous is a String rather than a boolean, so any check on it must compare text;
             * the class does not interpret the value.
             */
            private String anonymous;
            private String buyer_name;
            private String comment;
            /**
             * Stored and returned as the same list object; it stays null rather than empty if the
             * setter is never called.
             */
            private List<String> arr_img_url;

            public String getEvaluation() {
                return evaluation;
            }

            public void setEvaluation(String evaluation) {
                this.evaluation = evaluation;
            }

            public String getAnonymous() {
                return anonymous;
            }

            public void setAnonymous(String anonymous) {
                this.anonymous = anonymous;
            }

            public String getBuyer_name() {
                return buyer_name;
            }

            public void setBuyer_name(String buyer_name) {
                this.buyer_name = buyer_name;
            }

            public String getComment() {
                return comment;
            }

            public void setComment(String comment) {
                this.comment = comment;
            }

            public List<String> getArr_img_url() {
                return arr_img_url;
            }

            public void setArr_img_url(List<String> arr_img_url) {
                this.arr_img_url = arr_img_url;
            }
        }
    }
}
