/*
 * Loads the IMineView's Sc list and guess-you-like list through MineRepository, relaying each
 * result, failure message and loading event to the view. Both methods pass their paging arguments
 * through unchanged and report errors via setResultFail rather than the setErrorResult used by the
 * home presenters.
 */
package presenter.mine;

import com.kx.liedouYX.entity.GuessYouLikeBean;
import com.kx.liedouYX.entity.ScBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.mine.IMineView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class MinePresenter extends ViewReference<IMineView> {

    public final MineRepository repository = new MineRepository();

    /**
     * type and page are forwarded untouched; the repository sends them to getFavoritesList.
     */
    public void loadScList(String type, int page) {
        repository.loadScList(type, page, new ResultCallBack<ScBean>() {
            @Override
            public void onSuccess(ScBean result) {
                getView().setScResult(result);
            }

            @Override
            public void fail(String message) {
                getView().setResultFail(message);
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

    public void loadGuessYouLike(int pageNo) {
        // pageNo is passed straight through; no paging state is kept, so the caller must supply
        // the next page number.
        repository.loadGuessYouLike(pageNo, new ResultCallBack<GuessYouLikeBean>() {
            @Override
            public void onSuccess(GuessYouLikeBean result) {
                // getView() is read when the result arrives, not captured at request time.
                getView().setGuessYouLikeBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setResultFail(message);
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
