/*
 * Declares callbacks for the real-name screen: certification data, a PublicBean2 result, or a
 * failure message.
 */
package com.kx.liedouYX.ui.activity.real_name;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.PublicBean2;

public interface IRealNameView extends IBaseView {

    void showCertification(MyCertifiCationBean aBean);

    void showPublicResult(PublicBean2 bean);

    void setFail(String message);

}
