/*
 * Requests a UserInfoNewBean from the service's getUserInfoNew endpoint and delivers it only
 * through the caller's callback, via ApiClient.
 */
package app.setting.userinfo;

import app.network.ApiClient;
import com.kx.liedouYX.entity.UserInfoNewBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class UserInfoApi {
    public final APIService api = ApiClient.getInstance().getApiService();

    public void getUserInfo(ResultCallBack<UserInfoNewBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(api.getUserInfoNew(), callback);
    }
}
