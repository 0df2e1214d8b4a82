/*
 * Follows a withdrawal from the Mine tab through the balance page to the Alipay binding screen and
 * binds an account with an SMS code. Validation of the phone field is checked before any code is
 * requested, and the code typed in is read back from the replacement server.
 */
package com.kx.liedouYX.ui.activity.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.mine.BalanceActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/**
 * a level-2 user with no Alipay account (server user 13700137002) taps 提现 on the balance
 * page and binds an account with the SMS code sent to the phone.
 */
public class BindAlipayActivityTest extends AppHarness {

    @Test
    public void bindsAlipayWithTheSentCode() {
        MainActivity main = launchLoggedIn("13700137002");
        MineFragment mine = (MineFragment) visibleFragment(main);
        // The withdraw entry on the Mine tab opens the balance page, whose own withdraw button
        // leads to binding because this user has no account yet.
        click(mine.getView().findViewById(R.id.with_draw));
        BalanceActivity balance = (BalanceActivity) follow(main);
        click(balance.withDrawBtn);
        BindAlipayActivity bind = (BindAlipayActivity) follow(balance);

        // the phone is checked before a code is sent
        click(bind.sendCode);
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        // Ten digits, one short of a full mobile number, gives the second validation toast.
        bind.phone.setText("1370013700");
        click(bind.sendCode);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        // No code was recorded for the short number, so the rejection happened before any request
        // was sent.
        assertNull(server.lastCode("1370013700"));

        bind.phone.setText("13700137002");
        click(bind.sendCode);
        waitUntil("code sent", () -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()));
        // The send button stays disabled while its countdown label runs.
        assertFalse(bind.sendCode.isEnabled());
        waitUntil("countdown", () -> bind.sendCode.getText().toString().endsWith("秒后重新获取"));

        bind.realName.setText("刘洋");
        bind.alipayAccount.setText("liuyang@example.com");
        // The code is taken from what the server recorded as sent, so the test never needs to know
        // it in advance.
        bind.code.setText(server.lastCode("13700137002"));
        click(bind.confirmButton);
        waitUntil("bound", () -> "支付宝绑定成功".equals(ShadowToast.getTextOfLatestToast()));
        // The screen closes only after the success toast, so it is polled for separately.
        waitUntil("closed after the toast", bind::isFinishing);
    }
}
