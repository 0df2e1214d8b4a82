/*
 * Declares the callbacks that deliver a BelongToYouBean or a failure message to a screen.
 */
package com.kx.liedouYX.ui.activity.mine.zskf;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.BelongToYouBean;

public interface IZSKFView extends IBaseView {

    void showBelongToYou(BelongToYouBean aBean);

    void setFail(String message);

}
