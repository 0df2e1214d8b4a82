/*
 * Declares clearing, listing, inserting and updating of stored UserInfo records, which
 * UserInfoImpl carries out.
 */
package com.kx.liedouYX.db.userinfo;

import com.kx.liedouYX.db.bean.UserInfo;

import java.util.List;


public interface Userable {
    void deleteUserInfo();

    List<UserInfo> findUserInfo();

    void insertUserInfo(UserInfo info);

    void upDataUserInfo(UserInfo info);
}
