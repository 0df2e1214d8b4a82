/*
 * Maps the mine-screen requests onto APIService calls and subscribes them through the ApiClient
 * singleton with the caller's callback.
 */
package presenter.mine;

import com.kx.liedouYX.entity.GuessYouLikeBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class MineRepository {

    public final APIService api;

    public MineRepository() {
        api = ApiClient.getInstance().getApiService();
    }

    public void loadScList(String type, int page, final ResultCallBack<ScBean> back) {
        // loadScList is served by getFavoritesList, passing type and page in that order.
        ApiClient.getInstance().subscribeWithCallback(api.getFavoritesList(type, page), back);
    }

    public void loadGuessYouLike(int pageNo, final ResultCallBack<GuessYouLikeBean> back) {
        ApiClient.getInstance().subscribeWithCallback(api.guessYouLike(pageNo), back);
    }
}
