/*
 * Exercises the goods search screen opened from the home search box, without a login. An empty
 * search only toasts. Typing asks for suggestions, and a search swaps in the result fragment;
 * clearing the box returns to the start fragment, which lists hot words and the local history.
 * Paging is checked by counting the server's search requests and by the adapter's insertion log,
 * so each page lands once and at its end. Sort buttons, the coupon filter, platform tabs and a new
 * keyword must each restart paging from the first page.
 */
package com.kx.liedouYX.ui.activity.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.home_page.HomePageFragment;
import com.kx.liedouYX.ui.fragment.search.NoSearchFragment;
import com.kx.liedouYX.ui.fragment.search.ShopListFragment;

import org.junit.Test;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** searching goods from the home search box, with suggestions, hot words and local history. */
public class SearchShopActivityTest extends AppHarness {

    /**
     * Taps the home fragment's search box and returns the activity that tap started.
     */
    private SearchShopActivity openSearch() {
        MainActivity main = launch();
        click(((HomePageFragment) visibleFragment(main)).searchBox);
        return (SearchShopActivity) follow(main);
    }

    /** Types the keyword and waits for the suggestions typing asks for. */
    private void type(SearchShopActivity search, String keyword) {
        search.searchBox.setText(keyword);
        // The suggestion fragment is created lazily, so it may be null until the first keyword
        // arrives; the wait ends once at least one suggestion row is laid out.
        waitUntil("suggestions", () -> search.searchSortFragment != null && search.searchSortFragment.isVisible()
                && search.searchSortFragment.sortRecycle.getChildCount() > 0);
    }

    @Test
    public void searchShowsGoodsAndKeepsHistory() {
        SearchShopActivity search = openSearch();
        NoSearchFragment start = search.noSearchFragment;
        // Seven hot words arrive from the server; the first is drawn in red.
        waitUntil("hot words", () -> start.hotSearchLayout.getChildCount() == 7);
        assertEquals("连衣裙", ((TextView) start.hotSearchLayout.getChildAt(0)).getText().toString());
        assertEquals(Color.RED, ((TextView) start.hotSearchLayout.getChildAt(0)).getCurrentTextColor());

        click(search.searchBtn);
        // With an empty box the search button only toasts and shows no results.
        assertEquals("请输入搜索关键字", ShadowToast.getTextOfLatestToast());

        type(search, "T恤");
        assertEquals("T恤女", search.searchSortFragment.adapter.items.get(0));
        click(search.searchBtn);
        waitUntil("results", () -> search.shopListFragment != null && search.shopListFragment.isVisible()
                && search.shopListFragment.adapter.getItemCount() == 3);
        ShopListFragment list = search.shopListFragment;
        TextView firstTitle = list.shopRecycle.getChildAt(0).findViewById(com.kx.liedouYX.R.id.shop_title);
        assertTrue(firstTitle.getText().toString(), firstTitle.getText().toString().contains("T恤"));
        // a backspace that leaves text keeps the results and the clear button
        search.searchBox.getText().delete(1, 2);
        idle();
        assertEquals(View.VISIBLE, search.clearBtn.getVisibility());
        assertTrue(list.isVisible());

        click(search.clearBtn);
        assertTrue(start.isVisible());
        // History holds the keyword as searched, before the backspace, and only once.
        assertEquals(1, start.historySearchLayout.getChildCount());
        assertEquals("T恤", ((TextView) start.historySearchLayout.getChildAt(0)).getText().toString());
    }

    /**
     * Depth-first search in child order for a TextView whose text equals the given one exactly;
     * returns the first match or null. Used to reach tabs by their label.
     */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = find(((ViewGroup) root).getChildAt(i), text);
                if (v != null) {
                    return v;
                }
            }
        }
        return null;
    }

    /** Waits until the result list is not empty and every goods in it passes the check. */
    private List<StockBean> shown(ShopListFragment list, Predicate<StockBean> check) {
        // Both conditions are rechecked on each poll, so the wait outlasts a stale list that would
        // fail the check; the live list is returned.
        waitUntil("results", () -> list.adapter.getItemCount() > 0 && list.adapter.stocks.stream().allMatch(check));
        return list.adapter.stocks;
    }

    /** Scrolls the list to its end, as the user does, and waits for the next page's request. */
    private void loadMore(ShopListFragment list) {
        // The request count before the load-more is the baseline; waiting for it to rise proves a
        // new page was asked for.
        int asked = server.asked("/api/v2/goods/search");
        list.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("next page", () -> server.asked("/api/v2/goods/search") > asked);
        // The condition never holds, so this spends the full 500 ms, letting the reply reach the
        // adapter.
        waitFor(() -> false, 500);
    }

    private static void assertShownOnce(ShopListFragment list) {
        Set<String> ids = new HashSet<>();
        for (StockBean s : list.adapter.stocks) {
            // Set.add returns false for an id already seen, naming the repeated goods by title.
            assertTrue("shown twice: " + s.getTitle(), ids.add(s.getGoods_id()));
        }
    }

    @Test
    public void eachPageLandsOnceAndATabPagesFromItsFirstPage() {
        SearchShopActivity search = openSearch();
        type(search, "男");
        click(search.searchBtn);
        waitUntil("results", () -> search.shopListFragment != null && search.shopListFragment.isVisible()
                && search.shopListFragment.adapter.getItemCount() == 10);
        ShopListFragment list = search.shopListFragment;
        // Each insertion is logged as start plus count, so after paging one entry of four at
        // position 10 means a single append to fourteen rows.
        List<String> inserted = insertions(list.adapter);
        loadMore(list);
        assertEquals(14, list.adapter.getItemCount());
        assertEquals(List.of("10+4"), inserted);
        assertShownOnce(list);

        click(find(search.indicatorSearch, "淘宝"));
        shown(list, s -> s.getShop_type() == 0 || s.getShop_type() == 1);
        loadMore(list);
        // This title exists only on the tab's second page, so its arrival shows the tab paged
        // forward from its own first page.
        waitUntil("Taobao page 2", () -> list.adapter.stocks.stream().anyMatch(s -> "男士纯棉短袜5双".equals(s.getTitle())));
        assertShownOnce(list);
    }

    @Test
    public void aNewKeywordPagesFromItsFirstPageInTheDefaultSort() {
        SearchShopActivity search = openSearch();
        search.searchBox.setText("士");
        click(search.searchBtn);
        waitUntil("results", () -> search.shopListFragment != null && search.shopListFragment.isVisible()
                && search.shopListFragment.adapter.getItemCount() == 9);
        ShopListFragment list = search.shopListFragment;
        // A sort, a filter and a load-more first move the list off its default state and first
        // page.
        click(list.salesVolume);
        shown(list, s -> true);
        click(list.ticketLayout);
        loadMore(list);

        search.searchBox.setText("男"); // the box edited: no suggestions after a search
        click(search.searchBtn);
        // The new keyword's first page has ten goods, and the next load-more appends four rather
        // than continuing the old keyword's pages.
        waitUntil("new keyword", () -> list.isVisible() && list.adapter.getItemCount() == 10);
        loadMore(list);
        assertEquals(14, list.adapter.getItemCount());
        assertShownOnce(list);
        // The sort returns to the default: that button red, sales and coupon black.
        assertEquals(list.getResources().getColor(R.color.red), list.overall.getCurrentTextColor());
        assertEquals(list.getResources().getColor(R.color.black), list.salesVolume.getCurrentTextColor());
        assertEquals(list.getResources().getColor(R.color.black), list.ticketTv.getCurrentTextColor());
    }

    @Test
    public void resultsSortFilterPageAndSplitByPlatform() {
        SearchShopActivity search = openSearch();
        type(search, "男");
        click(search.searchBtn);
        waitUntil("results", () -> search.shopListFragment != null && search.shopListFragment.isVisible()
                && search.shopListFragment.adapter.getItemCount() > 0);
        ShopListFragment list = search.shopListFragment;

        click(list.salesVolume);
        List<StockBean> bySales = shown(list, s -> true);
        for (int i = 1; i < bySales.size(); i++) {
            // Volumes are compared through Number as doubles; each goods sells no fewer than the
            // next, so the order is non-increasing.
            assertTrue(((Number) bySales.get(i - 1).getVolume()).doubleValue() >= ((Number) bySales.get(i).getVolume()).doubleValue());
        }
        click(list.ticketLayout);
        // With the coupon filter on, every goods shown has a coupon price above zero.
        shown(list, s -> s.getCoupon_price() > 0);

        // load-more after a re-sort asks for the next page, not the one shown again
        loadMore(list);
        assertShownOnce(list);

        // platform tabs: Taobao keeps Taobao and Tmall goods, Pinduoduo asks searchV2 for its own
        click(find(search.indicatorSearch, "淘宝"));
        shown(list, s -> s.getShop_type() == 0 || s.getShop_type() == 1);
        click(find(search.indicatorSearch, "拼多多"));
        // The second platform tab shows shop type 6 only.
        shown(list, s -> s.getShop_type() == 6);
    }
}
