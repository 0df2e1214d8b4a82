/*
 * Opens My friends from the Mine tab and checks the category list with its counts, the friends
 * listed for the first category, and the switch when another category is tapped. A repaint of the
 * selected category must not send a new request, and the test counts requests on the harness
 * server to prove it.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;

/** My friends shows the categories with their counts, lists the first, and switches on a tap. */
public class MyFriendTest extends AppHarness {

    @Test
    public void friendsListedByCategory() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.my_friend));
        MyFriendActivity page = (MyFriendActivity) follow(main);

        RecyclerView types = page.findViewById(R.id.top_friend_type_list);
        RecyclerView friends = page.findViewById(R.id.friend_list);
        // Four categories: the first, showing 4, covers all friends, and the last, showing 1,
        // covers level 3.
        waitUntil("categories", () -> types.getAdapter() != null && types.getChildCount() == 4);
        assertEquals("4", text(types.getChildAt(0), R.id.text_number));
        assertEquals("1", text(types.getChildAt(3), R.id.text_number));
        waitUntil("all friends", () -> friends.getAdapter() != null && friends.getAdapter().getItemCount() == 4);
        // With friends listed, the empty-state layout is GONE.
        assertEquals(View.GONE, page.findViewById(R.id.no_msg_layout).getVisibility());
        // rebinding the selected category (a repaint) doesn't fetch its friends again
        types.getAdapter().notifyItemChanged(0);
        idle();
        assertEquals(1, server.asked("/api/v2/adzoneCreate/getTypeOperate"));

        click(types.getChildAt(3));
        waitUntil("level-3 friends", () -> friends.getAdapter().getItemCount() == 1 && friends.getChildCount() == 1);
        assertEquals("陈晨", text(friends.getChildAt(0), R.id.friend_name));
        // Phones are masked in the middle, like 137****7003.
        assertEquals("137****7003", text(friends.getChildAt(0), R.id.phone));

        click(page.findViewById(R.id.notice));
        assertEquals(TqjsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Reads the text of the TextView with that id inside a row, for short asserts.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
