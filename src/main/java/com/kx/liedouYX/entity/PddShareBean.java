/*
 * Holds another response tree with the same outer shape as the other beans (err, errno, timestamp,
 * rst, rst.data) but a different data payload: scalar fields, a url string, url_info nesting
 * we_app_info, a userinfo object and a list of image strings. Every class in the tree implements
 * Serializable, so a whole response can be written with Java object serialization, provided every
 * object reachable from it is serializable too. Each accessor only reads or writes one public
 * field.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here or in any nested class, so the runtime computes one from
 * each class's structure. Adding, removing or retyping a field changes that value, and earlier
 * serialized instances then fail to deserialize with InvalidClassException.
 */
public class PddShareBean implements Serializable {

    public String err;
    public String errno;
    /**
     * A non-null rst is serialized along with the outer object, which is why RstBean must
     * implement Serializable too; a null rst is written as null.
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
     * If this class or any nested class stopped implementing Serializable, serialization would
     * throw NotSerializableException whenever a non-null instance of it is reachable from the
     * outer object.
     */
    public static class RstBean implements Serializable {
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        /**
         * coupon_price is an int while discount_price and price are doubles; self_commission and
         * super_commission are strings that must be parsed before any arithmetic.
         */
        public static class DataBean implements Serializable {
            public int coupon_price;
            public double discount_price;
            public double price;
            public String title;
            public int shop_type;
            public String self_commission;
            public String super_commission;
            public String img;
            /**
             * data holds url directly as well as through url_info.url; the two are separate fields
             * and nothing here keeps them equal.
             */
            public String url;
            public UrlInfoBean url_info;
            public int is_coupon;
            /**
             * userinfo is null until set; UserinfoBean is the only type in this tree with no
             * counterpart in PddDetailBean.
             */
            public UserinfoBean userinfo;
            /**
             * flag is an int with no constants or checks attached, so any value assigned is kept
             * as is.
             */
            public int flag;
            public String goods_id;
            /**
             * List itself does not extend Serializable, so serialization succeeds only if the list
             * actually stored is of a serializable class, such as ArrayList; its String elements
             * are serializable.
             */
            public List<String> small_images;

            public int getCoupon_price() {
                return coupon_price;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public double getPrice() {
                return price;
            }

            public String getTitle() {
                return title;
            }

            public int getShop_type() {
                return shop_type;
            }

            public String getSelf_commission() {
                return self_commission;
            }

            public String getSuper_commission() {
                return super_commission;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }

            public UrlInfoBean getUrl_info() {
                return url_info;
            }

            public int getIs_coupon() {
                return is_coupon;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public int getFlag() {
                return flag;
            }

            public String getGoods_id() {
                return goods_id;
            }

            /**
             * Returns the stored list itself, so changes made through the result affect this
             * object.
             */
            public List<String> getSmall_images() {
                return small_images;
            }

            public void setCoupon_price(int coupon_price) {
                this.coupon_price = coupon_price;
            }

            public void setDiscount_price(double discount_price) {
                this.discount_price = discount_price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public void setSelf_commission(String self_commission) {
                this.self_commission = self_commission;
            }

            public void setSuper_commission(String super_commission) {
                this.super_commission = super_commission;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public void setUrl(String url) {
                this.url = url;
            }

            public void setUrl_info(UrlInfoBean url_info) {
                this.url_info = url_info;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public void setSmall_images(List<String> small_images) {
                this.small_images = small_images;
            }

            /**
             * Has the same fields as the UrlInfoBean in PddDetailBean but is a distinct class, so
             * moving data between the two means copying field by field.
             */
            public static class UrlInfoBean implements Serializable {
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
                 * Must stay Serializable because UrlInfoBean holds a reference to it; a non-null
                 * we_app_info would otherwise stop the whole tree from serializing.
                 */
                public static class WeAppInfoBean implements Serializable {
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

            /**
             * Three strings and no nested objects; being serializable lets a non-null userinfo go
             * out with the enclosing data.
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
        }
    }
}
