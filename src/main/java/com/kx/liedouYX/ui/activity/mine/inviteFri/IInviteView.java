/*
 * Declares the callbacks that deliver invite data or a failure message to a screen.
 */
package com.kx.liedouYX.ui.activity.mine.inviteFri;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.InviteBean;

public interface IInviteView extends IBaseView {

    void showInvite(InviteBean aBean);

    void setFail(String message);

}
