/*
 * Paged envelope: rst carries page info and one page of StockBean items.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class GuessYouLikeBean {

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

        public PageInfoBean pageInfo;
        public List<StockBean> data;

        public PageInfoBean getPageInfo() {
            return pageInfo;
        }

        public List<StockBean> getData() {
            return data;
        }

        public static class PageInfoBean {

            /**
             * page is a string, so working out the following page means parsing it; for example,
             * "3" parses to 3, and adding one gives 4.
             */
            public String page;
            /**
             * A boolean field defaults to false, so a missing hasNext reads as "no more pages".
             */
            public boolean hasNext;

            public String getPage() {
                return page;
            }

            public boolean isHasNext() {
                return hasNext;
            }
        }
    }
}
