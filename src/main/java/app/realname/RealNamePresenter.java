/*
 * Drives an IRealNameView with two requests from RealNameApi: submitting a name and card number,
 * and loading the stored certification. Both wire the callback hooks the same way, to showLoading,
 * hideLoading, autoDispose and setFail. The submit result goes to showPublicResult and the lookup
 * result to showCertification.
 */
package app.realname;

import app.mvp.ViewReference;
import com.kx.liedouYX.entity.MyCertifiCationBean;
import com.kx.liedouYX.entity.PublicBean2;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.real_name.IRealNameView;

import io.reactivex.Observable;

public class RealNamePresenter extends ViewReference<IRealNameView> {
    /**
     * Unlike the api fields of the other presenters, this one is not final and may be reassigned
     * after construction. Both methods read it at the moment they are called.
     */
    public RealNameApi api=new RealNameApi();

    /**
     * The values are passed on to RealNameApi without validation.
     */
    public void submitRealName(String realName, String cardNo) {
        api.submitRealName(realName, cardNo, new ResultCallBack<PublicBean2>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable disposable) {
                getView().autoDispose(disposable);
            }

            @Override
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(PublicBean2 bodys) {
                getView().showPublicResult(bodys);
            }
        });
    }

    /**
     * Takes no arguments. The certification result is shown through showCertification.
     */
    public void loadCertification() {
        api.getCertification(new ResultCallBack<MyCertifiCationBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable disposable) {
                getView().autoDispose(disposable);
            }

            @Override
            public void fail(String msg) {
                getView().setFail(msg);
            }

            @Override
            public void onSuccess(MyCertifiCationBean bodys) {
                getView().showCertification(bodys);
            }
        });
    }
}
