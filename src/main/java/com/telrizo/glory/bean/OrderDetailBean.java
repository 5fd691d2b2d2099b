/*
 * Holds one order's detail as a plain object tree. The top level carries a message string and a
 * DataBean. DataBean groups the line items, the order header, the delivery and invoice fields, the
 * service entries and three integer flags. No logic runs: each value is set and read through
 * paired accessors, and each getter returns the very reference its setter stored, so changes to a
 * returned list show up in the bean. Money, counts and times are kept as text and must be parsed
 * before any arithmetic. References start null and ints start at 0 until a setter runs.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class OrderDetailBean {

    /**
     * Free-form message text that stays null until setMsg is called.
     */
    private String msg;
    /**
     * Root of the nested data; a chained call such as getData().getOrder() throws a
     * NullPointerException if this was never set.
     */
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored DataBean itself rather than a copy, so edits made through it change this
     * bean.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups everything about the order under one object; the nested static classes hold no
     * reference back to it, so each can be built and used on its own.
     */
    public static class DataBean {

        /**
         * Line items in the order; this may be null or empty, so loops over it should check for
         * both.
         */
        private List<GoodsListBean> goods_list;
        private OrderBean order;
        /**
         * Holds the recipient, shipping fee and invoice fields, kept apart from the header fields
         * in OrderBean.
         */
        private OrderExtmBean order_extm;
        /**
         * Extra service entries, each pairing a category name with a fee string.
         */
        private List<ServiceListBean> service_list;
        /**
         * Three integer flags whose meaning is not enforced here; any int is accepted, and an
         * unset flag reads as 0, so a caller that treats nonzero as true sees an unset flag as
         * false.
         */
        private int is_confirm;
        private int is_evaluate;
        private int is_refund;

        /**
         * Returns the stored list reference, so adding or removing items through it alters this
         * bean's contents.
         */
        public List<GoodsListBean> getGoods_list() {
            return goods_list;
        }

        /**
         * Stores the given list as is, so later changes the caller makes to that list are visible
         * here.
         */
        public void setGoods_list(List<GoodsListBean> goods_list) {
            this.goods_list = goods_list;
        }

        public OrderBean getOrder() {
            return order;
        }

        public void setOrder(OrderBean order) {
            this.order = order;
        }

        public OrderExtmBean getOrder_extm() {
            return order_extm;
        }

        public void setOrder_extm(OrderExtmBean order_extm) {
            this.order_extm = order_extm;
        }

        public List<ServiceListBean> getService_list() {
            return service_list;
        }

        public void setService_list(List<ServiceListBean> service_list) {
            this.service_list = service_list;
        }

        /**
         * Returns 0 both when nothing was set and when 0 was stored, so the two cases cannot be
         * told apart.
         */
        public int getIs_confirm() {
            return is_confirm;
        }

        public void setIs_confirm(int is_confirm) {
            this.is_confirm = is_confirm;
        }

        public int getIs_evaluate() {
            return is_evaluate;
        }

        public void setIs_evaluate(int is_evaluate) {
            this.is_evaluate = is_evaluate;
        }

        public int getIs_refund() {
            return is_refund;
        }

        public void setIs_refund(int is_refund) {
            this.is_refund = is_refund;
        }

        /**
         * One order line with a name, specification text, price, quantity, image string and
         * rec_id, all held as text.
         */
        public static class GoodsListBean {

            private String goods_name;
            private String specification;
            /**
             * Price and quantity are both text, so a line total needs parsing first: "12.50" and
             * "3" become 12.50 and 3, and multiplying gives 37.50. Null or non-numeric text makes
             * that parsing fail.
             */
            private String price;
            private String quantity;
            private String goods_image;
            /**
             * Kept as a String, so two ids must be compared with equals rather than ==.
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

        /**
         * Order header: status text and code, shipping choice, several amount strings, order
         * number, payment name, three time strings and a telephone.
         */
        public static class OrderBean {

            private String status_text;
            private String ship_way;
            private String delivery;
            /**
             * goods_amount, discount, ft_amount and order_amount are separate strings, and nothing
             * here checks that they agree with one another; any relation between them holds only
             * if whoever fills the bean keeps it.
             */
            private String goods_amount;
            private String discount;
            private String ft_amount;
            private String order_amount;
            private String order_sn;
            private String payment_name;
            /**
             * The three times are stored as text with no format enforced, so callers that sort or
             * compare them must parse them in a known format first.
             */
            private String pay_time;
            private String finished_time;
            private String order_add_time;
            /**
             * status and status_text are independent fields; setting one does not update the
             * other.
             */
            private String status;
            private String telephone;

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }

            public String getShip_way() {
                return ship_way;
            }

            public void setShip_way(String ship_way) {
                this.ship_way = ship_way;
            }

            public String getDelivery() {
                return delivery;
            }

            public void setDelivery(String delivery) {
                this.delivery = delivery;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            public String getDiscount() {
                return discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getFt_amount() {
                return ft_amount;
            }

            public void setFt_amount(String ft_amount) {
                this.ft_amount = ft_amount;
            }

            public String getOrder_amount() {
                return order_amount;
            }

            public void setOrder_amount(String order_amount) {
                this.order_amount = order_amount;
            }

            public String getOrder_sn() {
                return order_sn;
            }

            public void setOrder_sn(String order_sn) {
                this.order_sn = order_sn;
            }

            public String getPayment_name() {
                return payment_name;
            }

            public void setPayment_name(String payment_name) {
                this.payment_name = payment_name;
            }

            public String getPay_time() {
                return pay_time;
            }

            public void setPay_time(String pay_time) {
                this.pay_time = pay_time;
            }

            public String getFinished_time() {
                return finished_time;
            }

            public void setFinished_time(String finished_time) {
                this.finished_time = finished_time;
            }

            public String getOrder_add_time() {
                return order_add_time;
            }

            public void setOrder_add_time(String order_add_time) {
                this.order_add_time = order_add_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        /**
         * Extended order fields: recipient mobile, consignee, region and address, the shipping
         * fee, and six invoice strings.
         */
        public static class OrderExtmBean {

            private String phone_mob;
            private String consignee;
            private String region_name;
            private String address;
            /**
             * The shipping fee is kept here rather than in OrderBean with the other amounts, so a
             * full cost breakdown has to read from both objects.
             */
            private String shipping_fee;
            /**
             * Nothing here requires any of the invoice fields, so each stays null unless its
             * setter runs.
             */
            private String invoice_type;
            private String invoice_title;
            private String invoice_content;
            private String invoice_mobile;
            private String invoice_email;
            private String invoice_number;

            public String getPhone_mob() {
                return phone_mob;
            }

            public void setPhone_mob(String phone_mob) {
                this.phone_mob = phone_mob;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getRegion_name() {
                return region_name;
            }

            public void setRegion_name(String region_name) {
                this.region_name = region_name;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getShipping_fee() {
                return shipping_fee;
            }

            public void setShipping_fee(String shipping_fee) {
                this.shipping_fee = shipping_fee;
            }

            public String getInvoice_type() {
                return invoice_type;
            }

            public void setInvoice_type(String invoice_type) {
                this.invoice_type = invoice_type;
            }

            public String getInvoice_title() {
                return invoice_title;
            }

            public void setInvoice_title(String invoice_title) {
                this.invoice_title = invoice_title;
            }

            public String getInvoice_content() {
                return invoice_content;
            }

            public void setInvoice_content(String invoice_content) {
                this.invoice_content = invoice_content;
            }

            public String getInvoice_mobile() {
                return invoice_mobile;
            }

            public void setInvoice_mobile(String invoice_mobile) {
                this.invoice_mobile = invoice_mobile;
            }

            public String getInvoice_email() {
                return invoice_email;
            }

            public void setInvoice_email(String invoice_email) {
                this.invoice_email = invoice_email;
            }

            public String getInvoice_number() {
                return invoice_number;
            }

            public void setInvoice_number(String invoice_number) {
                this.invoice_number = invoice_number;
            }
        }

        /**
         * One service entry: a category name plus the fee string real_extra_fee.
         */
        public static class ServiceListBean {

            private String cate_name;
            /**
             * The fee is text, so summing several entries means parsing each one first; for
             * example, "5" and "2.5" give 7.5.
             */
            private String real_extra_fee;

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public String getReal_extra_fee() {
                return real_extra_fee;
            }

            public void setReal_extra_fee(String real_extra_fee) {
                this.real_extra_fee = real_extra_fee;
            }
        }
    }
}
