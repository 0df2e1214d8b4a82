/*
 * Holds a result whose rst is a list of RstBean entries rather than a single object, each entry
 * carrying img, name and sum_rebate strings and an int user_id.
 */
package com.kx.liedouYX.entity;

import java.util.List;


public class CommShareBean {


    public String err;
    public String errno;
    public String timestamp;
    /**
     * Unlike most beans here, rst is a List, so getRst returns the list itself; it is null until
     * set and may also be empty.
     */
    public List<RstBean> rst;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public List<RstBean> getRst() {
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

    public void setRst(List<RstBean> rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class RstBean {

        public String img;
        public String name;
        /**
         * sum_rebate is a String, so summing or comparing amounts requires parsing it first, and
         * the caller must handle null or non-numeric text.
         */
        public String sum_rebate;
        public int user_id;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getSum_rebate() {
            return sum_rebate;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSum_rebate(String sum_rebate) {
            this.sum_rebate = sum_rebate;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }
    }
}
