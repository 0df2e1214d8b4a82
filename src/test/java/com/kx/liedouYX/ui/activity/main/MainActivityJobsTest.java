/*
 * Exercises MainActivity as the launcher opens it. The tests cover switching the three bottom tabs
 * with their icon and colour states, the two-press back exit, and the Mine tab's reaction to a
 * connectivity broadcast. They also cover the pop-up ad served by the replacement server and the
 * dialog offered for text on the clipboard. The private helpers write and read the system
 * clipboard, pick showing dialogs of one type out of Robolectric's record, send a full back key
 * press and check which tab is selected. Clipboard text set before launch() is seen when the main
 * screen first comes up. Text copied later needs a pause and resume so that the app looks at the
 * clipboard again.
 */
package com.kx.liedouYX.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.search.SearchShopActivity;
import com.kx.liedouYX.ui.fragment.home_page.HomePageFragment;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.ui.fragment.optimization.OptimizationFragment;
import com.kx.liedouYX.view.dialog.AdvDialog;
import com.kx.liedouYX.view.dialog.SmartSearchDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import com.kx.liedouYX.ui.fragment.detail.DetailRequestParams;
import app.image.config.AppDialog;

/** the main screen as the launcher opens it: tabs, back-to-exit, network refresh, pop-up ad, clipboard search. */
public class MainActivityJobsTest extends AppHarness {

    /**
     * Puts text on the system clipboard, as a user copying it in another app would.
     */
    private void copy(String text) {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setPrimaryClip(ClipData.newPlainText("copied", text));
    }

    /**
     * True when nothing is on the clipboard; used to check that the app clears what it has read.
     */
    private boolean clipboardEmpty() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return !cm.hasPrimaryClip();
    }

    /**
     * getShownDialogs also keeps dialogs that have since been dismissed, so isShowing narrows the
     * list to those still on screen.
     */
    private <T extends Dialog> List<T> shown(Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) {
                list.add(type.cast(d));
            }
        }
        return list;
    }

    /**
     * Sends down and then up, the full pair a real press produces, so the app sees the press
     * whichever of the two it handles; idle then lets any toast or finish run.
     */
    private void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /**
     * A selected tab has its "on" icon resource and a red label, and the other two labels are
     * gray. The icons of the other tabs are not checked here.
     */
    private void assertSelected(MainActivity main, ImageView img, int iconOn, TextView tv) {
        assertEquals(iconOn, shadowOf(img.getDrawable()).getCreatedFromResId());
        int red = main.getResources().getColor(R.color.red);
        assertEquals(red, tv.getCurrentTextColor());
        for (TextView other : new TextView[]{main.homeTv, main.optimizationTv, main.myTv}) {
            if (other != tv) {
                assertEquals(main.getResources().getColor(R.color.gray), other.getCurrentTextColor());
            }
        }
    }

    @Test
    public void tabsSwitchBackTwiceExitsAndNetworkRefreshesMine() {
        MainActivity main = launch();
        assertTrue(visibleFragment(main) instanceof HomePageFragment);
        assertSelected(main, main.homeImg, R.mipmap.home_on, main.homeTv);
        // The other two tab fragments are created on first selection, so right after launch only
        // the home one exists.
        assertNull(main.optimizationFragment);
        assertNull(main.mineFragment);

        click(main.optimizationMenu);
        assertTrue(visibleFragment(main) instanceof OptimizationFragment);
        assertSelected(main, main.optimizationImg, R.mipmap.optimization_on, main.optimizationTv);
        // Leaving the home tab switches its icon back to the plain resource.
        assertEquals(R.mipmap.home, shadowOf(main.homeImg.getDrawable()).getCreatedFromResId());

        click(main.mineMenu);
        MineFragment mine = (MineFragment) visibleFragment(main);
        assertSelected(main, main.myImg, R.mipmap.my_on, main.myTv);

        // the Mine tab asks the server again when the network comes back (logged out: the server's refusal shows)
        waitFor(() -> false, 1500);
        // Clearing the toasts after the Mine tab's first request has settled means the toast
        // waited for below can only come from the request the broadcast starts.
        ShadowToast.reset();
        // A connected Wi-Fi network in the broadcast's extra. Main reacts by asking for user info
        // again, and since no one is logged in, the server's not-logged-in message shows as a
        // toast.
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        waitUntil("user info asked again", () -> "用户未登录，请先登录".equals(ShadowToast.getTextOfLatestToast()));

        click(main.homePageMenu);
        assertTrue(visibleFragment(main) instanceof HomePageFragment);
        // Switching tabs hides the Mine fragment rather than removing it, so the same instance is
        // kept.
        assertTrue(mine.isHidden());
        assertSelected(main, main.homeImg, R.mipmap.home_on, main.homeTv);

        // The first back press only shows the exit hint and leaves the screen open; the second one
        // finishes it.
        pressBack(main);
        assertEquals("再按一次退出app", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        pressBack(main);
        assertTrue(main.isFinishing());
    }

    @Test
    public void serverAdPopsUpAndItsTapOpensItsPage() {
        MainActivity main = launch();
        waitUntil("ad dialog", () -> !shown(AdvDialog.class).isEmpty());
        List<AdvDialog> ads = shown(AdvDialog.class);
        assertEquals(1, ads.size()); // the server has one running ad of type 6
        AdvDialog ad = ads.get(0);
        String base = main.getString(R.string.api_base_url);
        // The expected image URL is api_base_url, the address the server was started on, followed
        // by the ad's image path.
        assertEquals(base + "img/adv/11.png", ad.data.getImg());

        click(ad.findViewById(R.id.adv_img));
        assertFalse(ad.isShowing());
        // Tapping the ad dismisses the dialog and starts the web page screen with the ad's link
        // and title as extras.
        Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewH5Activitiy.class.getName(), page.getComponent().getClassName());
        assertEquals(base + "h5/goods?id=6200002", page.getStringExtra("web_url"));
        assertEquals("新人红包", page.getStringExtra("web_title"));
    }

    /** copied text that names a goods offers that goods. */
    @Test
    public void copiedGoodsTitleOffersTheGoodsCard() {
        // Copied before launch, so the text is already on the clipboard when the main screen first
        // comes up.
        copy("夏季新款碎花连衣裙");
        MainActivity main = launch();
        waitUntil("smart search dialog", () -> !shown(SmartSearchDialog.class).isEmpty());
        SmartSearchDialog dialog = shown(SmartSearchDialog.class).get(0);
        // This title marks the goods-card form of the dialog, as opposed to the platform-search
        // form in the next test.
        assertEquals("猜你喜欢", dialog.title.getText().toString());
        assertEquals("夏季新款碎花连衣裙", dialog.shopTitle.getText().toString());
        assertEquals("悦衣小铺", dialog.shopName.getText().toString());
        // The app clears the clipboard after reading it, so the same text is not offered a second
        // time.
        assertTrue(clipboardEmpty());

        click(dialog.checkDetail);
        assertFalse(dialog.isShowing());
        Activity detail = follow(main);
        assertTrue(detail instanceof DetailsActivity);
        // The details screen gets the goods id inside a serialized DetailRequestParams; 6200001 is
        // the id of the goods the server matched for the copied title.
        DetailRequestParams params = (DetailRequestParams) detail.getIntent().getSerializableExtra("params");
        assertEquals("6200001", params.goods_id);
    }

    /** text that matches nothing offers the five platforms; an empty clipboard offers nothing. */
    @Test
    public void copiedTextWithoutHitOffersPlatformSearchAndEmptyClipboardNothing() {
        MainActivity main = launch();
        // With nothing copied, no smart search dialog may appear within the wait.
        waitFor(() -> false, 1500);
        assertTrue(shown(SmartSearchDialog.class).isEmpty());

        copy("量子纠缠发生器");
        // The clipboard is read again when the screen resumes, as when the user comes back from
        // another app.
        pauseAndResume(main);
        waitUntil("smart search dialog", () -> !shown(SmartSearchDialog.class).isEmpty());
        SmartSearchDialog dialog = shown(SmartSearchDialog.class).get(0);
        assertEquals("智能搜索", dialog.title.getText().toString());
        assertEquals("量子纠缠发生器", dialog.content.getText().toString());
        // With no match, the dialog lists five platform icons to search on instead.
        assertEquals(5, dialog.iconRecycle.getAdapter().getItemCount());

        // Robolectric lays nothing out by itself, so the list is measured and laid out first;
        // otherwise there is no view holder at adapter position 2 to click.
        dialog.iconRecycle.measure(0, 0);
        dialog.iconRecycle.layout(0, 0, 1000, 300);
        click(dialog.iconRecycle.findViewHolderForAdapterPosition(2).itemView);
        assertFalse(dialog.isShowing());
        Intent search = shadowOf(main).getNextStartedActivity();
        assertEquals(SearchShopActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("量子纠缠发生器", search.getStringExtra("searchString"));
        // Clicking position 2 must pass shopType 2 to the search screen, along with the copied
        // text.
        assertEquals(2, search.getIntExtra("shopType", -1));
        // the 京东 icon's screen has no tab to search: no loading dialog is left open
        start(SearchShopActivity.class, new Intent(search).putExtra("shopType", 1));
        // AppDialog is the loading dialog; none may still be showing after that screen has come
        // up.
        assertTrue(shown(AppDialog.class).isEmpty());

        // the 拼多多 icon's search screen shows its tab and searches Pinduoduo for a new keyword
        SearchShopActivity shop = start(SearchShopActivity.class, search);
        // The indicator's first child holds a container whose children are the tab labels; index 2
        // must be the tab for the clicked icon, and it must be selected.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) shop.indicatorSearch.getChildAt(0)).getChildAt(0);
        assertEquals("拼多多", ((TextView) tabs.getChildAt(2)).getText().toString());
        assertTrue(tabs.getChildAt(2).isSelected());
        shop.searchBox.setText("男");
        // Typing shows the suggestion fragment first; the search button then brings up the result
        // list.
        waitUntil("suggestions", () -> shop.searchSortFragment != null && shop.searchSortFragment.isVisible());
        click(shop.searchBtn);
        waitUntil("results", () -> shop.shopListFragment != null && shop.shopListFragment.isVisible()
                && shop.shopListFragment.adapter.getItemCount() > 0);
        // Every result must carry shop_type 6; the goods title is the failure message, so an odd
        // item can be found.
        for (StockBean goods : shop.shopListFragment.adapter.stocks) {
            assertEquals(goods.getTitle(), 6, goods.getShop_type());
        }
    }
}
