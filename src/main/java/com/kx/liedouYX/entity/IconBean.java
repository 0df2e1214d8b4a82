/*
 * Pairs an int icon id with a display name through plain getters and setters.
 */
package com.kx.liedouYX.entity;

/**
 * An icon and its label, built in code.
 */
public class IconBean {

    /**
     * icon_id stays 0 until setIcon_id is called.
     */
    public int icon_id;
    public String icon_name;

    public int getIcon_id() {
        return icon_id;
    }

    public void setIcon_id(int icon_id) {
        this.icon_id = icon_id;
    }

    public String getIcon_name() {
        return icon_name;
    }

    public void setIcon_name(String icon_name) {
        this.icon_name = icon_name;
    }
}
