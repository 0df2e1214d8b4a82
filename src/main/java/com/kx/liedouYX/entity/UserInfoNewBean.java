/*
 * Reply envelope for the settings page. rst holds the phone string and two int flags. A missing
 * rst leaves getRst() null, and SettingAcitvity checks for that before reading.
 */
package com.kx.liedouYX.entity;

public class UserInfoNewBean {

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
     * What the settings page shows: the phone number and whether Alipay is bound and Taobao is
     * authorised (1 = yes, 0 = no).
     */
    public static class RstBean {

        public String phone;
        /**
         * Only the exact value 1 counts as bound in SettingAcitvity. Any other number, such as 2,
         * shows as not bound.
         */
        public int is_bind_alipay;
        public int is_bind_tb;

        public String getPhone() {
            return phone;
        }

        public int getIs_bind_alipay() {
            return is_bind_alipay;
        }

        public int getIs_bind_tb() {
            return is_bind_tb;
        }
    }
}
