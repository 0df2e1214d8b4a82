/*
 * Wraps the shared APIService and hands each request's observable to
 * ApiClient.subscribeWithCallback, so progress, results and errors reach the caller only through
 * the ResultCallBack it passes. It covers three requests: adding a favourite with its price and
 * commission figures, loading a favourites list by type and times, and fetching JD share data for
 * an item. No state is kept besides the service reference.
 */
package app.optimization;

import app.network.ApiClient;

import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class OptimizationApi {
    public final APIService api;

    public OptimizationApi() {
        // The service is taken once here, so ApiClient must be usable before this constructor
        // runs.
        api = ApiClient.getInstance().getApiService();
    }

    public void optimize(String goodsId,
                         int specialId,
                         float wirelessPrice,
                         float itemEndPrice,
                         float tkrates,
                         float wirelessCommission,
                         float storeCommission,
                         String title,
                         String img,
                         ResultCallBack<PublicBean> callBack) {
        // Seven same-typed numeric arguments are forwarded positionally, so a swapped pair still
        // compiles and silently sends wrong figures.
        ApiClient.getInstance().subscribeWithCallback(api.addFavorites(goodsId, specialId, wirelessPrice, itemEndPrice, tkrates, wirelessCommission, storeCommission, title, img), callBack);
    }

    public void loadSc(String typeId, int times, ResultCallBack<ScBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.getFavoritesList(typeId, times), callBack);
    }

    public void loadJdShare(String itemId, ResultCallBack<JdShareBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.shareJdGoods(itemId), callBack);

    }
}
