/*
 * Fetches category stock data: a top list and a paged list. Each is built by an APIService method
 * and passed, with the caller's callback, to ApiClient.subscribeWithCallback.
 */
package app.sort;

import app.network.ApiClient;
import com.kx.liedouYX.entity.StockTopBean;
import com.kx.liedouYX.entity.StocklistByCategoryIdBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

public class SortApi {

    public final APIService api = ApiClient.getInstance().getApiService();

    /**
     * All five ints go to getStockTopByCategory by position. Because they share one type, mixing
     * up page, pageSize or top at a call site compiles silently.
     */
    public void getStockTop(int type, int categoryId, int page, int pageSize,
                            int top, ResultCallBack<StockTopBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(
                api.getStockTopByCategory(type, categoryId, page, pageSize, top), callback);
    }

    public void getStockListByCategory(int type, int id, int page, int pageSize,
                                       ResultCallBack<StocklistByCategoryIdBean> callback) {
        ApiClient.getInstance().subscribeWithCallback(
                api.getStockListByCategory(type, id, page, pageSize), callback);
    }
}
