/*
 * Drives the ITBView goods screen: each public method forwards its paging and filter arguments to
 * GoodsRepository together with an anonymous ResultCallBack whose methods relay the outcome to the
 * view. Results go to setGoodsAndStock or setJdHomeListBean, errors to setErrorResult, and loading
 * and disposal events to the view's matching methods. The presenter keeps no paging state of its
 * own; the caller chooses page and pageSize on each call.
 */
package presenter.home.tb;

import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.ITBView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class TBPresenter extends ViewReference<ITBView> {

    /**
     * One repository per presenter, shared by all five loaders.
     */
    public final GoodsRepository repository = new GoodsRepository();

    public void loadGoodsAndStock(int page, int pageSize) {
        repository.loadGoodsAndStock(page, pageSize, new ResultCallBack<GoodsAndStockBean>() {
            @Override
            public void onSuccess(GoodsAndStockBean result) {
                // getView() is looked up when the callback runs, so a view attached after the
                // request started receives the result.
                getView().setGoodsAndStock(result);
            }

            @Override
            public void fail(String message) {
                getView().setErrorResult(message);
            }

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
        });
    }

    public void loadJdHomeList(int page, int pageSize) {
        // The four JdHomeListBean loaders all end in setJdHomeListBean, so the view gets no sign
        // of which query produced a list; a caller mixing them must track that itself.
        repository.loadJdHomeList(page, pageSize, new ResultCallBack<JdHomeListBean>() {
            @Override
            public void onSuccess(JdHomeListBean result) {
                getView().setJdHomeListBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setErrorResult(message);
            }

            @Override
            public void onStart() {
                // Every loader shares the same showLoading/hideLoading pair, so overlapping
                // requests drive one loading indicator on the view.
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
        });
    }

    public void loadJdHomeListByCategory(int categoryId, int page, int pageSize) {
        // categoryId is passed to the repository ahead of page and pageSize; no range check
        // happens here.
        repository.loadJdHomeListByCategory(categoryId, page, pageSize, new ResultCallBack<JdHomeListBean>() {
            @Override
            public void onSuccess(JdHomeListBean result) {
                getView().setJdHomeListBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setErrorResult(message);
            }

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
        });
    }

    public void loadJdHomeListBySearch(String query, int page, int pageSize) {
        // query is passed through unchecked; a null or empty string reaches the repository call as
        // is.
        repository.loadJdHomeListBySearch(query, page, pageSize, new ResultCallBack<JdHomeListBean>() {
            @Override
            public void onSuccess(JdHomeListBean result) {
                getView().setJdHomeListBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setErrorResult(message);
            }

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
        });
    }

    public void loadJdHomeListFiltered(String sortField, String sortType, String keyword, int page, int pageSize) {
        // sortField, sortType and keyword are forwarded unchecked and in this order, so callers
        // must match the repository's parameter order.
        repository.loadJdHomeListFiltered(sortField, sortType, keyword, page, pageSize, new ResultCallBack<JdHomeListBean>() {
            @Override
            public void onSuccess(JdHomeListBean result) {
                getView().setJdHomeListBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setErrorResult(message);
            }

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
                // Hands the request's Observable to the view's autoDispose; the presenter keeps no
                // reference to it.
                getView().autoDispose(observable);
            }
        });
    }
}
