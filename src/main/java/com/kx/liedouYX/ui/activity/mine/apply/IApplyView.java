/*
 * Declares callbacks through which an Alipay withdrawal screen receives the withdrawal result, its
 * page data, or a failure message.
 */
package com.kx.liedouYX.ui.activity.mine.apply;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.AlipayGetMoneyBean;
import com.kx.liedouYX.entity.AlipayGetMoneyPageBean;

public interface IApplyView extends IBaseView {

    void showAlipayGetMoney(AlipayGetMoneyBean aBean);

    void showAlipayGetMoneyPage(AlipayGetMoneyPageBean aBean);

    void setFail(String message);

}
