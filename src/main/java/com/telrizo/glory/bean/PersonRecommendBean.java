/*
 * Holds a list of goods entries, each with an id, a name, a price and a default image, all as
 * strings. The list itself is the top-level data and is null if never set.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class PersonRecommendBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * goods_id is text, so looking up an entry by id needs String equals.
         */
        private String goods_id;
        private String goods_name;
        /**
         * The price is a string, so sorting entries by price needs parsing: compared as text, "10"
         * comes before "9".
         */
        private String price;
        private String default_image;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }
    }
}
