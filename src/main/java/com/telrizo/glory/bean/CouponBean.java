/*
 * Models a coupon list payload as three nested levels: CouponBean wraps one DataBean, which holds
 * a list of ItemBean entries plus an int if_more. Every field starts at its Java default (null
 * references, 0 for if_more) until a setter fills it. No accessor checks or copies anything, so
 * readers must handle null at each level.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class CouponBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The setter stores the list it receives and the getter returns that same object, so
         * changes made through getItem show up in this bean.
         */
        private List<ItemBean> item;
        private int if_more;

        public List<ItemBean> getItem() {
            return item;
        }

        public void setItem(List<ItemBean> item) {
            this.item = item;
        }

        public int getIf_more() {
            return if_more;
        }

        public void setIf_more(int if_more) {
            this.if_more = if_more;
        }

        public static class ItemBean {

            /**
             * Every value, minus_money included, is kept as a String, so arithmetic needs a parse
             * that can fail on non-numeric text.
             */
            private String id;
            private String minus_money;
            private String text;
            private String coupon_sn;
            private String time;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getMinus_money() {
                return minus_money;
            }

            public void setMinus_money(String minus_money) {
                this.minus_money = minus_money;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getCoupon_sn() {
                return coupon_sn;
            }

            public void setCoupon_sn(String coupon_sn) {
                this.coupon_sn = coupon_sn;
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
