/*
 * Declares callbacks that deliver overall earnings, the commission list and monthly earnings to a
 * screen. Monthly earnings arrive together with an int flag, and errors or notices come as plain
 * message text.
 */
package com.kx.liedouYX.ui.activity.mine.money;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyEarningsBean;

public interface IMoneyView extends IBaseView {


    void showMyEarnings(MyEarningsBean aBean);

    void showCommissionList(CommissionListBean aBean);

    void showMonthEarnings(MonthEarningsBean aBean, int flag);

    void showMessage(String message);

}
