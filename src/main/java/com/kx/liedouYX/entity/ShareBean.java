/*
 * Reply for a share page. rst carries auth_url next to a data object holding the goods title,
 * prices, link, main image, extra images and the sharing user's avatar, nickname and invite code.
 * The whole tree is read through getters that return the public fields.
 */
package com.kx.liedouYX.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Passed whole to the share screen in an Intent, so it and every nested type are Serializable.
 */
public class ShareBean implements Serializable {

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

    public static class RstBean implements Serializable {

        public String auth_url;
        public DataBean data;

        public String getAuth_url() {
            return auth_url;
        }

        public DataBean getData() {
            return data;
        }

        public static class DataBean implements Serializable {

            public String title;
            /**
             * price is a String here while discount_price is a double, so showing both needs
             * different formatting for each.
             */
            public String price;
            public double discount_price;
            public String url;
            public String img;
            /**
             * Declared as List, which is not Serializable itself, so the concrete list stored here
             * must be Serializable, as ArrayList is, or writing the bean into an Intent fails.
             */
            public List<String> small_images;
            public UserinfoBean userinfo;

            public String getTitle() {
                return title;
            }

            public String getPrice() {
                return price;
            }

            public double getDiscount_price() {
                return discount_price;
            }

            public String getUrl() {
                return url;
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

            /**
             * Any field added to these nested types must also be Serializable, or putting the
             * whole bean into an Intent throws NotSerializableException.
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
}
