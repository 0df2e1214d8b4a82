/*
 * Feeds the friend screen. loadFriendTypes and loadMyFriends each call FriendApi and route the
 * callback stages to the IFriendView: the loading indicator is shown and hidden around the
 * request, and failures are reported through setFail.
 */
package e.n.b.l.a.d.friend;

import com.kx.liedouYX.entity.FriendTypeBean;
import com.kx.liedouYX.entity.MyFriendBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.friend.IFriendView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class FriendPresenter extends ViewReference<IFriendView> {

    public final FriendApi api;

    public FriendPresenter(){
        this.api=new FriendApi();
    }

    /**
     * type and page go straight to FriendApi in the same order. The presenter keeps no paging
     * state, so a caller showing more pages passes the next page number itself.
     */
    public void loadMyFriends(int type,int page){
        api.getMyFriends(type, page, new ResultCallBack<MyFriendBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(MyFriendBean content) {
                getView().showMyFriends(content);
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
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }

    /**
     * This call is independent of loadMyFriends, and the two share no presenter state, so either
     * can be called first. Both still drive the same view's loading indicator.
     */
    public void loadFriendTypes(){
        api.getFriendTypes(new ResultCallBack<FriendTypeBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(FriendTypeBean content) {
                getView().showFriendType(content);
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
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }
}
