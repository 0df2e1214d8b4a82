/*
 * Callbacks through which a presenter reports to the featured page: errors, the favourites list,
 * the result of a favourite toggle and share data. setPublicBean also receives the icon and label
 * that it must update.
 */
package com.kx.liedouYX.ui.fragment.optimization;

import android.widget.ImageView;
import android.widget.TextView;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.ScBean;

//精选页面
public interface IOptimizationView extends IBaseView {
    void setResultFail(String msg);

    void setScResult(ScBean scBean);

    void setPublicBean(PublicBean tip,ImageView imageView,TextView textView);

    void setJdShareBean(JdShareBean jdShareBean);
}
