/*
 * Three public fields read through getters. count stays a String, so it must be parsed before any
 * arithmetic.
 */
package com.kx.liedouYX.entity;

/**
 * One entry of the order summary strip.
 */
public class TopBean {

    public String title;
    public String count;
    public int type;

    public String getTitle() {
        return title;
    }

    public String getCount() {
        return count;
    }

    public int getType() {
        return type;
    }
}
