/*
 * Holds one page of a goods listing as plain mutable holders. The outer object carries category
 * entries, filter property groups, address strings, a title, the goods list and an int if_more,
 * and each nested type is used only as list elements. No method does more than return or store a
 * field, so lists are shared by reference, unset objects stay null and the int fields read 0 until
 * set.
 */
package com.telrizo.glory.bean;

import java.io.Serializable;
import java.util.List;

public class ShopListBean {

    private List<CateListBean> cate_list;
    private List<PropBean> prop;
    private List<String> addr_list;
    private String title;
    private List<GoodsBean> goods;
    /**
     * A primitive int, so an absent value reads 0. Nothing in this class gives any value a
     * meaning.
     */
    private int if_more;

    public List<CateListBean> getCate_list() {
        return cate_list;
    }

    public void setCate_list(List<CateListBean> cate_list) {
        this.cate_list = cate_list;
    }

    public List<PropBean> getProp() {
        return prop;
    }

    public void setProp(List<PropBean> prop) {
        this.prop = prop;
    }

    public List<String> getAddr_list() {
        return addr_list;
    }

    public void setAddr_list(List<String> addr_list) {
        this.addr_list = addr_list;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    public int getIf_more() {
        return if_more;
    }

    public void setIf_more(int if_more) {
        this.if_more = if_more;
    }

    /**
     * The only type in this file that implements Serializable, so only category entries, not goods
     * or props, can be passed where a Serializable is needed. Both of its fields are Strings,
     * which serialize with it.
     */
    public static class CateListBean implements Serializable {

        private String cate_id;
        private String cate_name;

        public String getCate_id() {
            return cate_id;
        }

        public void setCate_id(String cate_id) {
            this.cate_id = cate_id;
        }

        public String getCate_name() {
            return cate_name;
        }

        public void setCate_name(String cate_name) {
            this.cate_name = cate_name;
        }
    }

    /**
     * Unlike the GoodsBean nested in ShopDetailBean, this one has a spec_id per listed item and
     * holds is_fg as an int. Turning one type into the other needs a field-by-field mapping with a
     * conversion for is_fg.
     */
    public static class GoodsBean {

        private String goods_id;
        private String spec_id;
        private String goods_name;
        private String price;
        private String comments;
        private String black_price;
        private String default_image;
        private int is_fg;
        /**
         * add_time and show_time are raw Strings. Date handling needs parsing by the caller, and
         * sorting them as text only matches time order if every value has the same fixed-width
         * format.
         */
        private String add_time;
        private String sales;
        private String show_time;

        public String getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public String getSpec_id() {
            return spec_id;
        }

        public void setSpec_id(String spec_id) {
            this.spec_id = spec_id;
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

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getBlack_price() {
            return black_price;
        }

        public void setBlack_price(String black_price) {
            this.black_price = black_price;
        }

        public String getDefault_image() {
            return default_image;
        }

        public void setDefault_image(String default_image) {
            this.default_image = default_image;
        }

        public int getIs_fg() {
            return is_fg;
        }

        public void setIs_fg(int is_fg) {
            this.is_fg = is_fg;
        }

        public String getAdd_time() {
            return add_time;
        }

        public void setAdd_time(String add_time) {
            this.add_time = add_time;
        }

        public String getSales() {
            return sales;
        }

        public void setSales(String sales) {
            this.sales = sales;
        }

        public String getShow_time() {
            return show_time;
        }

        public void setShow_time(String show_time) {
            this.show_time = show_time;
        }
    }

    public static class PropBean {

        private String name;
        private boolean isoPen;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        /**
         * The getter takes the field's own name, isoPen, while the setter is setIsoPen, so the
         * pair does not share the usual get or is prefix.
         */
        public boolean isoPen() {
            return isoPen;
        }

        public void setIsoPen(boolean isoPen) {
            this.isoPen = isoPen;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One option within a property group, with three independent Strings id, value and str.
         * The only link to the group's name is membership in its list.
         */
        public static class ListBean {

            private String id;
            private String value;
            private String str;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getValue() {
                return value;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public String getStr() {
                return str;
            }

            public void setStr(String str) {
                this.str = str;
            }
        }
    }
}
