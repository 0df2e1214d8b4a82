/*
 * Connects the login screen to LoginApi. Each public method starts one request and supplies an
 * anonymous callback that drives the ILoginView returned by getView(). Every request shows loading
 * on start, hides it on finish, routes its bean to its own view method, reports failure through
 * the shared getResultFail, and passes its Observable to the view's autoDispose. Nothing is
 * returned; the view learns results only through these calls.
 */
package app.login2;

import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.UserInfoBean;
import com.kx.liedouYX.net.callback.ResultCallBack;
import com.kx.liedouYX.ui.activity.login.ILoginView;

import app.mvp.ViewReference;

import io.reactivex.Observable;

/**
 * 登录
 */
public class LoginPresenter extends ViewReference<ILoginView> {

    /**
     * Shared by all four requests of this presenter.
     */
    public LoginApi loginApi = new LoginApi();

    /**
     * The result goes to getVerificationResult, and type and codename are passed through unchanged
     * to sendLoginCode.
     */
    public void verifyCode(int type, long id, long apptoken, String codename) {
        loginApi.verifyCode(type, id, apptoken, codename, new ResultCallBack<LoginVeriBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(LoginVeriBean loginVeriBean) {
                getView().getVerificationResult(loginVeriBean);
            }

            // All four requests report errors through this one view method, so from the call alone
            // the view cannot tell which request failed.
            @Override
            public void fail(String msg) {
                getView().getResultFail(msg);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }

    /**
     * Takes no arguments, so the getUserInfo request carries no id or token from this call.
     */
    public void fetchUserInfo() {
        loginApi.getUserInfo(new ResultCallBack<UserInfoBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                getView().getUserInfo(userInfoBean);
            }

            @Override
            public void fail(String msg) {
                getView().getResultFail(msg);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }

    /**
     * Calls LoginApi.getLoginCode, which issues loginByCode, and delivers the resulting
     * LoginCodeBean to getLoginCodeResult.
     */
    public void fetchLoginCode(long id, long apptoken, String codename, int newuser) {
        loginApi.getLoginCode(id, apptoken, codename, newuser, new ResultCallBack<LoginCodeBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(LoginCodeBean loginCodeBean) {
                getView().getLoginCodeResult(loginCodeBean);
            }

            @Override
            public void fail(String msg) {
                getView().getResultFail(msg);
            }

            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }

    /**
     * Account cancellation reuses the login view, and its result goes to getAccountCancel.
     */
    public void cancelAccount(long id, long apptoken) {
        loginApi.cancelAccount(id, apptoken, new ResultCallBack<AccountCancelBean>() {
            @Override
            public void onStart() {
                getView().showLoading();
            }

            @Override
            public void onFinish() {
                getView().hideLoading();
            }

            @Override
            public void onSuccess(AccountCancelBean accountCancelBean) {
                getView().getAccountCancel(accountCancelBean);
            }

            @Override
            public void fail(String msg) {
                getView().getResultFail(msg);
            }

            // Leaves disposal of the request's Observable to the view.
            @Override
            public void autoDispose(Observable observable) {
                getView().autoDispose(observable);
            }
        });
    }
}
