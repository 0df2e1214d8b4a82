/*
 * Declares callbacks that deliver friend type data, the friend list, or a failure message to a
 * screen.
 */
package com.kx.liedouYX.ui.activity.mine.friend;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.FriendTypeBean;
import com.kx.liedouYX.entity.MyFriendBean;

public interface IFriendView extends IBaseView {

    void showFriendType(FriendTypeBean aBean);

    void showMyFriends(MyFriendBean aBean);

    void setFail(String message);

}
