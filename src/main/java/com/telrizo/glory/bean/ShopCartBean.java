/*
 * Holds cart contents as a list of DataBean groups, each with its own list of GoodsBean lines.
 * Each line keeps its ids, name, specification, store name, price, quantity, stock and image as
 * strings, plus a boolean check flag. Getters return the stored references, so toggling check on
 * an item taken from a list changes that same bean. Nothing here totals prices or compares
 * quantity with stock.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class ShopCartBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Goods in this group; this is null until set, so code that walks over the groups should
         * guard each one.
         */
        private List<GoodsBean> goods;

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            /**
             * rec_id, goods_id and spec_id are separate identifiers held as strings, so comparing
             * them needs String equals.
             */
            private String rec_id;
            private String goods_id;
            private String spec_id;
            private String goods_name;
            private String specification;
            private String store_name;
            /**
             * Price and quantity must be parsed before a line total can be formed: "4.5" times "2"
             * gives 9.0.
             */
            private String price;
            /**
             * quantity and stock are text, and nothing checks that quantity stays within stock; a
             * quantity of "5" against a stock of "3" is stored as is.
             */
            private String quantity;
            private String stock;
            private String goods_image;
            /**
             * Starts false for each new GoodsBean; its accessors are isCheck and setCheck,
             * following the naming convention for boolean getters.
             */
            private boolean check;

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getSpec_id() {
                return spec_id;
            }

            public void setSpec_id(String spec_id) {
                this.spec_id = spec_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getStore_name() {
                return store_name;
            }

            public void setStore_name(String store_name) {
                this.store_name = store_name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public boolean isCheck() {
                return check;
            }

            public void setCheck(boolean check) {
                this.check = check;
            }
        }
    }
}
