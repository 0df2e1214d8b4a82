/*
 * Holds a response whose rst payload carries two link strings, url and mobile_url, and a nested
 * we_app_info object. That object holds an app id, a page path, a title, a description, two name
 * fields and an icon link. Every level is a plain holder whose getters return and setters
 * overwrite one field with no checks. Any nested object may therefore be null, and callers must
 * test each level before reading the next. None of the classes implements Serializable.
 */
package com.kx.liedouYX.entity;

public class PddAuthUrlBean {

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
         * url and mobile_url are separate fields. The code never derives one from the other, so
         * each must be read and set on its own.
         */
        public String url;
        public String mobile_url;
        public WeAppInfoBean we_app_info;

        public String getUrl() {
            return url;
        }

        public String getMobile_url() {
            return mobile_url;
        }

        public WeAppInfoBean getWe_app_info() {
            return we_app_info;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public void setMobile_url(String mobile_url) {
            this.mobile_url = mobile_url;
        }

        public void setWe_app_info(WeAppInfoBean we_app_info) {
            this.we_app_info = we_app_info;
        }

        /**
         * All seven fields are Strings and read null until set.
         */
        public static class WeAppInfoBean {

            public String app_id;
            public String desc;
            public String page_path;
            public String source_display_name;
            public String title;
            public String user_name;
            /**
             * The icon link is plain text, and nothing here checks its form.
             */
            public String we_app_icon_url;

            public String getApp_id() {
                return app_id;
            }

            public String getDesc() {
                return desc;
            }

            public String getPage_path() {
                return page_path;
            }

            public String getSource_display_name() {
                return source_display_name;
            }

            public String getTitle() {
                return title;
            }

            public String getUser_name() {
                return user_name;
            }

            public String getWe_app_icon_url() {
                return we_app_icon_url;
            }

            public void setApp_id(String app_id) {
                this.app_id = app_id;
            }

            public void setDesc(String desc) {
                this.desc = desc;
            }

            public void setPage_path(String page_path) {
                this.page_path = page_path;
            }

            public void setSource_display_name(String source_display_name) {
                this.source_display_name = source_display_name;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public void setUser_name(String user_name) {
                this.user_name = user_name;
            }

            public void setWe_app_icon_url(String we_app_icon_url) {
                this.we_app_icon_url = we_app_icon_url;
            }
        }
    }
}
