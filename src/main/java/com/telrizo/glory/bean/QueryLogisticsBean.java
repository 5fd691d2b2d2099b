/*
 * Holds shipment tracking data: a DataBean with the goods in the shipment, a list of
 * status-and-time steps, a logistics name and logi_sn. No logic runs here, and both lists come
 * back as the same references that were set, in the order they were given, because nothing here
 * sorts them.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class QueryLogisticsBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Goods lines in the shipment; this OgListBean is a separate class from the one of the
         * same simple name in PaySuccessBean and carries more fields.
         */
        private List<OgListBean> og_list;
        /**
         * Steps are kept in the order the list was built; this class does not decide whether the
         * newest or the oldest step comes first.
         */
        private List<ListBean> list;
        private String logistics_name;
        private String logi_sn;

        public List<OgListBean> getOg_list() {
            return og_list;
        }

        public void setOg_list(List<OgListBean> og_list) {
            this.og_list = og_list;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getLogistics_name() {
            return logistics_name;
        }

        public void setLogistics_name(String logistics_name) {
            this.logistics_name = logistics_name;
        }

        public String getLogi_sn() {
            return logi_sn;
        }

        public void setLogi_sn(String logi_sn) {
            this.logi_sn = logi_sn;
        }

        public static class OgListBean {

            private String goods_name;
            /**
             * Specification and quantity are text; a quantity such as "2" must be parsed before
             * items can be counted.
             */
            private String specification;
            private String quantity;
            private String goods_image;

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
        }

        /**
         * One tracking step: a status string and a time string, with no format checked.
         */
        public static class ListBean {

            private String status;
            /**
             * The time is text, so ordering steps by it needs parsing unless its format happens to
             * sort correctly as text.
             */
            private String time;

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }
        }
    }
}
