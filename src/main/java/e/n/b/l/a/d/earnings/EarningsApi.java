/*
 * Issues three earnings requests: total earnings, one month's earnings and a paged commission
 * list. Each method asks the shared APIService for an Observable and passes it, with the caller's
 * callback, to ApiClient, which does the subscribing.
 */
package e.n.b.l.a.d.earnings;

import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;
import io.reactivex.Observable;

public class EarningsApi {
    /**
     * The service is looked up once when the object is built, so every request from this instance
     * uses the same service.
     */
    public final APIService api=ApiClient.getInstance().getApiService();

    public void getMyEarnings(ResultCallBack<MyEarningsBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(api.getMyEarnings(),callBack);
    }

    public void getMonthEarnings(int month, ResultCallBack<MonthEarningsBean> callBack){
        Observable<MonthEarningsBean> observable=api.getMonthEarnings(month);
        ApiClient.getInstance().subscribeWithCallback(observable,callBack);
    }

    public void getCommissionList(int page,ResultCallBack<CommissionListBean> callBack){
        Observable<CommissionListBean> observable= api.getCommissionList(page);
        ApiClient.getInstance().subscribeWithCallback(observable,callBack);
    }
}
