/*
 * Declares the callbacks that deliver commission share data or a failure message to a screen.
 */
package com.kx.liedouYX.ui.activity.mine.comm_share;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.CommShareBean;

public interface ICommShareView extends IBaseView {

    void showCommShare(CommShareBean aBean);

    void setFail(String message);

}
