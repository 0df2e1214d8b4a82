/*
 * Envelope whose rst.data is a list of items. Each item carries its own id, title, shop, image,
 * type, volume, prices, coupon flag and commission, plus a nested goods StockBean.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class JdHomeListBean {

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

        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            /**
             * goods sits beside the flat fields and has no default, so it is null whenever only
             * the flat fields were set.
             */
            public StockBean goods;
            /**
             * goods_id is a String here but a long in JdDetailBean; Long.parseLong converts it and
             * throws NumberFormatException on non-digit text.
             */
            public String goods_id;
            public String title;
            public String shop_title;
            public String img;
            public int shop_type;
            public int volume;
            public double price;
            public double discount_price;
            public String commission_price;
            /**
             * is_coupon is an int here too, as in JdDetailBean.
             */
            public int is_coupon;
            /**
             * commission_rate is a float here but a double in JdDetailBean; widening shows float
             * rounding, for example 0.3f reads as 0.30000001192092896.
             */
            public float commission_rate;

            public StockBean getGoods() {
                return goods;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public String getTitle() {
                return title;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getImg() {
                return img;
            }

            public int getShop_type() {
                return shop_type;
            }

            public int getVolume() {
                return volume;
            }

            public double getPrice() {
                return price;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public float getCommission_rate() {
                return commission_rate;
            }
        }
    }
}
