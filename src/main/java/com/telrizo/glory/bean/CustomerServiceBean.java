/*
 * Models a paged customer-service record list: CustomerServiceBean wraps one DataBean, which holds
 * a list of ListBean records and an int if_more. Each ListBean pairs String descriptive fields
 * (ids, refund_sn, goods and status text, telephone) with seven int fields that the class stores
 * without interpreting. Nothing is validated or copied. Unset references stay null and unset ints
 * stay 0, so a consumer cannot tell an absent int from an explicit 0.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class CustomerServiceBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The getter returns the same reference the setter received; it is null until set, and
         * callers iterating it must check for that.
         */
        private List<ListBean> list;
        /**
         * Defaults to 0; after the setter runs, the class only returns it.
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

            /**
             * id, rec_id, order_id and refund_sn are separate String fields with no link enforced
             * between them here; any of them may be null on its own.
             */
            private String id;
            private String rec_id;
            private String order_id;
            private String refund_sn;
            private String status_text;
            private String goods_name;
            private String specification;
            private String add_time;
            private String goods_image;
            private String telephone;
            /**
             * status is a String kept beside status_text; setting one never updates the other, so
             * both must be set for them to agree.
             */
            private String status;
            /**
             * The seven int fields from here down all default to 0 and accept any int; the class
             * attaches no range or meaning to them.
             */
            private int cancel_refund;
            private int confirm_add_money;
            private int confirm_goods;
            private int confirm_money;
            private int logistics;
            /**
             * Note the capital L: the accessors are getSupplementary_Logistics and
             * setSupplementary_Logistics, so any code that refers to this field by name must use
             * this exact casing.
             */
            private int supplementary_Logistics;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getRec_id() {
                return rec_id;
            }

            public void setRec_id(String rec_id) {
                this.rec_id = rec_id;
            }

            public String getOrder_id() {
                return order_id;
            }

            public void setOrder_id(String order_id) {
                this.order_id = order_id;
            }

            public String getRefund_sn() {
                return refund_sn;
            }

            public void setRefund_sn(String refund_sn) {
                this.refund_sn = refund_sn;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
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

            public String getAdd_time() {
                return add_time;
            }

            public void setAdd_time(String add_time) {
                this.add_time = add_time;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            /**
             * Telephone is a free-form String; no format is checked on set or get.
             */
            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            /**
             * Returns the stored int unchanged; if the setter was never called it is 0.
             */
            public int getCancel_refund() {
                return cancel_refund;
            }

            public void setCancel_refund(int cancel_refund) {
                this.cancel_refund = cancel_refund;
            }

            public int getConfirm_add_money() {
                return confirm_add_money;
            }

            public void setConfirm_add_money(int confirm_add_money) {
                this.confirm_add_money = confirm_add_money;
            }

            public int getConfirm_goods() {
                return confirm_goods;
            }

            public void setConfirm_goods(int confirm_goods) {
                this.confirm_goods = confirm_goods;
            }

            public int getConfirm_money() {
                return confirm_money;
            }

            public void setConfirm_money(int confirm_money) {
                this.confirm_money = confirm_money;
            }

            public int getLogistics() {
                return logistics;
            }

            public void setLogistics(int logistics) {
                this.logistics = logistics;
            }

            public int getSupplementary_Logistics() {
                return supplementary_Logistics;
            }

            public void setSupplementary_Logistics(int supplementary_Logistics) {
                this.supplementary_Logistics = supplementary_Logistics;
            }
        }
    }
}
