/*
 * Tests the Mine tab's help pages. The FAQ page lists its answers and links to feedback. The
 * beginner guide leads on to its next page. The privileges page has a looping pager and links to
 * friends, earnings and support. A level-one member gets a TipsDialog instead of the friends and
 * earnings screens.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;
import com.kx.liedouYX.view.Indicator;
import com.kx.liedouYX.view.dialog.TipsDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** FAQ and beginner guide / privileges, reached from the Mine tab. */
public class HelpPagesTest extends AppHarness {

    @Test
    public void faqGroupsOpenTheirAnswersAndLinkToFeedback() {
        MainActivity main = launchLoggedIn("13800138000");
        click(((MineFragment) visibleFragment(main)).getView().findViewById(R.id.meun2_cjwt));
        CjwtAskActivity ask = (CjwtAskActivity) follow(main);
        click(ask.findViewById(R.id.put_forward));
        // The FAQ group opens an answer screen whose list shows three questions.
        Activity answer = follow(ask);
        RecyclerView list = answer.findViewById(R.id.answer_list);
        waitUntil("answers", () -> list.getChildCount() == 3);
        assertTrue(FeedbackTest.findText(list, "账户余额的钱怎样可以提现？") != null);
        // The feedback link on the FAQ page opens the same feedback screen as the Mine tab.
        click(ask.findViewById(R.id.free_back));
        assertEquals(YhfkAcitivity.class.getName(), shadowOf(ask).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void guideOpensItsPageAndPrivilegesLoopAndLeadOn() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.meun2_xszn));
        Activity guide = follow(main);
        // Tapping the guide's image opens ZmlActivity.
        click(guide.findViewById(R.id.image_view));
        assertEquals(ZmlActivity.class, follow(guide).getClass());

        click(mine.getView().findViewById(R.id.meun2_tqjs));
        TqjsActivity privileges = (TqjsActivity) follow(main);
        ViewPager pager = privileges.findViewById(R.id.view_pager);
        Indicator indicator = privileges.findViewById(R.id.indicator);
        // The indicator shows page % 3, so the pager loops over three real pages: pages 1, 2, 3
        // and 4 light up dots 1, 2, 0 and 1.
        for (int page = 1; page <= 4; page++) {
            pager.setCurrentItem(page, false);
            idle();
            assertEquals(page % 3, indicator.currentIndex);
        }
        // This user is not level one, so each link starts its screen directly.
        click(privileges.findViewById(R.id.my_friend_layout));
        assertEquals(MyFriendActivity.class.getName(), shadowOf(privileges).getNextStartedActivity().getComponent().getClassName());
        click(privileges.findViewById(R.id.my_income_layout));
        assertEquals(WdsyActivity.class.getName(), shadowOf(privileges).getNextStartedActivity().getComponent().getClassName());
        click(privileges.findViewById(R.id.link_zhkf));
        assertEquals(ZskfActivity.class.getName(), shadowOf(privileges).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void levelOneMemberGetsTheUpgradeNoticeInsteadOfFriendsAndEarnings() {
        // This phone's user is a level-one member on the harness server.
        MainActivity main = launchLoggedIn("13900139000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.my_friend));
        // Tapping friends shows a notice dialog and starts no activity.
        assertTrue(ShadowDialog.getLatestDialog() instanceof TipsDialog);
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        ShadowDialog.getLatestDialog().dismiss();

        click(mine.getView().findViewById(R.id.meun2_tqjs));
        TqjsActivity privileges = (TqjsActivity) follow(main);
        click(privileges.findViewById(R.id.my_friend_layout));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice instanceof TipsDialog && notice.isShowing());
        notice.dismiss();
        click(privileges.findViewById(R.id.my_income_layout));
        // Earnings shows a new dialog instance of its own and does not reuse the dismissed one.
        assertTrue(ShadowDialog.getLatestDialog() != notice && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(privileges).getNextStartedActivity());
    }
}
