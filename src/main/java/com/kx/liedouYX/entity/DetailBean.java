/*
 * Holds a single-item detail response made of top-level err, errno and timestamp strings, an rst
 * wrapper and, under it, one DataBean for a goods entry. That entry carries prices, commission
 * figures, a coupon window, image lists and a nested ShopBean. Every class is a passive holder
 * whose getters and setters each touch one public field, so filling a field directly or through
 * its setter has the same effect. Only DataBean and ShopBean override toString, and DataBean's
 * version embeds ShopBean's, giving one readable line for the whole item.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class DetailBean {

    public String err;
    public String errno;
    public RstBean rst;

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
     * Declared after its accessors; Java allows this because fields are visible to every method of
     * the class regardless of position.
     */
    public String timestamp;

    /**
     * Adds nothing beyond data; nothing here creates the nested objects, so a caller must check
     * both rst and rst.data for null before reading item fields.
     */
    public static class RstBean {

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Prices, coupon amount and commission values in this block are strings, so any
             * comparison or sum needs parsing first; for example "12.5".compareTo("9.9") is
             * negative because '1' sorts before '9', even though 12.5 is the larger amount.
             */
            public String goods_id;
            public String is_coupon;
            public String coupon_price;
            public String discount_price;
            public String price;
            public String title;
            /**
             * volume, shop_type, is_favorites, user_level, red_active_status and red_active_money
             * are ints, so each reads 0 when never set, the same as an explicit zero.
             */
            public int volume;
            public int shop_type;
            public String commission_rate;
            public String commission_price;
            /**
             * The only float in this class, while the other commission fields are strings; a float
             * keeps about seven significant digits, so a value with more digits comes back
             * rounded, and toString prints it in Java's float form, such as 3.5, or 1.0E7 for ten
             * million.
             */
            public float super_commission_price;
            public String detail_url;
            public int is_favorites;
            public int user_level;
            /**
             * Stays null until set; toString still works in that case because string concatenation
             * turns a null reference into the text null.
             */
            public ShopBean shop;
            public int red_active_status;
            public int red_active_money;
            public String red_url;
            /**
             * Both coupon times are plain strings with no format enforced here, so parsing and
             * ordering them is left to the caller.
             */
            public String coupon_start_time;
            public String coupon_end_time;
            public String note_commission;
            /**
             * small_img holds strings, while tags and detail_pic are List<?>: their elements can
             * be read only as Object and nothing but null can be added through them, so a caller
             * casts each element to the type it expects.
             */
            public List<String> small_img;
            public List<?> tags;
            public List<?> detail_pic;

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public String getIs_coupon() {
                return is_coupon;
            }

            public void setIs_coupon(String is_coupon) {
                this.is_coupon = is_coupon;
            }

            public String getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(String coupon_price) {
                this.coupon_price = coupon_price;
            }

            public String getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(String discount_price) {
                this.discount_price = discount_price;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public int getVolume() {
                return volume;
            }

            public void setVolume(int volume) {
                this.volume = volume;
            }

            public int getShop_type() {
                return shop_type;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public String getCommission_rate() {
                return commission_rate;
            }

            public void setCommission_rate(String commission_rate) {
                this.commission_rate = commission_rate;
            }

            public String getCommission_price() {
                return commission_price;
            }

            public void setCommission_price(String commission_price) {
                this.commission_price = commission_price;
            }

            public float getSuper_commission_price() {
                return super_commission_price;
            }

            public void setSuper_commission_price(float super_commission_price) {
                this.super_commission_price = super_commission_price;
            }

            public String getDetail_url() {
                return detail_url;
            }

            public void setDetail_url(String detail_url) {
                this.detail_url = detail_url;
            }

            public int getIs_favorites() {
                return is_favorites;
            }

            public void setIs_favorites(int is_favorites) {
                this.is_favorites = is_favorites;
            }

            public int getUser_level() {
                return user_level;
            }

            public void setUser_level(int user_level) {
                this.user_level = user_level;
            }

            public ShopBean getShop() {
                return shop;
            }

            public void setShop(ShopBean shop) {
                this.shop = shop;
            }

            public int getRed_active_status() {
                return red_active_status;
            }

            public void setRed_active_status(int red_active_status) {
                this.red_active_status = red_active_status;
            }

            public int getRed_active_money() {
                return red_active_money;
            }

            public void setRed_active_money(int red_active_money) {
                this.red_active_money = red_active_money;
            }

            public String getRed_url() {
                return red_url;
            }

            public void setRed_url(String red_url) {
                this.red_url = red_url;
            }

            public String getCoupon_start_time() {
                return coupon_start_time;
            }

            public void setCoupon_start_time(String coupon_start_time) {
                this.coupon_start_time = coupon_start_time;
            }

            public String getCoupon_end_time() {
                return coupon_end_time;
            }

            public void setCoupon_end_time(String coupon_end_time) {
                this.coupon_end_time = coupon_end_time;
            }

            public String getNote_commission() {
                return note_commission;
            }

            public void setNote_commission(String note_commission) {
                this.note_commission = note_commission;
            }

            public List<String> getSmall_img() {
                return small_img;
            }

            public void setSmall_img(List<String> small_img) {
                this.small_img = small_img;
            }

            public List<?> getTags() {
                return tags;
            }

            public void setTags(List<?> tags) {
                this.tags = tags;
            }

            public List<?> getDetail_pic() {
                return detail_pic;
            }

            public void setDetail_pic(List<?> detail_pic) {
                this.detail_pic = detail_pic;
            }

            /**
             * Lists every field in declaration order; string fields are wrapped in single quotes
             * while numbers, lists and shop are not, so a null string prints as 'null' with
             * quotes, a null list as null without, and non-null lists and shop use their own
             * toString.
             */
            @Override
            public String toString() {
                return "DataBean{" +
                        "goods_id='" + goods_id + '\'' +
                        ", is_coupon='" + is_coupon + '\'' +
                        ", coupon_price='" + coupon_price + '\'' +
                        ", discount_price='" + discount_price + '\'' +
                        ", price='" + price + '\'' +
                        ", title='" + title + '\'' +
                        ", volume=" + volume +
                        ", shop_type=" + shop_type +
                        ", commission_rate='" + commission_rate + '\'' +
                        ", commission_price='" + commission_price + '\'' +
                        ", super_commission_price=" + super_commission_price +
                        ", detail_url='" + detail_url + '\'' +
                        ", is_favorites=" + is_favorites +
                        ", user_level=" + user_level +
                        ", shop=" + shop +
                        ", red_active_status=" + red_active_status +
                        ", red_active_money=" + red_active_money +
                        ", red_url='" + red_url + '\'' +
                        ", coupon_start_time='" + coupon_start_time + '\'' +
                        ", coupon_end_time='" + coupon_end_time + '\'' +
                        ", note_commission='" + note_commission + '\'' +
                        ", small_img=" + small_img +
                        ", tags=" + tags +
                        ", detail_pic=" + detail_pic +
                        '}';
            }

            /**
             * Shop details for the item; all seven fields, including the three scores, are
             * strings, so the scores must be parsed before they are ranked or averaged.
             */
            public static class ShopBean {

                public String title;
                public String nick;
                public String pic_path;
                public String shop_url;
                public String item_score;
                public String service_score;
                public String delivery_score;

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }

                public String getNick() {
                    return nick;
                }

                public void setNick(String nick) {
                    this.nick = nick;
                }

                public String getPic_path() {
                    return pic_path;
                }

                public void setPic_path(String pic_path) {
                    this.pic_path = pic_path;
                }

                public String getShop_url() {
                    return shop_url;
                }

                public void setShop_url(String shop_url) {
                    this.shop_url = shop_url;
                }

                public String getItem_score() {
                    return item_score;
                }

                public void setItem_score(String item_score) {
                    this.item_score = item_score;
                }

                public String getService_score() {
                    return service_score;
                }

                public void setService_score(String service_score) {
                    this.service_score = service_score;
                }

                public String getDelivery_score() {
                    return delivery_score;
                }

                public void setDelivery_score(String delivery_score) {
                    this.delivery_score = delivery_score;
                }

                /**
                 * Uses the same quoting pattern as DataBean.toString, and its output appears
                 * inside DataBean's text whenever shop is set.
                 */
                @Override
                public String toString() {
                    return "ShopBean{" +
                            "title='" + title + '\'' +
                            ", nick='" + nick + '\'' +
                            ", pic_path='" + pic_path + '\'' +
                            ", shop_url='" + shop_url + '\'' +
                            ", item_score='" + item_score + '\'' +
                            ", service_score='" + service_score + '\'' +
                            ", delivery_score='" + delivery_score + '\'' +
                            '}';
                }
            }
        }
    }
}
