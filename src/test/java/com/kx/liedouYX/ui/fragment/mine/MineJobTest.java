/*
 * Checks the Mine tab for a level-one user, a level-two user and a logged-out user. open taps an
 * entry and returns the class of the activity it started, or null when it started none.
 * shownDialog returns the latest dialog after closing it, so the next tap starts with no dialog
 * open. Depending on the user, each entry opens a screen, shows a gate dialog or sends the user to
 * login. The first test also counts requests to USER_INFO to show that the profile is fetched
 * again when the tab is shown again and when the network returns.
 */
package com.kx.liedouYX.ui.fragment.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.login.LoginActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.mine.BalanceActivity;
import com.kx.liedouYX.ui.activity.mine.CjwtAskActivity;
import com.kx.liedouYX.ui.activity.mine.CommSharingActivity;
import com.kx.liedouYX.ui.activity.mine.InviteFriendActivity;
import com.kx.liedouYX.ui.activity.mine.MyFriendActivity;
import com.kx.liedouYX.ui.activity.mine.MyOrderActivity;
import com.kx.liedouYX.ui.activity.mine.ScllActivity;
import com.kx.liedouYX.ui.activity.mine.SettingAcitvity;
import com.kx.liedouYX.ui.activity.mine.TqjsActivity;
import com.kx.liedouYX.ui.activity.mine.WdsyActivity;
import com.kx.liedouYX.ui.activity.mine.XsznActivity;
import com.kx.liedouYX.ui.activity.mine.YhfkAcitivity;
import com.kx.liedouYX.ui.activity.mine.ZskfActivity;
import com.kx.liedouYX.ui.activity.mine.about.AboutActivity;
import com.kx.liedouYX.view.ImgAndTvLayout;
import com.kx.liedouYX.view.dialog.FwSDialog;
import com.kx.liedouYX.view.dialog.TipsDialog;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/** the Mine tab's profile and menu, behind the login gate and the member-level gate. */
public class MineJobTest extends AppHarness {
    /**
     * This is the request path the test server counts for profile fetches.
     */
    static final String USER_INFO = "/api/v2/users/userInfo";

    /** Taps the entry and returns the screen it asked for (null if none). */
    private Class<?> open(MainActivity main, MineFragment mine, int id) {
        click(mine.getView().findViewById(id));
        // getNextStartedActivity consumes the intent, so each call sees only the activity its own
        // tap started.
        Intent next = shadowOf(main).getNextStartedActivity();
        try {
            return next == null ? null : Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            // A class name that cannot be loaded is reported as a test failure.
            throw new AssertionError(e);
        }
    }

    /** The dialog the last tap showed, closed again. */
    private Dialog shownDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // The dialog must be showing, not merely created.
        assertTrue(d != null && d.isShowing());
        d.dismiss();
        // Idling after dismiss lets the close finish before the next tap.
        idle();
        return d;
    }

    @Test
    public void levelOneUserSeesTheProfileMeetsTheLevelGateAndOpensTheMenu() {
        MainActivity main = launchLoggedIn("13900139000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        assertEquals("小李", mine.userName.getText().toString());
        // The level icon is identified by the resource it was created from.
        assertEquals(R.mipmap.tag_vip, shadowOf(mine.userLeaveIcon.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, mine.vipLevelLayout.getVisibility());
        // A level-one user sees the level layout, but not the earnings area or the invite-code
        // copy button.
        assertEquals(View.GONE, mine.earningsLayout.getVisibility());
        assertEquals(View.GONE, mine.copyInviteCode.getVisibility());
        assertEquals("1.0", mine.currentVersion.getText().toString());
        // 14 menu entries have a non-empty label and are shown.
        assertEquals(14, countMenuEntriesWithLabels(mine.getView()));

        for (int id : new int[]{R.id.my_friend, R.id.my_order, R.id.my_earn}) {
            // For a level-one user, these three entries start no screen and show the tips dialog
            // instead.
            assertNull(open(main, mine, id));
            assertTrue(shownDialog() instanceof TipsDialog);
        }
        // The level layout and the meun2_yysht entry show the other gate dialog.
        assertNull(open(main, mine, R.id.vip_level_layout));
        assertTrue(shownDialog() instanceof FwSDialog);
        assertNull(open(main, mine, R.id.meun2_yysht));
        assertTrue(shownDialog() instanceof FwSDialog);
        assertEquals(InviteFriendActivity.class, open(main, mine, R.id.inviter_friend));
        assertEquals(CommSharingActivity.class, open(main, mine, R.id.commission_sharing));
        assertEquals(CjwtAskActivity.class, open(main, mine, R.id.meun2_cjwt));
        assertEquals(ScllActivity.class, open(main, mine, R.id.meun2_scll));
        assertEquals(SettingAcitvity.class, open(main, mine, R.id.meun2_sz));
        assertEquals(XsznActivity.class, open(main, mine, R.id.meun2_xszn));
        assertEquals(TqjsActivity.class, open(main, mine, R.id.meun2_tqjs));
        assertEquals(ZskfActivity.class, open(main, mine, R.id.meun2_zskf));
        assertEquals(YhfkAcitivity.class, open(main, mine, R.id.meun2_yhfk));
        assertEquals(AboutActivity.class, open(main, mine, R.id.about));

        // the profile is asked for again when the tab shows again and when the network comes back
        int asked = server.asked(USER_INFO);
        click(main.findViewById(R.id.home_page_menu));
        // Leaving the tab and coming back must fetch the profile exactly once more.
        click(main.findViewById(R.id.mine_menu));
        waitUntil("user info on show", () -> server.asked(USER_INFO) == asked + 1);
        NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // A connectivity broadcast carrying a connected Wi-Fi network info triggers the second
        // extra fetch.
        main.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NETWORK_INFO, wifi));
        waitUntil("user info on network", () -> server.asked(USER_INFO) == asked + 2);
    }

    @Test
    public void levelTwoUserCopiesTheInviteCodeAndReachesTheEarningScreens() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.copyInviteCode);
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        // The level-two user's invite code is copied as the clipboard's first item.
        assertEquals("LD8000", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // Two entries each lead to the friends screen and to the earnings screen, so both are
        // checked.
        assertEquals(MyFriendActivity.class, open(main, mine, R.id.friend_number));
        assertEquals(MyFriendActivity.class, open(main, mine, R.id.my_friend));
        assertEquals(MyOrderActivity.class, open(main, mine, R.id.my_order));
        assertEquals(WdsyActivity.class, open(main, mine, R.id.my_earn));
        assertEquals(WdsyActivity.class, open(main, mine, R.id.my_earn_add_number));
        assertEquals(BalanceActivity.class, open(main, mine, R.id.with_draw));
    }

    @Test
    public void loggedOutMenuAsksForLogin() {
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        MineFragment mine = (MineFragment) visibleFragment(main);
        for (int id : new int[]{R.id.inviter_friend, R.id.my_friend, R.id.my_order, R.id.my_earn, R.id.meun2_cjwt,
                R.id.meun2_scll, R.id.meun2_sz, R.id.meun2_yysht, R.id.meun2_xszn, R.id.meun2_tqjs,
                R.id.meun2_zskf, R.id.meun2_yhfk, R.id.user_layout}) {
            // Every entry in this list sends a logged-out user to login.
            assertEquals(LoginActivity.class, open(main, mine, id));
        }
        // Commission sharing and about open without a login.
        assertEquals(CommSharingActivity.class, open(main, mine, R.id.commission_sharing));
        assertEquals(AboutActivity.class, open(main, mine, R.id.about));
    }

    private static int countMenuEntriesWithLabels(View v) {
        if (v instanceof ImgAndTvLayout) {
            // A menu entry counts as 1 only when its label is non-empty and it is shown, and its
            // children are not counted again.
            return ((ImgAndTvLayout) v).textView.getText().length() > 0 && v.isShown() ? 1 : 0;
        }
        int n = 0;
        // Any other view group adds up the counts of its children, and a plain view counts 0.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                n += countMenuEntriesWithLabels(((android.view.ViewGroup) v).getChildAt(i));
            }
        }
        return n;
    }
}
