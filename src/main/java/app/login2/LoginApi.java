/*
 * Exposes four login-related requests. Each hands an Observable from the shared APIService to
 * ApiClient.subscribeWithCallback along with the caller's callback, and returns nothing.
 */
package app.login2;

import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

/**
 * 登录API
 */
public class LoginApi {

    public APIService api = ApiClient.getInstance().getApiService();

    /**
     * The ResultCallBack here carries no type argument, so the bean type is fixed by the caller;
     * LoginPresenter passes a LoginVeriBean callback.
     */
    public void verifyCode(int type, long id, long apptoken, String codename,
                           ResultCallBack callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.sendLoginCode(type, id, apptoken, codename), callBack);
    }

    /**
     * Issues a loginByCode request rather than returning a value, and the result comes only
     * through the callback.
     */
    public void getLoginCode(long id, long apptoken, String codename, int newuser,
                             ResultCallBack callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.loginByCode(id, apptoken, codename, newuser), callBack);
    }

    public void cancelAccount(long id, long apptoken, ResultCallBack<AccountCancelBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.cancelAccount(id, apptoken), callBack);
    }

    public void getUserInfo(ResultCallBack callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.getUserInfo(), callBack);
    }
}
