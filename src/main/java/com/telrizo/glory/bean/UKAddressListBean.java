/*
 * Wraps a list of address entries under a data field: the outer bean holds one DataBean, and that
 * DataBean holds addressList. Only the entry class implements Serializable, so a single entry can
 * be passed as a Serializable extra while the two wrappers cannot. Every value, including
 * is_default, is kept as a string, and fields that were never set stay null.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.List;

public class UKAddressListBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<AddressListBean> addressList;

        public List<AddressListBean> getAddressList() {
            return addressList;
        }

        public void setAddressList(List<AddressListBean> addressList) {
            this.addressList = addressList;
        }

        /**
         * This class declares no explicit serialVersionUID, so Java computes a default one from
         * the class shape, and that value changes whenever fields are added, removed or retyped.
         */
        public static class AddressListBean implements Serializable {

            private String addr_id;
            private String consignee;
            private String phone_mob;
            private String region_name;
            private String address;
            /**
             * is_default is held as text rather than a boolean, so callers have to compare its
             * string value instead of testing a flag.
             */
            private String is_default;

            public String getAddr_id() {
                return addr_id;
            }

            public void setAddr_id(String addr_id) {
                this.addr_id = addr_id;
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

            public String getIs_default() {
                return is_default;
            }

            public void setIs_default(String is_default) {
                this.is_default = is_default;
            }
        }
    }
}
