/*
 * Models a response made of a numeric code, a message and a data block. The data block carries
 * three name strings and a list of service groups, and each group has a category name and a list
 * of services. Each service has its ids, name, price, category, display fields and a list of
 * upgrade options. Unlike the item beans, every list here is replaced by its setter and starts
 * null, so getters return null until a setter runs.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class YYAddShowBean {

    private int code;
    private String msg;
    /**
     * Null until setData runs, and getData does no check.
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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so an instance needs no enclosing YYAddShowBean.
     */
    public static class DataBean {
        /**
         * The three name strings are stored exactly as given and may be null.
         */
        private String cb_cs_name;
        private String cb_cb_name;
        private String all_name;
        /**
         * Assigned as given, not copied, so the list passed to setBespeak_service_list is the one
         * getBespeak_service_list returns.
         */
        private List<BespeakServiceListBean> bespeak_service_list;

        public String getCb_cs_name() {
            return cb_cs_name;
        }

        public void setCb_cs_name(String cb_cs_name) {
            this.cb_cs_name = cb_cs_name;
        }

        public String getCb_cb_name() {
            return cb_cb_name;
        }

        public void setCb_cb_name(String cb_cb_name) {
            this.cb_cb_name = cb_cb_name;
        }

        public String getAll_name() {
            return all_name;
        }

        public void setAll_name(String all_name) {
            this.all_name = all_name;
        }

        public List<BespeakServiceListBean> getBespeak_service_list() {
            return bespeak_service_list;
        }

        public void setBespeak_service_list(List<BespeakServiceListBean> bespeak_service_list) {
            this.bespeak_service_list = bespeak_service_list;
        }

        /**
         * One group of services under a shared category name.
         */
        public static class BespeakServiceListBean {

            private String service_cate_name;
            /**
             * Holds the services of this group and stays null until it is set.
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
             * One service, with strings for its ids, name, price and default marker, ints for its
             * is_show and up_show values, and a list of upgrade options.
             */
            public static class ServiceCateListBean {

                /**
                 * headShow has no is_ or underscore naming like the fields around it, and it
                 * starts false until setHeadShow runs.
                 */
                private boolean headShow;

                /**
                 * Stored and returned as the same list object, and null until setBespeak_upgrade
                 * runs.
                 */
                private List<BespeakUpgradeBean> bespeak_upgrade;
                private String bsi_id;
                private String service_name;
                /**
                 * The price is kept as a String, so any arithmetic on it needs parsing first.
                 */
                private String service_price;
                private String service_cate_id;
                private String service_cate_name;
                /**
                 * is_default is a String while is_show and up_show are ints, so they are read and
                 * compared differently.
                 */
                private String is_default;
                private int is_show;
                private String prohibit_id;


                private int up_show;

                public boolean isHeadShow() {
                    return headShow;
                }

                public void setHeadShow(boolean headShow) {
                    this.headShow = headShow;
                }

                public String getBsi_id() {
                    return bsi_id;
                }

                public void setBsi_id(String bsi_id) {
                    this.bsi_id = bsi_id;
                }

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

                public String getService_cate_id() {
                    return service_cate_id;
                }

                public void setService_cate_id(String service_cate_id) {
                    this.service_cate_id = service_cate_id;
                }

                public String getService_cate_name() {
                    return service_cate_name;
                }

                public void setService_cate_name(String service_cate_name) {
                    this.service_cate_name = service_cate_name;
                }

                public String getIs_default() {
                    return is_default;
                }

                public void setIs_default(String is_default) {
                    this.is_default = is_default;
                }

                /**
                 * The is_show getter and setter are separated by the up_show pair, but both work
                 * on is_show only.
                 */
                public int getIs_show() {
                    return is_show;
                }

                public int getUp_show() {
                    return up_show;
                }

                public void setUp_show(int up_show) {
                    this.up_show = up_show;
                }

                public void setIs_show(int is_show) {
                    this.is_show = is_show;
                }

                public String getProhibit_id() {
                    return prohibit_id;
                }

                public void setProhibit_id(String prohibit_id) {
                    this.prohibit_id = prohibit_id;
                }

                public List<BespeakUpgradeBean> getBespeak_upgrade() {
                    return bespeak_upgrade;
                }

                public void setBespeak_upgrade(List<BespeakUpgradeBean> bespeak_upgrade) {
                    this.bespeak_upgrade = bespeak_upgrade;
                }


                /**
                 * One upgrade option of a service; like its service, it has a bsi_id field and a
                 * service_name.
                 */
                public static class BespeakUpgradeBean {
                    private String image;
                    private String bu_id;
                    private String bsi_id;
                    private String service_name;
                    /**
                     * Also a String, like service_price.
                     */
                    private String upgrade_price;
                    /**
                     * isChoose starts false, and its accessors are isChoose and setChoose.
                     */
                    private boolean isChoose;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public boolean isChoose() {
                        return isChoose;
                    }

                    public void setChoose(boolean choose) {
                        isChoose = choose;
                    }

                    public String getBu_id() {
                        return bu_id;
                    }

                    public void setBu_id(String bu_id) {
                        this.bu_id = bu_id;
                    }

                    public String getBsi_id() {
                        return bsi_id;
                    }

                    public void setBsi_id(String bsi_id) {
                        this.bsi_id = bsi_id;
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
            }
        }
    }
}
