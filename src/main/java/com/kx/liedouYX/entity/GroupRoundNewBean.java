/*
 * Envelope whose rst.data is a list of entries, each a name, an image and a url string.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class GroupRoundNewBean {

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

    public static class RstBean {

        /**
         * There is no default list: data is null if it was never set, so iterating it needs a null
         * check.
         */
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            public String name;
            public String img;
            /**
             * url is stored as plain text, and nothing here checks its form.
             */
            public String url;

            public String getName() {
                return name;
            }

            public String getImg() {
                return img;
            }

            public String getUrl() {
                return url;
            }
        }
    }
}
