/*
 * Data holder for an order confirmation: a message plus data with an address, goods grouped by
 * store, discount entries and several amounts. FtListBean is the only member that can be written
 * to a Parcel, so discount entries can travel between Android components on their own. Its parcel
 * constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.telrizo.glory.bean;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;
import java.util.List;

/**
 * Only the nested FtListBean is Parcelable; this outer class is not.
 */
public class ConfirmBean {

    private String msg;
    private DataBean data;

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

        private AddressBean address;
        private GoodsInfoBean goods_info;
        /**
         * str_couid and coupon_sum are strings with no parsing or checks here.
         */
        private String str_couid;
        private String coupon_sum;
        /**
         * Amounts are mixed. old_shipping_amount and full_minus are floats, while order_amount,
         * shipping_amount, real_amount and real_amount_no_shipping are strings, so combining them
         * requires parsing the strings.
         */
        private float old_shipping_amount;
        /**
         * Declared as an ArrayList of a Parcelable type, so it can be passed straight to
         * Bundle.putParcelableArrayList or Intent.putParcelableArrayListExtra.
         */
        private ArrayList<FtListBean> ft_list;
        private String order_amount;
        private String shipping_amount;
        private float full_minus;
        /**
         * This real_amount is a String, while GoodsInfoBean has its own float real_amount; the
         * class never relates the two.
         */
        private String real_amount;
        private String real_amount_no_shipping;

        public AddressBean getAddress() {
            return address;
        }

        public void setAddress(AddressBean address) {
            this.address = address;
        }

        public GoodsInfoBean getGoods_info() {
            return goods_info;
        }

        public void setGoods_info(GoodsInfoBean goods_info) {
            this.goods_info = goods_info;
        }

        public String getStr_couid() {
            return str_couid;
        }

        public void setStr_couid(String str_couid) {
            this.str_couid = str_couid;
        }

        public String getCoupon_sum() {
            return coupon_sum;
        }

        public void setCoupon_sum(String coupon_sum) {
            this.coupon_sum = coupon_sum;
        }

        public float getOld_shipping_amount() {
            return old_shipping_amount;
        }

        public void setOld_shipping_amount(float old_shipping_amount) {
            this.old_shipping_amount = old_shipping_amount;
        }

        public ArrayList<FtListBean> getFt_list() {
            return ft_list;
        }

        public void setFt_list(ArrayList<FtListBean> ft_list) {
            this.ft_list = ft_list;
        }

        public String getOrder_amount() {
            return order_amount;
        }

        public void setOrder_amount(String order_amount) {
            this.order_amount = order_amount;
        }

        public String getShipping_amount() {
            return shipping_amount;
        }

        public void setShipping_amount(String shipping_amount) {
            this.shipping_amount = shipping_amount;
        }

        public float getFull_minus() {
            return full_minus;
        }

        public void setFull_minus(float full_minus) {
            this.full_minus = full_minus;
        }

        public String getReal_amount() {
            return real_amount;
        }

        public void setReal_amount(String real_amount) {
            this.real_amount = real_amount;
        }

        public String getReal_amount_no_shipping() {
            return real_amount_no_shipping;
        }

        public void setReal_amount_no_shipping(String real_amount_no_shipping) {
            this.real_amount_no_shipping = real_amount_no_shipping;
        }

        /**
         * Address fields are all strings, including addr_id.
         */
        public static class AddressBean {

            private String consignee;
            private String phone_mob;
            private String region_name;
            private String address;
            private String addr_id;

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

            public String getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(String addr_id) {
                this.addr_id = addr_id;
            }
        }

        public static class GoodsInfoBean {

            /**
             * Goods are nested per store. goods_info holds store_info entries, and each holds a
             * goods_list whose items carry only an image.
             */
            private List<StoreInfoBean> store_info;
            private float real_amount;

            public List<StoreInfoBean> getStore_info() {
                return store_info;
            }

            public void setStore_info(List<StoreInfoBean> store_info) {
                this.store_info = store_info;
            }

            public float getReal_amount() {
                return real_amount;
            }

            public void setReal_amount(float real_amount) {
                this.real_amount = real_amount;
            }

            public static class StoreInfoBean {

                private List<GoodsListBean> goods_list;

                public List<GoodsListBean> getGoods_list() {
                    return goods_list;
                }

                public void setGoods_list(List<GoodsListBean> goods_list) {
                    this.goods_list = goods_list;
                }

                public static class GoodsListBean {

                    /**
                     * The only goods field kept per item is its image string.
                     */
                    private String goods_image;

                    public String getGoods_image() {
                        return goods_image;
                    }

                    public void setGoods_image(String goods_image) {
                        this.goods_image = goods_image;
                    }
                }
            }
        }

        /**
         * Parcelable, so single entries or lists of them can be put into an Intent or Bundle and
         * rebuilt on the other side through CREATOR.
         */
        public static class FtListBean implements Parcelable {

            private String ft_id;
            private String preferential_amount;
            private String start_time;
            private String end_time;
            /**
             * check is an int, not a boolean; isCheck returns this int as stored.
             */
            private int check;

            public String getFt_id() {
                return ft_id;
            }

            public void setFt_id(String ft_id) {
                this.ft_id = ft_id;
            }

            public String getPreferential_amount() {
                return preferential_amount;
            }

            public void setPreferential_amount(String preferential_amount) {
                this.preferential_amount = preferential_amount;
            }

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getEnd_time() {
                return end_time;
            }

            public void setEnd_time(String end_time) {
                this.end_time = end_time;
            }

            public int isCheck() {
                return check;
            }

            public void setCheck(int check) {
                this.check = check;
            }

            /**
             * Needed to create entries outside parceling, since declaring the Parcel constructor
             * removes the default one.
             */
            public FtListBean() {
            }

            /**
             * Reads ft_id, preferential_amount, start_time, end_time, then check, the same order
             * writeToParcel writes them. A field added in one place but not the other, or at a
             * different position, shifts every later read.
             */
            protected FtListBean(Parcel in) {
                ft_id = in.readString();
                preferential_amount = in.readString();
                start_time = in.readString();
                end_time = in.readString();
                check = in.readInt();
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Write order must mirror the Parcel constructor: four strings, then the int
                // check. Null strings are written and read back as null.
                dest.writeString(ft_id);
                dest.writeString(preferential_amount);
                dest.writeString(start_time);
                dest.writeString(end_time);
                dest.writeInt(check);
            }

            @Override
            public int describeContents() {
                // 0 means the parcel contents hold no file descriptors.
                return 0;
            }

            /**
             * Android rebuilds parcelled entries through this public static CREATOR field;
             * Parcelable requires this exact name.
             */
            public static final Creator<FtListBean> CREATOR = new Creator<FtListBean>() {
                @Override
                public FtListBean createFromParcel(Parcel in) {
                    return new FtListBean(in);
                }

                @Override
                public FtListBean[] newArray(int size) {
                    // Returns an array of the requested size with every slot null, for the
                    // framework to fill.
                    return new FtListBean[size];
                }
            };
        }
    }
}
