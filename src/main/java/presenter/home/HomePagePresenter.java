/*
 * Loads the home page's banner list and group-round data through a HomeRepository and relays each
 * result, error message and loading state to the attached IHomePageSubView. Both fetch methods
 * follow the same shape: build an anonymous ResultCallBack, pass it to the repository, and let
 * each callback method forward to the view.
 */
package presenter.home;

import com.kx.liedouYX.entity.BannerListBean;
import com.kx.liedouYX.entity.GroupRoundNewBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.home_page.IHomePageSubView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class HomePagePresenter extends ViewReference<IHomePageSubView> {

    /**
     * Created with the presenter and never replaced, so every fetch goes through this one
     * repository.
     */
    public final HomeRepository repository = new HomeRepository();

    public void fetchBanner() {
        repository.loadBanner(new ResultCallBack<BannerListBean>() {
            @Override
            public void onSuccess(BannerListBean result) {
                // getView() is read when the callback fires, not when the request starts, so the
                // result reaches whichever view is attached at that moment.
                getView().onBannerListLoaded(result);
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

    public void fetchGroupRound() {
        repository.loadGroupRound(new ResultCallBack<GroupRoundNewBean>() {
            @Override
            public void onSuccess(GroupRoundNewBean result) {
                getView().onGroupRoundNewLoaded(result);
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
}
