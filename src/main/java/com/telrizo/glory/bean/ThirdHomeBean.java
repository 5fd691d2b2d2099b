/*
 * Holds a response made of a String code and one DataBean, which gathers the page's parts. These
 * are a telephone and a tips string, two lists sharing the BannersBeanXXXXXXXX element type, a
 * category list, a SecondKillBean, seven section fields whose types all extend ThirdHomeSameBean,
 * and a hot_recommend list. Methods only store and return references, so callers receive shared
 * lists and must null-check every level, starting with data itself.
 */
package com.telrizo.glory.bean;

import java.util.List;

public class ThirdHomeBean {

    /**
     * A String, so checking it against an expected value needs equals rather than ==. A missing
     * code is null, not zero.
     */
    private String code;
    /**
     * Every section below hangs off data. If it was never set, getData() returns null and any
     * chained read throws a NullPointerException.
     */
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

        private String telephone;
        /**
         * banners and active share the BannersBeanXXXXXXXX element type, so one adapter or loop
         * over path, text_1 and text_2 fits both lists.
         */
        private List<BannersBeanXXXXXXXX> banners;
        private String tips;
        private List<CatesBean> cates;
        /**
         * The field is named seckill while its type is SecondKillBean. The accessors getSeckill
         * and setSeckill follow the field name, not the type name.
         */
        private SecondKillBean seckill;
        private List<BannersBeanXXXXXXXX> active;
        /**
         * Seven fields, nsjp through aqhw, each with its own subclass of ThirdHomeSameBean. The
         * subclasses add nothing, so each exposes the same inherited members, and code can treat
         * them alike through the ThirdHomeSameBean type, for example in one
         * List<ThirdHomeSameBean> built from getNsjp(), getCzdq() and the rest.
         */
        private NsjpBean nsjp;
        private CzdqBean czdq;
        private QcwsBean qcws;
        private MrqjBean mrqj;
        private WxbyBean wxby;
        private GnpjBean gnpj;
        private AqhwBean aqhw;
        private List<HotRecommendBean> hot_recommend;

        public String getTelephone() {
            return telephone;
        }

        public void setTelephone(String telephone) {
            this.telephone = telephone;
        }

        public List<BannersBeanXXXXXXXX> getBanners() {
            return banners;
        }

        public void setBanners(List<BannersBeanXXXXXXXX> banners) {
            this.banners = banners;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public List<CatesBean> getCates() {
            return cates;
        }

        public void setCates(List<CatesBean> cates) {
            this.cates = cates;
        }

        public SecondKillBean getSeckill() {
            return seckill;
        }

        public void setSeckill(SecondKillBean seckill) {
            this.seckill = seckill;
        }

        public List<BannersBeanXXXXXXXX> getActive() {
            return active;
        }

        public void setActive(List<BannersBeanXXXXXXXX> active) {
            this.active = active;
        }

        public NsjpBean getNsjp() {
            return nsjp;
        }

        public void setNsjp(NsjpBean nsjp) {
            this.nsjp = nsjp;
        }

        public CzdqBean getCzdq() {
            return czdq;
        }

        public void setCzdq(CzdqBean czdq) {
            this.czdq = czdq;
        }

        public QcwsBean getQcws() {
            return qcws;
        }

        public void setQcws(QcwsBean qcws) {
            this.qcws = qcws;
        }

        public MrqjBean getMrqj() {
            return mrqj;
        }

        public void setMrqj(MrqjBean mrqj) {
            this.mrqj = mrqj;
        }

        public WxbyBean getWxby() {
            return wxby;
        }

        public void setWxby(WxbyBean wxby) {
            this.wxby = wxby;
        }

        public GnpjBean getGnpj() {
            return gnpj;
        }

        public void setGnpj(GnpjBean gnpj) {
            this.gnpj = gnpj;
        }

        public AqhwBean getAqhw() {
            return aqhw;
        }

        public void setAqhw(AqhwBean aqhw) {
            this.aqhw = aqhw;
        }

        public List<HotRecommendBean> getHot_recommend() {
            return hot_recommend;
        }

        public void setHot_recommend(List<HotRecommendBean> hot_recommend) {
            this.hot_recommend = hot_recommend;
        }

        public static class BannersBeanXXXXXXXX {

            private String path;
            private String text_1;
            private String text_2;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getText_1() {
                return text_1;
            }

            public void setText_1(String text_1) {
                this.text_1 = text_1;
            }

            public String getText_2() {
                return text_2;
            }

            public void setText_2(String text_2) {
                this.text_2 = text_2;
            }
        }

        /**
         * Its type field is a String, whereas Pic in StoreInfoBean holds type as an int, so values
         * from the two cannot be compared without converting one side.
         */
        public static class CatesBean {

            private String id;
            private String name;
            private String path_url;
            private String type;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPath_url() {
                return path_url;
            }

            public void setPath_url(String path_url) {
                this.path_url = path_url;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        public static class SecondKillBean {

            /**
             * Uses SecondKillBean's own GoodsBean type, with price, image and an int goods_id. It
             * is a different type from the GoodsBean classes in the other bean files.
             */
            private List<GoodsBean> goods;
            /**
             * Ten FBean slots held as separate fields: two named f1_*, four f2_* and four f3_*.
             * They are not a list, so reading them in order means calling each getter in turn, and
             * any slot never set is null.
             */
            private FBean f1_1;
            private FBean f1_2;
            private FBean f2_1;
            private FBean f2_2;
            private FBean f2_3;
            private FBean f2_4;
            private FBean f3_1;
            private FBean f3_2;
            private FBean f3_3;
            private FBean f3_4;

            public List<GoodsBean> getGoods() {
                return goods;
            }

            public void setGoods(List<GoodsBean> goods) {
                this.goods = goods;
            }

            public FBean getF1_1() {
                return f1_1;
            }

            public void setF1_1(FBean f1_1) {
                this.f1_1 = f1_1;
            }

            public FBean getF1_2() {
                return f1_2;
            }

            public void setF1_2(FBean f1_2) {
                this.f1_2 = f1_2;
            }

            public FBean getF2_1() {
                return f2_1;
            }

            public void setF2_1(FBean f2_1) {
                this.f2_1 = f2_1;
            }

            public FBean getF2_2() {
                return f2_2;
            }

            public void setF2_2(FBean f2_2) {
                this.f2_2 = f2_2;
            }

            public FBean getF2_3() {
                return f2_3;
            }

            public void setF2_3(FBean f2_3) {
                this.f2_3 = f2_3;
            }

            public FBean getF2_4() {
                return f2_4;
            }

            public void setF2_4(FBean f2_4) {
                this.f2_4 = f2_4;
            }

            public FBean getF3_1() {
                return f3_1;
            }

            public void setF3_1(FBean f3_1) {
                this.f3_1 = f3_1;
            }

            public FBean getF3_2() {
                return f3_2;
            }

            public void setF3_2(FBean f3_2) {
                this.f3_2 = f3_2;
            }

            public FBean getF3_3() {
                return f3_3;
            }

            public void setF3_3(FBean f3_3) {
                this.f3_3 = f3_3;
            }

            public FBean getF3_4() {
                return f3_4;
            }

            public void setF3_4(FBean f3_4) {
                this.f3_4 = f3_4;
            }

            public static class GoodsBean {

                private String price;
                private String image;
                /**
                 * An int here, while the other goods types in these beans store goods_id as a
                 * String. An unset id reads 0, so 0 cannot be told apart from missing.
                 */
                private int goods_id;

                public String getPrice() {
                    return price;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public String getImage() {
                    return image;
                }

                public void setImage(String image) {
                    this.image = image;
                }

                public int getGoods_id() {
                    return goods_id;
                }

                public void setGoods_id(int goods_id) {
                    this.goods_id = goods_id;
                }
            }

            public static class FBean {

                private String path;
                /**
                 * An int in FBean but a String in JrtjBean, so the two types are not
                 * interchangeable even though the field name matches.
                 */
                private int text_5;

                public String getPath() {
                    return path;
                }

                public void setPath(String path) {
                    this.path = path;
                }

                public int getText_5() {
                    return text_5;
                }

                public void setText_5(int text_5) {
                    this.text_5 = text_5;
                }
            }
        }

        /**
         * Declares no members; everything it has comes from ThirdHomeSameBean. The six classes
         * after it follow the same pattern.
         */
        public static class NsjpBean extends ThirdHomeSameBean {
        }

        public static class CzdqBean extends ThirdHomeSameBean {
        }

        public static class QcwsBean extends ThirdHomeSameBean {
        }

        public static class MrqjBean extends ThirdHomeSameBean {
        }

        public static class WxbyBean extends ThirdHomeSameBean {
        }

        public static class GnpjBean extends ThirdHomeSameBean {
        }

        public static class AqhwBean extends ThirdHomeSameBean {
        }

        /**
         * Carries spec_id beside goods_id, like ShopListBean.GoodsBean.
         */
        public static class HotRecommendBean {

            private String goods_id;
            private String spec_id;
            private String goods_name;
            private String price;
            private String default_image;
            /**
             * A primitive int that reads 0 when unset, while the String fields of this class stay
             * null when absent.
             */
            private int is_join;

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

            public String getDefault_image() {
                return default_image;
            }

            public void setDefault_image(String default_image) {
                this.default_image = default_image;
            }

            public int getIs_join() {
                return is_join;
            }

            public void setIs_join(int is_join) {
                this.is_join = is_join;
            }
        }

        public static class JrtjBean {

            private String path;
            private String text_1;
            private String text_2;
            private String text_4;
            private String text_5;

            public String getPath() {
                return path;
            }

            public void setPath(String path) {
                this.path = path;
            }

            public String getText_1() {
                return text_1;
            }

            public void setText_1(String text_1) {
                this.text_1 = text_1;
            }

            public String getText_2() {
                return text_2;
            }

            public void setText_2(String text_2) {
                this.text_2 = text_2;
            }

            public String getText_4() {
                return text_4;
            }

            public void setText_4(String text_4) {
                this.text_4 = text_4;
            }

            public String getText_5() {
                return text_5;
            }

            public void setText_5(String text_5) {
                this.text_5 = text_5;
            }
        }
    }
}
