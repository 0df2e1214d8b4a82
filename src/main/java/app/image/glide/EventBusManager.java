/*
 * Keeps a weak reference to the activity attached last and one enabled flag. configure changes the
 * flag only when called with that same activity and ignores calls for any other. The weak
 * reference lets a destroyed activity be collected without a detach call.
 */
package app.image.glide;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers the screen that was last set up for events and whether it takes them. The
 * registration itself is done by BaseActivity (EventBus register / unregister), so nothing is
 * registered twice here.
 */
public class EventBusManager {
    public static EventBusManager instance;
    public WeakReference<Activity> attached;
    /**
     * attach does not reset this flag, so a newly attached activity inherits the value left by the
     * previous one.
     */
    public boolean enabled;

    public static EventBusManager getInstance() {
        if (instance == null) {
            synchronized (EventBusManager.class) {
                if (instance == null) {
                    instance = new EventBusManager();
                }
            }
        }
        return instance;
    }

    public void attach(Activity activity) {
        attached = new WeakReference<>(activity);
    }

    public void configure(Activity activity, boolean enabled) {
        // Identity comparison; once the attached activity is collected, get returns null and calls
        // made for a real activity are ignored.
        if (attached != null && attached.get() == activity) {
            this.enabled = enabled;
        }
    }
}
