/*
 * Holds a response with error text, an error code, a timestamp and an rst payload wrapping a list
 * of InComeBean entries. Getters and setters pass references through unchanged, so the list is
 * shared with callers and is null until set.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class OrderListNewBean {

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
             * Reaching one entry takes getRst().getData().get(i), and the first two steps can each
             * return null.
             */
            public List<InComeBean> data;

            public List<InComeBean> getData() {
                return data;
            }

            public void setData(List<InComeBean> data) {
                this.data = data;
            }


        }
    }
