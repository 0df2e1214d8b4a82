/*
 * Holds a list result: err, errno and timestamp strings and an rst object whose data is a list of
 * DataBean entries, each a flat record of ints and strings. No method here validates, sorts or
 * filters anything; every accessor returns or replaces its field as is.
 */
package com.kx.liedouYX.entity;

import java.util.List;


public class BannerListBean {


    public String err;
    public String errno;
    public String timestamp;
    /**
     * Null until assigned, so check it before calling getData.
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

    public static class RstBean {
        /**
         * The getter returns this list itself, not a copy, so changes made through it show up in
         * this object; it is null until set.
         */
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * One entry in the data list; ints default to 0 and strings to null when never set, so for
         * the int fields an absent value and a 0 cannot be told apart.
         */
        public static class DataBean {

            public int id;
            public String andrio_js_string;
            public String ios_js_string;
            /**
             * etime and stime are Strings, unlike the int time fields in AdvBean, so no numeric
             * range or format is enforced on them.
             */
            public String etime;
            public int device;
            public String stime;
            public String photo;
            public int postion;
            public String app_type;
            /**
             * click_type is an int and click_param a String; nothing here ties them together, so
             * callers decide how one governs the other.
             */
            public int click_type;
            public String word;
            public String photo_bg;
            public String click_param;
            public String note;
            /**
             * As a String, version compares as text, so "1.10" sorts before "1.9" with compareTo.
             */
            public String version;

            /**
             * Accessors below return fields directly and setters assign without checks, so null
             * and any int value are accepted.
             */
            public int getId() {
                return id;
            }

            public String getAndrio_js_string() {
                return andrio_js_string;
            }

            public String getIos_js_string() {
                return ios_js_string;
            }

            public String getEtime() {
                return etime;
            }

            public int getDevice() {
                return device;
            }

            public String getStime() {
                return stime;
            }

            public String getPhoto() {
                return photo;
            }

            public int getPostion() {
                return postion;
            }

            public String getApp_type() {
                return app_type;
            }

            public int getClick_type() {
                return click_type;
            }

            public String getWord() {
                return word;
            }

            public String getPhoto_bg() {
                return photo_bg;
            }

            public String getClick_param() {
                return click_param;
            }

            public String getNote() {
                return note;
            }

            public String getVersion() {
                return version;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setAndrio_js_string(String andrio_js_string) {
                this.andrio_js_string = andrio_js_string;
            }

            public void setIos_js_string(String ios_js_string) {
                this.ios_js_string = ios_js_string;
            }

            public void setEtime(String etime) {
                this.etime = etime;
            }

            public void setDevice(int device) {
                this.device = device;
            }

            public void setStime(String stime) {
                this.stime = stime;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public void setPostion(int postion) {
                this.postion = postion;
            }

            public void setApp_type(String app_type) {
                this.app_type = app_type;
            }

            public void setClick_type(int click_type) {
                this.click_type = click_type;
            }

            public void setWord(String word) {
                this.word = word;
            }

            public void setPhoto_bg(String photo_bg) {
                this.photo_bg = photo_bg;
            }

            public void setClick_param(String click_param) {
                this.click_param = click_param;
            }

            public void setNote(String note) {
                this.note = note;
            }

            public void setVersion(String version) {
                this.version = version;
            }
        }
    }
}
