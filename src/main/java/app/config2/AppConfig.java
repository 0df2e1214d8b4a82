/*
 * Process-wide static state that screens share without any locking: login and policy flags that
 * other classes set and read, page addresses built once from the server base when the class loads,
 * the home centre tab, and the labels that say where a goods detail was opened. The URL fields are
 * computed in the static initialiser, so they never follow a later change of the base resource.
 * Every field stays public and writable.
 */
package app.config2;

import com.kx.liedouYX.MyApp;
import com.kx.liedouYX.R;

/**
 * App-wide settings and flags. The web pages are served by the API server named in the string
 * resource api_base_url; first read after MyApp.onCreate has set MyApp.appContext.
 */
public class AppConfig {
    /**
     * Evaluated first in the static initialiser, and Java runs static initialisers in textual
     * order, so the URL fields must stay below this line or they would be built from null. Page
     * paths are appended with no separator, so the resource value has to end with a slash.
     */
    private static final String BASE_URL = MyApp.appContext.getString(R.string.api_base_url);

    /**
     * Logged in: set from the saved token or a ToggleState event, false until then.
     */
    public static boolean sdkInitialized = false;
    /**
     * The user has seen the policy (PolicyDialog sets it when a link in it is opened); while it is
     * false BaseActivity asks ActivityTracker whether the launcher has run.
     */
    public static boolean policyShown = false;
    public static boolean debugEnabled = false;
    public static boolean useHwUrls = false;

    // Umeng and Taobao keys are not part of this tree: not set.
    public static String umengKey = "";
    public static String umengSecret = "";
    public static String umengChannel = "";
    public static String appId = "";

    // Every caller opens privacyUrl* as the user agreement ("用户注册协议") and policyUrl* as the
    // privacy policy ("隐私政策").
    public static String privacyUrlV2 = BASE_URL + "h5/agreement.html";
    /**
     * The Hw and V2 fields are built from the same paths, so whichever a caller picks opens the
     * same page.
     */
    public static String privacyUrlHw = BASE_URL + "h5/agreement.html";
    public static String policyUrlV2 = BASE_URL + "h5/privacy.html";
    public static String policyUrlHw = BASE_URL + "h5/privacy.html";
    public static String umengPolicyUrl = BASE_URL + "h5/umeng.html";
    /**
     * Taobao authorisation redirect page; DetailsActivity appends "?token=...&h5=applet".
     */
    public static String warrantUrl = BASE_URL + "h5/taobaoAuth";
    public static String inviteImageNew = BASE_URL + "img/invite_bg.png";

    /**
     * Selected centre tab of the home page: 0 = Taobao list, above 0 = the JD-style list.
     */
    public static int defaultType = 0;

    // Where a goods detail was opened from; sent as "path" with the buy count (countBuy).
    public static String historyAction = "history";
    public static String goodsDetailRecommendAction = "goodsDetailRecommend";
    public static String goodsDetailTopRecommendAction = "goodsDetailTopRecommend";
    public static String listAction = "list";
    public static String advFourListAction = "advFourList";
    public static String homeGoodsType2 = "homeGoodsType2";
    public static String collectAction = "collect";
}
