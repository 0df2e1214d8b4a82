/*
 * Compares the server's latest version with the installed one at start and from About's
 * check-update row. Tests that expect an update lower the installed versionCode to 0 before
 * launch, since the start-up check runs as the app opens. One test follows both update buttons to
 * the market link, one makes that link impossible to open and expects the app to stay open, and
 * one keeps the real version and expects no prompt plus an up-to-date toast. openAbout reaches
 * About from the Mine tab for each of them.
 */
package com.kx.liedouYX.ui.activity.mine.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** the server's latest version against the installed one, at start and from About's "check update". */
public class UpdateCheckTest extends AppHarness {
    /**
     * Both the start-up prompt and the update page must open this link.
     */
    private static final String MARKET = "market://details?id=com.kx.liedouYX";

    /**
     * Goes to About from the Mine tab and fails the test unless the started activity is
     * AboutActivity.
     */
    private Activity openAbout(MainActivity main) {
        click(main.findViewById(R.id.mine_menu));
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.about));
        Activity about = follow(main);
        assertTrue(about instanceof AboutActivity);
        return about;
    }

    @Test
    public void olderAppIsOfferedTheUpdateAndTheMarket() {
        // the installed app is older than the server's latest version "1"
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        MainActivity main = launch();
        waitUntil("update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        // The prompt message combines the version name with the release notes, one per line.
        assertEquals("发现新版本v1.0.0\n1. 首页改版\n2. 修复已知问题", shadowOf(prompt).getMessage().toString());
        click(prompt.getButton(DialogInterface.BUTTON_POSITIVE));
        Intent market = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());

        Activity about = openAbout(main);
        click(about.findViewById(R.id.check_update));
        // The check answers asynchronously, and peek waits without consuming the intent, so follow
        // can still take it.
        waitUntil("update screen", () -> shadowOf(about).peekNextStartedActivity() != null);
        Activity update = follow(about);
        assertTrue(update instanceof UpdateAppActivity);
        assertEquals("新版本v1.0.0\n1. 首页改版\n2. 修复已知问题",
                ((TextView) update.findViewById(R.id.update_detail)).getText().toString());
        click(update.findViewById(R.id.down_load_btn));
        assertEquals(MARKET, shadowOf(update).getNextStartedActivity().getDataString());
    }

    @Test
    public void withoutAStoreBothUpdateButtonsLeaveTheAppOpen() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName()).versionCode = 0;
        // no activity handles the market link, so starting it throws as on a device without a store
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainActivity main = launch();
        waitUntil("update prompt", () -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // Nothing was started and the test did not crash, so the failed start was handled inside
        // the button's action.
        assertNull(shadowOf(main).getNextStartedActivity());

        Activity about = openAbout(main);
        click(about.findViewById(R.id.check_update));
        waitUntil("update screen", () -> shadowOf(about).peekNextStartedActivity() != null);
        Activity update = follow(about);
        click(update.findViewById(R.id.down_load_btn));
        assertNull(shadowOf(update).getNextStartedActivity());
        // The update page also survives the failed start and stays open.
        assertFalse(update.isFinishing());
    }

    @Test
    public void currentAppIsToldItIsTheLatest() {
        MainActivity main = launch();
        // The installed version is left as it is, and the condition is never true, so this only
        // waits 1.5 seconds to give any late prompt time to show.
        waitFor(() -> false, 1500);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        Activity about = openAbout(main);
        click(about.findViewById(R.id.check_update));
        waitUntil("up-to-date toast", () -> "当前版本已是最新版本！".equals(ShadowToast.getTextOfLatestToast()));
        // An up-to-date answer shows only the toast and starts no update page.
        assertNull(shadowOf(about).getNextStartedActivity());
    }
}
