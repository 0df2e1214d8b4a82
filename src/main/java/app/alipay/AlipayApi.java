/*
 * Wraps the two Alipay-binding requests. Each method builds an Observable from the shared
 * APIService and hands it, with the caller's callback, to ApiClient.subscribeWithCallback, so
 * results arrive only through that callback.
 */
package app.alipay;

import com.kx.liedouYX.entity.AlipayCheckCodeBean;
import com.kx.liedouYX.entity.BindAlipaySendCodeBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

/**
 * 支付宝API
 */
public class AlipayApi {

    /**
     * Fetched once when the object is built, and both requests reuse this service instance.
     */
    public final APIService api = ApiClient.getInstance().getApiService();

    public void sendBindCode(String loginName, long apptoken, String timestamp,
                             ResultCallBack<BindAlipaySendCodeBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.sendBindAlipayCode(loginName, apptoken, timestamp), callBack);
    }

    /**
     * Takes apptoken before loginName, the reverse of the order sendBindCode uses.
     */
    public void checkBindCode(long apptoken, String loginName, String code,
                              String timestamp, ResultCallBack<AlipayCheckCodeBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.checkBindAlipayCode(apptoken, loginName, code, timestamp), callBack);
    }
}
