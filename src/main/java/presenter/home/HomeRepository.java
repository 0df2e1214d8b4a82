/*
 * Turns each home-page request into an Observable from the shared APIService and hands it, with
 * the caller's callback, to the ApiClient singleton to subscribe.
 */
package presenter.home;

import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class HomeRepository {

    public final APIService api;

    public HomeRepository() {
        // Fetched once per repository; each request still goes through getInstance() to subscribe.
        api = ApiClient.getInstance().getApiService();
    }

    public void loadBanner(final ResultCallBack<BannerListBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getBannerList(), back);
    }

    public void loadGroupRound(final ResultCallBack<GroupRoundNewBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getGroupRound(), back);
    }
}
