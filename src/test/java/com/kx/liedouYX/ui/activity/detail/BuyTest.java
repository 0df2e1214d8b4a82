/*
 * Checks the buy actions on the detail page for each shopping platform against what is installed
 * on the phone. Without the platform's app a toast is shown and nothing is started. With it, the
 * Taobao coupon copies the share code to the clipboard and opens Taobao, JD opens through its deep
 * link, and Pinduoduo first opens an authorisation page and only after that the goods page.
 * install is called part-way through a test so one test covers both states.
 */
package com.kx.liedouYX.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.detail.DetailFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;

import app.config2.AppConfig;
import app.image.glide.ConfigStore;
import app.network.ApiClient;

/** buying from the detail page copies the Taobao code or opens the platform's app. */
public class BuyTest extends DetailHarness {

    /** Puts an app with a launcher screen on the phone. */
    static void install(String pkg) throws PackageManager.NameNotFoundException {
        // Robolectric's package manager needs both the installed package and a launcher activity
        // with a MAIN/LAUNCHER filter before a lookup for the package's launch activity can
        // resolve it.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        pm.installPackage(info);
        ComponentName launcher = new ComponentName(pkg, pkg + ".Launcher");
        pm.addActivityIfNotPresent(launcher);
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        pm.addIntentFilterForActivity(launcher, filter);
    }

    @Test
    public void taobaoCouponCopiesTheCodeAndOpensTaobaoOnlyWhenInstalled() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        DetailsActivity details = openDetail(main, "纯棉圆领短袖T恤男");
        DetailFragment f = details.detailFragment;
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);

        // The coupon shows a confirmation dialog first; confirming without Taobao installed only
        // toasts.
        click(f.clickCouponLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        assertEquals("未发现淘宝客户端！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());

        install("com.taobao.taobao");
        click(f.clickCouponLayout);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.confirm_button));
        waitUntil("code copied", clipboard::hasPrimaryClip);
        // The same share code is fetched straight from the server so the expected clipboard text
        // is independent of the fixture.
        String code = ApiClient.getInstance().getApiService().getTbKouLing(f.paramsF.goods_id, 0f)
                .blockingFirst().getRst().getData();
        assertEquals(code.substring(0, code.indexOf(" http")), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("com.taobao.taobao", shadowOf(details).getNextStartedActivity().getComponent().getPackageName());
        // buying keeps the user logged in to this app
        assertTrue(AppConfig.sdkInitialized);
        // The stored token must still be non-empty after the purchase flow.
        assertEquals(false, ConfigStore.getInstance().getString("token", "").isEmpty());
    }

    @Test
    public void taobaoPurchaseWithoutTaobaoToastsInsteadOfCrashing() {
        MainActivity main = launchLoggedIn("13800138000");
        DetailsActivity details = openDetail(main, "纯棉圆领短袖T恤男");
        click(details.refundCommissionTv);
        assertEquals("未发现淘宝客户端！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(details).getNextStartedActivity());
        // The installed-app check comes before any request, so the share-code endpoint is never
        // called.
        assertEquals(0, server.asked("/api/v2/adzoneCreate/h5CopyOfTheNaughtyPassword"));
    }

    @Test
    public void jdAndPinduoduoOpenTheirAppsPinduoduoAfterAskingForAuthorisation() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        DetailsActivity jd = openDetail(main, "厨房置物架");
        // The first tap, with JD not installed, only toasts.
        click(jd.refundCommissionTv);
        assertEquals("未检测到京东App", ShadowToast.getTextOfLatestToast());
        install("com.jingdong.app.mall");
        click(jd.refundCommissionTv);
        // Once JD is installed the tap starts a view intent whose URI uses JD's deep-link scheme.
        Uri link = shadowOf(jd).getNextStartedActivity().getData();
        assertTrue(link.toString(), link.toString().startsWith("openApp.jdMobile://virtual?params="));
        // The params query value is JSON whose url field must equal the fragment's coupon URL
        // exactly.
        assertTrue(link.toString(), link.getQueryParameter("params").contains("\"url\":\"" + jd.detailFragment.getCoupon_url() + "\""));
        // Finishing and idling the JD page first makes the next opened detail the one follow
        // returns.
        jd.finish();
        idle();

        // not yet authorised for Pinduoduo: the authorisation page is opened, not the goods
        DetailsActivity pdd = openDetail(main, "短款羽绒服女");
        click(pdd.refundCommissionTv);
        // This toast is polled for, unlike JD's, because it appears only after the authorisation
        // check runs asynchronously.
        waitUntil("toast", () -> "未发现拼多多App".equals(ShadowToast.getTextOfLatestToast()));
        install("com.xunmeng.pinduoduo");
        click(pdd.refundCommissionTv);
        // Peeking leaves the intent in the queue, so getNextStartedActivity can still consume it
        // on the next line.
        waitUntil("PDD opened", () -> shadowOf(pdd).peekNextStartedActivity() != null);
        Intent open = shadowOf(pdd).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertTrue(open.getDataString(), open.getDataString().contains("/h5/pddAuth?"));

        // authorised on that page, back on the detail (reloaded): the goods itself opens
        try (InputStream page = new URL(open.getDataString()).openStream()) {
            // The whole page is read so the authorisation request completes on the server before
            // the detail reloads.
            page.readAllBytes();
        }
        // Covering and uncovering the detail simulates coming back from the browser, which makes
        // it reload the authorisation state.
        cover(pdd);
        uncover(pdd);
        waitUntil("authorised", () -> pdd.detailFragment.getPddIsAuth());
        click(pdd.refundCommissionTv);
        // After authorisation the same tap opens the goods page for this item instead.
        assertTrue(shadowOf(pdd).getNextStartedActivity().getDataString().endsWith("/h5/goods?id=8800001"));
    }
}
