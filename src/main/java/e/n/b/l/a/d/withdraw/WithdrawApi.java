/*
 * Issues the two withdrawal requests. getWithdrawPage fetches the page data with no parameters,
 * and getWithdrawDetail sends trade_no to alipayGetMoney. Both pass the APIService Observable to
 * ApiClient with the caller's callback.
 */
package e.n.b.l.a.d.withdraw;

import com.kx.liedouYX.entity.AlipayGetMoneyBean;
import com.kx.liedouYX.entity.AlipayGetMoneyPageBean;
import com.kx.liedouYX.net.api.APIService;
import com.kx.liedouYX.net.callback.ResultCallBack;

import app.network.ApiClient;

public class WithdrawApi {
    public final APIService api=ApiClient.getInstance().getApiService();

    public void getWithdrawPage(ResultCallBack<AlipayGetMoneyPageBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(api.getAlipayWithdrawPage(),callBack);
    }

    public void getWithdrawDetail(String trade_no,ResultCallBack<AlipayGetMoneyBean> callBack){
        ApiClient.getInstance().subscribeWithCallback(api.alipayGetMoney(trade_no),callBack);
    }
}
