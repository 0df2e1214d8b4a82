/*
 * Callbacks through which loaded results reach the detail view. There is one method per response
 * bean, covering detail and recommendation data for several shop types, plus public, Sc, TbKouLing
 * and ConutBuy results. setResultFail carries an error message instead of a bean. Because it
 * extends IBaseView, implementers also supply that interface's methods.
 */
package com.kx.liedouYX.ui.fragment.detail;

import android.widget.ImageView;
import android.widget.TextView;

import com.kx.liedouYX.base.IBaseView;
import com.kx.liedouYX.entity.ConutBuyBean;
import com.kx.liedouYX.entity.DetailBean;
import com.kx.liedouYX.entity.DyDetailBean;
import com.kx.liedouYX.entity.DyRecommendBean;
import com.kx.liedouYX.entity.JdDetailBean;
import com.kx.liedouYX.entity.PddAuthUrlBean;
import com.kx.liedouYX.entity.PddDetailBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecommendTopBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.entity.TbKouLingBean;
import com.kx.liedouYX.entity.WphDetailBean;
import com.kx.liedouYX.entity.WphRecommendBean;

public interface IDetailsView extends IBaseView{
    void showDetail(DetailBean detailBean);
    void showDyDetail(DyDetailBean dyDetailBean);
    void showDyRecommend(DyRecommendBean dyRecommendBean);
    void showWphDetail(WphDetailBean wphDetailBean);
    void showWphRecommend(WphRecommendBean wphRecommendBean);
    void showJdDetail(JdDetailBean jdDetailBean);
    void showPddDetail(PddDetailBean pddDetailBean);
    void showPddAuthUrl(PddAuthUrlBean pddAuthUrlBean);
    void showPublic(PublicBean publicBean);
    void setResultFail(String msg);
    void setScResult(ScBean scBean);
    void showTbKouLing(TbKouLingBean tbKouLingBean);
    void showConutBuy(ConutBuyBean conutBuyBean);
    void showRecommendTop(RecommendTopBean recommendTopBean);
    /**
     * Takes the same bean type as showRecommendTop; the two are separate entry points, so the
     * caller decides which one a response goes to.
     */
    void showRecommendTopItems(RecommendTopBean recommendTopBean);
    /**
     * Unlike the other callbacks, this one also receives an ImageView and a TextView, so the
     * caller picks which widgets the PublicBean data is applied to.
     */
    void setPublicBean(PublicBean publicBean, ImageView img, TextView tv);
}
