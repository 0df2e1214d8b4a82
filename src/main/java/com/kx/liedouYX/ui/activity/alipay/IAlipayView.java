/*
 * Callbacks through which the Alipay binding screen receives an error message, the send-code
 * response and the check-code response.
 */
package com.kx.liedouYX.ui.activity.alipay;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.AlipayCheckCodeBean;
import com.kx.liedouYX.entity.BindAlipaySendCodeBean;

public interface IAlipayView extends IBaseView {
    void setFail(String fail);


    void onSendCodeResult(BindAlipaySendCodeBean bindAlipaySendCodeBean);

    void onCheckCodeResult(AlipayCheckCodeBean alipayCheckCodeBean);

}
