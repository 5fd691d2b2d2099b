/*
 * Data holder for an int code, a message, and a data object with a need_pay flag and a str_order
 * string.
 */
package com.telrizo.glory.bean;

public class CommitBackBean {

    /**
     * code is an int here, unlike the String code in AddShopCartBean.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A primitive boolean, so an unset need_pay reads false.
         */
        private boolean need_pay;
        private String str_order;

        public boolean isNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(boolean need_pay) {
            this.need_pay = need_pay;
        }

        public String getStr_order() {
            return str_order;
        }

        public void setStr_order(String str_order) {
            this.str_order = str_order;
        }
    }
}
