/*
 * Holds one friend's id, name, image, phone, registration time as a string, and level.
 */
package com.kx.liedouYX.entity;

/**
 * One invited friend. The list reaches the app through a Gson round trip of untyped data, so
 * its numbers arrive as decimals.
 */
public class FriendBean {

    public long id;
    public String name;
    public String img;
    public String phone;
    public String regist_at;
    /**
     * level is a double, so a whole level such as 2 is held as 2.0 and must be cast before it is
     * used as an int or as a switch key.
     */
    public double level;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegist_at() {
        return regist_at;
    }

    public double getLevel() {
        return level;
    }
}
