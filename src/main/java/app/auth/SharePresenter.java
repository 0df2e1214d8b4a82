/*
 * Connects the share screen's IShareView to ShareApi. Each load method starts one request and
 * supplies an anonymous ResultCallBack whose hooks forward to the view. Loading display, disposal
 * and failure reporting are wired the same way in every method; only the success hook differs,
 * sending each result type to its own view method. The presenter keeps no result state, so the
 * view is the only place fetched data ends up.
 */
package app.auth;

import app.mvp.ViewReference;
import com.kx.liedouYX.entity.DyShareBean;
import com.kx.liedouYX.entity.IsAuthOrNoBean;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PddShareBean;
import com.kx.liedouYX.entity.ShareBean;
import com.kx.liedouYX.entity.WphShareBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.share.IShareView;

import io.reactivex.Observable;

public class SharePresenter extends ViewReference<IShareView> {

    /**
     * One ShareApi is created with the presenter and shared by all its load methods.
     */
    public final ShareApi api = new ShareApi();

    /**
     * Arguments pass straight through to ShareApi.getShare in the same order. tkRate, storeRate
     * and pubSharePreFee are neighbouring floats, so a swap at a call site compiles without
     * complaint.
     */
    public void loadShare(String itemId, float itemPrice, float itemEndPrice, float tkRate,
                          float storeRate, float pubSharePreFee, String couponLinkTaoToken,
                          String couponShortLinkUrl) {
        api.getShare(itemId, itemPrice, itemEndPrice, tkRate, storeRate,
                pubSharePreFee, couponLinkTaoToken, couponShortLinkUrl,
                new ResultCallBack<ShareBean>() {
                    // Each hook calls getView() when it runs, not when loadShare is called, so it
                    // acts on whatever view the ViewReference holds at that moment.
                    @Override
                    public void onStart() {
                        getView().showLoading();
                    }

                    @Override
                    public void onFinish() {
                        getView().hideLoading();
                    }

                    // Hands the request observable to the view's autoDispose, and the view decides
                    // how the subscription is disposed.
                    @Override
                    public void autoDispose(Observable observable) {
                        getView().autoDispose(observable);
                    }

                    // Every load method in this class reports failures through the same setFail,
                    // so the message path alone does not show which request failed.
                    @Override
                    public void fail(String msg) {
                        getView().setFail(msg);
                    }

                    // The generic share result goes to showTaobaoShare, while the
                    // platform-specific methods below each have their own view method.
                    @Override
                    public void onSuccess(ShareBean data) {
                        getView().showTaobaoShare(data);
                    }
                });
    }

    /**
     * Uses the same callback wiring as loadShare. Only the image URL is sent, and the result goes
     * to setJdShareBean.
     */
    public void loadJdShare(String imgUrl) {
        api.getJdShare(imgUrl, new ResultCallBack<JdShareBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(JdShareBean data) {
                getView().setJdShareBean(data);
            }
        });
    }

    /**
     * goodSign is sent as the goods_sign argument of ShareApi.getPddShare.
     */
    public void loadPddShare(String goodSign) {
        api.getPddShare(goodSign, new ResultCallBack<PddShareBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(PddShareBean data) {
                getView().showPddShare(data);
            }
        });
    }

    public void loadWphShare(String material) {
        api.getWphShare(material, new ResultCallBack<WphShareBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(WphShareBean data) {
                getView().showWphShare(data);
            }
        });
    }

    public void loadDyShare(String productId) {
        api.getDyShare(productId, new ResultCallBack<DyShareBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(DyShareBean data) {
                getView().showDyShare(data);
            }
        });
    }

    /**
     * Takes no input. The result is shown through showAuthStatus, which is separate from
     * checkAuth's showAuthResult even though both receive IsAuthOrNoBean.
     */
    public void loadAuthStatus() {
        api.getAuthStatus(new ResultCallBack<IsAuthOrNoBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(IsAuthOrNoBean data) {
                getView().showAuthStatus(data);
            }
        });
    }

    /**
     * Because the two IsAuthOrNoBean requests use different success methods, the view can tell a
     * status query from an authorization attempt.
     */
    public void checkAuth(String appKey, String code) {
        api.checkAuth(appKey, code, new ResultCallBack<IsAuthOrNoBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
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
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(IsAuthOrNoBean data) {
                getView().showAuthResult(data);
            }
        });
    }
}
