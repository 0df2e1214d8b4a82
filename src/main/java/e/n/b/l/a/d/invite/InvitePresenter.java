/*
 * Loads invite data for the IInviteView. loadInvite calls InviteApi once, and its callback shows
 * loading, passes the InviteBean to showInvite, hides loading and sends failure text to setFail.
 */
package e.n.b.l.a.d.invite;

import com.kx.liedouYX.entity.InviteBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.inviteFri.IInviteView;

import app.mvp.ViewReference;
import io.reactivex.Observable;

public class InvitePresenter extends ViewReference<IInviteView> {
    public final InviteApi api;

    public InvitePresenter(){
        this.api=new InviteApi();
    }

    public void loadInvite(){
        api.getInvite(new ResultCallBack<InviteBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onSuccess(InviteBean content) {
                getView().showInvite(content);
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void autoDispose(Observable observable) {
                // Disposing of the request is handed to the view; the presenter holds no reference
                // to it.
                getView().autoDispose(observable);
            }

            @Override
            public void fail(String desc) {
                getView().setFail(desc);
            }
        });
    }
}
