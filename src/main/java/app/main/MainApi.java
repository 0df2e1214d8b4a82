/*
 * Groups the main screen's requests for adverts, goods search and the version check. Each forwards
 * its arguments to the matching APIService method and subscribes through ApiClient with the
 * caller's callback.
 */
package app.main;

import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.entity.CheckAppVersionBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

/**
 * 基础页面
 */
public class MainApi {

    public APIService api = ApiClient.getInstance().getApiService();

    public void getAdv(long id, long apptoken, int type, ResultCallBack<AdvBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.getAdvByType(id, apptoken, type), callBack);
    }

    /**
     * Arguments reach searchGoods in the same order; pageid and pagesize are used exactly as
     * given, with no defaults or checks here.
     */
    public void search(int platformid, int pageid, String searchtitle, int order, int pagesize, ResultCallBack<SearchBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.searchGoods(platformid, pageid, searchtitle, order, pagesize), callBack);
    }

    public void checkAppVersion(ResultCallBack<CheckAppVersionBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.checkAppVersion(), callBack);
    }
}
