/*
 * Drives the earnings screen. Each load method calls the matching EarningsApi request and reports
 * back to the IMoneyView through an anonymous callback that shows the loading indicator, delivers
 * the data and hides the indicator. Failures here go to the view's showMessage, unlike the
 * commission share, friend, invite, order and withdraw presenters, which use setFail.
 */
package e.n.b.l.a.d.earnings;

import com.kx.liedouYX.entity.CommissionListBean;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.entity.MyEarningsBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.money.IMoneyView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class EarningsPresenter extends ViewReference<IMoneyView> {
    public final EarningsApi api;

    public EarningsPresenter(){
        this.api=new EarningsApi();
    }

    public void loadMyEarnings(){
        api.getMyEarnings(new ResultCallBack<MyEarningsBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(MyEarningsBean content) {
                getView().showMyEarnings(content);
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
                // The failure text is only shown as a message; this presenter never calls setFail.
                getView().showMessage(desc);
            }
        });
    }

    /**
     * month is sent unchanged as the request parameter. It is also captured by the callback, so
     * the view learns which month a result belongs to.
     */
    public void loadMonthEarnings(int month){
        api.getMonthEarnings(month, new ResultCallBack<MonthEarningsBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(MonthEarningsBean content) {
                // Each callback carries its own captured month. If months 3 and then 4 are
                // requested in turn, each result arrives tagged with its own month rather than the
                // one the view asked for last.
                getView().showMonthEarnings(content,month);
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
                getView().showMessage(desc);
            }
        });
    }

    /**
     * page is forwarded as is. The presenter keeps no page counter, so the caller must track which
     * page comes next.
     */
    public void loadCommissionList(int page){
        api.getCommissionList(page, new ResultCallBack<CommissionListBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(CommissionListBean content) {
                getView().showCommissionList(content);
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
                getView().showMessage(desc);
            }
        });
    }
}
