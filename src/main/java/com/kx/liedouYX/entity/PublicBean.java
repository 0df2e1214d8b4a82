/*
 * Response shape whose rst carries just two strings, data and msg, instead of a nested object, so
 * any structured content in data has to be parsed by the caller.
 */
package com.kx.liedouYX.entity;

public class PublicBean {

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

    /**
     * Both fields start null, so an rst that exists but was never filled still returns null from
     * either getter.
     */
    public static class RstBean {
        public String data;
        public String msg;

        public String getData() {
            return data;
        }

        public String getMsg() {
            return msg;
        }

        public void setData(String data) {
            this.data = data;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
