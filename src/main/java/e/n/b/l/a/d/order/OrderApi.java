/*
 * Issues order-related requests: a summary header by type and time, and paged order and income
 * lists filtered by type, time and platform. Each method builds an Observable from the shared
 * APIService and passes it, with the caller's callback, to ApiClient.
 */
package e.n.b.l.a.d.order;

import com.kx.liedouYX.entity.IncomeListNewBean;
import com.kx.liedouYX.entity.OrderListNewBean;
import com.kx.liedouYX.entity.OrderTopBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;
import io.reactivex.Observable;

public class OrderApi {
    public final APIService api=ApiClient.getInstance().getApiService();

    public void getOrderTop(int type,String time,ResultCallBack<OrderTopBean> callBack){
       ApiClient.getInstance().subscribeWithCallback(api.getOrderTop(type, time),callBack);
    }

    /**
     * All five filter values go to getOrderListNew in the order received. getIncomeList does the
     * same with getIncomeListNew.
     */
    public void getOrderList(int type,int page,int page_size,String time,int platform_id,ResultCallBack<OrderListNewBean> callBack){
        Observable<OrderListNewBean> observable=api.getOrderListNew(type,page,page_size,time,platform_id);
        ApiClient.getInstance().subscribeWithCallback(observable,callBack);
    }

    public void getIncomeList(int type,int page,int page_size,String time,int platform_id,ResultCallBack<IncomeListNewBean> callBack){
        Observable<IncomeListNewBean> observable=api.getIncomeListNew(type,page,page_size,time,platform_id);
        ApiClient.getInstance().subscribeWithCallback(observable,callBack);
    }
}
