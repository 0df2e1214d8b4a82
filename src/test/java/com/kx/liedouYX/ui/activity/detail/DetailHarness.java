/*
 * Lets the detail screen's tests open a goods detail the way the search list does. The goods card
 * is taken from the server's search results, passed to the navigator with the list action, and the
 * opened activity is followed and waited on until its data has loaded.
 */
package com.kx.liedouYX.ui.activity.detail;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.main.MainActivity;

import app.config2.AppConfig;
import app.image.glide.DetailNavigator;
import app.network.ApiClient;

/** Opens goods details as the search list does, for the detail screen's tests. */
abstract class DetailHarness extends AppHarness {

    /** The goods card the search list shows for this title (the list searches all platforms). */
    static StockBean card(String title) {
        // Takes the first search result; an empty result makes get(0) throw, so each title used
        // must exist in the server's goods.
        return ApiClient.getInstance().getApiService().searchGoods(1, 0, title, 1, 0)
                .blockingFirst().getRst().getData().get(0);
    }

    /** Opens the detail of the card as the search list does and waits until it has loaded. */
    DetailsActivity openDetail(MainActivity main, StockBean card) {
        // Only queues the start intent on main; follow then builds and shows the started activity.
        DetailNavigator.getInstance().startDetailsActivity(main, DetailsActivity.class, card, AppConfig.listAction, "13");
        DetailsActivity details = (DetailsActivity) follow(main);
        // A non-empty store name is used as the sign that the detail response has been applied.
        waitUntil("detail", () -> details.detailFragment.storeName.getText().length() > 0);
        return details;
    }

    DetailsActivity openDetail(MainActivity main, String title) {
        return openDetail(main, card(title));
    }
}
