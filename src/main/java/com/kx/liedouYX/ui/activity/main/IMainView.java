/*
 * Declares the callbacks the main screen receives from its presenter: the app version check,
 * adverts, clipboard search results and failure messages.
 */
package com.kx.liedouYX.ui.activity.main;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.entity.CheckAppVersionBean;
import com.kx.liedouYX.entity.SearchBean;

public interface IMainView extends IBaseView {
    void showAppVersion(CheckAppVersionBean checkAppVersionBean);

    void showAdv(AdvBean advBean);

    void setSearch(SearchBean searchBeans);

    void setFail(String msg);
}
