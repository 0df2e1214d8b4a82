/*
 * Feeds an ISortView from SortApi with two requests: the category top list, shown through showTop,
 * and the paged category list, shown through showList. Both report failures through setResultFail
 * instead of the setFail used by the other presenters. Their loading and disposal wiring is the
 * same.
 */
package app.sort;

import app.mvp.ViewReference;
import com.kx.liedouYX.entity.StockTopBean;
import com.kx.liedouYX.entity.StocklistByCategoryIdBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.sort.ISortView;

import io.reactivex.Observable;

public class SortPresenter extends ViewReference<ISortView> {

    public final SortApi api = new SortApi();

    /**
     * isTop becomes the top argument of getStockTop, and id becomes categoryId there, so the names
     * differ between the two layers.
     */
    public void loadStockTop(int type, int id, int page, int pageSize, int isTop) {
        api.getStockTop(type, id, page, pageSize, isTop, new ResultCallBack<StockTopBean>() {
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
                getView().setResultFail(msg);
            }

            @Override
            public void onSuccess(StockTopBean data) {
                getView().showTop(data);
            }
        });
    }

    /**
     * Both methods drive the same loading indicator, so each call produces its own showLoading and
     * hideLoading pair on one view.
     */
    public void loadStockListByCategory(int type, int id, int page, int pageSize) {
        api.getStockListByCategory(type, id, page, pageSize, new ResultCallBack<StocklistByCategoryIdBean>() {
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
                getView().setResultFail(msg);
            }

            @Override
            public void onSuccess(StocklistByCategoryIdBean data) {
                getView().showList(data);
            }
        });
    }
}
