/*
 * Models a paged order list: OrderBean wraps a DataBean holding a list of ListBean orders and an
 * int if_more, and each order holds a list of OrderGoodsBean line items. Money and quantities are
 * kept as Strings, so the caller must parse them to compute totals. Five int fields per order are
 * stored without interpretation and default to 0. Only OrderGoodsBean implements Serializable; the
 * orders and the wrappers around them do not.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.List;

public class OrderBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The same list object passed to setList is returned; it is null until set, so check
         * before iterating.
         */
        private List<ListBean> list;
        /**
         * Defaults to 0 and is only stored and returned here.
         */
        private int if_more;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getIf_more() {
            return if_more;
        }

        public void setIf_more(int if_more) {
            this.if_more = if_more;
        }

        public static class ListBean {

            private String order_id;
            private String ship_way;
            private String seller_name;
            /**
             * Line items of this order. Each OrderGoodsBean is held by reference, so editing one
             * changes what every holder of this list sees.
             */
            private List<OrderGoodsBean> order_goods;
            /**
             * shipping_fee and order_amount are Strings, so adding them needs both parsed first;
             * plain concatenation would give "5" + "20" = "520" instead of 25.
             */
            private String shipping_fee;
            private String order_amount;
            private String status_text;
            /**
             * status and status_text are independent fields; updating one does not change the
             * other.
             */
            private String status;
            /**
             * These five ints, down to del_order, each default to 0 and accept any value; no rule
             * here ties them to status.
             */
            private int confirm_receipt;
            private int enable_comment;
            private int cancellation_order;
            private int apply_refund;
            private int del_order;
            /**
             * telephone is free text with no format check.
             */
            private String telephone;

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getShip_way() {
                return ship_way;
            }

            public void setShip_way(String ship_way) {
                this.ship_way = ship_way;
            }

            public String getSeller_name() {
                return seller_name;
            }

            public void setSeller_name(String seller_name) {
                this.seller_name = seller_name;
            }

            public List<OrderGoodsBean> getOrder_goods() {
                return order_goods;
            }

            public void setOrder_goods(List<OrderGoodsBean> order_goods) {
                this.order_goods = order_goods;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public int getConfirm_receipt() {
                return confirm_receipt;
            }

            public void setConfirm_receipt(int confirm_receipt) {
                this.confirm_receipt = confirm_receipt;
            }

            public int getEnable_comment() {
                return enable_comment;
            }

            public void setEnable_comment(int enable_comment) {
                this.enable_comment = enable_comment;
            }

            public int getCancellation_order() {
                return cancellation_order;
            }

            public void setCancellation_order(int cancellation_order) {
                this.cancellation_order = cancellation_order;
            }

            public int getApply_refund() {
                return apply_refund;
            }

            public void setApply_refund(int apply_refund) {
                this.apply_refund = apply_refund;
            }

            public int getDel_order() {
                return del_order;
            }

            public void setDel_order(int del_order) {
                this.del_order = del_order;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            /**
             * Serializable with only String fields, so default Java serialization can write every
             * field; adding a field of a non-serializable type would make serialization fail.
             */
            public static class OrderGoodsBean implements Serializable {

                private String goods_name;
                private String specification;
                /**
                 * price and quantity are text. A line total such as price 12.50 times quantity 2
                 * requires parsing both before multiplying to get 25.00.
                 */
                private String price;
                private String quantity;
                private String goods_image;
                /**
                 * rec_id also appears in CustomerServiceBean.ListBean; nothing here links the two.
                 */
                private String rec_id;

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

                public String getGoods_image() {
                    return goods_image;
                }

                public void setGoods_image(String goods_image) {
                    this.goods_image = goods_image;
                }

                public String getRec_id() {
                    return rec_id;
                }

                public void setRec_id(String rec_id) {
                    this.rec_id = rec_id;
                }
            }
        }
    }
}
