/*
 * Callbacks through which a feedback presenter reports results to a screen. Both fragments in this
 * package implement all four and leave the ones they don't use empty.
 */
package com.kx.liedouYX.ui.fragment.mine.yhfk;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;

public interface IYhfkView extends IBaseView {
    void setYhfkResult(PublicBean publicBean);

    void setLljlResult(RecordListBean recordListBean);

    void setFail(String msg);

    void setFreeBackListBean(FreeBackListBean freeBackListBean);
}
