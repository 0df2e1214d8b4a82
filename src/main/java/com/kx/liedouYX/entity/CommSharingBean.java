/*
 * Pairs a userName and a userPrice string, both set by the constructor and changeable later
 * through setters; unlike the other beans it has no no-argument constructor.
 */
package com.kx.liedouYX.entity;


public class CommSharingBean {
    public String userName;
    public String userPrice;

    public CommSharingBean(String userName, String userPrice) {
        this.userName = userName;
        this.userPrice = userPrice;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPrice() {
        return userPrice;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPrice(String userPrice) {
        this.userPrice = userPrice;
    }
}
