/*
 * Holds a response whose rst is a list of per-month rows, each with a year-and-month label, a
 * rebate amount kept as text and an order count. The list is stored and returned by reference, so
 * callers share it with the bean, and it is null until set.
 */
package com.kx.liedouYX.entity;

import java.util.List;

public class MonthEarningsBean {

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

    public String getTimestamp() {
        return timestamp;
    }

    public void setErr(String err) {
        this.err = err;
    }

    public void setErrno(String errno) {
        this.errno = errno;
    }

    public void setRst(List<RstBean> rst) {
        this.rst = rst;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public static class RstBean {

        public String yearAndMonth;
        /**
         * rebateMoney is a String, so totals across months need parsing first. Joining the values
         * with + concatenates them: "1.5" + "2" gives "1.52".
         */
        public String rebateMoney;
        public int totalOrder;

        public String getYearAndMonth() {
            return yearAndMonth;
        }

        public String getRebateMoney() {
            return rebateMoney;
        }

        public int getTotalOrder() {
            return totalOrder;
        }

        public void setYearAndMonth(String yearAndMonth) {
            this.yearAndMonth = yearAndMonth;
        }

        public void setRebateMoney(String rebateMoney) {
            this.rebateMoney = rebateMoney;
        }

        public void setTotalOrder(int totalOrder) {
            this.totalOrder = totalOrder;
        }
    }
}
