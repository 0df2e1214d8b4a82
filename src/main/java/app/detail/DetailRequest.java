/*
 * Turns each load call into an Observable from APIService and hands it, with the caller's
 * ResultCallBack, to ApiClient.subscribeWithCallback. The APIService is fetched once in the
 * constructor and reused, while ApiClient.getInstance() is called again on every request. No
 * method checks or changes its arguments or returns a value; all outcomes reach the caller only
 * through the callback that subscribeWithCallback receives.
 */
package app.detail;

import app.network.ApiClient;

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
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class DetailRequest{
    /**
     * Captured at construction, so this instance keeps whatever APIService ApiClient returned at
     * that moment for its whole life.
     */
    public final APIService apiService;
    public DetailRequest(){
        apiService = ApiClient.getInstance().getApiService();
    }

    /**
     * Arguments are forwarded to getGoodsDetail in this method's own declared order: goodsPrice
     * before couponPrice.
     */
    public void loadDetail(String goodsId, float goodsPrice, float couponPrice,float vipMoney, float enjoyMaxMoney, float appMoney, final ResultCallBack<DetailBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getGoodsDetail(goodsId,goodsPrice,couponPrice,vipMoney,enjoyMaxMoney,appMoney),callBack);
    }

    public void loadDyRecommend(String goodId, final ResultCallBack<DyRecommendBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getDyRecommend(goodId),callBack);
    }

    public void loadJdDetail(String goodId, final ResultCallBack<JdDetailBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getJdDetail(goodId),callBack);
    }

    public void loadPddDetail(String goodId, final ResultCallBack<PddDetailBean> callBack){
        // Uses getPddDetail1 for this lookup; a change of endpoint belongs here and the presenter
        // needs no edit.
        ApiClient.getInstance().subscribeWithCallback(apiService.getPddDetail1(goodId),callBack);
    }

    public void loadRecommendTop(String goodId, final ResultCallBack<RecommendTopBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getRecommendTop(goodId),callBack);
    }
    public void loadWphDetail(String goodId, final ResultCallBack<WphDetailBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getWphDetail(goodId),callBack);
    }
    public void loadWphRecommend(String goodId, final ResultCallBack<WphRecommendBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getWphRecommend(goodId),callBack);
    }
    public void loadDyDetail(String goodId, final ResultCallBack<DyDetailBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getDyDetail(goodId),callBack);
    }
    public void loadRecommendTopPage(String pageId,int page, final ResultCallBack<RecommendTopBean> callBack){
        // pageId and page both go to getRecommendList; the reply type matches loadRecommendTop.
        ApiClient.getInstance().subscribeWithCallback(apiService.getRecommendList(pageId,page),callBack);
    }
    public void loadRecommendTopByPage(int page, final ResultCallBack<RecommendTopBean> callBack){
        // Only the page number is sent, through getJdGoodsRecommend; no goods id is involved.
        ApiClient.getInstance().subscribeWithCallback(apiService.getJdGoodsRecommend(page),callBack);
    }
    public void loadPublicInfoExt(String thirdSid,int goodsId,float goodsPrice,
                               float couponPrice,float vipMoney,float goodsCommission,String goodsPic,
                               String goodsTitle,int goodLabel, final ResultCallBack<PublicBean> callBack){
        // Sends the nine fields to recordBrowse, whose reply is a PublicBean, the same type
        // addFavorites returns.
        ApiClient.getInstance().subscribeWithCallback(apiService.recordBrowse(thirdSid,goodsId,goodsPrice,couponPrice,vipMoney,
                goodsCommission,goodsPic,goodsTitle,goodLabel),callBack);
    }
    public void loadScInfo(String thirdSid,int goodsId, final ResultCallBack<ScBean> callBack){
        // Queried with thirdSid and an int goodsId through getFavoritesList.
        ApiClient.getInstance().subscribeWithCallback(apiService.getFavoritesList(thirdSid,goodsId),callBack);
    }
    public void loadTbKouLing(String id,float price, final ResultCallBack<TbKouLingBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(apiService.getTbKouLing(id,price),callBack);
    }

    public void loadConutBuy(int platformId,String thirdSid,String goodsId,String remark, final ResultCallBack<ConutBuyBean> callBack){
        // All four values, including the free-text remark, go to countBuy unchanged.
        ApiClient.getInstance().subscribeWithCallback(apiService.countBuy(platformId,thirdSid,goodsId,remark),callBack);
    }

    public void loadPublicInfo(String thirdSid, int goodsId, float goodsPrice,
                               float couponPrice, float vipMoney, float enjoyMaxMoney,
                               float appMoney, String goodsPic,
                               String goodsTitle, final ResultCallBack<PublicBean> callBack) {
        // Sends the nine fields to addFavorites; the presenter's share widgets never reach this
        // layer.
        ApiClient.getInstance().subscribeWithCallback(apiService.addFavorites(thirdSid,goodsId,goodsPrice,couponPrice,vipMoney,enjoyMaxMoney,
                appMoney, goodsPic,goodsTitle),callBack);
    }

    public void loadPddAuthUrl( final ResultCallBack<PddAuthUrlBean> callBack) {
        // getPddAuthUrl takes no parameters, so every call issues the same request.
        ApiClient.getInstance().subscribeWithCallback(apiService.getPddAuthUrl(),callBack);

    }
}
