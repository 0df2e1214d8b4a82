/*
 * Tracks whether the app has an activity on screen by counting how many of its activities are
 * started and watching resumes through the application's lifecycle callbacks. init creates one
 * shared tracker and registers it, and getInstance returns null until init has run. resumed turns
 * true on any resume and false only when the started count falls back to zero. mode is an int that
 * callers store and read here, and the tracker's own logic never uses it.
 */
package app.common;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class AppLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public static AppLifecycleTracker instance;
    public Application application;
    public int mode = 0;

    public AppLifecycleTracker(Application application) {
        this.application = application;
        // Registration happens in the constructor, so building a second tracker directly would add
        // a second listener; init guards against that.
        application.registerActivityLifecycleCallbacks(this);
    }

    public static void init(Application application) {
        if (instance == null) {
            instance = new AppLifecycleTracker(application);
        }
    }

    public static AppLifecycleTracker getInstance() {
        return instance;
    }

    public boolean resumed;
    /**
     * Example: A starts (1), B starts (2), A stops (1), so resumed stays true; B stops (0), so
     * resumed becomes false.
     */
    public int startedCount;

    public boolean isResumed() {
        return resumed;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

    }

    @Override
    public void onActivityStarted(Activity activity) {
        ++startedCount;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed = true;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        // no started activity left: the app went to the background
        if (--startedCount == 0){
            resumed = false;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {

    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }
}
