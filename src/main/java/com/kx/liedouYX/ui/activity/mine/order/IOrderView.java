/*
 * Declares callbacks that give a screen the order summary, the order list and the income list,
 * each as its own bean, or a failure message.
 */
package com.kx.liedouYX.ui.activity.mine.order;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;

public interface IOrderView extends IBaseView {

    void showOrderTop(OrderTopBean aBean);


    void showOrderList(OrderListNewBean aBean);

    void showIncomeList(IncomeListNewBean aBean);

    void setFail(String message);

}
