/*
 * Fetches commission share ranking data for a time range. The constructor takes the service from
 * the ApiClient singleton, and getCommShare builds the request and passes it, with the caller's
 * callback, to ApiClient.
 */
package e.n.b.l.a.d.commshare;

import com.kx.liedouYX.entity.CommShareBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;
import io.reactivex.Observable;

public class CommShareApi {

    public APIService api;

    public CommShareApi(){
        api=ApiClient.getInstance().getApiService();
    }

    public void getCommShare(String startTime,String endTime, ResultCallBack<CommShareBean> callBack){
        Observable<CommShareBean> observable=api.getCommissionRank(startTime,endTime);
        ApiClient.getInstance().subscribeWithCallback(observable,callBack);
    }
}
