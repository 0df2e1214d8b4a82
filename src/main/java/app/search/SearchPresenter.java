/*
 * Connects ISearchView to SearchApi: each public method starts one request and routes its callback
 * to the view, with onStart showing loading, onFinish hiding it, fail going to setResultFail, the
 * observable going to the view's autoDispose and the result going to one setter. getInstance hands
 * out a lazily created shared presenter, but the constructor is public, so separate instances can
 * exist too. Each callback calls getView() when it fires, so results reach whichever view is
 * attached then.
 */
package app.search;

import app.mvp.ViewReference;

import com.kx.liedouYX.entity.EveryoneSearchBean;
import com.kx.liedouYX.entity.SearchAdviceBean;
import com.kx.liedouYX.entity.SearchBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.search.mvp.ISearchView;

import io.reactivex.Observable;

public class SearchPresenter extends ViewReference<ISearchView> {
    public SearchApi api;
    /**
     * Every caller of getInstance shares this one presenter and therefore the view it currently
     * holds.
     */
    public static SearchPresenter instance;

    public SearchPresenter() {
        api = new SearchApi();
    }

    public static SearchPresenter getInstance() {
        if (instance == null) {
            // The lock is taken only while instance is still null; after creation getInstance
            // returns without locking.
            synchronized (SearchPresenter.class) {
                if (instance == null)
                    instance = new SearchPresenter();
            }
        }
        return instance;
    }

    public void search(int type, int sort, String keyword, int yuan, int discount) {
        api.search(type, sort, keyword, yuan, discount, new ResultCallBack<SearchBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(SearchBean data) {
                // Both search methods deliver to setSearch, so the view cannot tell whether
                // searchGoods or searchGoodsV2 answered.
                getView().setSearch(data);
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

    public void searchFiltered(int type, int sort, String keyword, int yuan, int discount) {
        api.searchFiltered(type, sort, keyword, yuan, discount, new ResultCallBack<SearchBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(SearchBean data) {
                getView().setSearch(data);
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

    /**
     * Popular searches use the same loading indicator as keyword search, so loading shown by one
     * can be hidden when another request finishes.
     */
    public void loadEveryoneSearch() {
        api.loadEveryoneSearch(new ResultCallBack<EveryoneSearchBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(EveryoneSearchBean data) {
                getView().setEveryoneSearch(data);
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

    /**
     * Nothing here cancels an earlier suggestion request, so calls made on each keystroke can
     * leave several requests open, each calling setSearchAdviceBean when it completes.
     */
    public void loadSearchAdvice(String arg) {
        api.loadSearchAdvice(arg, new ResultCallBack<SearchAdviceBean>() {
            @Override
            public void fail(String error) {
                getView().setResultFail(error);
            }

            @Override
            public void onSuccess(SearchAdviceBean data) {
                getView().setSearchAdviceBean(data);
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
