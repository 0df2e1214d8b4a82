/*
 * Holds one goods card as the server sends it: ids, shop type, titles, image, sales, prices,
 * coupon and commission details, time strings and an optional list of videos. Most fields have
 * only getters. A few id, price, coupon and commission fields also have setters, so code can
 * overwrite a card after parsing. Prices are Strings while coupon and commission values are
 * floats, so any arithmetic must parse the strings first.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

/**
 * One goods card, shared by most lists. Serializable because search results travel to their
 * list fragment in a Bundle.
 */
public class StockBean implements Serializable {

    public int id;
    public String goods_id;
    public int shop_type;
    public String title;
    public String shop_title;
    public String img;
    /**
     * Sales count as the server sends it: a String such as "1.2万+" or a number (read by Gson
     * as Double), so readers test its type.
     */
    public Object volume;
    /**
     * price, discount_price and commission_price are Strings such as "19.90". Combining one with
     * coupon_price needs Float.parseFloat first, which throws on null or non-numeric text.
     */
    public String price;
    public String discount_price;
    public float coupon_price;
    public String commission_price;
    public float commission_rate;
    /**
     * is_coupon is a float here, an int in WphDetailBean and a double in ScBean, so copying it
     * between these types needs a cast.
     */
    public float is_coupon;
    public String coupon_start_time;
    public String coupon_end_time;
    public String coupon_url;
    public String add_time;
    /**
     * Holds no entries for goods without video. The getter returns this list itself, so changes a
     * caller makes show up in the card.
     */
    public List<VideoListBean> video_list;

    public int getId() {
        return id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getShop_type() {
        return shop_type;
    }

    public void setShop_type(int shop_type) {
        this.shop_type = shop_type;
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

    /**
     * If the server sends a number, Gson gives a Double, so 1200 comes back as 1200.0 and
     * String.valueOf prints "1200.0". A String such as "1.2万+" comes back unchanged.
     */
    public Object getVolume() {
        return volume;
    }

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

    public float getCoupon_price() {
        return coupon_price;
    }

    public void setCoupon_price(float coupon_price) {
        this.coupon_price = coupon_price;
    }

    public String getCommission_price() {
        return commission_price;
    }

    public void setCommission_price(String commission_price) {
        this.commission_price = commission_price;
    }

    public float getCommission_rate() {
        return commission_rate;
    }

    public void setCommission_rate(float commission_rate) {
        this.commission_rate = commission_rate;
    }

    public float getIs_coupon() {
        return is_coupon;
    }

    public void setIs_coupon(float is_coupon) {
        this.is_coupon = is_coupon;
    }

    public String getCoupon_start_time() {
        return coupon_start_time;
    }

    public String getCoupon_end_time() {
        return coupon_end_time;
    }

    public String getCoupon_url() {
        return coupon_url;
    }

    public String getAdd_time() {
        return add_time;
    }

    public List<VideoListBean> getVideo_list() {
        return video_list;
    }

    /**
     * One clip. videoType is an int and playType a String, and the two are kept as separate
     * values. Both URLs are stored exactly as received.
     */
    public static class VideoListBean implements Serializable {

        public int videoType;
        public String playType;
        public String playUrl;
        public String imageUrl;

        public int getVideoType() {
            return videoType;
        }

        public String getPlayType() {
            return playType;
        }

        public String getPlayUrl() {
            return playUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }
    }
}
