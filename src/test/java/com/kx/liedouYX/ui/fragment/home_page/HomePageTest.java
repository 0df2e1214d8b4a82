/*
 * Tests the home tab against the test server: four banners, the category icons and the two goods
 * feeds under the centre tabs. Banner taps open an in-app web page or, once its package is
 * installed, an outside app; a category icon or a strip's last entry opens the sort screen with
 * its extras. An offline start shows the no-network panel until reload, and a pull-to-refresh must
 * replace the banners, not add to them. A load-more while the server is stopped must leave each
 * feed's page count, and the next good load-more appends exactly one block.
 */
package com.kx.liedouYX.ui.fragment.home_page;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.fragment.detail.DetailRequestParams;
import com.kx.liedouYX.entity.GoodsAndStockBean;
import com.kx.liedouYX.entity.JdHomeListBean;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.jd.JDFragment;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.ITBView;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.activity.sort.SortActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import backend.ReplacementServer;
import io.reactivex.Observable;
import presenter.home.tb.TBPresenter;

/** the home tab's banners, category icons and its two goods feeds. */
public class HomePageTest extends AppHarness {

    /**
     * Polls until all four banner URLs are stored and at least one category icon is laid out.
     */
    private HomePageFragment home(MainActivity main) {
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        waitUntil("banners", () -> home.imageUrls.size() == 4);
        waitUntil("category icons", () -> home.roundNewRecycle.getChildCount() > 0);
        return home;
    }

    /** Taps the banner page that shows the given banner of the server's list. */
    private void tapBanner(HomePageFragment home, int index) {
        // The pager's position is one ahead of the server's index; jumping without animation lets
        // one idle lay the page out.
        home.imageBanner.getViewPager2().setCurrentItem(index + 1, false);
        idle();
        RecyclerView pages = (RecyclerView) home.imageBanner.getViewPager2().getChildAt(0);
        // findViewHolderForAdapterPosition finds only laid-out pages, which the jump and idle
        // above ensure.
        View page = pages.findViewHolderForAdapterPosition(index + 1).itemView;
        click(page);
    }

    @Test
    public void bannerOpensItsPageAndCategoryOpensSort() {
        MainActivity main = launch();
        HomePageFragment home = home(main);

        tapBanner(home, 0); // click_type 1: in-app web page
        WebViewH5Activitiy web = (WebViewH5Activitiy) follow(main);
        assertTrue(web.getIntent().getStringExtra("web_url").endsWith("h5/goods?id=6200001"));
        assertEquals("夏日好物节", web.topTitle.getText().toString());

        // Registering the package in the shadow package manager makes the outside-app branch
        // reachable instead of any fallback.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(taobao);
        tapBanner(home, 1); // click_type 4: the Taobao app
        Intent tb = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tb.getAction());
        // The outside app is opened by a view intent whose link points at the local test server.
        assertTrue(tb.getDataString(), tb.getDataString().startsWith("taobao://127.0.0.1:"));

        click(home.roundNewRecycle.getChildAt(0));
        Intent sort = shadowOf(main).getNextStartedActivity();
        assertEquals(SortActivity.class.getName(), sort.getComponent().getClassName());
        assertEquals("101", sort.getStringExtra("category_id"));
        assertEquals(0, sort.getIntExtra("goods_top_list", -1));
        assertEquals("女装", sort.getStringExtra("shop_type_name"));
    }

    /** Pull-to-refresh as the finger does it: the layout's own refresh, with the animation clock run. */
    private void pullToRefresh(HomePageFragment home) {
        home.smartRefreshLayout.autoRefresh();
        // Two seconds of the looper's clock run the refresh animation and its delayed callbacks
        // before the reply is handled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        idle();
    }

    /** A load-more while the server is down (its error toast shown); the server is back afterwards. */
    private void loadMoreWhileTheServerIsDown(HomePageFragment home) {
        // The port is kept so the server restarts where the app's requests still go.
        int port = server.port();
        server.stop();
        int toasts = ShadowToast.shownToastCount();
        home.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A new toast is the failed request's error; then two more seconds close the footer before
        // the server comes back.
        waitUntil("failed load-more", () -> ShadowToast.shownToastCount() > toasts);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the footer closes
        server.start(port);
    }

    @Test
    public void offlineStartShowsPanelReloadAndRefreshFetchAgain() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network makes the app see no connection at start.
        shadowOf(cm).setActiveNetworkInfo(null);
        int port = server.port();
        server.stop();
        MainActivity main = launch();
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        assertEquals(View.VISIBLE, home.noNetShow.getVisibility());
        assertEquals(0, home.imageUrls.size());

        // A fresh server on the same port serves the reload.
        server = new ReplacementServer().start(port);
        click(home.noDataLoadBtn);
        home(main);
        assertEquals(View.GONE, home.noNetShow.getVisibility());
        waitUntil("goods", () -> home.tbFragment.tbListAdapter != null);

        // a refresh replaces the banners, and each page still opens its own banner's target
        AtomicInteger loads = new AtomicInteger();
        // Each notifyDataSetChanged of the banner adapter reaches onChanged, so a positive count
        // shows the refresh reloaded the banners.
        home.bannerImageAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                loads.incrementAndGet();
            }
        });
        System.gc(); // the home page's presenter reports to an anonymous view only it holds
        pullToRefresh(home);
        waitUntil("banners again", () -> loads.get() > 0);
        assertEquals(4, home.imageUrls.size());
        // Four real banners after the refresh show the new list replaced the old one.
        assertEquals(4, home.imageBanner.getRealCount());
        tapBanner(home, 0);
        assertEquals(WebViewH5Activitiy.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void taobaoFeedOpensGoodsAndStripAndLoadsMore() {
        MainActivity main = launch();
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        TBFragment tb = home.tbFragment;
        waitUntil("first page", () -> tb.tbRecycleView.getChildCount() == 11); // 10 goods, one strip after the 4th

        click(tb.tbRecycleView.getChildAt(0));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        DetailRequestParams params = (DetailRequestParams) detail.getSerializableExtra("params");
        assertEquals(tb.tbListAdapter.items.get(0).getGoods().getGoods_id(), params.goods_id);
        // The goods id comes from the first item and the category id from the feed's category.
        assertEquals("13", params.category_id);

        // Child 4 is the strip shown after the fourth goods.
        RecyclerView strip = tb.tbRecycleView.getChildAt(4).findViewById(com.kx.liedouYX.R.id.hor_layout);
        // The strip's last entry is the one that opens the sort screen, so it is scrolled into
        // view before its holder is read.
        int more = strip.getAdapter().getItemCount() - 1;
        strip.scrollToPosition(more);
        idle();
        click(strip.findViewHolderForAdapterPosition(more).itemView);
        Intent sort = shadowOf(main).getNextStartedActivity();
        assertEquals(SortActivity.class.getName(), sort.getComponent().getClassName());
        assertEquals(1, sort.getIntExtra("goods_top_list", -1));
        assertEquals("104", sort.getStringExtra("category_id"));
        assertEquals("吃货专区", sort.getStringExtra("shop_type_name"));

        loadMoreWhileTheServerIsDown(home);
        // The failed load-more leaves the page at 1, so the next one asks for page 2.
        assertEquals(1, tb.page);
        List<String> inserted = insertions(tb.tbListAdapter);
        home.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("second page shown", () -> tb.tbRecycleView.getChildCount() == 22);
        // The second page is one insertion of eleven rows, ten goods and a strip, starting at row
        // 11.
        assertEquals(List.of("11+11"), inserted);
        assertEquals(2, tb.page);
        // Row 15 is that page's strip, type 2, with its own id 105.
        assertEquals(2, tb.tbListAdapter.items.get(15).getType());
        assertEquals(105, tb.tbListAdapter.items.get(15).getId());
    }

    @Test
    public void pinduoduoTabShowsItsGridAndPages() {
        MainActivity main = launch();
        HomePageFragment home = (HomePageFragment) visibleFragment(main);
        click(home.centerTabList.getChildAt(1));
        JDFragment pdd = home.jdFragment;
        waitUntil("first page", () -> pdd.jdRecycleView != null && pdd.jdRecycleView.getChildCount() == 10);
        // Switching centre tabs hides the first feed's view.
        assertEquals(View.GONE, home.tbFragment.getView().getVisibility());
        for (JdHomeListBean.RstBean.DataBean item : pdd.jdListAdapter.items) {
            assertEquals(6, item.getGoods().getShop_type());
        }

        loadMoreWhileTheServerIsDown(home);
        assertEquals(1, pdd.page);
        List<String> inserted = insertions(pdd.jdListAdapter);
        home.smartRefreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        waitUntil("second page", () -> pdd.jdRecycleView.getChildCount() > 10);
        // Page 2 lands as one insertion starting at row 10, however many goods it brought.
        assertEquals(List.of("10+" + (pdd.jdListAdapter.items.size() - 10)), inserted);

        click(pdd.jdRecycleView.getChildAt(10));
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(DetailsActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries shop type 6 and the tapped item's goods id.
        assertEquals(6, detail.getIntExtra("shopping_type", -1));
        assertEquals(pdd.jdListAdapter.items.get(10).getGoods_id(),
                ((DetailRequestParams) detail.getSerializableExtra("params")).goods_id);

        // the presenter's two other lists, which no screen calls: Vipshop and Douyin
        List<JdHomeListBean> lists = new ArrayList<>();
        TBPresenter presenter = new TBPresenter();
        // The stub view fails the test on any error and collects every list bean it receives.
        presenter.setView(new ITBView() {
            public void setErrorResult(String result) { throw new AssertionError(result); }
            public void setGoodsAndStock(GoodsAndStockBean result) { }
            public void setJdHomeListBean(JdHomeListBean bean) { lists.add(bean); }
            public void autoDispose(Observable observable) { }
            public void showLoading() { }
            public void hideLoading() { }
        });
        presenter.loadJdHomeList(1, 10);
        waitUntil("Vipshop list", () -> lists.size() == 1);
        // With empty filters the presenter asks for a second list, told apart from the first by
        // its shop type: 7 for the first, 5 for this one.
        presenter.loadJdHomeListFiltered("", "", "", 1, 10);
        waitUntil("Douyin list", () -> lists.size() == 2);
        assertEquals(7, lists.get(0).getRst().getData().get(0).getShop_type());
        assertEquals(5, lists.get(1).getRst().getData().get(0).getShop_type());
    }
}
