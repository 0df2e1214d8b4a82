/*
 * Response shape in which rst is itself a list rather than a wrapper object; its wildcard element
 * type means elements are read back as Object and must be cast by the caller.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class PublicBean2 {

    public String err;
    public String errno;
    public List<?> rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public List<?> getRst() {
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

    public void setRst(List<?> rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }
}
