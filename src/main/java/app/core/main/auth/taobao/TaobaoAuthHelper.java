/*
 * A lazily created shared helper builds the Taobao OAuth address and starts WebViewH5Activitiy
 * with it for a result, so the calling activity learns through onActivityResult when the page
 * closes.
 */
package app.core.main.auth.taobao;

import android.app.Activity;
import android.content.Intent;

import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;

import app.config2.AppConfig;
import app.image.glide.ConfigStore;
import app.image.glide.UrlCodec;

/**
 * Taobao account authorisation: opens the Taobao OAuth page in the app's web page, for result
 * 101, the same way DetailsActivity does when the server reports no authorisation. The OAuth
 * page redirects to AppConfig.warrantUrl with the login token; on return the caller loads the share
 * again.
 */
public class TaobaoAuthHelper {

    /**
     * onActivityResult in the calling activity must compare against this value to tell the auth
     * page's return from other results.
     */
    public static final int REQUEST_CODE = 101;
    public static TaobaoAuthHelper instance;

    public static TaobaoAuthHelper getInstance() {
        if (instance == null) {
            synchronized (TaobaoAuthHelper.class) {
                if (instance == null) {
                    instance = new TaobaoAuthHelper();
                }
            }
        }
        return instance;
    }

    public void authorize(Activity activity) {
        // Read at call time, so the redirect page always gets the token saved at the moment of the
        // tap; it is appended unencoded here and encoded once, with the rest of the inner URL,
        // below.
        String token = ConfigStore.getInstance().getString("token");
        // The inner URL is encoded as a whole so that its own "?" and "&" stay inside
        // redirect_uri.
        String url = AppConfig.warrantUrl + "?token=" + token + "&h5=applet";
        // For warrantUrl W and token t, redirect_uri carries the encoded form of
        // W?token=t&h5=applet, which the OAuth page later decodes back into one address; state and
        // view are fixed literals.
        url = "https://oauth.taobao.com/authorize?response_type=code&client_id=" + AppConfig.appId + "&redirect_uri=" + UrlCodec.urlEncode(url) + "&state=3001&view=wap";

        Intent intent = new Intent(activity, WebViewH5Activitiy.class);
        intent.putExtra("web_url", url);
        // The activity is the one that receives the result; web_url is the same extra key that
        // ShareUrlNavigator fills for this page.
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
