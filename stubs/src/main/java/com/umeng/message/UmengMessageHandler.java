package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Umeng push SDK (not served by any registry at this API): the default handling
 * of incoming messages, which records each message it is given. It builds no notification of its
 * own (getNotification returns null).
 */
public class UmengMessageHandler {

    public final List<UMessage> customMessages = new ArrayList<>();
    public final List<UMessage> notificationMessages = new ArrayList<>();

    public void dealWithCustomMessage(Context context, UMessage msg) {
        customMessages.add(msg);
    }

    public void dealWithNotificationMessage(Context context, UMessage msg) {
        // The Umeng handler shows a notification for the message here; this stub only records it.
        notificationMessages.add(msg);
    }

    public Notification getNotification(Context context, UMessage msg) {
        return null;
    }
}
