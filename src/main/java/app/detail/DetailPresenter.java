/*
 * Sends the detail screen's network requests through one DetailRequest and routes each reply back
 * to the attached IDetailsView. Every public method forwards its arguments to a DetailRequest
 * method together with a new anonymous ResultCallBack. That callback shows the loading indicator
 * in onStart and passes the Observable to the view's autoDispose. A successful result goes to one
 * view method chosen per request; onFinish hides the indicator and fail forwards the message to
 * setResultFail. The view is looked up through getView() inside each callback as it fires, not
 * captured when the request is made.
 */
package app.detail;

import android.widget.ImageView;
import android.widget.TextView;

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
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.detail.IDetailsView;

import app.mvp.ViewReference;

import io.reactivex.Observable;

/**
 * Its only state is the request field; the view reference comes from ViewReference.
 */
public class DetailPresenter extends ViewReference<IDetailsView> {
    /**
     * Built once in the constructor and shared by every load method, so all requests from one
     * presenter go through the same DetailRequest and, through it, the same APIService.
     */
    public final DetailRequest request;
    public DetailPresenter(){
        this.request = new DetailRequest();
    }
    /**
     * Fetches the main goods detail and hands it to showDetail; the five float amounts are passed
     * through without any arithmetic or range check here.
     */
    public void loadDetail(String goodsId, float couponPrice,float goodsPrice,float vipMoney, float enjoyMaxMoney, float appMoney){
        request.loadDetail(goodsId, couponPrice, goodsPrice,vipMoney, enjoyMaxMoney, appMoney, new ResultCallBack<DetailBean>() {
            @Override
            public void onStart() {
                // getView() is dereferenced without a null check here and in every callback below,
                // so a null view at callback time throws NullPointerException.
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                // The presenter keeps no reference to the Observable; any disposal of the
                // subscription is left to the view's autoDispose.
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(DetailBean data) {
                // The bean goes to the view as received; the presenter neither copies nor inspects
                // it.
                getView().showDetail(data);
            }

            @Override
            public void onFinish() {
                // Pairs with showLoading in onStart; no other code here hides the indicator, so
                // each callback below keeps both calls together.
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                // Only the message string reaches the view; no exception or status code is passed
                // on.
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Same callback shape as loadDetail, keyed only by id; a success goes to showDyRecommend.
     */
    public void loadDyRecommend(String id){
        request.loadDyRecommend(id, new ResultCallBack<DyRecommendBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(DyRecommendBean data) {
                getView().showDyRecommend(data);
            }
            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Single-id lookup whose success goes to showJdDetail; failures share the common setResultFail
     * path.
     */
    public void loadJdDetail(String id){
        request.loadJdDetail(id, new ResultCallBack<JdDetailBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(JdDetailBean data) {
                getView().showJdDetail(data);
            }
            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * DetailRequest serves this through getPddDetail1; a success goes to showPddDetail.
     */
    public void loadPddDetail(String id){
        request.loadPddDetail(id, new ResultCallBack<PddDetailBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(PddDetailBean data) {
                getView().showPddDetail(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Success goes to showRecommendTop, the same view method loadRecommendTopByPage uses, while
     * loadRecommendTopPage uses showRecommendTopItems instead.
     */
    public void loadRecommendTop(String id){
        request.loadRecommendTop(id, new ResultCallBack<RecommendTopBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(RecommendTopBean data) {
                getView().showRecommendTop(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Single-id lookup whose success goes to showWphDetail.
     */
    public void loadWphDetail(String id){
        request.loadWphDetail(id, new ResultCallBack<WphDetailBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(WphDetailBean data) {
                getView().showWphDetail(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Single-id lookup whose success goes to showWphRecommend.
     */
    public void loadWphRecommend(String id){
        request.loadWphRecommend(id, new ResultCallBack<WphRecommendBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(WphRecommendBean data) {
                getView().showWphRecommend(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Single-id lookup whose success goes to showDyDetail.
     */
    public void loadDyDetail(String id){
        request.loadDyDetail(id, new ResultCallBack<DyDetailBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(DyDetailBean data) {
                getView().showDyDetail(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Paged variant keyed by both id and page, backed by getRecommendList; a success goes to
     * showRecommendTopItems, so changing that view method affects only this path.
     */
    public void loadRecommendTopPage(String id, int page){
        request.loadRecommendTopPage(id, page, new ResultCallBack<RecommendTopBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(RecommendTopBean data) {
                // Same bean type as loadRecommendTop but a different view method, so the view can
                // tell a paged reply from the first one.
                getView().showRecommendTopItems(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Takes no arguments; the request depends on nothing from the screen, and a success goes to
     * showPddAuthUrl.
     */
    public void loadPddAuthUrl( ) {
        request.loadPddAuthUrl(new ResultCallBack<PddAuthUrlBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(PddAuthUrlBean data) {
                getView().showPddAuthUrl(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Takes only a page number, with no goods id, and is backed by getJdGoodsRecommend; a success
     * reuses showRecommendTop.
     */
    public void loadRecommendTopByPage(int page){
        request.loadRecommendTopByPage(page, new ResultCallBack<RecommendTopBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(RecommendTopBean data) {
                getView().showRecommendTop(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Sends the addFavorites request through loadPublicInfo. ivShare and tvShare are never sent;
     * they are declared final so the anonymous callback can capture them and hand the same widgets
     * back to the view.
     */
    public void loadPublicInfoView(String thirdSid, int goodsId, float goodsPrice,
                               float couponPrice, float vipMoney, float enjoyMaxMoney,
                               float appMoney, String goodsPic,
                               String goodsTitle,final ImageView ivShare,final TextView tvShare){
        request.loadPublicInfo(thirdSid, goodsId, goodsPrice, couponPrice, vipMoney, enjoyMaxMoney, appMoney, goodsPic, goodsTitle, new ResultCallBack<PublicBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(PublicBean data) {
                // The two widgets from the call site return here alongside the result, so the view
                // updates exactly the widgets it passed in.
                getView().setPublicBean(data,ivShare,tvShare);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Backed by getFavoritesList with an int goodsId; a success goes to setScResult.
     */
    public void loadScInfo(String thirdSid,int goodsId){
        request.loadScInfo(thirdSid, goodsId, new ResultCallBack<ScBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(ScBean data) {
                getView().setScResult(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * Passes the id and a float price; a success goes to showTbKouLing.
     */
    public void loadTbKouLing(String id,float price){
        request.loadTbKouLing(id, price, new ResultCallBack<TbKouLingBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(TbKouLingBean data) {
                getView().showTbKouLing(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }

    /**
     * goodsId is a String here, while loadPublicInfoView and loadScInfo take an int, so callers
     * must supply the matching type per method.
     */
    public void loadConutBuy(int platformId,String thirdSid,String goodsId,String remark){
        request.loadConutBuy(platformId,thirdSid,goodsId,remark, new ResultCallBack<ConutBuyBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(ConutBuyBean data) {
                // Delivers the ConutBuyBean reply from countBuy to showConutBuy.
                getView().showConutBuy(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }
    /**
     * Backed by recordBrowse rather than addFavorites, with goodsCommission and goodLabel in place
     * of enjoyMaxMoney and appMoney; no widgets are captured.
     */
    public void loadPublicInfoExt(String thirdSid,int goodsId,float goodsPrice,
                               float couponPrice,float vipMoney,float goodsCommission,String goodsPic,
                               String goodsTitle,int goodLabel){
        request.loadPublicInfoExt(thirdSid, goodsId, goodsPrice, couponPrice, vipMoney, goodsCommission, goodsPic, goodsTitle, goodLabel, new ResultCallBack<PublicBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onSuccess(PublicBean data) {
                // Goes to showPublic, not setPublicBean, even though it carries the same
                // PublicBean type as loadPublicInfoView.
                getView().showPublic(data);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void fail(String mesg) {
                getView().setResultFail(mesg);
            }
        });
    }
}
