/*
 * Callbacks a sort screen gets from its presenter: a failure message, a top-list reply or a
 * category-list reply.
 */
package com.kx.liedouYX.ui.activity.sort;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.StockTopBean;
import com.kx.liedouYX.entity.StocklistByCategoryIdBean;

public interface ISortView extends IBaseView {

    void setResultFail(String result);

    void showTop(StockTopBean result);

    void showList(StocklistByCategoryIdBean result);

}
