/*
 * Holds a user's profile data: a code string plus a DataBean with a telephone, a UserInfoBean and
 * a StatusBean of four counters. There is no validation and no derived value; each getter returns
 * what its setter stored, and references stay null until set.
 */
package com.telrizo.glory.bean;

public class PersonFragmentBean {

    /**
     * The code is text, so checking it against an expected value needs String equals rather than
     * an int comparison.
     */
    private String code;
    private DataBean data;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * This telephone sits on DataBean, apart from phone and phone_mob in UserInfoBean, and the
         * three values are not linked.
         */
        private String telephone;
        private UserInfoBean user_info;
        private StatusBean status;

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public void setUser_info(UserInfoBean user_info) {
            this.user_info = user_info;
        }

        public StatusBean getStatus() {
            return status;
        }

        public void setStatus(StatusBean status) {
            this.status = status;
        }

        /**
         * Profile fields for one user, all held as text: autograph, avatar, phone, phone_mob and
         * nick_name.
         */
        public static class UserInfoBean {

            private String autograph;
            private String avatar;
            /**
             * phone and phone_mob are stored separately, so either may be set while the other
             * stays null.
             */
            private String phone;
            private String phone_mob;
            private String nick_name;

            public String getAutograph() {
                return autograph;
            }

            public void setAutograph(String autograph) {
                this.autograph = autograph;
            }

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPhone_mob() {
                return phone_mob;
            }

            public void setPhone_mob(String phone_mob) {
                this.phone_mob = phone_mob;
            }

            public String getNick_name() {
                return nick_name;
            }

            public void setNick_name(String nick_name) {
                this.nick_name = nick_name;
            }
        }

        /**
         * Four int counters that start at 0 and accept any int, negatives included; summing them
         * works directly, for example 2 pending, 1 shipped, 0 evaluated and 3 refunded gives 6.
         */
        public static class StatusBean {

            private int pending;
            private int shipped;
            private int evaluated;
            private int refunded;

            /**
             * Returns 0 both when the counter was never set and when 0 was stored.
             */
            public int getPending() {
                return pending;
            }

            public void setPending(int pending) {
                this.pending = pending;
            }

            public int getShipped() {
                return shipped;
            }

            public void setShipped(int shipped) {
                this.shipped = shipped;
            }

            public int getEvaluated() {
                return evaluated;
            }

            public void setEvaluated(int evaluated) {
                this.evaluated = evaluated;
            }

            public int getRefunded() {
                return refunded;
            }

            public void setRefunded(int refunded) {
                this.refunded = refunded;
            }
        }
    }
}
