/*
 * Holds a detail response in which rst itself carries the item fields, with no data wrapper in
 * between, next to top-level err, errno and timestamp strings. A nested UrlInfoBean groups link
 * strings, a QR code description and coupon link values. All classes are plain holders whose
 * accessors read or write one public field, and nothing is validated or defaulted beyond Java's
 * own 0, false and null. Prices here are doubles and several flags are ints, so values are held as
 * numbers rather than text.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class DyDetailBean {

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
     * Item fields sit directly on rst, so callers read rst.title, rst.price and the rest right
     * after a null check on rst, with no intermediate object to unwrap.
     */
    public static class RstBean {

        public String item_score;
        public String service_score;
        public String delivery_score;
        /**
         * Because this is a boolean, its getter follows the bean naming rule for booleans and is
         * named isIs_favorites; an unset value reads as false.
         */
        public boolean is_favorites;
        public String goods_id;
        public UrlInfoBean url_info;

        /**
         * commission, discount_price, price and super_commission_price are doubles, which hold
         * decimal amounts only approximately; for example 0.1 + 0.2 evaluates to
         * 0.30000000000000004, so round or format before display or equality checks.
         */
        public double commission;
        /**
         * red_active_status is a string, and commission_price below is a string while commission
         * is a double, so comparing those two requires parsing commission_price first.
         */
        public String red_active_status;
        public double discount_price;
        public int is_coupon;
        public String brand_name;
        public double price;
        public String product_url;
        public double super_commission_price;
        public int volume;
        /**
         * coupon_price and commission_rate are ints, so they cannot hold fractions, and an unset
         * one reads 0, the same as a real zero.
         */
        public int coupon_price;
        public int third_cid;
        public String title;
        public int commission_rate;
        public String shop_title;
        public String commission_price;
        public String img;
        public int shop_type;
        public int is_high_commission;


        public int user_level;
        public List<String> detail_pic;
        public List<String> img_list;
        /**
         * available_coupons is List<?>, so its elements come back as Object and must be cast;
         * detail_pic, img_list and this list all stay null until set.
         */
        public List<?> available_coupons;

        public String getItem_score() {
            return item_score;
        }

        public String getService_score() {
            return service_score;
        }

        public String getDelivery_score() {
            return delivery_score;
        }

        public boolean isIs_favorites() {
            return is_favorites;
        }

        public String getGoods_id() {
            return goods_id;
        }

        public UrlInfoBean getUrl_info() {
            return url_info;
        }

        public double getCommission() {
            return commission;
        }

        public String getRed_active_status() {
            return red_active_status;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public int getIs_coupon() {
            return is_coupon;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public double getPrice() {
            return price;
        }

        public String getProduct_url() {
            return product_url;
        }

        public double getSuper_commission_price() {
            return super_commission_price;
        }

        public int getVolume() {
            return volume;
        }

        public int getCoupon_price() {
            return coupon_price;
        }

        public int getThird_cid() {
            return third_cid;
        }

        public String getTitle() {
            return title;
        }

        public int getCommission_rate() {
            return commission_rate;
        }

        public String getShop_title() {
            return shop_title;
        }

        public String getCommission_price() {
            return commission_price;
        }

        public String getImg() {
            return img;
        }

        public int getShop_type() {
            return shop_type;
        }

        public int getIs_high_commission() {
            return is_high_commission;
        }

        public int getUser_level() {
            return user_level;
        }

        public List<String> getDetail_pic() {
            return detail_pic;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public List<?> getAvailable_coupons() {
            return available_coupons;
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

        public void setIs_favorites(boolean is_favorites) {
            this.is_favorites = is_favorites;
        }

        public void setGoods_id(String goods_id) {
            this.goods_id = goods_id;
        }

        public void setUrl_info(UrlInfoBean url_info) {
            this.url_info = url_info;
        }

        public void setCommission(double commission) {
            this.commission = commission;
        }

        public void setRed_active_status(String red_active_status) {
            this.red_active_status = red_active_status;
        }

        public void setDiscount_price(double discount_price) {
            this.discount_price = discount_price;
        }

        public void setIs_coupon(int is_coupon) {
            this.is_coupon = is_coupon;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public void setPrice(double price) {
            this.price = price;
        }

        public void setProduct_url(String product_url) {
            this.product_url = product_url;
        }

        public void setSuper_commission_price(double super_commission_price) {
            this.super_commission_price = super_commission_price;
        }

        public void setVolume(int volume) {
            this.volume = volume;
        }

        public void setCoupon_price(int coupon_price) {
            this.coupon_price = coupon_price;
        }

        public void setThird_cid(int third_cid) {
            this.third_cid = third_cid;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCommission_rate(int commission_rate) {
            this.commission_rate = commission_rate;
        }

        public void setShop_title(String shop_title) {
            this.shop_title = shop_title;
        }

        public void setCommission_price(String commission_price) {
            this.commission_price = commission_price;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setShop_type(int shop_type) {
            this.shop_type = shop_type;
        }

        public void setIs_high_commission(int is_high_commission) {
            this.is_high_commission = is_high_commission;
        }

        public void setUser_level(int user_level) {
            this.user_level = user_level;
        }

        public void setDetail_pic(List<String> detail_pic) {
            this.detail_pic = detail_pic;
        }

        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }

        public void setAvailable_coupons(List<?> available_coupons) {
            this.available_coupons = available_coupons;
        }

        /**
         * Reached only through rst.url_info, which is null until set, so every read of a link
         * needs a null check on both rst and url_info.
         */
        public static class UrlInfoBean {

            public String dy_zlink;
            public String share_link;
            public String dy_deeplink;
            /**
             * Describes an image by a url string plus integer width and height, both of which read
             * 0 when never set.
             */
            public QrCodeBean qr_code;
            public String use_ins_activity;
            public String dy_password;
            public CouponLinkBean coupon_link;

            public String getDy_zlink() {
                return dy_zlink;
            }

            public String getShare_link() {
                return share_link;
            }

            public String getDy_deeplink() {
                return dy_deeplink;
            }

            public QrCodeBean getQr_code() {
                return qr_code;
            }

            public String getUse_ins_activity() {
                return use_ins_activity;
            }

            public String getDy_password() {
                return dy_password;
            }

            public CouponLinkBean getCoupon_link() {
                return coupon_link;
            }

            public void setDy_zlink(String dy_zlink) {
                this.dy_zlink = dy_zlink;
            }

            public void setShare_link(String share_link) {
                this.share_link = share_link;
            }

            public void setDy_deeplink(String dy_deeplink) {
                this.dy_deeplink = dy_deeplink;
            }

            public void setQr_code(QrCodeBean qr_code) {
                this.qr_code = qr_code;
            }

            public void setUse_ins_activity(String use_ins_activity) {
                this.use_ins_activity = use_ins_activity;
            }

            public void setDy_password(String dy_password) {
                this.dy_password = dy_password;
            }

            public void setCoupon_link(CouponLinkBean coupon_link) {
                this.coupon_link = coupon_link;
            }

            public static class QrCodeBean {

                public String url;
                public int width;
                public int height;

                public String getUrl() {
                    return url;
                }

                public int getWidth() {
                    return width;
                }

                public int getHeight() {
                    return height;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public void setWidth(int width) {
                    this.width = width;
                }

                public void setHeight(int height) {
                    this.height = height;
                }
            }

            /**
             * share_command, deeplink and share_link are typed Object, so whatever was stored
             * comes back untyped and callers test with instanceof or cast before use; note that
             * share_link is an Object here but a String on UrlInfoBean.
             */
            public static class CouponLinkBean {

                /**
                 * An int, so it reads 0 when never set and an explicit 0 looks the same.
                 */
                public int coupon_status;
                public Object share_command;
                public Object deeplink;
                public Object share_link;

                public int getCoupon_status() {
                    return coupon_status;
                }

                public Object getShare_command() {
                    return share_command;
                }

                public Object getDeeplink() {
                    return deeplink;
                }

                public Object getShare_link() {
                    return share_link;
                }

                public void setCoupon_status(int coupon_status) {
                    this.coupon_status = coupon_status;
                }

                public void setShare_command(Object share_command) {
                    this.share_command = share_command;
                }

                public void setDeeplink(Object deeplink) {
                    this.deeplink = deeplink;
                }

                public void setShare_link(Object share_link) {
                    this.share_link = share_link;
                }
            }
        }
    }
}
