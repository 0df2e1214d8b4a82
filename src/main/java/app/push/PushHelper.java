/*
 * Sets up push messaging in two stages. preInit passes only the AppConfig key and channel, while
 * init adds the secret, installs message and click handlers, and registers the device. The
 * handlers are attached before register is called. Every callback here only logs after delegating
 * to super, so display and click actions keep the SDK's default behaviour.
 */
package app.push;

import android.app.Notification;
import android.content.Context;
import android.util.Log;

import app.config2.AppConfig;

import com.umeng.commonsdk.UMConfigure;
import com.umeng.commonsdk.utils.UMUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.api.UPushThirdTokenCallback;
import com.umeng.message.entity.UMessage;

/**
 * 推送初始化
 */
public class PushHelper {

    public static final String TAG = "PushHelper";

    /**
     * 只进行预初始化
     */
    public static void preInit(Context context) {
        // Reads the same AppConfig key and channel that init passes, but without the secret or
        // device type.
        UMConfigure.preInit(context, AppConfig.umengKey, AppConfig.umengChannel);
    }

    /**
     * 正式初始化并注册推送
     */
    public static void init(Context context) {
        // 正式初始化
        UMConfigure.init(context, AppConfig.umengKey, AppConfig.umengChannel, UMConfigure.DEVICE_TYPE_PHONE, AppConfig.umengSecret);
        // 获取实例
        PushAgent mPushAgent = PushAgent.getInstance(context);

        // 设置资源包名
        mPushAgent.setResourcePackageName("com.kx.liedouYX");

        // 推送的消息与点击回调
        setupPushHandlers(context);

        // 自定义厂商推送Token回调
        mPushAgent.setThirdTokenCallback(new UPushThirdTokenCallback() {
            // Receives the vendor-channel token and its type and only logs them; nothing stores
            // either value.
            @Override
            public void onToken(String type, String token) {
                Log.i(TAG, "push type:" + type + " token:" + token);
            }
        });

        // Registration runs after the handlers and token callback are set. The device token
        // arrives as s and is only logged, and a failure logs its code and description without
        // retrying.
        mPushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String s) {
                Log.i(TAG, "deviceToken: " + s);
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                Log.e(TAG, "register failed! code:" + errCode + ",desc:" + errDesc);
            }

        });

        // 判断是否是主进程（结果未使用）
        UMUtils.isMainProgress(context);
    }

    /**
     * 推送回调集合
     */
    public static void setupPushHandlers(Context context) {
        // Fetches its own PushAgent from the context instead of receiving one from init.
        PushAgent mPushAgent = PushAgent.getInstance(context);
        // 设置通知栏显示数量
        mPushAgent.setDisplayNotificationNumber(0);
        // 消息处理
        mPushAgent.setMessageHandler(new UmengMessageHandler(){
            // Default handling runs first through super, and the raw payload is logged afterwards.
            @Override
            public void dealWithCustomMessage(final Context context, final UMessage msg) {
                super.dealWithCustomMessage(context, msg);
                Log.i(TAG, "custom receiver:\n" + msg.getRaw().toString());
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                super.dealWithNotificationMessage(context, msg);
                Log.i(TAG, "notification receiver:\n" + msg.getRaw().toString());
            }
            // Returns the default notification unchanged; this override is where a custom
            // Notification would be built.
            @Override
            public Notification getNotification(Context context, UMessage msg) {
                return super.getNotification(context, msg);
            }
        });
        // 点击处理
        mPushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            // Each click callback keeps the default action through super, then logs which action
            // fired along with the raw message.
            @Override
            public void dismissNotification(Context context, UMessage msg) {
                super.dismissNotification(context, msg);
                Log.i(TAG, "dismissNotification:\n" + msg.getRaw().toString());
            }
            @Override
            public void launchApp(Context context, UMessage msg) {
                super.launchApp(context, msg);
                Log.i(TAG, "click launch app:\n" + msg.getRaw().toString());
            }
            @Override
            public void openActivity(Context context, UMessage msg) {
                super.openActivity(context, msg);
                Log.i(TAG, "click open activity:\n" + msg.getRaw().toString());
            }
            @Override
            public void openUrl(Context context, UMessage msg) {
                super.openUrl(context, msg);
                Log.i(TAG, "click open deeplink:\n" + msg.getRaw().toString());
            }
        });
    }
}
