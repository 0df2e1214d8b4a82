/*
 * Checks the category goods screen reached from the home page. openFirstCategory opens it from the
 * first category icon. tap presses a sort or filter button and returns the adapter's list, and
 * loadMore pulls the next page and checks that no goods repeats. The first test checks sales
 * order, price falling, price rising and the coupon filter in turn. The second test enters from a
 * strip in the Taobao feed and checks that paging still brings new goods after a re-sort cuts the
 * list back to one page.
 */
package com.kx.liedouYX.ui.activity.sort;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.home_page.HomePageFragment;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** a home category icon opens its goods; sorting, the coupon toggle and load-more. */
public class SortActivityTest extends AppHarness {

    private SortActivity openFirstCategory() {
        MainActivity main = launch();
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        waitUntil("category icons", () -> home.roundNewRecycle.getChildCount() > 0);
        click(home.roundNewRecycle.getChildAt(0));
        SortActivity sort = (SortActivity) follow(main);
        // Both a set adapter and a laid-out row are needed before the tests read the list.
        waitUntil("goods", () -> sort.adapter != null && sort.sortRecycle.getChildCount() > 0);
        return sort;
    }

    /** Taps a sort or filter button and waits for the new list. */
    private List<StockBean> tap(SortActivity sort, View button) {
        click(button);
        waitUntil("sorted goods", () -> sort.adapter.getItemCount() > 0);
        // The adapter's list is returned as it stands, not copied.
        return sort.adapter.stockList;
    }

    private static float price(StockBean s) {
        // The discount price is held as a string, and a value that cannot be parsed throws
        // NumberFormatException.
        return Float.parseFloat(s.getDiscount_price());
    }

    private static double volume(StockBean s) {
        return ((Number) s.getVolume()).doubleValue();
    }

    @Test
    public void sortingReordersAndCouponToggleFilters() {
        SortActivity sort = openFirstCategory();
        assertEquals("女装", sort.topTitle.getText().toString());

        List<StockBean> bySales = tap(sort, sort.salesVolume);
        // Order is checked only from the pair at positions 3 and 4 onward, so the first four goods
        // are left out of the comparison.
        for (int i = 4; i < bySales.size(); i++) {
            assertTrue("sales order at " + i, volume(bySales.get(i - 1)) >= volume(bySales.get(i)));
        }
        List<StockBean> priceDown = tap(sort, sort.priceLayout);
        for (int i = 4; i < priceDown.size(); i++) {
            assertTrue("price down at " + i, price(priceDown.get(i - 1)) >= price(priceDown.get(i)));
        }
        // A second tap on the price button reverses the order to rising.
        List<StockBean> priceUp = tap(sort, sort.priceLayout);
        for (int i = 4; i < priceUp.size(); i++) {
            assertTrue("price up at " + i, price(priceUp.get(i - 1)) <= price(priceUp.get(i)));
        }
        List<StockBean> coupons = tap(sort, sort.ticketLayout);
        for (StockBean s : coupons) {
            assertTrue(s.getTitle(), s.getCoupon_price() > 0);
        }
    }

    /** Loads the next page (the category has 11 to 12 goods, 10 a page): it adds goods not shown yet. */
    private void loadMore(SortActivity sort) {
        sort.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A page holds 10 goods, so more than 10 means the second page has arrived.
        waitUntil("next page", () -> sort.adapter.getItemCount() > 10);
        Set<String> ids = new HashSet<>();
        for (StockBean s : sort.adapter.stockList) {
            assertTrue("shown twice: " + s.getTitle(), ids.add(s.getGoods_id()));
        }
    }

    @Test
    public void stripCategoryPagesOnAfterAReSort() {
        MainActivity main = launch();
        TBFragment tb = ((HomePageFragment) visibleFragment(main)).tbFragment;
        waitUntil("feed", () -> tb.tbRecycleView.getChildCount() > 4);
        // In the Taobao feed, child 4 is the horizontal strip row, with its own list under
        // hor_layout.
        RecyclerView strip = tb.tbRecycleView.getChildAt(4).findViewById(com.kx.liedouYX.R.id.hor_layout);
        // The last item of the strip is the entry that opens the full category.
        int more = strip.getAdapter().getItemCount() - 1;
        // The scroll and idle make sure a view holder exists at that position before it is
        // clicked.
        strip.scrollToPosition(more);
        idle();
        click(strip.findViewHolderForAdapterPosition(more).itemView);
        SortActivity sort = (SortActivity) follow(main);
        waitUntil("goods", () -> sort.adapter != null);
        // The first page is exactly 10 of the category's goods.
        assertEquals(10, sort.adapter.getItemCount());
        loadMore(sort);

        tap(sort, sort.priceLayout);
        // A re-sort brings the list back to a single page of 10, and the next loadMore must still
        // add only new goods.
        assertEquals(10, sort.adapter.getItemCount());
        loadMore(sort);
    }
}
