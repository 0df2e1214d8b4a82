/*
 * Response envelope of err, errno, rst and timestamp, all held as text apart from rst, which wraps
 * one data object with two strings, code and data.
 */
package com.kx.liedouYX.entity;

public class ConutBuyBean {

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

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            /**
             * code and data are both plain strings, so any number or flag inside them must be
             * parsed by the caller.
             */
            public String code;
            public String data;

            public String getCode() {
                return code;
            }

            public String getData() {
                return data;
            }
        }
    }
}
