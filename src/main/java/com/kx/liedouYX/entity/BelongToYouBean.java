/*
 * Holds a result of err, errno and timestamp strings plus an rst object carrying four strings
 * (headimgurl, nickname, qrcode, wechat), a list of strings, and a nested server_info object with
 * the same four string fields. The top-level four and the server_info four are separate fields, so
 * setting one group leaves the other unchanged.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class BelongToYouBean {


    public String err;
    public String errno;
    public String timestamp;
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

    public static class RstBean {

        public String headimgurl;
        public String nickname;
        public String qrcode;
        /**
         * Null until set, so reading server_info fields needs a null check on it and on rst.
         */
        public ServerInfoBean server_info;
        public String wechat;
        /**
         * The list passed to setText is stored as is and getText returns that same list, so edits
         * through either reference are shared.
         */
        public List<String> text;

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getQrcode() {
            return qrcode;
        }

        public ServerInfoBean getServer_info() {
            return server_info;
        }

        public String getWechat() {
            return wechat;
        }

        public List<String> getText() {
            return text;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setQrcode(String qrcode) {
            this.qrcode = qrcode;
        }

        public void setServer_info(ServerInfoBean server_info) {
            this.server_info = server_info;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public void setText(List<String> text) {
            this.text = text;
        }

        /**
         * Mirrors the four string fields of RstBean but is a separate class, so code that accepts
         * one type does not accept the other.
         */
        public static class ServerInfoBean {

            public String headimgurl;
            public String nickname;
            public String qrcode;
            public String wechat;

            /**
             * Accessors return and assign fields directly with no checks, so null values pass
             * through.
             */
            public String getHeadimgurl() {
                return headimgurl;
            }

            public String getNickname() {
                return nickname;
            }

            public String getQrcode() {
                return qrcode;
            }

            public String getWechat() {
                return wechat;
            }

            public void setHeadimgurl(String headimgurl) {
                this.headimgurl = headimgurl;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public void setQrcode(String qrcode) {
                this.qrcode = qrcode;
            }

            public void setWechat(String wechat) {
                this.wechat = wechat;
            }
        }
    }
}
