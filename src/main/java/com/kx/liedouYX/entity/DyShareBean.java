/*
 * Describes one shareable item (title, prices, main and extra images, two link strings) and a
 * user's head image, nickname and invite code, inside an err, errno, rst, timestamp envelope.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Passed whole to the share screen in an Intent, so it and every nested type are Serializable.
 * The item fields sit in rst itself, with no data layer.
 */
public class DyShareBean implements Serializable {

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

    /**
     * A nested field type that is not Serializable would make serialising the bean for the Intent
     * fail at runtime, so new field types must be Serializable as well.
     */
    public static class RstBean implements Serializable {

        public String title;
        /**
         * price and discount_price are doubles, so a difference such as 19.9 minus 15.0 comes out
         * as 4.899999999999999; round it before showing it.
         */
        public double price;
        public double discount_price;
        public UrlInfoBean url_info;
        public String img;
        /**
         * The getter returns the list as stored, with no empty-list default: it is null when the
         * field was never set.
         */
        public List<String> small_images;
        public UserinfoBean userinfo;

        public String getTitle() {
            return title;
        }

        public double getPrice() {
            return price;
        }

        public double getDiscount_price() {
            return discount_price;
        }

        public UrlInfoBean getUrl_info() {
            return url_info;
        }

        public String getImg() {
            return img;
        }

        public List<String> getSmall_images() {
            return small_images;
        }

        public UserinfoBean getUserinfo() {
            return userinfo;
        }

        public static class UrlInfoBean implements Serializable {

            public String dy_zlink;
            public String share_link;

            public String getDy_zlink() {
                return dy_zlink;
            }

            public String getShare_link() {
                return share_link;
            }
        }

        /**
         * Bundles the user details with the item, so all of them travel inside the same serialised
         * object.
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
        }
    }
}
