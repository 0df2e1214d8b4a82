/*
 * Envelope whose rst.data carries a top message and a list of top_friend entries, each with a
 * count, a name and an int type.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class FriendTypeBean {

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

        public DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {

            public String top_message;
            /**
             * Returns the stored list itself, or null if it was never set.
             */
            public List<TopFriendBean> top_friend;

            public String getTop_message() {
                return top_message;
            }

            public List<TopFriendBean> getTop_friend() {
                return top_friend;
            }

            public static class TopFriendBean {

                /**
                 * count is text, not a number; for example, "12" must go through Integer.parseInt
                 * before counts can be added together.
                 */
                public String count;
                public String top_name;
                /**
                 * top_type is an int while count beside it is a String, so the two need different
                 * handling when compared or formatted.
                 */
                public int top_type;

                public String getCount() {
                    return count;
                }

                public String getTop_name() {
                    return top_name;
                }

                public int getTop_type() {
                    return top_type;
                }
            }
        }
    }
}
