/*
 * Declares the callbacks that deliver the user's info or a failure message to a screen.
 */
package com.kx.liedouYX.ui.activity.mine.setting;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.UserInfoNewBean;

public interface ISettingView extends IBaseView {

    void showUserInfo(UserInfoNewBean aBean);

    void setFail(String message);

}
