/*
 * Application class that splits startup in two. onCreate does only the cheap setup: the activity
 * tracker, the static appContext, and the debuggable flag read from the manifest flags.
 * startServices runs once per process and brings up storage, crash reporting, push, the lifecycle
 * counter and the Taobao trade SDK. The flag set in onCreate decides whether the SDK's debug and
 * error logs are on, so onCreate must run first. SDK init is asynchronous and its outcome is only
 * logged.
 */
package com.kx.liedouYX;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.multidex.MultiDex;

import com.alibaba.alibctriver.AlibcImageCenter;
import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.alibaba.baichuan.trade.common.utils.AlibcLogger;
import com.baichuan.nb_trade.callback.AlibcTradeInitCallback;
import com.baichuan.nb_trade.core.AlibcTradeBaseBiz;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.kx.liedouYX.al.extend.ImageImpl;

import com.kx.liedouYX.db.base.DBMaster;

import app.common.AppLifecycleTracker;
import app.push.PushHelper;
import app.share.ShareUrlNavigator;
import app.lifecycle.ActivityTracker;
import app.log.Logger;
import app.util.crash.CrashHandler;

import java.util.HashMap;

/**
 * Application
 */
public class MyApp extends Application {
    public static final String TAG = "MyApp";
    public static MyApp instance;
    /**
     * 上下文
     */
    public static Context appContext;
    /**
     * True when the installed package carries FLAG_DEBUGGABLE; BaseActivity copies it into
     * debugMode.
     */
    public boolean debuggable;
    /**
     * Set by startServices, so a second welcome screen in the same process starts nothing twice.
     */
    public boolean servicesStarted;

    public static MyApp getInstance() {
        if (instance == null) {
            synchronized (MyApp.class) {
                if (instance == null) {
                    instance = new MyApp();
                }
            }
        }
        return instance;
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install needs the base context that super.attachBaseContext sets, and must run
        // before any class from a secondary dex file is loaded.
        MultiDex.install(this);
    }


    @Override
    public void onCreate() {
        super.onCreate();
        ActivityTracker.init(this);
        appContext = getApplicationContext();
        // Read here so it is ready before any screen calls startServices, which uses it to choose
        // the SDK log mode.
        debuggable = isAppDebuggable(this);
    }

    /**
     * Starts local storage, crash reporting, push, the lifecycle counter and the Taobao SDK (its debug
     * logs on in a debuggable build, off otherwise). Called
     * by WelcomeActivity once the user has agreed to the privacy policy.
     */
    public void startServices() {
        if (servicesStarted) {
            return;
        }
        servicesStarted = true;
        DBMaster.init(this);
        CrashHandler.getInstance().init(this);
        PushHelper.preInit(this);
        PushHelper.init(this);
        AppLifecycleTracker.init(this);
        // 开发阶段打开淘宝SDK的调试日志，正式包关闭
        if (debuggable) {
            turnDebugModeOn();
        } else {
            turnOffDebugMode();
        }
        // The log mode is set before the init call, so it is in effect when the SDK starts up.
        initTaobaoSdk();
        // Registered as soon as asyncInit returns, which can be before the SDK reports success or
        // failure.
        registerCallbacks();
    }

    // Util 方法
    private boolean isAppDebuggable(Context context) {
        boolean debuggable = false;

        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            // Masks the single FLAG_DEBUGGABLE bit, so any nonzero result means debuggable; if
            // reading the info throws, the false default stands and the logs stay off.
            debuggable = (0 != (appInfo.flags & ApplicationInfo.FLAG_DEBUGGABLE));
        } catch (Exception ignored) {
        }

        return debuggable;
    }

    private void initTaobaoSdk() {
        Logger.error("开始初始化淘宝SDK");
        // An empty map with initial capacity 16, so no extra init parameters are passed; nothing
        // waits on the callback.
        AlibcTradeSDK.asyncInit(this, new HashMap<String, String>(16), new AlibcTradeInitCallback() {
            @Override
            public void onFailure(int code, String msg) {
                AlibcLogger.e(TAG, "init sdk fail: code = " + code + ", msg = " + msg);
                Logger.error("SDK初始化失败： code = " + code + ", msg = " + msg);
            }

            @Override
            public void onSuccess() {
                AlibcLogger.i(TAG, "init sdk success");
                Logger.error("SDK初始化成功");
            }
        });
    }

    /**
     * 注册各类 callback
     */
    private void registerCallbacks() {
        AlibcNavigateCenter.registerNavigateUrl(new ShareUrlNavigator());
        AlibcImageCenter.registerImage(new ImageImpl(this));
    }

    /**
     * 关闭调试日志。
     */
    private void turnOffDebugMode() {
        AlibcBaseTradeCommon.turnOffDebug();
        AlibcBaseTradeCommon.closeErrorLog();
        AlibcTradeBaseBiz.turnOffDebug();
    }

    /**
     * 打开调试日志，建议在开发阶段打开日志，方便排查错误信息。
     */
    private void turnDebugModeOn() {
        AlibcBaseTradeCommon.turnOnDebug();
        AlibcBaseTradeCommon.openErrorLog();
        AlibcTradeBaseBiz.turnOnDebug();
    }


}
