/*
 * Reply whose rst.data carries two StockBean lists, top and list, so one reply feeds two sets of
 * goods cards. Nothing here turns a missing list into an empty one, so readers must guard against
 * null.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class StockTopBean {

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

            public List<StockBean> top;
            public List<StockBean> list;

            public List<StockBean> getTop() {
                return top;
            }

            public List<StockBean> getList() {
                return list;
            }
        }
    }
}
