/*
 * Envelope whose rst holds a nickname, head image, invite code, share url and a list of image
 * strings.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class InviteBean {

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

    public static class RstBean {

        public String nickname;
        public String headimg;
        public String invite_code;
        public String share_url;
        /**
         * getImgs returns this same list object on every call, or null if it was never set.
         */
        public List<String> imgs;

        public String getNickname() {
            return nickname;
        }

        public String getHeadimg() {
            return headimg;
        }

        public String getInvite_code() {
            return invite_code;
        }

        public String getShare_url() {
            return share_url;
        }

        public List<String> getImgs() {
            return imgs;
        }
    }
}
