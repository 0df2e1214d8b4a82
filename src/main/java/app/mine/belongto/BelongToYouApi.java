/*
 * Fetches a BelongToYouBean from the service's getBelongToYou endpoint and delivers it only
 * through the caller's ResultCallBack, via the shared ApiClient.
 */
package app.mine.belongto;

import app.network.ApiClient;
import com.kx.liedouYX.entity.BelongToYouBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class BelongToYouApi {
    public final APIService api = ApiClient.getInstance().getApiService();

    public void getBelongToYou(ResultCallBack<BelongToYouBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.getBelongToYou(), callback);
    }
}
