/*
 * Holds one product-detail record as a tree of plain mutable holders with no logic of their own.
 * The outer object wraps a single GoodsInfoBean, which gathers the store, the goods, a
 * recommendation list, region strings and comment statistics. The goods in turn nest price data,
 * an image list and a two-level spec tree, where each first-level entry carries its own list of
 * second-level items. Every getter returns the stored reference and every setter stores the given
 * one, so nothing is copied, checked or defaulted. Unset object fields stay null and the boolean
 * stays false, so callers must null-check each level before walking down.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class ShopDetailBean {

    /**
     * The only way into the tree. It stays null until setGoods_info is called, so a chained read
     * such as getGoods_info().getGoods() needs a null check first.
     */
    private GoodsInfoBean goods_info;

    public GoodsInfoBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(GoodsInfoBean goods_info) {
        this.goods_info = goods_info;
    }

    public static class GoodsInfoBean {

        private StoreBean store;
        /**
         * A primitive boolean, so an instance that never had it set reads false, not null, and
         * unset cannot be told apart from false. ShopListBean.GoodsBean keeps a field of the same
         * name as an int instead.
         */
        private boolean is_fg;
        private GoodsBean goods;
        /**
         * Lists are kept by reference: setRecommend_list keeps the caller's list object, so adding
         * to or clearing that list afterwards changes what getRecommend_list returns. A null list
         * stays null; it does not become empty.
         */
        private List<RecommendListBean> recommend_list;
        /**
         * Plain strings with no further structure, kept in whatever order the list was given.
         */
        private List<String> arr_region;
        private CommentsInfoBean comments_info;

        public StoreBean getStore() {
            return store;
        }

        public void setStore(StoreBean store) {
            this.store = store;
        }

        /**
         * For the boolean is_fg the accessors take the is-prefix form, giving the double prefix
         * isIs_fg.
         */
        public boolean isIs_fg() {
            return is_fg;
        }

        public void setIs_fg(boolean is_fg) {
            this.is_fg = is_fg;
        }

        public GoodsBean getGoods() {
            return goods;
        }

        public void setGoods(GoodsBean goods) {
            this.goods = goods;
        }

        public List<RecommendListBean> getRecommend_list() {
            return recommend_list;
        }

        public void setRecommend_list(List<RecommendListBean> recommend_list) {
            this.recommend_list = recommend_list;
        }

        public List<String> getArr_region() {
            return arr_region;
        }

        public void setArr_region(List<String> arr_region) {
            this.arr_region = arr_region;
        }

        public CommentsInfoBean getComments_info() {
            return comments_info;
        }

        public void setComments_info(CommentsInfoBean comments_info) {
            this.comments_info = comments_info;
        }

        /**
         * Both fields are Strings, including store_id, so comparing ids needs equals rather than
         * ==.
         */
        public static class StoreBean {

            private String store_id;
            private String telephone;

            public String getStore_id() {
                return store_id;
            }

            public void setStore_id(String store_id) {
                this.store_id = store_id;
            }

            public String getTelephone() {
                return telephone;
            }

            public void setTelephone(String telephone) {
                this.telephone = telephone;
            }
        }

        public static class GoodsBean {

            private String goods_id;
            private String goods_name;
            private String description;
            private String is_service;
            private String default_spec;
            /**
             * black_price, spec_qty and stock are all Strings. Any arithmetic or comparison needs
             * parsing by the caller, who must also handle null and text that does not parse.
             */
            private String black_price;
            /**
             * _gspecs and _images keep a leading underscore, and their accessors get_gspecs,
             * set_gspecs, get_images and set_images match it. Renaming a field without its
             * accessors breaks the pairing.
             */
            private GspecsBean _gspecs;
            private List<ImagesBean> _images;
            /**
             * Root of the spec tree. arr_service_spec holds a list of GoodSpecBean, and each of
             * those holds an item list of ItemBean, so a two-level choice is read as an outer
             * spec_1 value and then an inner spec_2 value.
             */
            private ArrServiceSpecBean arr_service_spec;
            private String spec_qty;
            private String stock;
            private String spec_name_1;
            private String spec_name_2;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public void setGoods_name(String goods_name) {
                this.goods_name = goods_name;
            }

            public String getDescription() {
                return description;
            }

            public void setDescription(String description) {
                this.description = description;
            }

            public String getIs_service() {
                return is_service;
            }

            public void setIs_service(String is_service) {
                this.is_service = is_service;
            }

            public String getDefault_spec() {
                return default_spec;
            }

            public void setDefault_spec(String default_spec) {
                this.default_spec = default_spec;
            }

            public String getBlack_price() {
                return black_price;
            }

            public void setBlack_price(String black_price) {
                this.black_price = black_price;
            }

            public GspecsBean get_gspecs() {
                return _gspecs;
            }

            public void set_gspecs(GspecsBean _gspecs) {
                this._gspecs = _gspecs;
            }

            public List<ImagesBean> get_images() {
                return _images;
            }

            public void set_images(List<ImagesBean> _images) {
                this._images = _images;
            }

            public ArrServiceSpecBean getArr_service_spec() {
                return arr_service_spec;
            }

            public void setArr_service_spec(ArrServiceSpecBean arr_service_spec) {
                this.arr_service_spec = arr_service_spec;
            }

            public String getSpec_qty() {
                return spec_qty;
            }

            public void setSpec_qty(String spec_qty) {
                this.spec_qty = spec_qty;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            public String getSpec_name_1() {
                return spec_name_1;
            }

            public void setSpec_name_1(String spec_name_1) {
                this.spec_name_1 = spec_name_1;
            }

            public String getSpec_name_2() {
                return spec_name_2;
            }

            public void setSpec_name_2(String spec_name_2) {
                this.spec_name_2 = spec_name_2;
            }

            /**
             * Three independent Strings. Nothing here checks that discount_price differs from
             * price, or that discount_time_txt is set together with a discount price.
             */
            public static class GspecsBean {

                private String price;
                private String discount_price;
                private String discount_time_txt;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getDiscount_price() {
                    return discount_price;
                }

                public void setDiscount_price(String discount_price) {
                    this.discount_price = discount_price;
                }

                public String getDiscount_time_txt() {
                    return discount_time_txt;
                }

                public void setDiscount_time_txt(String discount_time_txt) {
                    this.discount_time_txt = discount_time_txt;
                }
            }

            /**
             * Each list entry wraps a single file_path string, and the list keeps the order it was
             * given in.
             */
            public static class ImagesBean {

                private String file_path;

                public String getFile_path() {
                    return file_path;
                }

                public void setFile_path(String file_path) {
                    this.file_path = file_path;
                }
            }

            public static class ArrServiceSpecBean {

                /**
                 * The only field of ArrServiceSpecBean. When it is null there is no first level to
                 * walk, so iterating it without a check throws.
                 */
                private List<GoodSpecBean> _good_spec;

                public List<GoodSpecBean> get_good_spec() {
                    return _good_spec;
                }

                public void set_good_spec(List<GoodSpecBean> _good_spec) {
                    this._good_spec = _good_spec;
                }

                /**
                 * One first-level spec node. It has its own spec_id and stock beside the item
                 * list, so both the node and each of its items carry an id and a stock, and
                 * nothing here relates the node's values to its items' values.
                 */
                public static class GoodSpecBean {

                    private String spec_1;
                    private String spec_id;
                    private String stock;
                    private List<ItemBean> item;

                    public String getSpec_1() {
                        return spec_1;
                    }

                    public void setSpec_1(String spec_1) {
                        this.spec_1 = spec_1;
                    }

                    public String getSpec_id() {
                        return spec_id;
                    }

                    public void setSpec_id(String spec_id) {
                        this.spec_id = spec_id;
                    }

                    public String getStock() {
                        return stock;
                    }

                    public void setStock(String stock) {
                        this.stock = stock;
                    }

                    public List<ItemBean> getItem() {
                        return item;
                    }

                    public void setItem(List<ItemBean> item) {
                        this.item = item;
                    }

                    /**
                     * Leaf of the spec tree, holding its own spec_id and stock separate from the
                     * parent's. For example, a node with spec_1 "A" whose items have spec_2 "X"
                     * and "Y" gives two leaves, each with its own spec_id. A search by spec_id
                     * therefore has to look at both levels, since either can hold one.
                     */
                    public static class ItemBean {

                        private String spec_2;
                        private String spec_id;
                        private String stock;

                        public String getSpec_2() {
                            return spec_2;
                        }

                        public void setSpec_2(String spec_2) {
                            this.spec_2 = spec_2;
                        }

                        public String getSpec_id() {
                            return spec_id;
                        }

                        public void setSpec_id(String spec_id) {
                            this.spec_id = spec_id;
                        }

                        public String getStock() {
                            return stock;
                        }

                        public void setStock(String stock) {
                            this.stock = stock;
                        }
                    }
                }
            }
        }

        /**
         * A flat summary of another goods item that is separate from GoodsBean. It has a single
         * default_image string and no nested specs, image list or stock, so it cannot be used in
         * place of a GoodsBean.
         */
        public static class RecommendListBean {

            private String goods_id;
            private String goods_name;
            private String price;
            private String black_price;
            private String default_image;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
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
        }

        public static class CommentsInfoBean {

            private StatisticsBean statistics;

            public StatisticsBean getStatistics() {
                return statistics;
            }

            public void setStatistics(StatisticsBean statistics) {
                this.statistics = statistics;
            }

            /**
             * Both counts are Strings. A caller taking highCommentCount over commentCount must
             * parse both first and guard against null or "0": "8" over "10" gives 0.8 once parsed,
             * while "0" as the divisor would divide by zero.
             */
            public static class StatisticsBean {

                private String highCommentCount;
                private String commentCount;

                public String getHighCommentCount() {
                    return highCommentCount;
                }

                public void setHighCommentCount(String highCommentCount) {
                    this.highCommentCount = highCommentCount;
                }

                public String getCommentCount() {
                    return commentCount;
                }

                public void setCommentCount(String commentCount) {
                    this.commentCount = commentCount;
                }
            }
        }
    }
}
