/*
 * Sends real-name certification data and reads back the stored certification through APIService.
 * Each request observable is passed, with the caller's callback, to
 * ApiClient.subscribeWithCallback.
 */
package app.realname;

import app.network.ApiClient;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.PublicBean2;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class RealNameApi {

    public final APIService api = ApiClient.getInstance().getApiService();

    /**
     * realName and cardNo are forwarded to certifyUser in that order. Nothing here checks them for
     * null or empty values.
     */
    public void submitRealName(String realName, String cardNo,
                               ResultCallBack<PublicBean2> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.certifyUser(realName, cardNo), callback);
    }

    public void getCertification(ResultCallBack<MyCertifiCationBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.getMyCertification(), callback);
    }
}
