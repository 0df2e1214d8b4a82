package com.umeng.commonsdk;

import android.content.Context;

/**
 * Stand-in for the Umeng common SDK (com.umeng.umsdk:common is served, but the push SDK that goes
 * with it is not, see com.umeng.message): pre-init and init only record what they were given; no
 * data is collected or sent.
 */
public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    public static String appKey;
    public static String channel;
    public static int deviceType;
    public static String pushSecret;
    public static boolean preInitialized;
    public static boolean initialized;

    public static void preInit(Context context, String key, String channelName) {
        appKey = key;
        channel = channelName;
        preInitialized = true;
    }

    public static void init(Context context, String key, String channelName, int type, String secret) {
        appKey = key;
        channel = channelName;
        deviceType = type;
        pushSecret = secret;
        initialized = true;
    }
}
