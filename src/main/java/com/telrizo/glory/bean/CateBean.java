/*
 * Data holder for a two-level category tree. It holds a list of top-level categories, each with a
 * name, image, check flag and a list of child categories that add jump and article type strings.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class is not Serializable, only its nested beans are. Serialize DataBean or ChildBean
 * objects, not a whole CateBean.
 */
public class CateBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Serializable, so a DataBean can go into an Intent or Bundle as a Serializable extra.
     */
    public static class DataBean implements Serializable {

        private String cate_id;
        private String cate_name;
        private String cate_img;
        /**
         * check is a mutable boolean stored with the other fields, so a serialized copy keeps the
         * checked state as it was when written.
         */
        private boolean check;
        /**
         * Java serialization writes this list and every ChildBean in it, so ChildBean must be
         * Serializable too. The list object itself must also be a serializable implementation.
         */
        private List<ChildBean> child;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }

        public String getCate_img() {
            return cate_img;
        }

        public void setCate_img(String cate_img) {
            this.cate_img = cate_img;
        }

        public boolean isCheck() {
            return check;
        }

        public void setCheck(boolean check) {
            this.check = check;
        }

        public List<ChildBean> getChild() {
            return child;
        }

        public void setChild(List<ChildBean> child) {
            this.child = child;
        }

        public static class ChildBean implements Serializable {

            private String cate_id;
            private String cate_name;
            private String cate_img;
            private String jump_type;
            private String article_type;

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getCate_img() {
                return cate_img;
            }

            public void setCate_img(String cate_img) {
                this.cate_img = cate_img;
            }

            public String getJump_type() {
                return jump_type;
            }

            public void setJump_type(String jump_type) {
                this.jump_type = jump_type;
            }

            public String getArticle_type() {
                return article_type;
            }

            public void setArticle_type(String article_type) {
                this.article_type = article_type;
            }
        }
    }
}
