/*
 * The Alibc SDK calls this to open a page; title and url are passed on as the web_title and
 * web_url extras of WebViewH5Activitiy.
 */
package app.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.alibctriver.AlibcNavigateCenter;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;

/**
 * Opens the pages the Taobao SDK asks for in the app's own web page.
 */
public class ShareUrlNavigator implements AlibcNavigateCenter.NavigateUrl {

    @Override
    public void openUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewH5Activitiy.class);
        intent.putExtra("web_title", title);
        intent.putExtra("web_url", url);
        // Started from a non-activity context the page needs a task of its own.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // From an Activity the page opens in the caller's task, on top of the caller.
        context.startActivity(intent);
    }
}
