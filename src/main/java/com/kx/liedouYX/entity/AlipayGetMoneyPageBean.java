/*
 * Holds a nested result: the outer err, errno and timestamp strings, an rst object, and inside it
 * a single data object with three strings. Reading a value takes two hops, getRst().getData(), and
 * either hop is null if it was never set.
 */
package com.kx.liedouYX.entity;

public class AlipayGetMoneyPageBean {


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

        /**
         * A single object, not a list, unlike the data field of BannerListBean or AdvBean.
         */
        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public static class DataBean {

            /**
             * Kept as a String, not a number, so any arithmetic or comparison needs parsing first,
             * and the caller must handle null or non-numeric text.
             */
            public String can_use_money;
            public String alipay_account;
            public String real_name;

            public String getCan_use_money() {
                return can_use_money;
            }

            public String getAlipay_account() {
                return alipay_account;
            }

            public String getReal_name() {
                return real_name;
            }

            public void setCan_use_money(String can_use_money) {
                this.can_use_money = can_use_money;
            }

            public void setAlipay_account(String alipay_account) {
                this.alipay_account = alipay_account;
            }

            public void setReal_name(String real_name) {
                this.real_name = real_name;
            }
        }
    }
}
