/*
 * Holds a result of err, errno and timestamp strings plus rst, which carries a boolean success and
 * an int wait_time.
 */
package com.kx.liedouYX.entity;

public class BindAlipaySendCodeBean {


    public String err;
    public String errno;
    public String timestamp;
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

        /**
         * A primitive boolean, so it reads false when never set; its getter follows the isX form,
         * isSuccess, not getSuccess.
         */
        public boolean success;
        /**
         * An int that defaults to 0 when unset; no unit or range is enforced here.
         */
        public int wait_time;

        public int getWait_time() {
            return wait_time;
        }

        public boolean isSuccess() {
            return success;
        }

        public void setSuccess(boolean success) {
            this.success = success;
        }

        public void setWait_time(int wait_time) {
            this.wait_time = wait_time;
        }
    }
}
