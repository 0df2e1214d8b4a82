/*
 * Reply for a paged list. rst holds paging state and a list of item records whose money fields are
 * numeric. pageInfo.hasNext tells whether a further page exists. page is kept as the string the
 * server sent.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class ScBean {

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

        public PageInfoBean pageInfo;
        public List<DataBean> data;

        /**
         * page is a String, so it must be parsed before any arithmetic, such as working out the
         * next page number.
         */
        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<DataBean> getData() {
            return data;
        }

        public static class PageInfoBean {

            public String page;
            public boolean hasNext;

            public String getPage() {
                return page;
            }

            /**
             * Named isHasNext rather than getHasNext, following the bean convention for boolean
             * getters.
             */
            public boolean isHasNext() {
                return hasNext;
            }
        }

        /**
         * One listed item. price and discount_price are doubles and coupon_price and
         * commission_rate are floats, unlike the String prices in StockBean, so the two types
         * cannot stand in for each other without conversion.
         */
        public static class DataBean {

            public int id;
            public String goods_id;
            public String full_goods_id;
            public int is_expire;
            public String img;
            public String title;
            public int shop_type;
            public String coupon_end_time;
            public double price;
            public double discount_price;
            /**
             * coupon_price is a float while price is a double, so arithmetic that mixes them
             * widens to double and carries the float's rounding into the result.
             */
            public float coupon_price;
            public double is_coupon;
            public float commission_rate;

            public int getId() {
                return id;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getFull_goods_id() {
                return full_goods_id;
            }

            public int getIs_expire() {
                return is_expire;
            }

            public String getImg() {
                return img;
            }

            public String getTitle() {
                return title;
            }

            public int getShop_type() {
                return shop_type;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public double getPrice() {
                return price;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public float getCoupon_price() {
                return coupon_price;
            }

            public double getIs_coupon() {
                return is_coupon;
            }

            public float getCommission_rate() {
                return commission_rate;
            }
        }
    }
}
