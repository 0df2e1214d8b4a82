/*
 * Drives a LoginPresenter against the test server through a recording view. Every callback appends
 * its argument to results, and next waits for and takes the oldest one. Each test therefore calls
 * the presenter and reads its reply in strict order, one reply per call.
 */
package app.login2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.entity.AccountCancelBean;
import com.kx.liedouYX.entity.LoginCodeBean;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.entity.UserInfoBean;
import com.kx.liedouYX.ui.activity.login.ILoginView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.core.main.http.api.ApiConfig;
import app.log.SignUtil;
import io.reactivex.Observable;

/** The login layer through the server: SMS code, log in with it, fetch the user; a wrong code is refused. */
public class LoginPresenterTest extends AppHarness {
    /**
     * Shared by the callbacks and next; replies are taken in the order they arrived.
     */
    final List<Object> results = new ArrayList<>();

    final ILoginView view = new ILoginView() {
        public void getAccountCancel(AccountCancelBean bean) { results.add(bean); }
        public void getVerificationResult(LoginVeriBean bean) { results.add(bean); }
        public void getLoginCodeResult(LoginCodeBean bean) { results.add(bean); }
        public void getUserInfo(UserInfoBean bean) { results.add(bean); }
        public void getResultFail(String info) { results.add(info); }
        public void autoDispose(Observable observable) { }
        public void showLoading() { }
        public void hideLoading() { }
    };

    /**
     * Waits up to ten seconds for a reply, removes the oldest and casts it. A failure message (a
     * String) arriving where a bean is expected fails the test with a ClassCastException.
     */
    private <T> T next(Class<T> type) {
        waitUntil("reply", () -> !results.isEmpty());
        Object r = results.remove(0);
        return type.cast(r);
    }

    @Test
    public void sendsCodeLogsInAndFetchesUser() {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        long phone = 13800138000L;
        // The current time is sent as ttl and also goes into the signed map together with the
        // phone.
        long ttl = System.currentTimeMillis();
        Map<String, Object> map = new HashMap<>();
        map.put("phone", phone);
        map.put("ttl", ttl);
        presenter.verifyCode(1, phone, ttl, SignUtil.sign(map, ""));
        LoginVeriBean sent = next(LoginVeriBean.class);
        assertTrue(sent.getRst().isSuccess());

        // The code the server recorded for this number is what a user would type from the SMS.
        presenter.fetchLoginCode(phone, Long.parseLong(server.lastCode("13800138000")), "0", 1);
        LoginCodeBean login = next(LoginCodeBean.class);
        assertEquals("0", login.getErrno());
        // Stored in the field that AppHarness clears before every test, before the user-info call
        // is made.
        ApiConfig.token = login.getRst().getToken();
        assertNotNull(ApiConfig.token);

        presenter.fetchUserInfo();
        UserInfoBean user = next(UserInfoBean.class);
        // The user the server returns carries the phone that logged in.
        assertEquals("13800138000", user.getRst().getPhone());
    }

    @Test
    public void wrongCodeIsRefused() {
        LoginPresenter presenter = new LoginPresenter();
        presenter.attachView(view);
        presenter.verifyCode(1, 13900139000L, System.currentTimeMillis(), "");
        next(LoginVeriBean.class);
        String code = server.lastCode("13900139000");
        // Adding one makes this code differ from the one sent, so 123456 becomes 123457, and the
        // modulo wraps 999999 to 0.
        long wrong = (Long.parseLong(code) + 1) % 1000000;
        presenter.fetchLoginCode(13900139000L, wrong, "0", 1);
        LoginCodeBean login = next(LoginCodeBean.class);
        // Any errno other than "0" counts as refused.
        assertTrue(!"0".equals(login.getErrno()));
    }
}
