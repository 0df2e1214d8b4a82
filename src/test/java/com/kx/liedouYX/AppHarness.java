package com.kx.liedouYX;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.db.base.DBCore;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.view.dialog.PolicyDialog;
import com.kx.liedouYX.wxchart.WxChatUtils;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import app.common.AppLifecycleTracker;
import app.config2.AppConfig;
import app.core.main.http.api.ApiConfig;
import app.image.glide.ConfigStore;
import app.image.glide.LoadingDialogHelper;
import app.log.ActivityStack;
import app.modules.client.feature.player.PlayerManager;
import backend.ReplacementServer;

/**
 * Base of the app's tests: starts the replacement server on the port of the app's api_base_url
 * setting, resets the app's process-wide state (Robolectric keeps static fields between tests of
 * one run, as a phone keeps them while the process lives), and drives the app as a user would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppHarness {
    protected ReplacementServer server;
    /** Activities this test started; closed after it, so no old screen stays subscribed to EventBus. */
    private final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServerAndResetApp() throws Exception {
        // a new process: no crash handler of an earlier start
        Thread.setDefaultUncaughtExceptionHandler(null);
        AppConfig.policyShown = false;
        AppConfig.sdkInitialized = false;
        AppConfig.defaultType = 0;
        ApiConfig.token = null;
        ConfigStore.instance = null;
        DBCore.daoSession = null;
        DaoFactory.instance = null;
        ActivityStack.instance = null;
        LoadingDialogHelper.instance = null;
        PlayerManager.instance = null;
        WxChatUtils.instance = null;
        AppLifecycleTracker.instance = null;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        Uri api = Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_base_url));
        server = new ReplacementServer().start(api.getPort());
    }

    @After
    public void stopServer() {
        for (ActivityController<?> c : controllers) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the app itself
            }
        }
        server.stop();
    }

    /** Runs what the main looper has queued, then waits for the app's background work. */
    protected void idle() {
        waitFor(() -> false, 300);
    }

    /** Lets the main looper and the app's background threads run until cond holds (or the time is up). */
    protected boolean waitFor(BooleanSupplier cond, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected void waitUntil(String what, BooleanSupplier cond) {
        assertTrue("timed out waiting for " + what, waitFor(cond, 10_000));
    }

    protected <T extends Activity> T start(Class<T> cls) {
        return start(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent);
        controllers.add(c);
        c.setup();
        idle();
        return c.get();
    }

    /** Starts the activity that the given one asked for last, as the system would. */
    protected Activity follow(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertTrue("no activity started from " + from, next != null);
        try {
            return start(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Pauses and resumes a screen this test started, as when the user leaves it and comes back. */
    protected void pauseAndResume(Activity activity) {
        controllerOf(activity).pause().resume();
        idle();
    }

    /** As the system does to a screen that another one has opened over: onPause, onStop. */
    protected void cover(Activity activity) {
        controllerOf(activity).pause().stop();
        idle();
    }

    /**
     * As the system does when the screens opened over this one have closed: destroys them (the
     * finished screens other than this one) and restarts this one.
     */
    protected void uncover(Activity activity) {
        for (ActivityController<?> c : new ArrayList<>(controllers)) {
            if (c.get() != activity && c.get().isFinishing()) {
                c.pause().stop().destroy();
                controllers.remove(c);
            }
        }
        controllerOf(activity).restart().resume();
        idle();
    }

    private ActivityController<?> controllerOf(Activity activity) {
        for (ActivityController<?> c : controllers) {
            if (c.get() == activity) {
                return c;
            }
        }
        throw new AssertionError("not started by this test: " + activity);
    }

    protected void click(View view) {
        assertTrue("view not clickable: " + view, view.performClick());
        idle();
    }

    /** Starts the app as the phone's launcher does, agrees to the consent dialog and returns the main screen. */
    protected MainActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity welcome;
        try {
            welcome = start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent instanceof PolicyDialog && consent.isShowing()) {
            click(consent.findViewById(R.id.agree_btn));
        }
        MainActivity main = (MainActivity) follow(welcome);
        assertTrue("welcome screen closed", welcome.isFinishing());
        return main;
    }

    /** Logs in on the app's own login screen, from the Mine tab, with the SMS code the server sent. */
    protected MainActivity launchLoggedIn(String phone) {
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.user_layout));
        Activity login = follow(main);
        ((android.widget.TextView) login.findViewById(R.id.phone_number)).setText(phone);
        click(login.findViewById(R.id.get_verification));
        waitUntil("SMS code", () -> server.lastCode(phone) != null);
        ((android.widget.TextView) login.findViewById(R.id.verification_code)).setText(server.lastCode(phone));
        ((android.widget.CheckBox) login.findViewById(R.id.agree_pricacy_policy)).setChecked(true);
        click(login.findViewById(R.id.loggin_btn));
        waitUntil("login finished", login::isFinishing);
        assertEquals(true, AppConfig.sdkInitialized);
        return main;
    }

    /** The ranges the adapter announces as inserted from now on, each as "start+count". */
    protected static List<String> insertions(RecyclerView.Adapter<?> adapter) {
        List<String> ranges = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                ranges.add(positionStart + "+" + itemCount);
            }
        });
        return ranges;
    }

    protected Fragment visibleFragment(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f.isVisible() && f.getView().isShown()) { // a child added to the activity shows only while its host does
                return f;
            }
        }
        throw new AssertionError("no visible fragment");
    }
}
