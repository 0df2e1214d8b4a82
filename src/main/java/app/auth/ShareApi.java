/*
 * Wraps the share and authorization endpoints of APIService. Each method builds a request
 * observable from its arguments and hands it, with the caller's ResultCallBack, to the ApiClient
 * singleton's subscribeWithCallback. No method returns a value or keeps state between calls, so
 * results reach the caller only through the callback. The service instance is fetched once, when a
 * ShareApi is created, and every method reuses it.
 */
package app.auth;

import app.network.ApiClient;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.IsAuthOrNoBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.WphShareBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class ShareApi {
    /**
     * Taken from ApiClient during construction, so each ShareApi holds the service it got at
     * creation time rather than looking it up on every call.
     */
    public final APIService api = ApiClient.getInstance().getApiService();

    /**
     * All eight values go to shareCommonGoods unchanged and in the same order. Several adjacent
     * parameters are floats, so swapping two of them here or at the service would still compile.
     */
    public void getShare(String itemId, float itemPrice,
                         float itemEndPrice,
                         float tkRate,
                         float storeRate,
                         float pubSharePreFee,
                         String couponLinkTaoToken,
                         String couponShortLinkUrl,
                         ResultCallBack<ShareBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(
                api.shareCommonGoods(itemId, itemPrice, itemEndPrice,
                        tkRate, storeRate,
                        pubSharePreFee, couponLinkTaoToken, couponShortLinkUrl), callback);
    }

    public void getJdShare(String imgUrl,
                           ResultCallBack<JdShareBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.shareJdGoods(imgUrl), callback);
    }

    public void getPddShare(String goods_sign,
                            ResultCallBack<PddShareBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.sharePddGoods(goods_sign), callback);
    }

    public void getWphShare(String material,
                            ResultCallBack<WphShareBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.shareWphGoods(material), callback);
    }

    public void getDyShare(String product_id,
                           ResultCallBack<DyShareBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.shareDyGoods(product_id), callback);
    }

    public void getAuthStatus(ResultCallBack<IsAuthOrNoBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.checkAuthStatus(), callback);
    }

    /**
     * Sends the app key and code to authAndroidUser. The result has the same IsAuthOrNoBean type
     * as getAuthStatus, so the callback passed in is what tells the caller which request answered.
     */
    public void checkAuth(String appKey, String code,
                          ResultCallBack<IsAuthOrNoBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(
                api.authAndroidUser(appKey, code), callback);
    }
}
