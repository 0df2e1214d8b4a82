/*
 * Drives the favourites and browse-history screen opened from the Mine tab, with Robolectric
 * against the local test server. Server state is seeded first by plain HTTP POSTs carrying the
 * session token header, then the page is opened from the Mine fragment and its RecyclerViews are
 * polled until they fill. Taps are judged by the latest toast and by the shadow activity's queue
 * of started intents. Load-more is driven through the refresh layout's own autoLoadMore, followed
 * by advancing the main looper's clock so its animation and delayed callbacks run.
 */
package com.kx.liedouYX.ui.activity.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;

/** favourites (a removed goods refused), guess-you-like and the browse history by day. */
public class ScllTest extends AppHarness {

    @Test
    public void favouritesListedWithRemovedOneRefusedAndHistoryByDay() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        viewed("4100004");   // the user looked at a JD goods today (its detail page records the view)
        MineFragment mine = (MineFragment) visibleFragment(main);
        click(mine.getView().findViewById(R.id.meun2_scll));
        ScllActivity page = (ScllActivity) follow(main);

        RecyclerView favourites = page.findViewById(R.id.sc_recycle);
        // getChildCount counts laid-out rows, so three means all three favourites are bound, the
        // last being the removed goods.
        waitUntil("favourites", () -> favourites.getChildCount() == 3);
        View removed = favourites.getChildAt(2);
        assertEquals(View.VISIBLE, removed.findViewById(R.id.out_date_img).getVisibility());
        assertEquals(View.GONE, favourites.getChildAt(0).findViewById(R.id.out_date_img).getVisibility());
        click(removed);
        assertEquals("该商品已下架！", ShadowToast.getTextOfLatestToast());
        // getNextStartedActivity takes the intent off the shadow's queue, so null here means the
        // tap on the removed goods started nothing, and the later check sees only the next start.
        assertNull(shadowOf(page).getNextStartedActivity());
        click(favourites.getChildAt(0));
        assertEquals(DetailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        RecyclerView guess = page.findViewById(R.id.guess_recycle);
        // The first guess-you-like page holds ten goods; the adapter can still be null before the
        // reply, hence the null check first.
        waitUntil("guess you like", () -> guess.getAdapter() != null && guess.getAdapter().getItemCount() == 10);
        // each load-more brings the next guess-you-like page, whichever list answered last
        for (int count = 20; count <= 30; count += 10) {
            page.scFragment.smartRefreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            // A lambda needs an effectively final copy of the loop counter; the loop expects 20
            // and then 30 goods, ten more per load-more.
            int expected = count;
            waitUntil("next page", () -> guess.getAdapter().getItemCount() == expected);
        }

        // The history tab is found by its label text, not by position.
        click(FeedbackTest.findText(page.findViewById(R.id.indicator_scll), "浏览记录"));
        RecyclerView days = page.findViewById(R.id.lljl_recycle);
        waitUntil("history", () -> days.getChildCount() == 3);
        // A day row is as wide as the list, so days stack vertically, newest first as the next two
        // checks show.
        assertEquals("a day spans the list", days.getWidth(), days.getChildAt(0).getWidth());
        assertEquals(LocalDate.now().toString(), MyFriendTest.text(days.getChildAt(0), R.id.record_date));
        assertEquals(LocalDate.now().minusDays(1).toString(), MyFriendTest.text(days.getChildAt(1), R.id.record_date));
        RecyclerView today = days.getChildAt(0).findViewById(R.id.record_list);
        RecyclerView yesterday = days.getChildAt(1).findViewById(R.id.record_list);
        // Today holds the single view recorded above; yesterday holds two rows from the server's
        // own data.
        waitUntil("rows", () -> today.getChildCount() == 1 && yesterday.getChildCount() == 2);
        click(today.getChildAt(0));   // JD: not opened from the history
        assertEquals("该商品已下架！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(page).getNextStartedActivity());
        click(yesterday.getChildAt(1));   // Tmall
        assertEquals(DetailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void favouritesBeyondTheFirstPageAreAppended() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        for (int i = 1; i <= 8; i++) {   // eleven favourites: two pages
            post("/api/v2/goods/addFavorites", "630000" + i);
        }
        click(visibleFragment(main).getView().findViewById(R.id.meun2_scll));
        ScllActivity page = (ScllActivity) follow(main);
        RecyclerView favourites = page.findViewById(R.id.sc_recycle);
        waitUntil("favourites", () -> favourites.getAdapter() != null && favourites.getAdapter().getItemCount() == 10);
        // load-more pages guess-you-like to its end, then the favourites
        for (int i = 0; i < 12 && favourites.getAdapter().getItemCount() == 10; i++) {
            int asked = server.asked("/api/v2/goods/guessYouLike") + server.asked("/api/v2/goods/favoriteslist");
            page.scFragment.smartRefreshLayout.autoLoadMore();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            waitUntil("next page", () -> server.asked("/api/v2/goods/guessYouLike")
                    + server.asked("/api/v2/goods/favoriteslist") > asked);
            // Lets the reply's UI work finish before the loop condition reads the adapter's count
            // again.
            idle();
        }
        // Three favourites already on the server plus the eight posted give eleven, so the second
        // favourites page added one row.
        assertEquals(11, favourites.getAdapter().getItemCount());
    }

    private void viewed(String goodsId) throws Exception {
        post("/api/v2/brower/record", goodsId);
    }

    /**
     * Sends a form body to the local server as the logged-in user; getResponseCode makes the
     * request go out and returns only after the reply, so the server state is in place before the
     * screen opens.
     */
    private void post(String path, String goodsId) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port() + path).openConnection();
        c.setRequestMethod("POST");
        c.setRequestProperty("token", "demo-token-8000");
        c.setDoOutput(true);
        c.getOutputStream().write(("goods_id=" + goodsId).getBytes("UTF-8"));
        assertEquals(200, c.getResponseCode());
    }
}
