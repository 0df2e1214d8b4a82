/*
 * A process-wide list of open activities held in a Stack: push appends, peekTopActivity reads the
 * last entry, and the finish methods remove entries and call finish. finishActivities and exitApp
 * iterate over a copy, because finishActivity removes from the stack while they loop, and
 * iterating the live stack would throw ConcurrentModificationException.
 */
package app.log;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Stack;

/**
 * The open screens, oldest at the bottom: BaseActivity pushes itself in onCreate and is removed
 * again in onDestroy.
 */
public class ActivityStack {
    public static ActivityStack instance;
    /**
     * Holds strong references, so an activity stays reachable until it is removed; every push
     * needs a matching removal.
     */
    public Stack<Activity> activityStack = new Stack<>();

    public static ActivityStack getInstance() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    public void push(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The screen on top, or null when none is open.
     */
    public Activity peekTopActivity() {
        synchronized (activityStack) {
            return activityStack.isEmpty() ? null : activityStack.peek();
        }
    }

    /**
     * True when the screen on top is of the given class; replies that arrive after the user left
     * the page are dropped with this check. The context is not needed for it.
     */
    public boolean isTopActivity(Class<?> cls, Context context) {
        // isInstance(null) is false, so an empty stack gives false; subclasses of cls also count
        // as a match.
        return cls.isInstance(peekTopActivity());
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing.
     */
    public void finishActivity(Activity activity) {
        // Removal uses equals, which for activities is identity; an activity that is not in the
        // stack is still finished.
        activityStack.remove(activity);
        if (!activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Finishes every open screen of the given classes.
     */
    public void finishActivities(Class<?>... classes) {
        List<Class<?>> targets = Arrays.asList(classes);
        for (Activity activity : new ArrayList<>(activityStack)) {
            // contains compares Class objects exactly, so subclasses are not finished here, unlike
            // the match in isTopActivity.
            if (targets.contains(activity.getClass())) {
                finishActivity(activity);
            }
        }
    }

    /**
     * Leaves the app: finishes every open screen, the given one included.
     */
    public void exitApp(Activity activity) {
        for (Activity open : new ArrayList<>(activityStack)) {
            finishActivity(open);
        }
        // Covers an activity that was never pushed or was already removed: remove finds nothing,
        // and finish is skipped if it is already finishing.
        finishActivity(activity);
    }
}
