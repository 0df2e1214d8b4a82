/*
 * Loads the BelongToYouBean for an IZSKFView through BelongToYouApi. The callback's start, finish,
 * dispose and failure hooks forward to the view's showLoading, hideLoading, autoDispose and
 * setFail, and a successful result goes to showBelongToYou.
 */
package app.mine.belongto;

import app.mvp.ViewReference;
import com.kx.liedouYX.entity.BelongToYouBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.zskf.IZSKFView;

import io.reactivex.Observable;

public class BelongToYouPresenter extends ViewReference<IZSKFView> {

    public final BelongToYouApi api = new BelongToYouApi();

    public void loadBelongToYou() {
        api.getBelongToYou(new ResultCallBack<BelongToYouBean>() {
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

            // getView() is looked up when this hook runs, so whichever view is referenced at that
            // time receives the data.
            @Override
            public void onSuccess(BelongToYouBean data) {
                getView().showBelongToYou(data);
            }
        });
    }
}
