/*
 * Writes feedback on the Mine tab's feedback page, sends it, and finds it in the record tab with
 * its status. It also checks the character counter and that empty text is never sent, even when
 * the button is clicked directly. findText is a shared helper that finds a view by its exact text,
 * and other tests reuse it.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** feedback written on the Mine tab's feedback page is sent and listed back with its status. */
public class FeedbackTest extends AppHarness {

    @Test
    public void submittedFeedbackIsListedAndEmptyCannotBeSent() {
        MainActivity main = launchLoggedIn("13800138000");
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.meun2_yhfk));
        YhfkAcitivity page = (YhfkAcitivity) follow(main);

        TextView input = page.findViewById(R.id.input_text);
        TextView send = page.findViewById(R.id.commit_btn);
        assertFalse("empty feedback can't be sent", send.isEnabled());
        input.setText("abc");
        // The counter shows how many characters are left out of 100: "abc" uses 3 and leaves
        // "97字".
        assertEquals("97字", ((TextView) page.findViewById(R.id.tv_count)).getText().toString());
        input.setText("");
        assertFalse(send.isEnabled());
        // performClick calls the listener even on a disabled view, so an unchanged toast count
        // shows that the handler itself refuses empty text.
        int toasts = ShadowToast.shownToastCount();
        send.performClick();
        idle();
        assertEquals("nothing sent", toasts, ShadowToast.shownToastCount());
        input.setText("the list is slow");
        assertTrue(send.isEnabled());
        click(send);
        // A successful send clears the input, which in turn disables the button again.
        waitUntil("sent", () -> input.getText().length() == 0);
        assertEquals("反馈成功，感谢您的意见", ShadowToast.getTextOfLatestToast());
        assertFalse(send.isEnabled());

        // The record tab is found by its label, because the indicator's children have no ids.
        click(findText(page.findViewById(R.id.indicator_fankui), "反馈记录"));
        RecyclerView list = page.findViewById(R.id.record_list);
        waitUntil("records", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The server starts with one seeded feedback, so there are two records after this send.
        assertEquals("the seeded one and the new one", 2, list.getAdapter().getItemCount());
        waitUntil("rows", () -> list.getChildCount() == 2);
        // The new feedback is listed first as 未处理, above the seeded one marked 已处理.
        View row = list.getChildAt(0);
        assertEquals("the list is slow", ((TextView) row.findViewById(R.id.free_content)).getText().toString());
        assertEquals("未处理", ((TextView) row.findViewById(R.id.free_state)).getText().toString());
        assertEquals("已处理", ((TextView) list.getChildAt(1).findViewById(R.id.free_state)).getText().toString());
    }

    /**
     * Searches depth-first in pre-order and returns the first view whose text matches exactly, or
     * null when none does.
     */
    static View findText(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findText(((ViewGroup) v).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
