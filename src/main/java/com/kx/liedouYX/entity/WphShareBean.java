/*
 * Holds the reply to shareWphGoods, which posts a goods_id form field to
 * /api/v2/vipShop/vipShopShareCommonGoods. The outer object carries err, errno and timestamp
 * beside rst. The goods record sits two levels down at rst.data, where url_info groups link
 * strings and userinfo groups headimg, nickname and invite_code. Every class here is a plain
 * holder: public fields with getters and setters that read or write them without checks, so field
 * access and accessor calls see the same value. All levels implement Serializable, so a filled
 * tree can be written whole with Java serialization.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

/**
 * On a new instance every reference field is null, so a caller chaining getRst().getData() must
 * test each step or risk a NullPointerException.
 */
public class WphShareBean implements Serializable {

    /**
     * The only route to the goods record, through rst.data; it stays null until something assigns
     * it.
     */
    public RstBean rst;
    public String err;
    /**
     * Kept as a String, so comparing it with a number needs Integer.parseInt or string equality,
     * never ==.
     */
    public String errno;
    /**
     * Held as unparsed text; any date or number conversion is left to whoever reads it.
     */
    public String timestamp;

    public RstBean getRst() {
        return rst;
    }

    public void setRst(RstBean rst) {
        this.rst = rst;
    }

    public String getErr() {
        return err;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public String getErrno() {
        return errno;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Declared static, so it needs no enclosing WphShareBean and can be built from its no-argument
     * constructor alone.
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
         * Unset int fields read as 0 and unset reference fields as null, so a 0 here cannot be
         * told apart from a value that never arrived.
         */
        public static class DataBean implements Serializable {

            public int is_coupon;
            public int flag;
            public String title;
            public String img;
            public UrlInfoBean url_info;
            /**
             * price is a String while discount_price below is an int, so comparing them first
             * needs something like Float.parseFloat("19.9") before it can be checked against 15.
             */
            public String price;
            public int shop_type;
            public String goods_id;
            /**
             * Declared Object, so it may hold any type: read it with instanceof before casting.
             * For Java serialization, the value stored must itself be Serializable, or writeObject
             * throws NotSerializableException.
             */
            public Object url;
            public UserinfoBean userinfo;
            /**
             * Both commission figures stay as text; no rate or amount arithmetic happens in this
             * class.
             */
            public String super_commission;
            public int discount_price;
            public String self_commission;
            /**
             * Object typed like url, so a string, a number or null may all sit here and need an
             * instanceof check on reading.
             */
            public Object coupon_price;
            /**
             * Null until set. The List implementation assigned must be serializable for the whole
             * tree to serialize; ArrayList is.
             */
            public List<String> small_images;

            public int getIs_coupon() {
                return is_coupon;
            }

            public void setIs_coupon(int is_coupon) {
                this.is_coupon = is_coupon;
            }

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public UrlInfoBean getUrl_info() {
                return url_info;
            }

            public void setUrl_info(UrlInfoBean url_info) {
                this.url_info = url_info;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getShop_type() {
                return shop_type;
            }

            public void setShop_type(int shop_type) {
                this.shop_type = shop_type;
            }

            public String getGoods_id() {
                return goods_id;
            }

            public void setGoods_id(String goods_id) {
                this.goods_id = goods_id;
            }

            public Object getUrl() {
                return url;
            }

            public void setUrl(Object url) {
                this.url = url;
            }

            public UserinfoBean getUserinfo() {
                return userinfo;
            }

            public void setUserinfo(UserinfoBean userinfo) {
                this.userinfo = userinfo;
            }

            public String getSuper_commission() {
                return super_commission;
            }

            public void setSuper_commission(String super_commission) {
                this.super_commission = super_commission;
            }

            public int getDiscount_price() {
                return discount_price;
            }

            public void setDiscount_price(int discount_price) {
                this.discount_price = discount_price;
            }

            public String getSelf_commission() {
                return self_commission;
            }

            public void setSelf_commission(String self_commission) {
                this.self_commission = self_commission;
            }

            public Object getCoupon_price() {
                return coupon_price;
            }

            public void setCoupon_price(Object coupon_price) {
                this.coupon_price = coupon_price;
            }

            public List<String> getSmall_images() {
                return small_images;
            }

            public void setSmall_images(List<String> small_images) {
                this.small_images = small_images;
            }

            /**
             * Thirteen independent string fields, eleven of them named as URLs. None is computed
             * from another, so a caller choosing one must handle its own fallback when the chosen
             * field is null.
             */
            public static class UrlInfoBean implements Serializable {

                /**
                 * Separate from DataBean.url, which is an Object field; this one is always a
                 * String.
                 */
                public String url;
                public String source;
                public String vipWxUrl;
                public String traFrom;
                public String deeplinkUrl;
                public String ulUrl;
                public String longUrl;
                public String vipQuickAppUrl;
                public String vipZfbHttpsUrl;
                public String vipZfbSchemeUrl;
                public String vipZfbUrl;
                public String noEvokeUrl;
                public String noEvokeLongUrl;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }

                public String getSource() {
                    return source;
                }

                public void setSource(String source) {
                    this.source = source;
                }

                public String getVipWxUrl() {
                    return vipWxUrl;
                }

                public void setVipWxUrl(String vipWxUrl) {
                    this.vipWxUrl = vipWxUrl;
                }

                public String getTraFrom() {
                    return traFrom;
                }

                public void setTraFrom(String traFrom) {
                    this.traFrom = traFrom;
                }

                public String getDeeplinkUrl() {
                    return deeplinkUrl;
                }

                public void setDeeplinkUrl(String deeplinkUrl) {
                    this.deeplinkUrl = deeplinkUrl;
                }

                public String getUlUrl() {
                    return ulUrl;
                }

                public void setUlUrl(String ulUrl) {
                    this.ulUrl = ulUrl;
                }

                public String getLongUrl() {
                    return longUrl;
                }

                public void setLongUrl(String longUrl) {
                    this.longUrl = longUrl;
                }

                public String getVipQuickAppUrl() {
                    return vipQuickAppUrl;
                }

                public void setVipQuickAppUrl(String vipQuickAppUrl) {
                    this.vipQuickAppUrl = vipQuickAppUrl;
                }

                public String getVipZfbHttpsUrl() {
                    return vipZfbHttpsUrl;
                }

                public void setVipZfbHttpsUrl(String vipZfbHttpsUrl) {
                    this.vipZfbHttpsUrl = vipZfbHttpsUrl;
                }

                public String getVipZfbSchemeUrl() {
                    return vipZfbSchemeUrl;
                }

                public void setVipZfbSchemeUrl(String vipZfbSchemeUrl) {
                    this.vipZfbSchemeUrl = vipZfbSchemeUrl;
                }

                public String getVipZfbUrl() {
                    return vipZfbUrl;
                }

                public void setVipZfbUrl(String vipZfbUrl) {
                    this.vipZfbUrl = vipZfbUrl;
                }

                public String getNoEvokeUrl() {
                    return noEvokeUrl;
                }

                public void setNoEvokeUrl(String noEvokeUrl) {
                    this.noEvokeUrl = noEvokeUrl;
                }

                public String getNoEvokeLongUrl() {
                    return noEvokeLongUrl;
                }

                public void setNoEvokeLongUrl(String noEvokeLongUrl) {
                    this.noEvokeLongUrl = noEvokeLongUrl;
                }
            }

            /**
             * Three plain strings with no validation; any of them may be null if never set.
             */
            public static class UserinfoBean implements Serializable {

                public String headimg;
                public String nickname;
                public String invite_code;

                public String getHeadimg() {
                    return headimg;
                }

                public void setHeadimg(String headimg) {
                    this.headimg = headimg;
                }

                public String getNickname() {
                    return nickname;
                }

                public void setNickname(String nickname) {
                    this.nickname = nickname;
                }

                public String getInvite_code() {
                    return invite_code;
                }

                public void setInvite_code(String invite_code) {
                    this.invite_code = invite_code;
                }
            }
        }
    }
}
