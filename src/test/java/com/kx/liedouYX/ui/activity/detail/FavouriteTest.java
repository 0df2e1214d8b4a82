/*
 * Checks the favourite button on the detail page for a logged-in user and for a logged-out one.
 * Logged in, each tap toggles the label and the server's favourites list. Logged out, the tap
 * shows a login reminder dialog, and ticking its "don't remind me" box makes later taps go
 * straight to the login screen.
 */
package com.kx.liedouYX.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.config2.AppConfig;
import app.network.ApiClient;

/** the detail page's favourite button toggles the favourite, behind the login gate. */
public class FavouriteTest extends DetailHarness {

    @Test
    public void favouriteTogglesWhenLoggedIn() {
        MainActivity main = launchLoggedIn("13800138000");
        DetailsActivity details = openDetail(main, "纯棉圆领短袖T恤男");
        // An item not yet favourited starts with the plain label.
        assertEquals("收藏", details.scTv.getText().toString());

        click(details.scLayout);
        waitUntil("favourited", () -> "已收藏".equals(details.scTv.getText().toString()));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        // The first entry of the server's "all" favourites list must be this goods.
        assertEquals(details.requestParams.goods_id, ApiClient.getInstance().getApiService().getFavoritesList("all", 1)
                .blockingFirst().getRst().getData().get(0).getGoods_id());

        // A second tap removes the favourite and restores the label.
        click(details.scLayout);
        waitUntil("not favourited", () -> "收藏".equals(details.scTv.getText().toString()));
    }

    @Test
    public void favouriteGoesToLoginWhenLoggedOut() {
        // Launched without logging in, so the favourite tap hits the login gate.
        MainActivity main = launch();
        DetailsActivity details = openDetail(main, "纯棉圆领短袖T恤男");

        click(details.scLayout);
        Dialog reminder = ShadowDialog.getLatestDialog();
        assertEquals("登录提醒", ((TextView) reminder.findViewById(R.id.tips_title)).getText().toString());
        // The dialog's confirm button opens the login screen.
        click(reminder.findViewById(R.id.button1));
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

        // "don't remind me" sends the next tap straight to the login screen
        reminder.findViewById(R.id.select_btn).performClick();
        click(reminder.findViewById(R.id.close_btn));
        click(details.scLayout);
        // The latest dialog is still the old reminder, so no new dialog was shown before going to
        // login.
        assertSame(reminder, ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        assertTrue(!AppConfig.sdkInitialized);
    }
}
