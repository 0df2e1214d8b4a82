/*
 * Envelope whose rst gives a count, a total rebate and a list of InComeBean rows.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class IncomeListNewBean {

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
         * num and allRebate are strings, not numbers, so they are either shown as given or parsed
         * before any arithmetic.
         */
        public String num;
        public String allRebate;
        public List<InComeBean> data;

        public String getNum() {
            return num;
        }

        public String getAllRebate() {
            return allRebate;
        }

        public List<InComeBean> getData() {
            return data;
        }
    }
}
