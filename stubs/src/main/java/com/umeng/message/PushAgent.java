package com.umeng.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;

/**
 * Stand-in for the Umeng push SDK (com.umeng.umsdk:push is served only as 6.0.1, which has no
 * com.umeng.message.api callbacks): one agent per process that records its settings and handlers.
 * As there is no push service, register reports a failure (NOT_PRESENT and a message saying so)
 * to its callback on the main thread; no message ever arrives.
 */
public class PushAgent {

    public static final String NOT_PRESENT = "-1";
    public static final String NOT_PRESENT_MSG = "stand-in: no Umeng push service in this build";

    private static PushAgent instance;

    public String resourcePackageName;
    public int displayNotificationNumber;
    public UPushThirdTokenCallback thirdTokenCallback;
    public UPushRegisterCallback registerCallback;
    public UmengMessageHandler messageHandler;
    public UmengNotificationClickHandler notificationClickHandler;

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
        resourcePackageName = packageName;
    }

    public void setDisplayNotificationNumber(int number) {
        displayNotificationNumber = number;
    }

    public void setThirdTokenCallback(UPushThirdTokenCallback callback) {
        thirdTokenCallback = callback;
    }

    /**
     * Unlike the Umeng push SDK, which calls onSuccess with a device token once registered, this
     * stub never gets a token.
     */
    public void register(final UPushRegisterCallback callback) {
        registerCallback = callback;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_PRESENT, NOT_PRESENT_MSG);
            }
        });
    }

    public void setMessageHandler(UmengMessageHandler handler) {
        messageHandler = handler;
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
        notificationClickHandler = handler;
    }
}
