/*
 * Data holder whose data object carries service-type values and keys, plus an info object with
 * goods, price and consignee details. Every member is a plain field with a getter and setter.
 */
package com.telrizo.glory.bean;

public class ApplyReturnsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The single key is an int while its value and the plural keys and vals fields are
         * strings, so mixing them needs explicit conversion.
         */
        private String service_type_val1;
        private int service_type_key1;
        /**
         * keys and vals are each one String, not a list, and this class does no splitting of them.
         */
        private String service_type_keys;
        private String service_type_vals;
        /**
         * Null until set; the nested fields are only reachable through it.
         */
        private InfoBean info;

        public String getService_type_val1() {
            return service_type_val1;
        }

        public void setService_type_val1(String service_type_val1) {
            this.service_type_val1 = service_type_val1;
        }

        public int getService_type_key1() {
            return service_type_key1;
        }

        public void setService_type_key1(int service_type_key1) {
            this.service_type_key1 = service_type_key1;
        }

        public String getService_type_keys() {
            return service_type_keys;
        }

        public void setService_type_keys(String service_type_keys) {
            this.service_type_keys = service_type_keys;
        }

        public String getService_type_vals() {
            return service_type_vals;
        }

        public void setService_type_vals(String service_type_vals) {
            this.service_type_vals = service_type_vals;
        }

        public InfoBean getInfo() {
            return info;
        }

        public void setInfo(InfoBean info) {
            this.info = info;
        }

        /**
         * A nested static class, so it can be created without an enclosing DataBean instance.
         */
        public static class InfoBean {

            /**
             * An int, so an unset value reads 0 rather than null.
             */
            private int last_quantity;
            private String goods_name;
            /**
             * price is kept as a String, so any arithmetic on it needs parsing first.
             */
            private String price;
            private String specification;
            /**
             * goods_image, consignee and phone_mob are plain strings with no format checks in this
             * class.
             */
            private String goods_image;
            private String consignee;
            private String phone_mob;

            public int getLast_quantity() {
                return last_quantity;
            }

            public void setLast_quantity(int last_quantity) {
                this.last_quantity = last_quantity;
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

            public String getSpecification() {
                return specification;
            }

            public void setSpecification(String specification) {
                this.specification = specification;
            }

            public String getGoods_image() {
                return goods_image;
            }

            public void setGoods_image(String goods_image) {
                this.goods_image = goods_image;
            }

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getPhone_mob() {
                return phone_mob;
            }

            public void setPhone_mob(String phone_mob) {
                this.phone_mob = phone_mob;
            }
        }
    }
}
