/*
 * Wraps the goods-list endpoints of APIService: each method builds the matching Observable, passes
 * page and pageSize through unchanged, and gives it to ApiClient with the caller's callback. The
 * four JdHomeListBean loaders differ only in the endpoint and the extra filter arguments they
 * forward.
 */
package presenter.home.tb;

import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class GoodsRepository {

    public final APIService api;

    public GoodsRepository() {
        api = ApiClient.getInstance().getApiService();
    }

    public void loadGoodsAndStock(int page, int pageSize, final ResultCallBack<GoodsAndStockBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getGoodsAndStockList(page, pageSize), back);
    }

    public void loadJdHomeList(int page, int pageSize, final ResultCallBack<JdHomeListBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getVipGoodsList(page, pageSize), back);
    }

    public void loadJdHomeListByCategory(int categoryId, int page, int pageSize, final ResultCallBack<JdHomeListBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.getJdGoodsListByElite(categoryId, page, pageSize), back);
    }

    public void loadJdHomeListBySearch(String query, int page, int pageSize, final ResultCallBack<JdHomeListBean> back) {
        // The search query goes to getPddGoodsRecommend, which yields the same JdHomeListBean type
        // as the other list loaders.
        ApiClient.getInstance().subscribeWithCallback(api.getPddGoodsRecommend(query, page, pageSize), back);
    }

    public void loadJdHomeListFiltered(String sortField, String sortType, String keyword, int page, int pageSize, final ResultCallBack<JdHomeListBean> back) {
        // Arguments are passed in the order sortField, sortType, keyword, page, pageSize; swapping
        // the two sort strings would still compile.
        ApiClient.getInstance().subscribeWithCallback(api.getDyGoodsList(sortField, sortType, keyword, page, pageSize), back);
    }
}
