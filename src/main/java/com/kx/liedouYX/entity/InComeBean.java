/*
 * Holds one row's id, name and image, int shop and p types, money and rebate as strings, an int
 * status, and creation and balance times as strings.
 */
package com.kx.liedouYX.entity;

/**
 * One order or income row.
 */
public class InComeBean {

    public long id;
    public String name;
    public String img;
    public int shop_type;
    public int ptype;
    /**
     * money and rebate are strings; parsing them with BigDecimal before summing makes "1.10" plus
     * "2.20" give exactly 3.30, which doubles would not.
     */
    public String money;
    public String rebate;
    public int status;
    public String order_create_at;
    /**
     * Both time fields are strings and stay null when unset.
     */
    public String order_balance_at;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public int getShop_type() {
        return shop_type;
    }

    public int getPtype() {
        return ptype;
    }

    public String getMoney() {
        return money;
    }

    public String getRebate() {
        return rebate;
    }

    public int getStatus() {
        return status;
    }

    public String getOrder_create_at() {
        return order_create_at;
    }

    public String getOrder_balance_at() {
        return order_balance_at;
    }
}
