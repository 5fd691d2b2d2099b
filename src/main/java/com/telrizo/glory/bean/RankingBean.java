/*
 * Holds a ranking table: a DataBean with a list of Ranking rows and a separate UserBean. Both
 * types carry the same three strings but are distinct classes, so a UserBean can only go into the
 * list if its fields are copied into a new Ranking. No ordering or rank arithmetic happens here.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class RankingBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Rows keep the order they were given, and the ranking field of each row is not checked
         * against its position in the list.
         */
        private List<Ranking> list;
        private UserBean user;

        public List<Ranking> getList() {
            return list;
        }

        public void setList(List<Ranking> list) {
            this.list = list;
        }

        public UserBean getUser() {
            return user;
        }

        public void setUser(UserBean user) {
            this.user = user;
        }

        public static class UserBean {

            private String title;
            /**
             * ranking is text, so "10" sorts before "9" as a string; order rows by parsed numbers
             * instead.
             */
            private String ranking;
            private String amount;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getRanking() {
                return ranking;
            }

            public void setRanking(String ranking) {
                this.ranking = ranking;
            }

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }
        }
    }

    /**
     * Declared directly inside RankingBean rather than inside DataBean, so other code refers to it
     * as RankingBean.Ranking.
     */
    public static class Ranking {

        private String ranking;
        private String title;
        private String amount;

        public String getRanking() {
            return ranking;
        }

        public void setRanking(String ranking) {
            this.ranking = ranking;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
