/*
 * Opens goods details for Taobao, JD, Pinduoduo, Douyin and Vipshop cards and checks that each
 * shows the server's fields. It also covers recommendations, the browse record and the image
 * preview. One test drives the activity lifecycle by hand to show the banner is still made square
 * when data arrives before the first layout.
 */
package com.kx.liedouYX.ui.activity.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.kx.liedouYX.entity.RecordListBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.detail.DetailFragment;
import com.previewlibrary.GPreviewActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.config2.AppConfig;
import app.image.glide.DetailNavigator;
import app.network.ApiClient;

/** a goods detail opened from a goods list shows the server's fields for each platform. */
public class GoodsDetailTest extends DetailHarness {

    @Test
    public void taobaoDetailShowsServerFieldsRecommendationsAndLeavesABrowseRecord() {
        MainActivity main = launchLoggedIn("13800138000");
        StockBean card = card("纯棉圆领短袖T恤男");
        DetailsActivity details = openDetail(main, card);
        DetailFragment f = details.detailFragment;
        // The prices shown must match the search card's fields, with the original price shown
        // after a ￥ sign.
        assertEquals(card.getDiscount_price(), f.priceNumber.getText().toString());
        assertEquals("￥" + card.getPrice(), f.realPrice.getText().toString());
        // A fixed validity range from the server's fixture goods.
        assertEquals("2025-01-01 ~ 2030-12-31", f.validDate.getText().toString());
        assertEquals("猎豆优选专享，下单或分享可获得" + card.getCommission_price() + "元", f.commissionPrice.getText().toString());
        assertEquals(View.VISIBLE, f.shopVolumeBg.getVisibility());
        assertTrue(f.shopTitle.getText().toString().contains(card.getTitle()));
        assertEquals("型男小铺", f.storeName.getText().toString());
        // Three banner images, the first of which opens the picture preview screen.
        assertEquals(3, f.bannerImageAdapter.getRealCount());
        click(((RecyclerView) f.imageBanner.getViewPager2().getChildAt(0)).getChildAt(0));
        assertEquals(GPreviewActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
        // Both lists fill after the detail loads, so each is polled for; the same-style list holds
        // exactly three.
        waitUntil("same-style top 3", () -> f.recommendRecycle.getAdapter() != null
                && f.recommendRecycle.getAdapter().getItemCount() == 3);
        waitUntil("guess you like", () -> f.detailRecycle.getAdapter() != null
                && f.detailRecycle.getAdapter().getItemCount() > 0);
        // The newest browse record, the first item of the first group, must be the goods just
        // opened.
        RecordListBean history = ApiClient.getInstance().getApiService().getBrowseRecordList().blockingFirst();
        assertEquals(card.getGoods_id(), history.getRst().getData().get(0).get(0).getGoods_id());
    }

    @Test
    public void picturesAreSquareWhenTheDetailArrivesBeforeTheFirstLayout() {
        MainActivity main = launch();
        DetailNavigator.getInstance().startDetailsActivity(main, DetailsActivity.class, card("纯棉圆领短袖T恤男"), AppConfig.listAction, "13");
        // Built by hand and stopped after start, so the detail can load while the activity has
        // never been laid out.
        ActivityController<DetailsActivity> screen = Robolectric.buildActivity(DetailsActivity.class,
                shadowOf(main).getNextStartedActivity()).create().start();
        DetailFragment f = screen.get().detailFragment;
        waitUntil("detail", () -> f.bannerImageAdapter != null);
        // A zero width confirms no layout has happened yet when the detail data is applied.
        assertEquals(0, f.imageBanner.getWidth());
        // Finishing the lifecycle triggers the first layout, after which the banner's height must
        // equal its width.
        screen.postCreate(null).resume().visible();
        idle();
        assertTrue(f.imageBanner.getHeight() > 0);
        assertEquals(f.imageBanner.getWidth(), f.imageBanner.getHeight());
        // A hand-built controller is torn down by the test itself.
        screen.pause().stop().destroy();
    }

    @Test
    public void jdDetailShowsServerFieldsAndFavouritedState() {
        MainActivity main = launchLoggedIn("13800138000");
        StockBean card = card("厨房置物架");
        DetailsActivity details = openDetail(main, card);
        DetailFragment f = details.detailFragment;
        assertEquals(card.getDiscount_price(), f.priceNumber.getText().toString());
        assertEquals("￥" + card.getPrice(), f.realPrice.getText().toString());
        assertEquals("2025-01-01 ~ 2030-12-31", f.validDate.getText().toString());
        assertEquals(card.getShop_title(), f.storeName.getText().toString());
        // The favourited label appears without any tap, so this account's JD goods is already a
        // favourite on the server.
        waitUntil("favourited", () -> "已收藏".equals(details.scTv.getText().toString()));
        waitUntil("JD same-style", () -> f.recommendRecycle.getAdapter() != null
                && f.recommendRecycle.getAdapter().getItemCount() == 3);
        // JD details hide the guess-you-like section.
        assertEquals(View.GONE, f.guessYouLikeLayout.getVisibility());
    }

    @Test
    public void pinduoduoDouyinAndVipshopDetailsShowTheirFields() {
        MainActivity main = launch();
        // Each activity is kept so it can be checked after the loop has finished it.
        DetailsActivity[] details = new DetailsActivity[3];
        String[] titles = {"短款羽绒服女", "防晒霜SPF50", "儿童雨衣"};
        for (int i = 0; i < 3; i++) {
            StockBean card = card(titles[i]);
            DetailFragment f = (details[i] = openDetail(main, card)).detailFragment;
            assertEquals(card.getDiscount_price(), f.priceNumber.getText().toString());
            assertEquals(card.getShop_title(), f.storeName.getText().toString());
            assertEquals(3, f.bannerImageAdapter.getRealCount());
            // Finishing and idling before the next open makes follow pick up the new detail.
            details[i].finish();
            idle();
        }
        // Index 1 is the Douyin goods, whose bottom buy bar is hidden.
        assertEquals(View.GONE, details[1].bottomLayout.getVisibility());
        // Vipshop sales of 12500 are written out
        assertEquals("销量1.3w+", details[2].detailFragment.shopVolume.getText().toString());
    }
}
