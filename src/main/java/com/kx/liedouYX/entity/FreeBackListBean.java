/*
 * Envelope whose rst holds a list of data rows, each with feedback text, platform, source, a
 * creation time kept as a string, and an int status.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class FreeBackListBean {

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
         * Returns the stored list itself, so it is null if never set, and changes made through it
         * affect this bean.
         */
        public List<DataBean> data;

        public List<DataBean> getData() {
            return data;
        }

        public static class DataBean {

            public String feedback;
            public String platform;
            public String source;
            /**
             * created_at is a string; comparing or sorting by time needs it parsed first.
             */
            public String created_at;
            /**
             * status is a plain int with no named values defined in this class, and it is 0 when
             * unset.
             */
            public int status;

            public String getFeedback() {
                return feedback;
            }

            public String getPlatform() {
                return platform;
            }

            public String getSource() {
                return source;
            }

            public String getCreated_at() {
                return created_at;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
