/*
 * Holds a paged response whose rst carries a page marker, a count and a data value typed only as
 * Object. Callers must check the runtime type of data before casting, since this class fixes
 * neither its shape nor that it is non-null.
 */
package com.kx.liedouYX.entity;

public class MyFriendBean {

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

        public Object data;
        /**
         * page is text while count is an int, so page arithmetic needs parsing. count reads 0 when
         * never set.
         */
        public String page;
        public int count;

        public Object getData() {
            return data;
        }

        public String getPage() {
            return page;
        }

        public int getCount() {
            return count;
        }

        public void setData(Object data) {
            this.data = data;
        }

        public void setPage(String page) {
            this.page = page;
        }

        public void setCount(int count) {
            this.count = count;
        }
    }
}
