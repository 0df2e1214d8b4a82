/*
 * Reply envelope whose rst is parsed straight into the local UserInfo table type, so one object
 * serves both as the reply and as the table row.
 */
package com.kx.liedouYX.entity;

import com.kx.liedouYX.db.bean.UserInfo;

/**
 * The rst object is the user profile itself, in the shape of the local UserInfo table.
 */
public class UserInfoBean {

    public String err;
    public String errno;
    public UserInfo rst;
    public String timestamp;

    public String getErr() {
        return err;
    }

    public String getErrno() {
        return errno;
    }

    public UserInfo getRst() {
        return rst;
    }
}
