/*
 * Feeds the main screen. Each public method starts one MainApi request and supplies a callback
 * that updates the IMainView from getView(). All three share the same pattern: loading shown on
 * start and hidden on finish, failures sent to setFail, and the Observable handed to the view's
 * autoDispose. Only the success target differs: showAdv, showAppVersion or setSearch.
 */
package app.main;

import com.kx.liedouYX.entity.AdvBean;
import com.kx.liedouYX.entity.CheckAppVersionBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.main.IMainView;

import app.mvp.ViewReference;

import io.reactivex.Observable;

/**
 * 基础页面
 */
public class MainPresenter extends ViewReference<IMainView> {

    /**
     * A single MainApi is reused by every request from this presenter.
     */
    public MainApi mainApi = new MainApi();

    public void getAdv(long id, long apptoken, int type) {
        mainApi.getAdv(id, apptoken, type, new ResultCallBack<AdvBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(AdvBean advBean) {
                getView().showAdv(advBean);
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

    /**
     * The version check also toggles the loading indicator, since it uses the same onStart and
     * onFinish handling as the other requests.
     */
    public void fetchAppVersion() {
        mainApi.checkAppVersion(new ResultCallBack<CheckAppVersionBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(CheckAppVersionBean bean) {
                getView().showAppVersion(bean);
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

    /**
     * The presenter keeps no paging state, so the caller must supply pageid for every page it
     * wants.
     */
    public void search(int platformid, int pageid, String searchtitle, int order, int pagesize) {
        mainApi.search(platformid, pageid, searchtitle, order, pagesize, new ResultCallBack<SearchBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(SearchBean searchBean) {
                getView().setSearch(searchBean);
            }

            // Search, advert and version failures all reach the same setFail, with only the
            // message to tell them apart.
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
