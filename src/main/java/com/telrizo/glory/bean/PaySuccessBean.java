/*
 * Holds the data shown after a payment as a small tree: a DataBean with a list of goods names and
 * one order-info object. No logic runs; getters return the stored references, and unset references
 * read as null.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class PaySuccessBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry carries only a goods name; the list is null if it was never set.
         */
        private List<OgListBean> og_list;
        private OrderInfoBean order_info;

        public List<OgListBean> getOg_list() {
            return og_list;
        }

        public void setOg_list(List<OgListBean> og_list) {
            this.og_list = og_list;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public void setOrder_info(OrderInfoBean order_info) {
            this.order_info = order_info;
        }

        public static class OgListBean {

            private String goods_name;

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }
        }

        public static class OrderInfoBean {

            /**
             * This is a long rather than a String like the other order fields here; an unset value
             * reads as 0, which cannot be told apart from a stored 0.
             */
            private long add_time;
            private String order_sn;
            /**
             * order_id and order_sn are separate strings, and neither is derived from the other.
             */
            private String order_id;

            public long getAdd_time() {
                return add_time;
            }

            public void setAdd_time(long add_time) {
                this.add_time = add_time;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }
        }
    }
}
