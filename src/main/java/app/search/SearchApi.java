/*
 * Wraps the shared APIService for search screens: each method builds one request observable and
 * gives it, with the caller's ResultCallBack, to ApiClient.subscribeWithCallback. It covers
 * popular searches, keyword search through two endpoints and suggestions for typed text. Results
 * and errors reach the caller only through the callback.
 */
package app.search;

import app.network.ApiClient;

import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class SearchApi {

    /**
     * Unlike OptimizationApi, the field is not final, so it can be replaced after construction.
     */
    public APIService api;

    public SearchApi() {
        this.api = ApiClient.getInstance().getApiService();
    }

    public void loadEveryoneSearch(ResultCallBack<EveryoneSearchBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.getEveryoneSearch(), callBack);
    }

    public void searchFiltered(int type, int sort, String keyword, int yuan, int discount, ResultCallBack<SearchBean> callBack) {
        // Same arguments as search, but sent to searchGoodsV2 instead of searchGoods.
        ApiClient.getInstance().subscribeWithCallback(api.searchGoodsV2(type, sort, keyword, yuan, discount), callBack);

    }

    public void search(int type, int sort, String keyword, int yuan, int discount, ResultCallBack<SearchBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.searchGoods(type, sort, keyword, yuan, discount), callBack);
    }

    /**
     * arg is forwarded unchanged to getSearchAdvice; no trimming or empty check happens here.
     */
    public void loadSearchAdvice(String arg, ResultCallBack<SearchAdviceBean> callBack) {
        ApiClient.getInstance().subscribeWithCallback(api.getSearchAdvice(arg), callBack);
    }
}
