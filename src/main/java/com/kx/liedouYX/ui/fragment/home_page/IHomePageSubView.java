/*
 * Callbacks a presenter uses to deliver banner and category responses or an error message, on top
 * of the base view hooks.
 */
package com.kx.liedouYX.ui.fragment.home_page;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;

public interface IHomePageSubView extends IBaseView {

    //获取首页轮播图
    void onBannerListLoaded(BannerListBean bannerListBean);

    //获取首页分类模块
    void onGroupRoundNewLoaded(GroupRoundNewBean bannerListBean);

    void setErrorResult(String str);
}
