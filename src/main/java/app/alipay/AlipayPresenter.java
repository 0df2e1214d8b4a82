/*
 * Drives the Alipay binding screen. Each public method starts a request through AlipayApi with an
 * anonymous callback that maps request events onto the IAlipayView returned by getView(). Loading
 * is shown on start and hidden on finish. A result bean goes to a screen-specific view method,
 * failures go to setFail, and the request's Observable is passed to the view's autoDispose.
 */
package app.alipay;

import com.kx.liedouYX.entity.AlipayCheckCodeBean;
import com.kx.liedouYX.entity.BindAlipaySendCodeBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.alipay.IAlipayView;

import app.mvp.ViewReference;

import io.reactivex.Observable;

/**
 * 支付宝
 */
public class AlipayPresenter extends ViewReference<IAlipayView> {

    /**
     * One AlipayApi per presenter, and both requests go through it.
     */
    public final AlipayApi alipayApi = new AlipayApi();

    /**
     * Returns nothing; the outcome reaches the view through onSendCodeResult or setFail.
     */
    public void sendBindCode(String loginName, long apptoken, String timestamp) {
        alipayApi.sendBindCode(loginName, apptoken, timestamp, new ResultCallBack<BindAlipaySendCodeBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(BindAlipaySendCodeBean bindAlipaySendCodeBean) {
                getView().onSendCodeResult(bindAlipaySendCodeBean);
            }

            @Override
            public void fail(String msg) {
                getView().setFail(msg);
            }

            // Hands the request's Observable to the view, leaving its disposal to the view.
            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }

    /**
     * Uses the same callback shape as sendBindCode; only the success target, onCheckCodeResult,
     * differs, and apptoken comes first.
     */
    public void checkBindCode(long apptoken, String loginName, String code, String timestamp) {
        alipayApi.checkBindCode(apptoken, loginName, code, timestamp, new ResultCallBack<AlipayCheckCodeBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(AlipayCheckCodeBean alipayCheckCodeBean) {
                getView().onCheckCodeResult(alipayCheckCodeBean);
            }

            @Override
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }
}
