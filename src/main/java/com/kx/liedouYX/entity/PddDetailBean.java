/*
 * Holds one response as a tree of plain mutable objects. The outer object carries the err, errno
 * and timestamp strings plus rst. rst wraps a single data object, which holds scalar fields, lists
 * and url_info, and url_info in turn nests we_app_info. Callers reach each level only through its
 * parent, as in getRst().getData().getUrl_info(), so every step needs a null check. No class here
 * computes, validates or converts anything: each accessor reads or writes one public field, so
 * setting a field directly has the same effect as calling its setter.
 */
package com.kx.liedouYX.entity;

import java.util.List;

/**
 * Every field is both public and reachable through a getter and setter, and nothing keeps fields
 * consistent with each other; unlike PddShareBean, none of the types in this file implements
 * Serializable.
 */
public class PddDetailBean {
    /**
     * err, errno and timestamp are kept as strings, so any check on errno is a string comparison
     * and a timestamp has to be parsed by the caller; each stays null until assigned.
     */
    public String err;
    public String errno;
    /**
     * rst starts as null, so calling getRst().getData() before rst is set throws
     * NullPointerException; the same holds one level down for data.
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
     * Wrapper with a single data field; an rst that exists but was never given data still returns
     * null from getData().
     */
    public static class RstBean {
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * Some numbers here are strings (volume, commission, commission_price, the three scores)
         * while others are double or int, so arithmetic on the string ones needs explicit parsing,
         * and a blank or malformed string fails only at that point. Primitive fields default to 0
         * or 0.0, so an unset numeric field reads the same as a real zero.
         */
        public static class DataBean {
            public String goods_id;
            public String brand_name;
            public String title;
            public String volume;
            /**
             * price and discount_price are doubles, so decimal amounts are not exact; for example
             * 0.1 + 0.2 gives 0.30000000000000004, and sums need rounding before display.
             */
            public double price;
            /**
             * commission and commission_price are strings while commission_rate is a double, so
             * relating them requires parsing first; no method here derives one from another.
             */
            public String commission;
            public String commission_price;
            public double discount_price;
            /**
             * coupon_price is an int, so unlike price and discount_price it can hold only whole
             * numbers.
             */
            public int coupon_price;
            public String img;
            /**
             * The is_ fields are ints rather than booleans and are stored as assigned with no
             * range check, so readers cannot rely on seeing only 0 and 1.
             */
            public int is_high_commission;
            public int is_coupon;
            public double commission_rate;
            public int is_auth;
            public int red_active_money;
            public int is_favorites;
            public int shop_type;
            /**
             * Coupon start and end times are plain strings; nothing here parses them or checks
             * that the start comes before the end.
             */
            public String coupon_start_time;
            public String coupon_end_time;
            public String shop_title;
            public String sub_unionid;
            /**
             * Comparing these scores as strings orders them by character rather than by value,
             * putting "10" before "9", so they must be parsed before any ordering.
             */
            public String item_score;
            public String service_score;
            public String delivery_score;
            public int user_level;
            /**
             * url_info is null until set, so check the result of getUrl_info() before reading any
             * of its fields.
             */
            public UrlInfoBean url_info;
            public double super_commission_price;
            /**
             * The wildcard element type means elements come back as Object and must be cast by the
             * caller; a wrong cast fails with ClassCastException where the element is used.
             */
            public List<?> video_list;
            public List<String> tags;
            public List<String> img_list;

            public String getGoods_id() {
                return goods_id;
            }

            public String getBrand_name() {
                return brand_name;
            }

            public String getTitle() {
                return title;
            }

            public String getVolume() {
                return volume;
            }

            public double getPrice() {
                return price;
            }

            public String getCommission() {
                return commission;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public int getCoupon_price() {
                return coupon_price;
            }

            public String getImg() {
                return img;
            }

            public int getIs_high_commission() {
                return is_high_commission;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public double getCommission_rate() {
                return commission_rate;
            }

            public int getIs_auth() {
                return is_auth;
            }

            public int getRed_active_money() {
                return red_active_money;
            }

            /**
             * Returns the stored int unchanged, not a boolean.
             */
            public int isIs_favorites() {
                return is_favorites;
            }

            public int getShop_type() {
                return shop_type;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public String getShop_title() {
                return shop_title;
            }

            public String getSub_unionid() {
                return sub_unionid;
            }

            public String getItem_score() {
                return item_score;
            }

            public String getService_score() {
                return service_score;
            }

            public String getDelivery_score() {
                return delivery_score;
            }

            public int getUser_level() {
                return user_level;
            }

            public UrlInfoBean getUrl_info() {
                return url_info;
            }

            public double getSuper_commission_price() {
                return super_commission_price;
            }

            /**
             * Returns the stored list itself rather than a copy, so changes a caller makes are
             * seen by this object and by every other holder of that reference; getTags() and
             * getImg_list() behave the same way.
             */
            public List<?> getVideo_list() {
                return video_list;
            }

            public List<String> getTags() {
                return tags;
            }

            public List<String> getImg_list() {
                return img_list;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setBrand_name(String brand_name) {
                this.brand_name = brand_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setVolume(String volume) {
                this.volume = volume;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setCommission(String commission) {
                this.commission = commission;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public void setDiscount_price(double discount_price) {
                this.discount_price = discount_price;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setIs_high_commission(int is_high_commission) {
                this.is_high_commission = is_high_commission;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public void setCommission_rate(double commission_rate) {
                this.commission_rate = commission_rate;
            }

            public void setIs_auth(int is_auth) {
                this.is_auth = is_auth;
            }

            public void setRed_active_money(int red_active_money) {
                this.red_active_money = red_active_money;
            }

            public void setIs_favorites(int is_favorites) {
                this.is_favorites = is_favorites;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public void setShop_title(String shop_title) {
                this.shop_title = shop_title;
            }

            public void setSub_unionid(String sub_unionid) {
                this.sub_unionid = sub_unionid;
            }

            public void setItem_score(String item_score) {
                this.item_score = item_score;
            }

            public void setService_score(String service_score) {
                this.service_score = service_score;
            }

            public void setDelivery_score(String delivery_score) {
                this.delivery_score = delivery_score;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public void setUrl_info(UrlInfoBean url_info) {
                this.url_info = url_info;
            }

            public void setSuper_commission_price(double super_commission_price) {
                this.super_commission_price = super_commission_price;
            }

            /**
             * Stores the given reference without copying or a null check, so passing null clears
             * the field and later edits to the caller's list show through here.
             */
            public void setVideo_list(List<?> video_list) {
                this.video_list = video_list;
            }

            public void setTags(List<String> tags) {
                this.tags = tags;
            }

            public void setImg_list(List<String> img_list) {
                this.img_list = img_list;
            }

            /**
             * Six independent string fields plus we_app_info; none is derived from another, so
             * setting url fills neither short_url nor any other variant.
             */
            public static class UrlInfoBean {
                public String mobile_url;
                public String short_url;
                public String url;
                public WeAppInfoBean we_app_info;
                public String we_app_web_view_short_url;
                public String we_app_web_view_url;
                public String mobile_short_url;

                public String getMobile_url() {
                    return mobile_url;
                }

                public String getShort_url() {
                    return short_url;
                }

                public String getUrl() {
                    return url;
                }

                public WeAppInfoBean getWe_app_info() {
                    return we_app_info;
                }

                public String getWe_app_web_view_short_url() {
                    return we_app_web_view_short_url;
                }

                public String getWe_app_web_view_url() {
                    return we_app_web_view_url;
                }

                public String getMobile_short_url() {
                    return mobile_short_url;
                }

                public void setMobile_url(String mobile_url) {
                    this.mobile_url = mobile_url;
                }

                public void setShort_url(String short_url) {
                    this.short_url = short_url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWe_app_info(WeAppInfoBean we_app_info) {
                    this.we_app_info = we_app_info;
                }

                public void setWe_app_web_view_short_url(String we_app_web_view_short_url) {
                    this.we_app_web_view_short_url = we_app_web_view_short_url;
                }

                public void setWe_app_web_view_url(String we_app_web_view_url) {
                    this.we_app_web_view_url = we_app_web_view_url;
                }

                public void setMobile_short_url(String mobile_short_url) {
                    this.mobile_short_url = mobile_short_url;
                }

                /**
                 * Innermost level, holding only strings. Its full name is
                 * PddDetailBean.RstBean.DataBean.UrlInfoBean.WeAppInfoBean, so it is a separate
                 * class from the same-named type in PddShareBean, even though the fields match,
                 * and an instance of one cannot be assigned to the other.
                 */
                public static class WeAppInfoBean {
                    public String title;
                    public String desc;
                    public String page_path;
                    public String source_display_name;
                    public String user_name;
                    public String we_app_icon_url;
                    public String app_id;

                    public String getTitle() {
                        return title;
                    }

                    public String getDesc() {
                        return desc;
                    }

                    public String getPage_path() {
                        return page_path;
                    }

                    public String getSource_display_name() {
                        return source_display_name;
                    }

                    public String getUser_name() {
                        return user_name;
                    }

                    public String getWe_app_icon_url() {
                        return we_app_icon_url;
                    }

                    public String getApp_id() {
                        return app_id;
                    }

                    public void setTitle(String title) {
                        this.title = title;
                    }

                    public void setDesc(String desc) {
                        this.desc = desc;
                    }

                    public void setPage_path(String page_path) {
                        this.page_path = page_path;
                    }

                    public void setSource_display_name(String source_display_name) {
                        this.source_display_name = source_display_name;
                    }

                    public void setUser_name(String user_name) {
                        this.user_name = user_name;
                    }

                    public void setWe_app_icon_url(String we_app_icon_url) {
                        this.we_app_icon_url = we_app_icon_url;
                    }

                    public void setApp_id(String app_id) {
                        this.app_id = app_id;
                    }
                }
            }
        }
    }
}
