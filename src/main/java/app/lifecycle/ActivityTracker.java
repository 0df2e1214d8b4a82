/*
 * Registered once as lifecycle callbacks; only onActivityCreated does any work. It compares each
 * new activity with the component named by the package's launch intent and, on a match, latches
 * resultCode to 0. Nothing sets the code back to -1, so it stays 0 for the rest of the process,
 * even after the launcher activity is destroyed.
 */
package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

/**
 * Watches the activities of this process. The result code is -1 until the app's launcher activity
 * (the one its launch intent opens) has been created, and 0 from then on; BaseActivity sends a
 * screen opened before that back to the welcome page.
 */
public class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    public static ActivityTracker instance;
    /**
     * A new process starts at -1 again, so a screen the system restores after the process died
     * sees -1 until the launcher activity is created.
     */
    public int resultCode = -1;

    /**
     * Called from MyApp.onCreate: starts tracking for this process.
     */
    public static void init(Application application) {
        instance = new ActivityTracker();
        application.registerActivityLifecycleCallbacks(instance);
    }

    /**
     * Returns null until init has run, because this method never creates an instance.
     */
    public static ActivityTracker getInstance() {
        return instance;
    }

    public int getResultCode() {
        return resultCode;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // getLaunchIntentForPackage returns null when the package has no launcher entry, which is
        // why the check below tests for null first.
        Intent launchIntent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        // Only the exact component named by the launch intent counts; creating any other activity
        // of the package leaves the code unchanged.
        if (launchIntent != null && activity.getComponentName().equals(launchIntent.getComponent())) {
            resultCode = 0;
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
