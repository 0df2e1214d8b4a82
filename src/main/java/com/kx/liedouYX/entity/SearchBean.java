/*
 * Reply whose rst holds a list of StockBean goods cards, the same card type the other list replies
 * use, so the same card fields apply everywhere.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class SearchBean {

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

        public List<StockBean> data;

        public List<StockBean> getData() {
            return data;
        }
    }
}
