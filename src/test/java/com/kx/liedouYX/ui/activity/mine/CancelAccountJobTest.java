/*
 * Walks the three-step account cancellation from the Settings screen of a logged-in user, then
 * checks the state of the app and the server afterwards. A second test opens the last step
 * directly with no logged-in user. Expected amounts are fetched through the same API service the
 * screens use, with blocking calls on ApiClient, so the assertions follow whatever the replacement
 * server returns. The last step must finish every screen opened on the way. Main is then restarted
 * to show the logged-out Mine tab.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.entity.MonthEarningsBean;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;

import app.config2.AppConfig;
import app.image.glide.ConfigStore;
import app.network.ApiClient;

/** cancelling the account from Settings in three steps. */
public class CancelAccountJobTest extends AppHarness {

    /**
     * Adds the rebateMoney of every month entry of the given type as BigDecimal, so decimal
     * amounts add exactly, and appends the 元 suffix the screen shows. For example, 1.50 and 2.25
     * give "3.75元", and an empty list gives "0元".
     */
    private static String monthSum(int type) {
        BigDecimal sum = BigDecimal.ZERO;
        for (MonthEarningsBean.RstBean m : ApiClient.getInstance().getApiService().getMonthEarnings(type).blockingFirst().getRst()) {
            sum = sum.add(new BigDecimal(m.getRebateMoney()));
        }
        return sum.toPlainString() + "元";
    }

    @Test
    public void cancellingInThreeStepsLogsOutAndDeletesTheUser() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.meun2Sz);
        SettingAcitvity setting = (SettingAcitvity) follow(main);
        cover(main);
        click(setting.cancelAccount);

        // step 1: the settled amounts, the notice, and the checkbox before going on
        CancelNext1Activity step1 = (CancelNext1Activity) follow(setting);
        // Fetched with a blocking call off the main looper, so the expected text is known before
        // the test waits for the screen to show it.
        String all = ApiClient.getInstance().getApiService().getMyEarnings().blockingFirst().getRst().getAll_settlement_income();
        waitUntil("settled income", () -> (all + "元").equals(step1.nowMoney.getText().toString()));
        String type1 = monthSum(1);
        String type2 = monthSum(2);
        waitUntil("month earnings type 1", () -> type1.equals(step1.lastMonthMoney.getText().toString()));
        waitUntil("month earnings type 2", () -> type2.equals(step1.currMonthMoney.getText().toString()));
        click(step1.authorBeKnow);
        AuthBeKnownActivity notice = (AuthBeKnownActivity) follow(step1);
        click(notice.backBtn);
        assertTrue(notice.isFinishing());
        // Next, with the checkbox unticked, must start nothing; ticking it then lets step 2 open.
        click(step1.nextBtn);
        assertNull(shadowOf(step1).getNextStartedActivity());
        step1.checkbox.setChecked(true);
        click(step1.nextBtn);

        // step 2: a reason is needed
        CancelNext2Activity step2 = (CancelNext2Activity) follow(step1);
        // Next without a reason must start nothing; the other-reason radio with a typed cause is
        // then enough to go on.
        click(step2.nextBtn);
        assertNull(shadowOf(step2).getNextStartedActivity());
        step2.otherRadio.setChecked(true);
        step2.cancelCauseEdit.setText("不再使用");
        click(step2.nextBtn);

        // step 3: the code sent to the stored phone, then the account-cancel request
        CancelNext3Activity step3 = (CancelNext3Activity) follow(step2);
        // The stored phone is shown masked, keeping the first three and the last four digits.
        assertEquals("138****8000", step3.phoneNumber.getText().toString());
        click(step3.getCodeNumber);
        waitUntil("SMS code", () -> server.lastCode("13800138000") != null);
        // The button turns off while the countdown runs after the code was sent.
        waitUntil("countdown", () -> !step3.getCodeNumber.isEnabled());
        step3.codeNumberEdit.setText(server.lastCode("13800138000"));
        click(step3.nextBtn);
        // A successful cancel finishes all four screens opened on the way, leaving only main.
        waitUntil("screens closed", () -> step3.isFinishing() && step2.isFinishing() && step1.isFinishing()
                && setting.isFinishing());
        // Logging out leaves an empty persisted token and deletes the stored user row.
        assertEquals("", ConfigStore.getInstance().getString("token"));
        assertEquals(0, DaoFactory.getInstance().getUserable().findUserInfo().size());

        // Restarting main lets the Mine tab show the logged-out state.
        uncover(main);
        assertFalse(AppConfig.sdkInitialized);
        assertEquals("", mine.userName.getText().toString());
        click(mine.meun2Sz);
        // Once logged out, the settings entry leads to the login screen instead.
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // the server has no such user any more: its login token is refused
        assertEquals("1001", ApiClient.getInstance().getApiService().getUserInfo().blockingFirst().getErrno());
    }

    @Test
    public void withoutAStoredPhoneTheLastStepSendsNothing() {
        launch();
        CancelNext3Activity step3 = start(CancelNext3Activity.class);
        step3.codeNumberEdit.setText("123456");
        click(step3.nextBtn);
        assertEquals("未得到手机号码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.asked("/api/v2/users/accountCancel"));
    }
}
