/*
 * Checks the start-up work the app does after consent in one launch: the crash handler, the push
 * and analytics setup, the Taobao SDK init, the stored consent flag, the local database and the
 * activity lifecycle counter. Static state from any earlier launch in the same JVM is reset first,
 * so each assertion can only pass because of this launch.
 */
package com.kx.liedouYX.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alibaba.baichuan.trade.common.AlibcBaseTradeCommon;
import com.baichuan.nb_trade.core.AlibcTradeSDK;
import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.db.bean.UserInfo;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;

import app.common.AppLifecycleTracker;
import app.image.glide.ConfigStore;
import app.util.crash.CrashHandler;

/** once the user agrees on the launcher, crash handling, push, the Taobao SDK, storage and the lifecycle counter run. */
public class BackgroundTest extends AppHarness {

    @Test
    public void agreeingStartsCrashHandlerPushDatabaseAndTracker() throws Exception {
        // what an earlier start in this process left behind
        UMConfigure.preInitialized = false;
        UMConfigure.initialized = false;
        // Clearing the singleton's static instance field by reflection means the handlers checked
        // below must have been installed during this launch, not left over from an earlier one.
        Field agent = PushAgent.class.getDeclaredField("instance");
        agent.setAccessible(true);
        agent.set(null, null);
        // Set to true beforehand, so the assertFalse further down proves the start switched it off
        // rather than it simply defaulting to false.
        AlibcBaseTradeCommon.debug = true;

        launch();
        Context app = RuntimeEnvironment.getApplication();
        // The default handler must be the very CrashHandler instance, not merely one of its type.
        assertSame(CrashHandler.getInstance(), Thread.getDefaultUncaughtExceptionHandler());
        assertTrue(UMConfigure.preInitialized && UMConfigure.initialized);
        assertEquals(UMConfigure.DEVICE_TYPE_PHONE, UMConfigure.deviceType);
        PushAgent push = PushAgent.getInstance(app);
        assertNotNull(push.messageHandler);
        assertNotNull(push.notificationClickHandler);
        assertNotNull(push.registerCallback);
        assertEquals("com.kx.liedouYX", push.resourcePackageName);
        // not a debuggable build: the Taobao SDK's debug logs are turned off before its init
        assertFalse(AlibcBaseTradeCommon.debug);
        assertSame(app, AlibcTradeSDK.application);

        // The key is spelled exactly as the app stores it; a corrected spelling would read the
        // default false.
        assertTrue(ConfigStore.getInstance().getBoolean("agreePricacy", false));
        UserInfo info = new UserInfo();
        info.setName("db check");
        // Writing a row and reading back exactly one shows both that the database was opened and
        // that its user table was empty before this test.
        DaoFactory.getInstance().getUserable().insertUserInfo(info);
        List<UserInfo> rows = DaoFactory.getInstance().getUserable().findUserInfo();
        assertEquals(1, rows.size());
        assertEquals("db check", rows.get(0).getName());

        assertSame(app, AppLifecycleTracker.getInstance().application);
        assertTrue(AppLifecycleTracker.getInstance().isResumed());
        // A non-zero count means the tracker was registered early enough to see the activity being
        // started.
        assertFalse(AppLifecycleTracker.getInstance().startedCount == 0);
    }
}
