/*
 * Holds a response made of error text, an error code, a timestamp and an rst payload. Inside rst,
 * a data object describes one goods item: its prices, coupon details, commission texts, links, a
 * user profile and a list of small image entries. Every class here is a plain holder whose getters
 * return a field and whose setters overwrite it with no checks, so the caller handles any null.
 * Every nested type implements Serializable, so a whole instance can go through Java serialization
 * as long as the small_images list is itself a serializable List. Reading a value means walking
 * rst, then data, then the sub-object, and any of these may be null.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

public class JdShareBean implements Serializable {

    public String err;
    /**
     * errno is kept as a String, not a number, so checks on it must compare text with equals
     * rather than numerically.
     */
    public String errno;
    /**
     * This is null until set, so callers of getRst must test it before calling getData.
     */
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

    public String getTimestamp() {
        return timestamp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setRst(RstBean rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * This adds one wrapping level, so the item is reached with getRst().getData().
     */
    public static class RstBean implements Serializable{

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean implements Serializable{

            public String title;
            /**
             * coupon_price is an int while price and discount_price are doubles. Mixing them in
             * arithmetic promotes the int to double, and a coupon value with a fractional part
             * cannot be held here.
             */
            public int coupon_price;
            public double price;
            public String img;
            /**
             * is_coupon, shop_type and flag are ints. If never set they read 0, which cannot be
             * told apart from an explicit zero.
             */
            public int is_coupon;
            /**
             * The commission values are Strings, so any calculation must parse them first. A null
             * or non-numeric value makes Double.parseDouble throw.
             */
            public String self_commission;
            public String super_commission;
            public int shop_type;
            public double discount_price;
            public String url;
            /**
             * goods_id is text, so leading zeros and ids longer than an int or long can hold are
             * kept exactly.
             */
            public String goods_id;
            public int flag;
            /**
             * url_info and userinfo are separate objects that stay null until set, so test each
             * before reading its fields.
             */
            public UrlInfoBean url_info;
            public UserinfoBean userinfo;
            public List<SmallImagesBean> small_images;

            public String getTitle() {
                return title;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            public double getPrice() {
                return price;
            }

            public String getImg() {
                return img;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public String getSelf_commission() {
                return self_commission;
            }

            public String getSuper_commission() {
                return super_commission;
            }

            public int getShop_type() {
                return shop_type;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public String getUrl() {
                return url;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public int getFlag() {
                return flag;
            }

            public UrlInfoBean getUrl_info() {
                return url_info;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            /**
             * This returns the field itself, so adding to or removing from the returned list
             * changes this bean. The result is null if the list was never set.
             */
            public List<SmallImagesBean> getSmall_images() {
                return small_images;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public void setSelf_commission(String self_commission) {
                this.self_commission = self_commission;
            }

            public void setSuper_commission(String super_commission) {
                this.super_commission = super_commission;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public void setDiscount_price(double discount_price) {
                this.discount_price = discount_price;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setUrl_info(UrlInfoBean url_info) {
                this.url_info = url_info;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public void setSmall_images(List<SmallImagesBean> small_images) {
                this.small_images = small_images;
            }

            /**
             * These two fields use camelCase while their siblings use snake_case, so any
             * name-based mapping must use these exact spellings.
             */
            public static class UrlInfoBean implements Serializable {

                public String shortURL;
                public String weChatShortLink;

                public String getShortURL() {
                    return shortURL;
                }

                public String getWeChatShortLink() {
                    return weChatShortLink;
                }

                public void setShortURL(String shortURL) {
                    this.shortURL = shortURL;
                }

                public void setWeChatShortLink(String weChatShortLink) {
                    this.weChatShortLink = weChatShortLink;
                }
            }

            /**
             * Three Strings, each null until set, with no link between them checked here.
             */
            public static class UserinfoBean implements Serializable {

                public String headimg;
                public String nickname;
                public String invite_code;

                public String getHeadimg() {
                    return headimg;
                }

                public String getNickname() {
                    return nickname;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public void setInvite_code(String invite_code) {
                    this.invite_code = invite_code;
                }
            }

            /**
             * Each entry wraps a single url String, so a list of three images is three objects,
             * each read with getUrl.
             */
            public static class SmallImagesBean implements Serializable {

                public String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }
    }
}
