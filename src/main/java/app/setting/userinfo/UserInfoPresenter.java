/*
 * Loads the UserInfoNewBean for an ISettingView through UserInfoApi. The callback hooks map onto
 * showLoading, hideLoading, autoDispose and setFail, and a successful result is passed to
 * showUserInfo.
 */
package app.setting.userinfo;

import app.mvp.ViewReference;
import com.kx.liedouYX.entity.UserInfoNewBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.mine.setting.ISettingView;

import io.reactivex.Observable;

public class UserInfoPresenter extends ViewReference<ISettingView> {

    public final UserInfoApi api = new UserInfoApi();

    public void loadUserInfo() {
        api.getUserInfo(new ResultCallBack<UserInfoNewBean>() {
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
                getView().setFail(msg);
            }

            // The presenter caches nothing, so each loadUserInfo call builds a new request and the
            // view receives a new bean.
            @Override
            public void onSuccess(UserInfoNewBean data) {
                getView().showUserInfo(data);
            }
        });
    }
}
