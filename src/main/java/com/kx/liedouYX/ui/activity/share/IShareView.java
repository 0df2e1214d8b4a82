/*
 * Callbacks that hand a view extending IBaseView the share data for five platforms (Taobao, JD,
 * PDD, Douyin, Vipshop), the authorization status and result, and any failure.
 */
package com.kx.liedouYX.ui.activity.share;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.IsAuthOrNoBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.WphShareBean;

public interface IShareView extends IBaseView {
    //淘宝 分享
    void showTaobaoShare(ShareBean resultData);
    //京东 分享
    void setJdShareBean(JdShareBean resultData);
    //pdd 分享
    void showPddShare(PddShareBean resultData);
    //抖音 分享
    void showDyShare(DyShareBean resultData);
    //唯品会 分享
    void showWphShare(WphShareBean resultData);
    //关于 授权
    void showAuthStatus(IsAuthOrNoBean resultData);
    void showAuthResult(IsAuthOrNoBean resultData);

    /**
     * Takes the failure only as a plain string, with no hint of which of the calls above it
     * belongs to.
     */
    void setFail(String errno);

}
