package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng push SDK (not served by any registry at this API): the default handling
 * of notification clicks, which records each action and its message ("dismiss", "launchApp",
 * "openActivity", "openUrl").
 */
public class UmengNotificationClickHandler {

    public final List<String> actions = new ArrayList<>();
    public final List<UMessage> messages = new ArrayList<>();

    public void dismissNotification(Context context, UMessage msg) {
        record("dismiss", msg);
    }

    /**
     * The Umeng handlers start the app, activity or web page the message names; these only record.
     */
    public void launchApp(Context context, UMessage msg) {
        record("launchApp", msg);
    }

    public void openActivity(Context context, UMessage msg) {
        record("openActivity", msg);
    }

    public void openUrl(Context context, UMessage msg) {
        record("openUrl", msg);
    }

    private void record(String action, UMessage msg) {
        actions.add(action);
        messages.add(msg);
    }
}
