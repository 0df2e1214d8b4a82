/*
 * Opens the commission leaderboard from the Mine tab and checks the rankings for today, the last
 * seven days and yesterday. Places 1 to 3 live in the list's header view holder at position 0, and
 * each later place is a body row after it, so row 1 is place 4. Each range loads from the server
 * asynchronously, so the test polls item counts and bound holders before reading any text.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.adapter.CommSharingAdapter;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;

/** the commission leaderboard from the Mine tab: today by default, then other ranges from its tabs. */
public class CommSharingActivityTest extends AppHarness {

    /**
     * Returns null until the list has laid out position 0, which is why callers wait on it.
     */
    private CommSharingAdapter.HeadViewHolder head(CommSharingActivity board) {
        return (CommSharingAdapter.HeadViewHolder) board.commSharingList.findViewHolderForAdapterPosition(0);
    }

    /**
     * Body rows start at adapter position 1, so place n is at position n - 3.
     */
    private CommSharingAdapter.BodyViewHolder row(CommSharingActivity board, int position) {
        return (CommSharingAdapter.BodyViewHolder) board.commSharingList.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void ranksTodayThenTheLastSevenDays() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.commission_sharing));
        CommSharingActivity board = (CommSharingActivity) follow(main);

        // today: two users with orders, so first and second place and no third
        waitUntil("today's ranking", () -> head(board) != null);
        // An item count of 1 means the header alone, with no places beyond the third.
        assertEquals(1, board.adapter.getItemCount());
        assertEquals("小李", head(board).userFirst.getText().toString());
        assertEquals("21.56元", head(board).priceFirst.getText().toString());
        assertEquals("猎豆用户8000", head(board).userSecond.getText().toString());
        assertEquals("16.46元", head(board).priceSecond.getText().toString());
        // With only two users, the third slot is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, head(board).user3Layout.getVisibility());

        // the last seven days: five users, the top three in the header, places 4 and 5 below
        click(head(board).sevenDayTv);
        // A count of 3 is the header plus places 4 and 5, and row 2 being bound means both rows
        // are on screen.
        waitUntil("seven days' ranking", () -> board.adapter.getItemCount() == 3 && row(board, 2) != null);
        assertEquals("猎豆用户8000", head(board).userFirst.getText().toString());
        assertEquals("27.31元", head(board).priceFirst.getText().toString());
        assertEquals("小李", head(board).userThree.getText().toString());
        assertEquals("4", row(board, 1).serialNumber.getText().toString());
        assertEquals("刘洋", row(board, 1).userName.getText().toString());
        assertEquals("5", row(board, 2).serialNumber.getText().toString());
        assertEquals("2.40元", row(board, 2).userPrice.getText().toString());

        click(head(board).yesterdayTv);
        // Yesterday has at most three users again, so the list drops back to the header alone.
        waitUntil("yesterday's ranking", () -> board.adapter.getItemCount() == 1
                && "10.85元".equals(head(board).priceFirst.getText().toString()));
        assertEquals("陈晨", head(board).userSecond.getText().toString());
    }
}
