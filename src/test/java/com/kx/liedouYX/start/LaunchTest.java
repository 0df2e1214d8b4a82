/*
 * Drives the whole launch path against the replacement server: consent, the home tab filling with
 * banners, goods and category icons, crash reporting from a background thread, and refusal of
 * consent. The last test also checks that a screen started in a process that never passed the
 * launcher sends the user back to the welcome page.
 */
package com.kx.liedouYX.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.welcome.WelcomeActivity;
import com.kx.liedouYX.ui.fragment.home_page.HomePageFragment;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.config2.AppConfig;

/** the launcher asks for consent, starts the app and the home tab fills from the server. */
public class LaunchTest extends AppHarness {

    @Test
    public void agreeingOpensHomeWithServerBannersAndGoods() {
        MainActivity main = launch();
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        waitUntil("banners", () -> home.imageUrls.size() == 4);
        assertTrue(home.imageUrls.get(0).startsWith("http://127.0.0.1:"));
        // The goods list lives in a fragment looked up by its tag, not in the visible home
        // fragment itself.
        TBFragment goods = (TBFragment) main.getSupportFragmentManager().findFragmentByTag("tbFragment");
        waitUntil("goods", () -> goods.tbRecycleView.getAdapter() != null
                && goods.tbRecycleView.getAdapter().getItemCount() > 0);
        waitUntil("category icons", () -> home.roundNewRecycle.getAdapter() != null
                && home.roundNewRecycle.getAdapter().getItemCount() > 0);
    }

    @Test
    public void anUncaughtExceptionOnABackgroundThreadIsReportedToTheServer() throws Exception {
        // the handler there was before the app's start (not one an earlier start left behind): the
        // crash is handed on to it after the report
        List<Throwable> handedOn = new CopyOnWriteArrayList<>();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> handedOn.add(e));
        launch();
        // The thread has no handler of its own, so the exception reaches the process default
        // handler the app installed over the one set above.
        Thread worker = new Thread(() -> {
            throw new IllegalStateException("background failure");
        });
        worker.start();
        // Uncaught-exception handling runs on the dying thread before it terminates, so after join
        // the handler has run, though its report may still be in flight.
        worker.join();
        // The report is sent asynchronously, so the test polls until the server has recorded it.
        waitUntil("crash report", () -> !server.crashReports().isEmpty());
        assertTrue(server.crashReports().get(0).startsWith("java.lang.IllegalStateException: background failure"));
        // Reaching the earlier handler proves the app chains to it after reporting rather than
        // swallowing the crash.
        assertEquals("background failure", handedOn.get(0).getMessage());
    }

    @Test
    public void disagreeingClosesTheAppAndTheGateSendsScreensBack() {
        // Started directly so the consent dialog appears without launch answering it.
        Activity welcome = start(WelcomeActivity.class);
        Dialog consent = ShadowDialog.getLatestDialog();
        click(consent.findViewById(R.id.no_agree_btn));
        assertTrue(welcome.isFinishing());
        // Refusing must start no other screen and leave policyShown unset.
        assertNull(shadowOf(welcome).getNextStartedActivity());
        assertFalse(AppConfig.policyShown);

        // in a process that has not passed its launcher, any screen goes back to the welcome page
        AppConfig.policyShown = false;
        // Registers the tracker on the application again before the second start, so the gate sees
        // MainActivity being created.
        app.lifecycle.ActivityTracker.init(org.robolectric.RuntimeEnvironment.getApplication());
        Activity main = start(MainActivity.class);
        // MainActivity is redirected to the welcome page and finishes itself.
        assertEquals(WelcomeActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());
    }
}
