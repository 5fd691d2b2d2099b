/*
 * Data holder for one page of collected goods. It holds a list of items, an int if_more, a list of
 * category entries with counts, and an int max_items.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class CollectionBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Lists are stored as given and may be null when unset. Getters return the same list
         * object, so changes made through it show in the bean.
         */
        private List<ItemBean> item;
        /**
         * if_more and max_items are ints, so unset values read 0; this class assigns no meaning to
         * particular numbers.
         */
        private int if_more;
        /**
         * cate_list entries and items both carry a String cate_id_2, the only field the two nested
         * types have in common.
         */
        private List<CateListBean> cate_list;
        private int max_items;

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

        public List<CateListBean> getCate_list() {
            return cate_list;
        }

        public void setCate_list(List<CateListBean> cate_list) {
            this.cate_list = cate_list;
        }

        public int getMax_items() {
            return max_items;
        }

        public void setMax_items(int max_items) {
            this.max_items = max_items;
        }

        public static class CateListBean {

            private String cate_name;
            /**
             * count is an int, so a missing count reads 0.
             */
            private int count;
            private String cate_id_2;

            public String getCate_name() {
                return cate_name;
            }

            public void setCate_name(String cate_name) {
                this.cate_name = cate_name;
            }

            public int getCount() {
                return count;
            }

            public void setCount(int count) {
                this.count = count;
            }

            public String getCate_id_2() {
                return cate_id_2;
            }

            public void setCate_id_2(String cate_id_2) {
                this.cate_id_2 = cate_id_2;
            }
        }

        public static class ItemBean {

            /**
             * Each item has its own id alongside goods_id. Both are strings, and this class never
             * relates them.
             */
            private String id;
            private String goods_id;
            private String cate_id_2;
            private String goods_name;
            /**
             * price is a String, so sorting or summing by price needs parsing first.
             */
            private String price;
            /**
             * default_image is a plain string; nothing here loads or checks it.
             */
            private String default_image;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getCate_id_2() {
                return cate_id_2;
            }

            public void setCate_id_2(String cate_id_2) {
                this.cate_id_2 = cate_id_2;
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

            public String getDefault_image() {
                return default_image;
            }

            public void setDefault_image(String default_image) {
                this.default_image = default_image;
            }
        }
    }
}
