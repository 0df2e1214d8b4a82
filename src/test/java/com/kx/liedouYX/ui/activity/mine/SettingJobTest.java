/*
 * Walks the settings page reached from the Mine tab. It waits for the masked phone and the binding
 * labels, checks the push-setting intent and the cache clearing, flips the recommend switch and
 * reads the stored flag back. It then logs out and confirms that the SDK flag, token, stored user
 * and Mine name are all cleared. Last, a detail page opened from the home list while logged out
 * shows which recommendation requests it makes and that its favourite label stays unset. Settings
 * covers the main activity, so cover and uncover bracket the steps done on it.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.db.factory.DaoFactory;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.config2.AppConfig;
import app.image.glide.ConfigStore;

/** Settings shows the account, keeps the detail page's switches, clears the cache and logs out. */
public class SettingJobTest extends AppHarness {

    @Test
    public void settingsShowsTheAccountStoresTheSwitchReadByTheDetailAndLogsOut() throws IOException {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.meun2Sz);
        SettingAcitvity setting = (SettingAcitvity) follow(main);
        cover(main);
        // The phone arrives masked, with its middle four digits replaced by asterisks, and it
        // loads asynchronously while the labels below are already set.
        waitUntil("account phone", () -> "138****8000".equals(setting.myPhoneNumber.getText().toString()));
        assertEquals("已绑定", setting.isBindAply.getText().toString());
        assertEquals("已授权", setting.isBindTb.getText().toString());
        assertEquals("v1.0", setting.version.getText().toString());

        click(setting.pushSetting);
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(setting).getNextStartedActivity().getAction());
        // A 4096-byte file in the cache directory gives the clear-cache action something to
        // delete, so its absence afterwards proves the action ran.
        File cached = new File(setting.getCacheDir(), "img.cache");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }
        click(setting.clearCacheLayout);
        assertFalse(cached.exists());

        assertTrue(setting.recommendSwitch.isChecked());
        setting.recommendSwitch.performClick(); // a tap: the switch has no click listener, only its change listener
        idle();
        // Both reads default to true, so false proves a write happened, and guessYouLike still
        // being true shows the two switches are stored under separate keys.
        assertFalse(ConfigStore.getInstance().getBoolean("recommend", true));
        assertTrue(ConfigStore.getInstance().getBoolean("guessYouLike", true));

        // The count is taken before logout, so the later wait proves that the detail page made a
        // new favourites request.
        int asked = server.asked("/api/v2/goods/favoriteslist");
        click(setting.loginOut);
        assertTrue(setting.isFinishing());
        uncover(main);
        assertFalse(AppConfig.sdkInitialized);
        assertEquals("", mine.userName.getText().toString());
        assertEquals("", ConfigStore.getInstance().getString("token"));
        assertEquals(0, DaoFactory.getInstance().getUserable().findUserInfo().size());

        // the detail opened from the home list asks for "guess you like" but not for the same-style
        // list, and does not show the favourites of the user who has logged out
        click(main.findViewById(R.id.home_page_menu));
        TBFragment goods = (TBFragment) main.getSupportFragmentManager().findFragmentByTag("tbFragment");
        RecyclerView list = goods.tbRecycleView;
        // findViewHolderForAdapterPosition returns null until position 2 has been bound and laid
        // out, so the click waits for it.
        waitUntil("goods row", () -> list.findViewHolderForAdapterPosition(2) != null);
        click(list.findViewHolderForAdapterPosition(2).itemView);
        DetailsActivity detail = (DetailsActivity) follow(main);
        assertEquals("6200003", detail.requestParams.goods_id); // a favourite of 13800138000
        waitUntil("guess you like asked", () -> server.asked("/api/v2/goods/recommendlist") > 0);
        // A zero count proves the detail page never asked for the same-style list, and its layout
        // stays hidden.
        assertEquals(0, server.asked("/api/v2/goods/recommendtop"));
        assertEquals(android.view.View.GONE, detail.detailFragment.recommendLayout.getVisibility());
        waitUntil("favourites asked", () -> server.asked("/api/v2/goods/favoriteslist") > asked);
        // The condition is never true, so this only lets 500 ms pass, which gives a late
        // favourites answer time to change the label before it is read.
        waitFor(() -> false, 500);
        assertEquals("收藏", detail.scTv.getText().toString());
    }
}
