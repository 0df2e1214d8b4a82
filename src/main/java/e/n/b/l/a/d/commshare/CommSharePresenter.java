/*
 * Connects the commission share screen to CommShareApi. loadCommShare starts the request, and its
 * anonymous callback forwards each stage to the view this presenter is attached to through
 * ViewReference.
 */
package e.n.b.l.a.d.commshare;

import com.kx.liedouYX.entity.CommShareBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.comm_share.ICommShareView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class CommSharePresenter extends ViewReference<ICommShareView> {

    public final CommShareApi api;

    public CommSharePresenter(){
        api=new CommShareApi();
    }

    public void loadCommShare(String startTime,String endTime){
        // startTime and endTime are passed through unchanged; nothing here checks their format or
        // order.
        api.getCommShare(startTime, endTime, new ResultCallBack<CommShareBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(CommShareBean content) {
                getView().showCommShare(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                // The presenter keeps no subscription of its own, so disposing of the request is
                // left to the view.
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }
}
