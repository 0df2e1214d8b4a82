/*
 * Connects IOptimizationView to OptimizationApi: each public method starts one request and maps
 * the callback events onto the view, with onStart showing loading, onFinish hiding it, fail going
 * to setResultFail, the observable going to the view's autoDispose and the result going to a
 * matching setter. Each callback calls getView() when it fires, not when the request starts, so
 * the view it reaches is whichever one is attached at that moment.
 */
package app.optimization;

import android.widget.ImageView;
import android.widget.TextView;

import app.mvp.ViewReference;

import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.optimization.IOptimizationView;

import io.reactivex.Observable;

public class OptimizationPresenter extends ViewReference<IOptimizationView> {

    public final OptimizationApi api;

    /**
     * Each presenter owns its own OptimizationApi, built here.
     */
    public OptimizationPresenter() {
        this.api = new OptimizationApi();
    }

    public void optimize(String goodsId,
                         int specialId,
                         float wirelessPrice,
                         float itemEndPrice,
                         float tkrates,
                         float wirelessCommission,
                         float storeCommission,
                         String title,
                         String img,
                         final ImageView imageView,
                         final TextView textView) {
        api.optimize(goodsId, specialId, wirelessPrice, itemEndPrice, tkrates, wirelessCommission, storeCommission, title, img, new ResultCallBack<PublicBean>() {
            @Override
            public void fail(String error) {
                // setResultFail is shared by all three requests, so from this call alone the view
                // cannot tell which request failed.
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(PublicBean data) {
                // The result is not inspected here; any success flag or message inside PublicBean
                // is left to the view to check.
                getView().setPublicBean(data, imageView, textView);
            }

            @Override
            public void autoDispose(Observable observable) {
                // The presenter keeps no reference to the observable; it goes straight to the
                // view.
                getView().autoDispose(observable);
            }

            @Override
            public void onStart() {
                // Every request in this class shows and hides the same loading indicator.
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }
        });
    }

    public void loadSc(String typeId, int times) {
        api.loadSc(typeId, times, new ResultCallBack<ScBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(ScBean data) {
                // The times argument from loadSc is not echoed back with the result, so the view
                // must know which load it asked for.
                getView().setScResult(data);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }
        });
    }

    public void loadJdShare(String itemId) {
        api.loadJdShare(itemId, new ResultCallBack<JdShareBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(JdShareBean data) {
                // Only the bean reaches the view; the itemId that was requested is not passed
                // along with it.
                getView().setJdShareBean(data);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }

            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }
        });
    }
}
