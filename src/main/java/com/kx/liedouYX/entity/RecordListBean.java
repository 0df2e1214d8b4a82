/*
 * Response shape where rst wraps a list of lists of StockBean, so an element takes two indices to
 * reach; for example data.get(1).get(0) is the first element of the second inner list.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class RecordListBean {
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
         * Inner lists are independent and may differ in length or be empty, so each needs its own
         * bounds check.
         */
        public List<List<StockBean>> data;

        public List<List<StockBean>> getData() {
            return data;
        }

        public void setData(List<List<StockBean>> data) {
            this.data = data;
        }
    }
}
