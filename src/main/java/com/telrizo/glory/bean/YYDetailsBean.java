/*
 * Holds one details response as plain data: an int code, a msg string, and one DataBean holding a
 * BespeakInfoBean plus five lists of small nested records. Every class here only stores values
 * through paired getters and setters, with no checks, defaults, parsing or copying, so a getter
 * returns exactly what was last set, including null. Until set, code is 0 and every reference
 * field is null, so callers walking from data into its lists or nested beans must test each step
 * for null. Fields named as amounts, prices, ids or times are all plain strings that a caller has
 * to parse before any arithmetic.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class YYDetailsBean {

    /**
     * Stays 0 until setCode runs, so this class alone cannot tell an unset code from a real 0.
     */
    private int code;
    private String msg;
    /**
     * Null until setData is called; any chain such as getData().getBu_list() throws
     * NullPointerException in that state.
     */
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

    /**
     * Returns the stored DataBean itself, so changes made through the returned object are seen by
     * every other holder of this response.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Groups the payload into one BespeakInfoBean and five lists. No list is created here, so each
     * list getter can return null. Setters keep the caller's own list objects, so later changes to
     * those lists show through these getters.
     */
    public static class DataBean {

        /**
         * A single record, unlike the five fields below, which each hold any number of entries,
         * including none.
         */
        private BespeakInfoBean bespeak_info;
        private List<BuListBean> bu_list;
        private List<BespeakGoodsBean> bespeak_goods;
        /**
         * Entries here are grouped one level deeper than the other lists: each
         * BespeakServiceListBean carries its own inner list.
         */
        private List<BespeakServiceListBean> bespeak_service_list;
        private List<AttachDataBean> attach_data;
        private List<CardListBean> card_list;

        /**
         * Hands back the stored list reference; iterate only after a null check, since nothing
         * here supplies an empty list by default.
         */
        public List<AttachDataBean> getAttach_data() {
            return attach_data;
        }

        public void setAttach_data(List<AttachDataBean> attach_data) {
            this.attach_data = attach_data;
        }

        public List<BuListBean> getBu_list() {
            return bu_list;
        }

        public void setBu_list(List<BuListBean> bu_list) {
            this.bu_list = bu_list;
        }

        public List<CardListBean> getCard_list() {
            return card_list;
        }

        public void setCard_list(List<CardListBean> card_list) {
            this.card_list = card_list;
        }

        public BespeakInfoBean getBespeak_info() {
            return bespeak_info;
        }

        public void setBespeak_info(BespeakInfoBean bespeak_info) {
            this.bespeak_info = bespeak_info;
        }

        public List<BespeakGoodsBean> getBespeak_goods() {
            return bespeak_goods;
        }

        public void setBespeak_goods(List<BespeakGoodsBean> bespeak_goods) {
            this.bespeak_goods = bespeak_goods;
        }

        public List<BespeakServiceListBean> getBespeak_service_list() {
            return bespeak_service_list;
        }

        public void setBespeak_service_list(List<BespeakServiceListBean> bespeak_service_list) {
            this.bespeak_service_list = bespeak_service_list;
        }

        /**
         * One name and price pair; the price is kept as text, so summing several entries needs
         * each parsed first.
         */
        public static class AttachDataBean {

            private String name;
            private String price;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }

        /**
         * Two strings, bc_name and bc_image, stored as given with no link to any other record in
         * this response.
         */
        public static class CardListBean {

            private String bc_name;
            private String bc_image;

            public String getBc_name() {
                return bc_name;
            }

            public void setBc_name(String bc_name) {
                this.bc_name = bc_name;
            }

            public String getBc_image() {
                return bc_image;
            }

            public void setBc_image(String bc_image) {
                this.bc_image = bc_image;
            }
        }

        /**
         * Flat record of twenty-three fields: twenty-two strings and audit_text, typed Object.
         * Each field is set and read independently, so nothing keeps related fields in agreement.
         */
        public static class BespeakInfoBean {

            private String location;
            private String bespeak_id;
            /**
             * goods_amount, upgrade_amount, real_amount, attach_amount, extra_amount, card_amount,
             * other_service_amount and coupon_amount are separate strings. No code here derives
             * real_amount from the others, so any total has to be parsed and computed by the
             * caller.
             */
            private String goods_amount;
            private String bespeak_time;
            private String upgrade_amount;
            private String parent_cate_id;
            /**
             * mobile and phone are two separate fields with their own accessors; setting one
             * leaves the other unchanged.
             */
            private String mobile;
            private String real_amount;
            private String attach_amount;
            /**
             * status and status_text are stored side by side with no check that they match;
             * updating one does not touch the other.
             */
            private String status;
            private String remarks;
            private String status_text;
            /**
             * loc_id, location and location_name are three unrelated strings here; changing one
             * never updates the others.
             */
            private String loc_id;
            /**
             * Declared as Object, so it holds whatever value was assigned. Readers must check its
             * runtime type before casting.
             */
            private Object audit_text;
            private String location_name;
            private String extra_amount;
            private String plate_number;
            private String estimated_time;
            private String card_amount;
            private String phone;
            private String other_service_amount;
            private String coupon_amount;
            private String dispatching;

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getAttach_amount() {
                return attach_amount;
            }

            public void setAttach_amount(String attach_amount) {
                this.attach_amount = attach_amount;
            }

            public String getCoupon_amount() {
                return coupon_amount;
            }

            public void setCoupon_amount(String coupon_amount) {
                this.coupon_amount = coupon_amount;
            }

            public String getLoc_id() {
                return loc_id;
            }

            public void setLoc_id(String loc_id) {
                this.loc_id = loc_id;
            }

            public String getEstimated_time() {
                return estimated_time;
            }

            public void setEstimated_time(String estimated_time) {
                this.estimated_time = estimated_time;
            }

            public String getUpgrade_amount() {
                return upgrade_amount;
            }

            public void setUpgrade_amount(String upgrade_amount) {
                this.upgrade_amount = upgrade_amount;
            }

            public String getDispatching() {
                return dispatching;
            }

            public void setDispatching(String dispatching) {
                this.dispatching = dispatching;
            }

            public String getCard_amount() {
                return card_amount;
            }

            public void setCard_amount(String card_amount) {
                this.card_amount = card_amount;
            }

            public String getPlate_number() {
                return plate_number;
            }

            public void setPlate_number(String plate_number) {
                this.plate_number = plate_number;
            }

            public String getBespeak_id() {
                return bespeak_id;
            }

            public void setBespeak_id(String bespeak_id) {
                this.bespeak_id = bespeak_id;
            }

            public String getBespeak_time() {
                return bespeak_time;
            }

            public void setBespeak_time(String bespeak_time) {
                this.bespeak_time = bespeak_time;
            }

            public String getStatus() {
                return status;
            }

            public void setStatus(String status) {
                this.status = status;
            }

            public String getRemarks() {
                return remarks;
            }

            public void setRemarks(String remarks) {
                this.remarks = remarks;
            }

            public String getReal_amount() {
                return real_amount;
            }

            public void setReal_amount(String real_amount) {
                this.real_amount = real_amount;
            }

            public String getGoods_amount() {
                return goods_amount;
            }

            public void setGoods_amount(String goods_amount) {
                this.goods_amount = goods_amount;
            }

            public String getExtra_amount() {
                return extra_amount;
            }

            public void setExtra_amount(String extra_amount) {
                this.extra_amount = extra_amount;
            }

            public String getOther_service_amount() {
                return other_service_amount;
            }

            public void setOther_service_amount(String other_service_amount) {
                this.other_service_amount = other_service_amount;
            }

            /**
             * The return type is Object, so a caller wanting text has to test the type and cast,
             * or call toString after a null check.
             */
            public Object getAudit_text() {
                return audit_text;
            }

            public void setAudit_text(Object audit_text) {
                this.audit_text = audit_text;
            }

            public String getParent_cate_id() {
                return parent_cate_id;
            }

            public void setParent_cate_id(String parent_cate_id) {
                this.parent_cate_id = parent_cate_id;
            }

            public String getLocation_name() {
                return location_name;
            }

            public void setLocation_name(String location_name) {
                this.location_name = location_name;
            }

            public String getLocation() {
                return location;
            }

            public void setLocation(String location) {
                this.location = location;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getStatus_text() {
                return status_text;
            }

            public void setStatus_text(String status_text) {
                this.status_text = status_text;
            }
        }

        /**
         * Carries its own bespeak_id. Nothing in this class ties that value to bespeak_info's
         * bespeak_id, so a caller matching the two has to compare the strings.
         */
        public static class BuListBean {

            private String bu_id;
            private String bespeak_id;
            private String buu_id;
            /**
             * Kept as text like every other price here; a caller adding upgrade prices parses each
             * one, e.g. "10" and "5.5" give 15.5.
             */
            private String upgrade_price;
            private String service_name;

            public String getBuu_id() {
                return buu_id;
            }

            public void setBuu_id(String buu_id) {
                this.buu_id = buu_id;
            }

            public String getBespeak_id() {
                return bespeak_id;
            }

            public void setBespeak_id(String bespeak_id) {
                this.bespeak_id = bespeak_id;
            }

            public String getBu_id() {
                return bu_id;
            }

            public void setBu_id(String bu_id) {
                this.bu_id = bu_id;
            }

            public String getService_name() {
                return service_name;
            }

            public void setService_name(String service_name) {
                this.service_name = service_name;
            }

            public String getUpgrade_price() {
                return upgrade_price;
            }

            public void setUpgrade_price(String upgrade_price) {
                this.upgrade_price = upgrade_price;
            }
        }

        /**
         * price and quantity are both strings, so a line total needs both parsed: price "12.5"
         * with quantity "2" gives 25.0.
         */
        public static class BespeakGoodsBean {

            private String cate_id;
            /**
             * Name used as it stands; it is an independent string alongside cate_id, with no
             * lookup between them.
             */
            private String cate_pand_name;
            private String goods_name;
            private String price;
            private String quantity;
            private String bg_id;

            public String getCate_id() {
                return cate_id;
            }

            public void setCate_id(String cate_id) {
                this.cate_id = cate_id;
            }

            public String getCate_pand_name() {
                return cate_pand_name;
            }

            public void setCate_pand_name(String cate_pand_name) {
                this.cate_pand_name = cate_pand_name;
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

            public String getQuantity() {
                return quantity;
            }

            public void setQuantity(String quantity) {
                this.quantity = quantity;
            }

            public String getBg_id() {
                return bg_id;
            }

            public void setBg_id(String bg_id) {
                this.bg_id = bg_id;
            }
        }

        /**
         * Two-level grouping: a category name plus an inner list of name and price entries
         * belonging to that category.
         */
        public static class BespeakServiceListBean {

            private String service_cate_name;
            /**
             * Null until set, like the outer lists, so nested loops need a null check at both
             * levels.
             */
            private List<ServiceCateListBean> service_cate_list;

            public String getService_cate_name() {
                return service_cate_name;
            }

            public void setService_cate_name(String service_cate_name) {
                this.service_cate_name = service_cate_name;
            }

            public List<ServiceCateListBean> getService_cate_list() {
                return service_cate_list;
            }

            public void setService_cate_list(List<ServiceCateListBean> service_cate_list) {
                this.service_cate_list = service_cate_list;
            }

            /**
             * Innermost entry: a service name and its price text, stored without validation.
             */
            public static class ServiceCateListBean {

                private String service_name;
                /**
                 * Stored as text; parse before adding it to any other price.
                 */
                private String service_price;

                public String getService_name() {
                    return service_name;
                }

                public void setService_name(String service_name) {
                    this.service_name = service_name;
                }

                public String getService_price() {
                    return service_price;
                }

                public void setService_price(String service_price) {
                    this.service_price = service_price;
                }
            }
        }
    }
}
