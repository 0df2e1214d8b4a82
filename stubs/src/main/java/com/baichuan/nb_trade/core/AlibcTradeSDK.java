package com.baichuan.nb_trade.core;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;

import java.util.HashMap;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): asyncInit records its
 * arguments and, as no trade SDK is present, reports a failure (NOT_PRESENT and a message saying
 * so) to the callback on the main thread, as the real init reports asynchronously. The app only
 * logs the result, so it runs on without Taobao trade features.
 */
public class AlibcTradeSDK {

    public static final int NOT_PRESENT = -1;
    public static final String NOT_PRESENT_MSG = "stand-in: no Alibaba trade SDK in this build";

    public static Application application;
    public static HashMap<String, String> params;
    public static int initCalls;

    /**
     * Always reports failure in this stub and sets nothing up, unlike the real SDK, which starts
     * its trade services and calls onSuccess when that works.
     */
    public static void asyncInit(Application app, HashMap<String, String> initParams, final AlibcTradeInitCallback callback) {
        application = app;
        params = initParams;
        initCalls++;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onFailure(NOT_PRESENT, NOT_PRESENT_MSG);
            }
        });
    }
}
