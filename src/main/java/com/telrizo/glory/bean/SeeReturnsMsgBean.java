/*
 * Holds the details of one return or refund request as flat fields on a DataBean. These cover the
 * goods name and image, a count and a price as text, the type names, a problem description, a
 * refund number, a contact name and phone, and a list of image strings. No logic runs; getters
 * return the stored values, and the image list comes back as the same reference that was set.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class SeeReturnsMsgBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String goods_name;
        /**
         * repair_num is text, so using it as a count requires parsing; for example, "2" becomes 2.
         */
        private String repair_num;
        private String goods_image;
        /**
         * The refund price is text, so summing or formatting it as money needs parsing first, and
         * null or blank text fails to parse.
         */
        private String real_refund_price;
        private String repair_type_name;
        private String problem_desc;
        private String refund_sn;
        /**
         * refund_type and repair_type_name are stored separately, and nothing here maps one to the
         * other.
         */
        private String refund_type;
        private String name;
        private String phone;
        /**
         * This is null when never set and may be empty, so loops over it should check for both.
         */
        private List<String> arr_img_url;

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getRepair_num() {
            return repair_num;
        }

        public void setRepair_num(String repair_num) {
            this.repair_num = repair_num;
        }

        public String getGoods_image() {
            return goods_image;
        }

        public void setGoods_image(String goods_image) {
            this.goods_image = goods_image;
        }

        public String getReal_refund_price() {
            return real_refund_price;
        }

        public void setReal_refund_price(String real_refund_price) {
            this.real_refund_price = real_refund_price;
        }

        public String getRepair_type_name() {
            return repair_type_name;
        }

        public void setRepair_type_name(String repair_type_name) {
            this.repair_type_name = repair_type_name;
        }

        public String getProblem_desc() {
            return problem_desc;
        }

        public void setProblem_desc(String problem_desc) {
            this.problem_desc = problem_desc;
        }

        public String getRefund_sn() {
            return refund_sn;
        }

        public void setRefund_sn(String refund_sn) {
            this.refund_sn = refund_sn;
        }

        public String getRefund_type() {
            return refund_type;
        }

        public void setRefund_type(String refund_type) {
            this.refund_type = refund_type;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public List<String> getArr_img_url() {
            return arr_img_url;
        }

        public void setArr_img_url(List<String> arr_img_url) {
            this.arr_img_url = arr_img_url;
        }
    }
}
