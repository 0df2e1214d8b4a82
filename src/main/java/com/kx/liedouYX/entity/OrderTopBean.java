/*
 * Holds a response with error text, an error code and a timestamp, with rst wrapping a list of
 * TopBean entries. Values pass through getters and setters unchanged and are null until set.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class OrderTopBean {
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
         * The list is stored by reference, so adding to the result of getData changes this bean.
         */
        public List<TopBean> data;

        public List<TopBean> getData() {
            return data;
        }

        public void setData(List<TopBean> data) {
            this.data = data;
        }
    }

}
