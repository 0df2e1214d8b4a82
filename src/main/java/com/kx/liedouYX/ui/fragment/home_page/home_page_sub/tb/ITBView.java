/*
 * Callbacks that a TBPresenter sends to its view: an error message, a goods-and-stock result, or a
 * home list result.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;

public interface ITBView extends IBaseView
{
    void setErrorResult(String result);

    //商品列表
     void  setGoodsAndStock(GoodsAndStockBean result);

    //首页列表
    void setJdHomeListBean(JdHomeListBean goodsBean) ;

}
