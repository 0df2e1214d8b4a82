/*
 * Envelope whose rst.data describes one item: its title and shop, a numeric id and prices, a
 * coupon amount and its validity times, commission rate and amount, sales volume, a category id, a
 * list of image objects and a list of detail picture strings.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class JdDetailBean {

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
            /**
             * goods_id is a long here, while JdHomeListBean keeps goods_id as a String, so moving
             * an id between them needs a conversion.
             */
            public long goods_id;
            public int shop_type;
            public double price;
            /**
             * price and discount_price are doubles but coupon_price is a float; mixing them widens
             * the float, so 0.1f becomes 0.10000000149011612. Round before display.
             */
            public double discount_price;
            public float coupon_price;
            /**
             * is_coupon is an int, not a boolean, so callers compare it with a number.
             */
            public int is_coupon;
            public double commission_rate;
            /**
             * commission_rate is a number but commission_price is text, so only the rate can be
             * used in arithmetic without parsing.
             */
            public String commission_price;
            public int volume;
            public String coupon_url;
            /**
             * The coupon start and end times are strings; comparing them with the current time
             * needs parsing first.
             */
            public String coupon_start_time;
            public String coupon_end_time;
            public int cid3;
            /**
             * Images arrive as objects with a url field, unlike detail_pic, which holds the
             * strings directly; read them as img_list.get(i).getUrl().
             */
            public List<ImgListBean> img_list;
            public List<String> detail_pic;

            public String getTitle() {
                return title;
            }

            public String getShop_title() {
                return shop_title;
            }

            public long getGoods_id() {
                return goods_id;
            }

            public int getShop_type() {
                return shop_type;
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

            public int getIs_coupon() {
                return is_coupon;
            }

            public double getCommission_rate() {
                return commission_rate;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public int getVolume() {
                return volume;
            }

            public String getCoupon_url() {
                return coupon_url;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public int getCid3() {
                return cid3;
            }

            public List<ImgListBean> getImg_list() {
                return img_list;
            }

            public List<String> getDetail_pic() {
                return detail_pic;
            }

            public static class ImgListBean {

                public String url;

                public String getUrl() {
                    return url;
                }
            }
        }
    }
}
