/*
 * Drives logging in through the real screens against the replacement server. Each test launches
 * the app, opens the Mine tab, taps the user area and follows the LoginActivity that main starts.
 * The first test completes a login, then checks the token, the stored user row and the refreshed
 * profile. The second checks that the code countdown keeps running while another screen covers the
 * login page. The third checks that bad input only shows toasts and sends no request. All of them
 * rely on AppHarness resetting the app's static state and starting the server before each test.
 */
package com.kx.liedouYX.ui.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.entity.LoginVeriBean;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.view.ImgAndTvLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.config2.AppConfig;
import app.core.main.http.api.ApiConfig;
import app.image.glide.ConfigStore;

/** logging in with phone and SMS code from the Mine tab. */
public class LoginJobTest extends AppHarness {
    /**
     * Request paths whose counts the third test reads on the server; a count of zero shows the
     * screen's own checks stopped the request.
     */
    static final String SEND_CODE = "/api/v2/users/sendCode";
    static final String LOGIN = "/api/v2/users/loginCode";

    @Test
    public void logInFromMineShowsTheProfile() {
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        MineFragment mine = (MineFragment) visibleFragment(main);
        // menuEntriesWithIcons counts this recursively; before login the Mine tab is expected to
        // show 14 entries with an icon.
        assertEquals(14, menuEntriesWithIcons(mine.getView()));
        click(mine.userLayout);
        LoginActivity login = (LoginActivity) follow(main);
        // The login screen now covers main, so main is paused and stopped as on a device; uncover
        // below restarts it before the profile is read.
        cover(main);
        login.phoneNumber.setText("13800138000");
        click(login.getVerification);
        // The button label starts with the remaining seconds. Accepting 60 or 59 lets one tick
        // pass before the check, and \D after the number keeps values such as 600 from matching.
        waitUntil("countdown", () -> login.getVerification.getText().toString().matches("(60|59)\\D.*"));
        assertFalse(login.getVerification.isEnabled());
        // The server keeps the last code it sent for each phone, so the test types the exact code
        // the user would get by SMS.
        login.verificationCode.setText(server.lastCode("13800138000"));
        login.agreePricacyPolicy.setChecked(true);
        click(login.logginBtn);
        waitUntil("login finished", login::isFinishing);

        // Login must leave the token both in memory in ApiConfig and in the persisted ConfigStore,
        // with the same value.
        assertTrue(ApiConfig.token.length() > 0);
        assertEquals(ApiConfig.token, ConfigStore.getInstance().getString("token"));
        // Exactly one user row must exist after one login, and it must belong to the phone that
        // logged in.
        List<UserInfo> rows = DaoFactory.getInstance().getUserable().findUserInfo();
        assertEquals(1, rows.size());
        UserInfo row = rows.get(0);
        assertEquals("13800138000", row.getPhone());

        // The Mine tab's fields are compared only after main is restarted, because main was
        // stopped while the login screen was on top.
        uncover(main);
        assertTrue(AppConfig.sdkInitialized);
        assertEquals(row.getName(), mine.userName.getText().toString());
        // The level badge is identified by the resource it was created from; tag_svip is the badge
        // this test expects for the server's user.
        assertEquals(R.mipmap.tag_svip, shadowOf(mine.userLeaveIcon.getDrawable()).getCreatedFromResId());
        assertEquals(row.getAll_friends(), mine.friendNumber.getText().toString());
        assertEquals(row.getAccount_balance(), mine.moneyBalance.getText().toString());
        assertEquals(row.getAll_settlement_income(), mine.myEarnNumber.getText().toString());
        assertEquals(row.getThis_day_forecast_income(), mine.myEarnAddNumber.getText().toString());
        // Once logged in, tapping the user area must no longer lead to the login screen.
        assertFalse(mine.userLayout.isClickable());
    }

    /** The Mine tab's menu entries that show an icon above their label. */
    private static int menuEntriesWithIcons(View view) {
        // An ImgAndTvLayout counts as a leaf: it adds one only if its image has a drawable, and
        // its children are not searched.
        if (view instanceof ImgAndTvLayout) {
            return ((ImgAndTvLayout) view).imageView.getDrawable() != null ? 1 : 0;
        }
        int count = 0;
        // Depth-first walk. For a view that is not a ViewGroup the loop condition fails at once,
        // so a plain view adds zero.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            count += menuEntriesWithIcons(((ViewGroup) view).getChildAt(i));
        }
        return count;
    }

    @Test
    public void countdownEndsWhileThePolicyPageIsOpen() {
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        click(((MineFragment) visibleFragment(main)).userLayout);
        LoginActivity login = (LoginActivity) follow(main);
        // the server's reply to a code request, with a one-second wait
        login.getVerificationResult(new Gson().fromJson(
                "{\"errno\":\"0\",\"err\":\"\",\"rst\":{\"success\":true,\"wait_time\":1}}", LoginVeriBean.class));
        // Feeding the reply straight to getVerificationResult starts the countdown without a
        // server request; with wait_time 1 it should end after about a second, and until then the
        // button is off.
        assertFalse(login.getVerification.isEnabled());
        // Opening the policy page and stopping the login screen checks that the countdown does not
        // depend on the screen being in front: the button must come back on within 3 seconds while
        // login is stopped.
        click(login.registerPolicy);
        follow(login);
        cover(login);
        assertTrue("button back on", waitFor(() -> login.getVerification.isEnabled(), 3000));
    }

    @Test
    public void invalidPhoneOrMissingAgreementSendsNothing() {
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        click(((MineFragment) visibleFragment(main)).userLayout);
        LoginActivity login = (LoginActivity) follow(main);
        // Each value fails the phone check in its own way: empty, starting with 12 instead of 13,
        // ten digits and twelve digits. Each click must add exactly one toast.
        for (String phone : new String[]{"", "12800138000", "1380013800", "138001380001"}) {
            login.phoneNumber.setText(phone);
            int toasts = ShadowToast.shownToastCount();
            click(login.getVerification);
            // The phone is the assertion message, so a failure names the value that got through.
            assertEquals(phone, toasts + 1, ShadowToast.shownToastCount());
        }
        // a code typed but the agreement not ticked, then the agreement ticked but no code
        login.phoneNumber.setText("13800138000");
        login.verificationCode.setText("123456");
        click(login.logginBtn);
        login.verificationCode.setText("");
        login.agreePricacyPolicy.setChecked(true);
        click(login.logginBtn);
        // Requests run in the background, so the test waits half a second before counting; a
        // request sent by mistake would show in the counts below.
        waitFor(() -> false, 500);
        assertEquals(0, server.asked(SEND_CODE));
        assertEquals(0, server.asked(LOGIN));
        // The rejected 12-prefixed number must not have been sent a code either.
        assertNull(server.lastCode("12800138000"));

        // the two policy links open the in-app web page
        click(login.pricacyPolicy);
        // The privacy link is checked only by the intent it starts; the registration link below is
        // followed to show that the page really loads its URL.
        Intent privacy = shadowOf(login).getNextStartedActivity();
        assertEquals(WebViewH5Activitiy.class.getName(), privacy.getComponent().getClassName());
        assertEquals(AppConfig.policyUrlV2, privacy.getStringExtra("web_url"));
        click(login.registerPolicy);
        WebViewH5Activitiy page = (WebViewH5Activitiy) follow(login);
        assertEquals(AppConfig.privacyUrlV2, shadowOf(page.webView).getLastLoadedUrl());
    }
}
