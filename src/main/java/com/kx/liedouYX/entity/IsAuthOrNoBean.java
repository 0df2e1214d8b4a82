/*
 * Envelope whose rst holds an int flag and a message string.
 */
package com.kx.liedouYX.entity;

public class IsAuthOrNoBean {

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

        /**
         * flag is 0 when unset, and this class defines no meanings for its values.
         */
        public int flag;
        public String msg;

        public int getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }
    }
}
