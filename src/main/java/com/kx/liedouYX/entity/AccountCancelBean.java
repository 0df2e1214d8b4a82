/*
 * Plain data holder: err, errno and timestamp strings plus an rst object whose only content is one
 * string, data.
 */
package com.kx.liedouYX.entity;

public class AccountCancelBean {


    public String err;
    public String errno;
    public String timestamp;
    /**
     * Stays null until set, so a caller reading getRst().getData() must check rst first or risk a
     * NullPointerException.
     */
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

        public String data;

        public String getData() {
            return data;
        }

        public void setData(String data) {
            this.data = data;
        }
    }
}
