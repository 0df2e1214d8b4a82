/*
 * Connects the IApplyView to WithdrawApi. loadWithdrawPage loads the page data and
 * loadWithdrawDetail makes the trade_no request; each shows loading before, passes the result to
 * the view, hides loading after and sends failure text to setFail.
 */
package e.n.b.l.a.d.withdraw;

import com.kx.liedouYX.entity.AlipayGetMoneyBean;
import com.kx.liedouYX.entity.AlipayGetMoneyPageBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.apply.IApplyView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class WithdrawPresenter extends ViewReference<IApplyView> {

    /**
     * The api is built by a field initializer because the class has no constructor, so it exists
     * before any load method can run.
     */
    public final WithdrawApi api=new WithdrawApi();

    /**
     * trade_no is passed through without checks, so a null or empty value reaches the service call
     * unchanged.
     */
    public void loadWithdrawDetail(String trade_no){
        api.getWithdrawDetail(trade_no,new ResultCallBack<AlipayGetMoneyBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(AlipayGetMoneyBean content) {
                getView().showAlipayGetMoney(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }

    /**
     * This method takes no arguments, so repeated calls issue identical requests; the presenter
     * caches nothing between them.
     */
    public void loadWithdrawPage(){
        api.getWithdrawPage(new ResultCallBack<AlipayGetMoneyPageBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(AlipayGetMoneyPageBean content) {
                getView().showAlipayGetMoneyPage(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }
}
