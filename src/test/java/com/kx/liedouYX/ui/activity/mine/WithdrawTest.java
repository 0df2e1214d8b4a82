/*
 * Covers withdrawal for a user who has a bound payment account but is not yet certified.
 * openBalance and openRealName take both tests from the Mine tab to the real-name page through the
 * balance page's notice dialog. The first test certifies the user, withdraws part of the balance,
 * then checks the refreshed record and that a second attempt goes straight to withdrawal and
 * refuses more than is left. The second test shows the real-name page's input checks reject bad
 * input and never leave the page.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.real_name.RealNameAuthenActivity;
import com.kx.liedouYX.ui.adapter.BalanceAdapter;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.view.dialog.TipsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/**
 * from the Mine tab's balance, a user with a bound Alipay account but no real-name
 * certification is sent through the real-name page to the withdrawal page and withdraws.
 * Server user 13600136000: level 2, Alipay bound, not certified, balance 50.00, no records.
 */
public class WithdrawTest extends AppHarness {

    /**
     * Logs in as the uncertified user, opens the balance page and returns once the withdrawn total
     * reads zero, which shows the records request has answered.
     */
    private BalanceActivity openBalance() {
        MainActivity main = launchLoggedIn("13600136000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.with_draw));
        BalanceActivity balance = (BalanceActivity) follow(main);
        // The balance is asserted at once, unlike the withdrawn total, which only appears after
        // its own request.
        assertEquals("￥50.00", balance.moneyNumber.getText().toString());
        waitUntil("records", () -> balance.cgtxMoney.getText().toString().equals("￥0.00"));
        return balance;
    }

    /** 提现 on the balance page: not certified, so the real-name notice, whose confirm opens the real-name page. */
    private RealNameAuthenActivity openRealName(BalanceActivity balance) {
        click(balance.withDrawBtn);
        // The notice is shown asynchronously, so the test waits for a TipsDialog before taking it
        // as the latest dialog.
        waitUntil("real-name notice", () -> ShadowDialog.getLatestDialog() instanceof TipsDialog);
        Dialog notice = ShadowDialog.getLatestDialog();
        click(notice.findViewById(R.id.confirm_button));
        return (RealNameAuthenActivity) follow(balance);
    }

    @Test
    public void uncertifiedUserIsCertifiedThenWithdraws() {
        BalanceActivity balance = openBalance();
        RealNameAuthenActivity realName = openRealName(balance);
        realName.name.setText("周杰");
        // This ID passes the page's format checks, unlike the two that the other test expects to
        // be rejected.
        realName.idNumber.setText("11010519491231002X");
        click(realName.confirmBtn);
        // The page finishes only after certification succeeds, and it then starts the withdrawal
        // page that is followed next.
        waitUntil("certified", realName::isFinishing);

        ZfbtxActivity withdraw = (ZfbtxActivity) follow(realName);
        waitUntil("withdrawal page", () -> withdraw.canUseMoney.getText().toString().equals("￥50.00"));
        assertEquals("zhoujie@example.com", withdraw.alipayAccount.getText().toString());
        assertEquals("周杰", withdraw.realName.getText().toString());
        // Withdrawing 20 of the 50 leaves the 30 that the second visit expects.
        withdraw.moneyInput.setText("20");
        click(withdraw.findViewById(R.id.with_draw_btn));
        waitUntil("withdrawn", withdraw::isFinishing);
        assertEquals("提现申请已提交，预计1-3个工作日到账", ShadowToast.getTextOfLatestToast());

        // back on the balance page: the record and the withdrawn total after a pull-to-refresh
        uncover(balance);
        // A pull-to-refresh is started and the looper idled one second so the reload and its
        // callbacks run before the new total is polled.
        balance.smartRefreshLayout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("withdrawn total", () -> balance.cgtxMoney.getText().toString().equals("￥20.00"));
        BalanceAdapter records = (BalanceAdapter) balance.cgtxlbList.getAdapter();
        assertEquals(1, records.getItemCount());
        // The record shows the withdrawal as a negative amount with two decimals.
        assertEquals("-20.00", records.beans.get(0).getRebate());

        // now certified: 提现 goes straight to the withdrawal page, with the lowered balance;
        // more than that is refused and the page stays
        click(balance.withDrawBtn);
        // This time no notice comes first; peekNextStartedActivity waits without consuming the
        // intent, so follow can still take it.
        waitUntil("withdrawal page again", () -> shadowOf(balance).peekNextStartedActivity() != null);
        ZfbtxActivity again = (ZfbtxActivity) follow(balance);
        waitUntil("lowered balance", () -> again.canUseMoney.getText().toString().equals("￥30.00"));
        // 40 is more than the 30 that remain, so the server's refusal toast is expected and the
        // page must not finish.
        again.moneyInput.setText("40");
        click(again.findViewById(R.id.with_draw_btn));
        waitUntil("refusal", () -> "余额不足".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(again.isFinishing());
    }

    @Test
    public void realNameChecksStopBeforeAnyRequest() {
        RealNameAuthenActivity realName = openRealName(openBalance());
        // With both fields empty, the name check comes first, and each later click fixes one field
        // to reach the next check.
        click(realName.confirmBtn);
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast());
        realName.name.setText("周杰");
        click(realName.confirmBtn);
        assertEquals("请输入证件号码", ShadowToast.getTextOfLatestToast());
        // a wrong check character, then one digit short
        for (String id : new String[]{"110105194912310021", "11010519491231002"}) {
            realName.idNumber.setText(id);
            click(realName.confirmBtn);
            assertEquals("请输入正确的证件号码", ShadowToast.getTextOfLatestToast());
        }
        // The condition is never true, so this only lets a second pass, enough for any stray
        // request to finish or navigate before the page is checked.
        waitFor(() -> false, 1000);
        assertTrue(!realName.isFinishing());
        assertNull(shadowOf(realName).getNextStartedActivity());
    }
}
