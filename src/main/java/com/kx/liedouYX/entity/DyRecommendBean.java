/*
 * Holds a response whose rst is a list of StockBean values, kept next to err, errno and timestamp
 * strings; getRst returns the stored list itself, which stays null until setRst runs.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class DyRecommendBean {

    public String err;
    public String errno;
    public String timestamp;
    public List<StockBean> rst;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public List<StockBean> getRst() {
        return rst;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setRst(List<StockBean> rst) {
        this.rst = rst;
    }
}
