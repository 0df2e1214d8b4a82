/*
 * Robolectric tests of the video picks tab. Each test launches MainActivity, opens the tab, and
 * waits until the pager's adapter has items and the page tagged 0 is attached. It then reads page
 * views by their position tag and moves between videos with ViewPager2 fake drags, idling the main
 * looper after each one. Server and preference setup (addJdGoods, saveLogin) must run before
 * launch, so that the first page the app requests already sees it.
 */
package com.kx.liedouYX.ui.fragment.optimization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.JdShareBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.share.ShareActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.modules.client.feature.player.PlayerManager;

/** the video picks tab, reached from the main screen's second tab with the server running. */
public class VideoFeedTest extends AppHarness {

    @Test
    public void feedShowsServerGoodsPlaysAndGoesFullScreen() {
        MainActivity main = launch();
        OptimizationFragment feed = openTab(main);
        assertEquals(14, feed.mVideoViewPagerAdapter.getItemCount()); // the server's 14 JD goods with a video

        View first = page(feed, 0); // best seller first: 男士连帽卫衣, no coupon
        TextView title = first.findViewById(R.id.shop_title);
        assertEquals("[smile] 男士连帽卫衣", title.getText().toString()); // the JD badge over "[smile]"
        // "[smile]" is 7 characters, so span range 0..7 covers exactly the prefix; one ImageSpan
        // there means the prefix is drawn as a badge, not as text.
        assertEquals(1, ((Spanned) title.getText()).getSpans(0, 7, ImageSpan.class).length);
        assertEquals("109.90", text(first, R.id.price_number));
        assertEquals("￥109.90", text(first, R.id.real_price));
        assertEquals("销量15w+", text(first, R.id.shop_volume));
        // 10.99 is a tenth of 109.90: with no coupon, the fan price is taken on the full price.
        assertEquals("￥10.99", text(first, R.id.fan_price));
        assertFalse(first.findViewById(R.id.quan_layout).isShown());

        // The first page starts playing on its own; taps on the background pause and then resume
        // the same player instance.
        PlayerManager player = PlayerManager.getInstance(main);
        assertTrue(player.isPlaying());
        click(first.findViewById(R.id.back_ground_img));
        assertFalse(player.isPlaying());
        click(first.findViewById(R.id.back_ground_img));
        assertTrue(player.isPlaying());

        // Full screen is both landscape and the hidden bottom bar; back_image must restore both.
        click(first.findViewById(R.id.screen_scale));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, main.getRequestedOrientation());
        assertEquals(View.GONE, main.findViewById(R.id.main_bottom_layout).getVisibility());
        click(first.findViewById(R.id.back_image));
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, main.getRequestedOrientation());
        assertEquals(View.VISIBLE, main.findViewById(R.id.main_bottom_layout).getVisibility());

        swipeUp(feed); // 计数跳绳 60.50, 20 yuan coupon, 12 % of 40.50
        View second = page(feed, 1);
        // 60.50 minus the 20 yuan coupon gives the 40.50 shown as the price.
        assertEquals("40.50", text(second, R.id.price_number));
        assertEquals("￥60.50", text(second, R.id.real_price));
        assertEquals("￥20", text(second, R.id.coupon_price));
        assertEquals("￥4.86", text(second, R.id.fan_price));
        assertTrue(player.isPlaying());
        // The player moves on with the page: after the swipe, its current item is the adapter's
        // second video.
        assertEquals(feed.mVideoViewPagerAdapter.getVideoUrl(1), player.currentItem.getUrl());
    }

    @Test
    public void reachingTheSecondToLastPageLoadsTheNextPage() throws Exception {
        // 14 server goods plus 30 copies gives 44. It runs before launch, so the first request
        // already sees them.
        addJdGoods(30); // 44 JD goods with a video: a first page of 40 and a second of 4
        OptimizationFragment feed = openTab(launch());
        assertEquals(40, feed.mVideoViewPagerAdapter.getItemCount());
        // 38 swipes land on index 38, the second to last of the 40 loaded; that position triggers
        // the next request.
        for (int i = 0; i < 38; i++) {
            swipeUp(feed);
        }
        // The next page arrives asynchronously, so the count is polled: 40 + 4 = 44.
        waitUntil("second page", () -> feed.mVideoViewPagerAdapter.getItemCount() == 44);
        assertEquals(2, feed.page);
    }

    @Test
    public void loggedInFavouriteTogglesShareOpensAndShoppingOpensJd() {
        // Saved before launch, so the app starts already logged in.
        saveLogin("demo-token-8000"); // a returning user: 13800138000, who has favourited 4100002
        MainActivity main = launch();
        OptimizationFragment feed = openTab(main);
        View first = page(feed, 0);
        assertEquals("分享赚钱", text(first, R.id.direct_tv));

        click(first.findViewById(R.id.sc_layout));
        waitUntil("favourite added", () -> "已收藏".equals(text(first, R.id.collect_tv)));
        assertEquals("收藏成功", ShadowToast.getTextOfLatestToast());
        click(first.findViewById(R.id.sc_layout));
        waitUntil("favourite removed", () -> "收藏".equals(text(first, R.id.collect_tv)));

        click(first.findViewById(R.id.direct_tv));
        // The share screen starts only after a reply, so its intent is polled, not read at once.
        waitUntil("share screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        Intent share = shadowOf(main).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        JdShareBean bean = (JdShareBean) share.getSerializableExtra("jdShareBean");
        assertEquals("男士连帽卫衣", bean.getRst().getData().getTitle());

        // With the JD package registered as installed, the shopping button opens a JD deep link
        // carrying the page's goods id.
        PackageInfo jd = new PackageInfo();
        jd.packageName = "com.jingdong.app.mall";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(jd);
        click(first.findViewById(R.id.refund_commission_tv));
        Uri link = shadowOf(main).getNextStartedActivity().getData();
        assertTrue(link.toString(), link.toString().startsWith("openApp.jdMobile://virtual?params="));
        assertTrue(link.toString(), link.getQueryParameter("params").contains("h5/goods?id=4100006"));

        for (int i = 0; i < 8; i++) {
            swipeUp(feed); // 厨房置物架 (4100002), marked from the favourites preloaded at start
        }
        assertEquals("已收藏", text(page(feed, 8), R.id.collect_tv));
        // back through pages bound again from recycled ones: each shows its own goods' badges only
        for (int i = 8; i >= 0; i--) {
            View shown = page(feed, i);
            StockBean goods = feed.mVideoViewPagerAdapter.goodsList.get(i).getGoods();
            assertEquals(goods.getTitle(), goods.getCoupon_price() > 0, shown.findViewById(R.id.quan_layout).getVisibility() == View.VISIBLE);
            boolean favourite = feed.mVideoViewPagerAdapter.scGoodsList.stream().anyMatch(f -> f.getGoods_id().equals(goods.getGoods_id()));
            assertEquals(goods.getTitle(), favourite ? "已收藏" : "收藏", text(shown, R.id.collect_tv));
            drag(feed, 1);
        }
    }

    @Test
    public void favouriteLabelsFollowTheServerAfterALoginAndAToggle() {
        MainActivity main = launchLoggedIn("13800138000"); // logs in after start; has favourited 4100002
        OptimizationFragment feed = openTab(main);
        for (int i = 0; i < 8; i++) {
            swipeUp(feed);
        }
        View favourite = page(feed, 8);
        assertEquals("已收藏", text(favourite, R.id.collect_tv));
        // Un-favourite the preloaded favourite. Leaving three pages and coming back rebinds page
        // 8, which must keep the new "收藏" label rather than the state loaded at start.
        click(favourite.findViewById(R.id.sc_layout));
        waitUntil("favourite removed", () -> "收藏".equals(text(favourite, R.id.collect_tv)));

        for (int i = 0; i < 3; i++) {
            swipeUp(feed);
        }
        for (int i = 0; i < 3; i++) {
            drag(feed, 1);
        }
        assertEquals("收藏", text(page(feed, 8), R.id.collect_tv));
    }

    @Test
    public void withoutLoginShareFavouriteAndShoppingGoToLogin() {
        MainActivity main = launch();
        View first = page(openTab(main), 0);

        click(first.findViewById(R.id.direct_tv));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(first.findViewById(R.id.refund_commission_tv));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        click(first.findViewById(R.id.sc_layout)); // the login reminder; "don't remind again", then "立即登录"
        Dialog reminder = ShadowDialog.getLatestDialog();
        reminder.findViewById(R.id.select_btn).performClick(); // a radio button: checks, handles no click
        click(reminder.findViewById(R.id.button1));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The dialog stays open after the login screen starts, so it is closed by hand.
        click(reminder.findViewById(R.id.close_btn));
        click(first.findViewById(R.id.sc_layout)); // not reminded again: straight to the login screen
        // The latest dialog is still the old one, so no new reminder was shown.
        assertEquals(reminder, ShadowDialog.getLatestDialog());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private OptimizationFragment openTab(MainActivity main) {
        // The tab's fragment is read only after the click, then polled until the adapter exists,
        // has items and page 0 is attached.
        click(main.findViewById(R.id.optimization_menu));
        OptimizationFragment feed = (OptimizationFragment) visibleFragment(main);
        waitUntil("video pages", () -> feed.mVideoViewPagerAdapter != null
                && feed.mVideoViewPagerAdapter.getItemCount() > 0 && feed.mViewPager2.findViewWithTag(0) != null);
        return feed;
    }

    private static View page(OptimizationFragment feed, int position) {
        // Pages are tagged with their adapter position, and only attached views are found.
        // Otherwise the assertion fails, naming the position.
        View page = feed.mViewPager2.findViewWithTag(position);
        assertTrue("page " + position + " shown", page != null);
        return page;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /** One finger swipe up to the next video, as ViewPager2 takes a drag. */
    private void swipeUp(OptimizationFragment feed) {
        drag(feed, -1);
    }

    /** Drags the pager by its height: -1 to the next video, 1 back to the one before. */
    private void drag(OptimizationFragment feed, int direction) {
        // Ten steps of a tenth of the height add up to one full page. A negative offset moves the
        // content up, to the next video.
        int height = feed.mViewPager2.getHeight();
        feed.mViewPager2.beginFakeDrag();
        for (int i = 0; i < 10; i++) {
            feed.mViewPager2.fakeDragBy(direction * height / 10f);
        }
        feed.mViewPager2.endFakeDrag();
        // 500 ms of main-looper time lets the settle and the posted rebinds finish before the
        // caller inspects the page.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** The token a login leaves in the app's preferences, as after an earlier session. */
    private static void saveLogin(String token) {
        // commit() writes synchronously, so the token is stored before launch reads preferences.
        RuntimeEnvironment.getApplication().getSharedPreferences("LDConfig", Context.MODE_PRIVATE)
                .edit().putString("token", token).commit();
    }

    /** Lengthens the server's JD catalogue with copies of its JD goods under new ids. */
    @SuppressWarnings("unchecked")
    private void addJdGoods(int copies) throws ReflectiveOperationException {
        // It reaches the server's store.goods map by reflection and adds to it in place, so a
        // server created by the harness must exist first.
        Map<String, Object> goods = (Map<String, Object>) field(field(server, "store"), "goods");
        List<Object> jd = new ArrayList<>();
        for (Object g : goods.values()) {
            // shop_type 4 selects the JD goods; their copies keep their video, so they enter the
            // JD video feed.
            if ((int) field(g, "shop_type") == 4) {
                jd.add(g);
            }
        }
        Gson gson = new Gson();
        for (int i = 0; i < copies; i++) {
            // i % size cycles through the JD goods. With 14 of them, 30 copies are two full rounds
            // plus the first two again.
            Object g = jd.get(i % jd.size());
            // A Gson round trip makes a separate object, so setting its id leaves the original
            // goods untouched.
            Object copy = gson.fromJson(gson.toJson(g), g.getClass());
            Field id = copy.getClass().getDeclaredField("goods_id");
            id.setAccessible(true);
            // Ids run from 4910000 to 4910029, one new key per copy, so none overwrites an
            // existing entry.
            id.set(copy, "49" + (10000 + i));
            goods.put((String) id.get(copy), copy);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees only fields declared on the runtime class itself, not inherited
        // ones; a missing name throws NoSuchFieldException.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
