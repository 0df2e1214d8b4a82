/*
 * Holds an earnings summary response: error text, an error code, a timestamp and an rst payload.
 * The payload has income amounts and order counts for the current day, previous day, current
 * month, last month and all time, plus an account balance and two text fields. Income amounts and
 * the balance are Strings while counts are ints, so money arithmetic needs parsing first. An unset
 * count reads 0 but an unset amount reads null. Getters and setters pass values straight through
 * with no cross-field checks, so no relation between a count and its matching amount is kept by
 * this class.
 */
package com.kx.liedouYX.entity;

public class MyEarningsBean {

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
         * Amounts are text. Double.parseDouble("12.30") gives 12.3, so reformatting drops trailing
         * zeros, and a null or non-numeric value makes the parse throw.
         */
        public String this_month_forecast_income;
        public String last_day_forecast_income;
        /**
         * The two fields ending in _text are handled exactly like the amount Strings. Nothing here
         * marks them as numeric or non-numeric.
         */
        public String settlement_income_text;
        public String all_settlement_income;
        public String this_day_forecast_income;
        /**
         * Counts are ints that stay 0 when never set, so a zero count may mean either no orders or
         * no value.
         */
        public int last_month_settlement_order_count;
        public int this_day_order_count;
        public String forecast_income_text;
        public int this_month_order_count;
        /**
         * The balance is a String like the income fields, so comparing it with another amount
         * needs both to be parsed first.
         */
        public String account_balance;
        public int last_day_order_count;
        public String this_month_settlement_income;
        /**
         * This is held in an int, so an all-time count above 2147483647 cannot be stored.
         */
        public int all_settlement_order_count;
        public int this_month_settlement_order_count;
        public String last_month_forecast_income;
        public int last_month_order_count;
        public String last_month_settlement_income;

        public String getThis_month_forecast_income() {
            return this_month_forecast_income;
        }

        public String getLast_day_forecast_income() {
            return last_day_forecast_income;
        }

        public String getSettlement_income_text() {
            return settlement_income_text;
        }

        public String getAll_settlement_income() {
            return all_settlement_income;
        }

        public String getThis_day_forecast_income() {
            return this_day_forecast_income;
        }

        public int getLast_month_settlement_order_count() {
            return last_month_settlement_order_count;
        }

        public int getThis_day_order_count() {
            return this_day_order_count;
        }

        public String getForecast_income_text() {
            return forecast_income_text;
        }

        public int getThis_month_order_count() {
            return this_month_order_count;
        }

        public String getAccount_balance() {
            return account_balance;
        }

        public int getLast_day_order_count() {
            return last_day_order_count;
        }

        public String getThis_month_settlement_income() {
            return this_month_settlement_income;
        }

        public int getAll_settlement_order_count() {
            return all_settlement_order_count;
        }

        public int getThis_month_settlement_order_count() {
            return this_month_settlement_order_count;
        }

        public String getLast_month_forecast_income() {
            return last_month_forecast_income;
        }

        public int getLast_month_order_count() {
            return last_month_order_count;
        }

        public String getLast_month_settlement_income() {
            return last_month_settlement_income;
        }

        /**
         * Setters overwrite one field and leave the others alone. Updating a period's income does
         * not touch its order count.
         */
        public void setThis_month_forecast_income(String this_month_forecast_income) {
            this.this_month_forecast_income = this_month_forecast_income;
        }

        public void setLast_day_forecast_income(String last_day_forecast_income) {
            this.last_day_forecast_income = last_day_forecast_income;
        }

        public void setSettlement_income_text(String settlement_income_text) {
            this.settlement_income_text = settlement_income_text;
        }

        public void setAll_settlement_income(String all_settlement_income) {
            this.all_settlement_income = all_settlement_income;
        }

        public void setThis_day_forecast_income(String this_day_forecast_income) {
            this.this_day_forecast_income = this_day_forecast_income;
        }

        public void setLast_month_settlement_order_count(int last_month_settlement_order_count) {
            this.last_month_settlement_order_count = last_month_settlement_order_count;
        }

        public void setThis_day_order_count(int this_day_order_count) {
            this.this_day_order_count = this_day_order_count;
        }

        public void setForecast_income_text(String forecast_income_text) {
            this.forecast_income_text = forecast_income_text;
        }

        public void setThis_month_order_count(int this_month_order_count) {
            this.this_month_order_count = this_month_order_count;
        }

        public void setAccount_balance(String account_balance) {
            this.account_balance = account_balance;
        }

        public void setLast_day_order_count(int last_day_order_count) {
            this.last_day_order_count = last_day_order_count;
        }

        public void setThis_month_settlement_income(String this_month_settlement_income) {
            this.this_month_settlement_income = this_month_settlement_income;
        }

        public void setAll_settlement_order_count(int all_settlement_order_count) {
            this.all_settlement_order_count = all_settlement_order_count;
        }

        public void setThis_month_settlement_order_count(int this_month_settlement_order_count) {
            this.this_month_settlement_order_count = this_month_settlement_order_count;
        }

        public void setLast_month_forecast_income(String last_month_forecast_income) {
            this.last_month_forecast_income = last_month_forecast_income;
        }

        public void setLast_month_order_count(int last_month_order_count) {
            this.last_month_order_count = last_month_order_count;
        }

        public void setLast_month_settlement_income(String last_month_settlement_income) {
            this.last_month_settlement_income = last_month_settlement_income;
        }
    }
}
