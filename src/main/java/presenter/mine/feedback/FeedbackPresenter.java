/*
 * Backs the IYhfkView screen: it submits feedback text and loads the FreeBack list and the record
 * list via FeedbackRepository. Each method wraps an anonymous ResultCallBack that forwards success
 * to a view setter, failures to setFail, and loading and disposal events to the view. The three
 * requests share one repository and one loading indicator on the view.
 */
package presenter.mine.feedback;

import com.kx.liedouYX.entity.FreeBackListBean;
import com.kx.liedouYX.entity.PublicBean;
import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.fragment.mine.yhfk.IYhfkView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class FeedbackPresenter extends ViewReference<IYhfkView> {

    public final FeedbackRepository repository = new FeedbackRepository();

    /**
     * content is sent as given; an empty or null string is not rejected here.
     */
    public void submitFeedback(String content) {
        repository.submitFeedback(content, new ResultCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean result) {
                // The PublicBean reply goes to setYhfkResult; the presenter does not inspect it
                // before passing it on.
                getView().setYhfkResult(result);
            }

            @Override
            public void fail(String message) {
                getView().setFail(message);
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

    public void loadFreeBackList() {
        // Takes no arguments, so every call asks for the same list; no paging is done.
        repository.loadFreeBackList(new ResultCallBack<FreeBackListBean>() {
            @Override
            public void onSuccess(FreeBackListBean result) {
                getView().setFreeBackListBean(result);
            }

            @Override
            public void fail(String message) {
                getView().setFail(message);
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

    public void loadRecordList() {
        // Its result lands in setLljlResult; the repository fetches it from getBrowseRecordList.
        repository.loadRecordList(new ResultCallBack<RecordListBean>() {
            @Override
            public void onSuccess(RecordListBean result) {
                getView().setLljlResult(result);
            }

            @Override
            public void fail(String message) {
                getView().setFail(message);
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
                // getView() is resolved on each callback, so every event reaches the view attached
                // at that time.
                getView().autoDispose(observable);
            }
        });
    }
}
