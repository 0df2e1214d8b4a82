/*
 * Holds a result of err, errno and timestamp strings plus an rst object with three strings:
 * update_function, version and version_title.
 */
package com.kx.liedouYX.entity;


public class CheckAppVersionBean {


    public String err;
    public String errno;
    public String timestamp;
    /**
     * Null until set.
     */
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

    /**
     * Every field of rst is a String that stays null until set, so callers must check before
     * dereferencing.
     */
    public static class RstBean {

        public String update_function;
        /**
         * A String, so comparing two versions with compareTo orders them as text: "1.10" sorts
         * before "1.9" because at the third character '1' is less than '9'.
         */
        public String version;
        public String version_title;

        public String getUpdate_function() {
            return update_function;
        }

        public String getVersion() {
            return version;
        }

        public String getVersion_title() {
            return version_title;
        }

        public void setUpdate_function(String update_function) {
            this.update_function = update_function;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public void setVersion_title(String version_title) {
            this.version_title = version_title;
        }
    }
}
