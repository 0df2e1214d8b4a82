/*
 * Envelope whose rst is a list of entries, each a name with an int color.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class EveryoneSearchBean {

    public String err;
    public String errno;
    public List<RstBean> rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public List<RstBean> getRst() {
        return rst;
    }

    public static class RstBean {

        public String name;
        /**
         * color is held as an int, not a string; turning it into a displayed colour is left to the
         * caller.
         */
        public int color;

        public String getName() {
            return name;
        }

        public int getColor() {
            return color;
        }
    }
}
