package com.alibaba.alibctriver;

import android.content.Context;

/**
 * Stand-in for the Alibaba trade SDK (not served by any registry): the registry of the app's
 * URL-navigation callback. It only keeps what was registered; with no SDK present nothing asks it
 * to open a page.
 */
public class AlibcNavigateCenter {

    /**
     * Called when a page with the given title and URL is to be opened by the app itself.
     */
    public interface NavigateUrl {
        void openUrl(Context context, String title, String url);
    }

    /**
     * The last callback registered, or null.
     */
    public static NavigateUrl registered;

    public static void registerNavigateUrl(NavigateUrl navigateUrl) {
        registered = navigateUrl;
    }
}
