/*
 * Models a two-level category menu: the top list holds MoreCate groups, each with a name and a
 * list of Cate entries. Cate is a static nested class of MoreCateBean, not of MoreCate, so it is
 * referenced as MoreCateBean.Cate. All references start null.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class MoreCateBean {

    private List<MoreCate> data;

    public List<MoreCate> getData() {
        return data;
    }

    public void setData(List<MoreCate> data) {
        this.data = data;
    }

    public static class MoreCate {

        private String name;
        private List<Cate> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<Cate> getList() {
            return list;
        }

        public void setList(List<Cate> list) {
            this.list = list;
        }
    }

    public static class Cate {

        private String name;
        private String path_url;
        private String type;
        /**
         * cate_id is an int that defaults to 0, so an unset id cannot be told apart from 0; the
         * other Cate fields are Strings that start null.
         */
        private int cate_id;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPath_url() {
            return path_url;
        }

        public void setPath_url(String path_url) {
            this.path_url = path_url;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public int getCate_id() {
            return cate_id;
        }

        public void setCate_id(int cate_id) {
            this.cate_id = cate_id;
        }
    }
}
