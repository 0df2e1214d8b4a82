/*
 * Reply for one goods detail. rst.data holds title, shop, id, prices, coupon, commission, sales, a
 * link object and an image list. Its field types differ from StockBean's for the same names, so a
 * detail cannot become a card directly and values must be copied across with conversions.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class WphDetailBean {

    public String err;
    public String errno;
    public RstBean rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public RstBean getRst() {
        return rst;
    }

    public static class RstBean {

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            public String title;
            public String shop_title;
            public String goods_id;
            public int shop_type;
            /**
             * price is a String, discount_price and coupon_price are floats, and commission_rate
             * and commission_price are doubles. For example, copying commission_price 3.5 into
             * StockBean's String field needs String.valueOf, which gives "3.5".
             */
            public String price;
            public float discount_price;
            public float coupon_price;
            public int is_coupon;
            public double commission_rate;
            public double commission_price;
            /**
             * Declared as a String here, unlike StockBean's Object volume, so no type test is
             * needed when reading it.
             */
            public String volume;
            /**
             * If the reply has no url_info this stays null, and reading vipQuickAppUrl through it
             * then throws.
             */
            public UrlInfoBean url_info;
            public List<String> img_list;

            public String getTitle() {
                return title;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getShop_type() {
                return shop_type;
            }

            public String getPrice() {
                return price;
            }

            public float getDiscount_price() {
                return discount_price;
            }

            public float getCoupon_price() {
                return coupon_price;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public double getCommission_rate() {
                return commission_rate;
            }

            public double getCommission_price() {
                return commission_price;
            }

            public String getVolume() {
                return volume;
            }

            public UrlInfoBean getUrl_info() {
                return url_info;
            }

            public List<String> getImg_list() {
                return img_list;
            }

            public static class UrlInfoBean {

                public String vipQuickAppUrl;

                public String getVipQuickAppUrl() {
                    return vipQuickAppUrl;
                }
            }
        }
    }
}
