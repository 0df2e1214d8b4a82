/*
 * Holds a result with err, errno and timestamp strings and an rst object carrying an int flag and
 * a String msg; the fields are public, so the accessors and direct field access touch the same
 * values.
 */
package com.kx.liedouYX.entity;

public class AlipayCheckCodeBean {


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
         * An int, so it reads 0 when never set, and no value is reserved to mean unset.
         */
        public int flag;
        public String msg;

        public int getFlag() {
            return flag;
        }

        public String getMsg() {
            return msg;
        }

        public void setFlag(int flag) {
            this.flag = flag;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
