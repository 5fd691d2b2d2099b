/*
 * Data holder for a list of entries, each with a goods name, quantity, image, validity flag and
 * record id.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class ApplyReturnsListBean {

    /**
     * A null list stays null; this class supplies no empty default.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_name;
        private String quantity;
        private String goods_image;
        /**
         * is_valid is an int while quantity is a String, so an unset is_valid reads 0 and an unset
         * quantity reads null.
         */
        private int is_valid;
        private String rec_id;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getQuantity() {
            return quantity;
        }

        public void setQuantity(String quantity) {
            this.quantity = quantity;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public int getIs_valid() {
            return is_valid;
        }

        public void setIs_valid(int is_valid) {
            this.is_valid = is_valid;
        }

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }
    }
}
