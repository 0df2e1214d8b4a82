/*
 * Response shape where rst wraps a single list of StockBean elements; the outer fields match the
 * other beans and are plain strings.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class RecommendTopBean {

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

    public static class RstBean {
        /**
         * data is null until set and is returned by reference, so callers must handle both a
         * missing list and an empty one.
         */
        public List<StockBean> data;

        public List<StockBean> getData() {
            return data;
        }

        public void setData(List<StockBean> data) {
            this.data = data;
        }
    }
}
