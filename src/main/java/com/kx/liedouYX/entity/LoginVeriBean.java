/*
 * Holds a response with error text, an error code, a timestamp and an rst payload carrying a
 * success flag and an integer wait time. The getters and setters do no validation, and unlike the
 * goods response this class does not implement Serializable.
 */
package com.kx.liedouYX.entity;

public class LoginVeriBean {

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
         * This defaults to 0 when never set, so 0 cannot be told apart from an absent value. The
         * code fixes no unit for it.
         */
        public int wait_time;
        public boolean success;

        public int getWait_time() {
            return wait_time;
        }

        /**
         * This uses the boolean is-prefix form and reads false until set.
         */
        public boolean isSuccess() {
            return success;
        }

        public void setWait_time(int wait_time) {
            this.wait_time = wait_time;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }
    }
}
