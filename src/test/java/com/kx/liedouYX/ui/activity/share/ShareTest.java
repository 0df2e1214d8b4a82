/*
 * Follows a goods from the feed to the share screen and on to WeChat. The tests check what the
 * screen shows and what it hands over against the test server's own data file. WeChat records
 * every text and bitmap and then passes them on; a test installs it through the static instance
 * field, and forgetWeChat clears that field after each test. goods, link, data and server read
 * data.json and the app's base URL, so expected titles and order links come from the data the
 * server uses. shareScreen, goodsRow and waitForResultRequest each wait for an activity or row to
 * appear before a test acts on it.
 */
package com.kx.liedouYX.ui.activity.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.adapter.VideoViewPagerAdapter;
import com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb.TBFragment;
import com.kx.liedouYX.ui.fragment.optimization.OptimizationFragment;
import com.kx.liedouYX.wxchart.WxChatUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import app.image.glide.ConfigStore;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** share a goods to earn commission, Taobao authorisation before a Taobao share. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ShareTest extends AppHarness {

    /** WeChat as the app sees it: not installed (the SDK's answer); records what the app hands it. */
    static class WeChat extends WxChatUtils {
        /**
         * Both lists keep calls in order, so index 0 is always the first share.
         */
        final List<String> texts = new ArrayList<>();
        final List<Bitmap> images = new ArrayList<>();

        @Override
        public void shareText(String text) {
            texts.add(text);
            // super still runs, so the app's own not-installed handling takes place as it would
            // without the recorder.
            super.shareText(text);
        }

        @Override
        public void shareImage(Bitmap bitmap) {
            images.add(bitmap);
            super.shareImage(bitmap);
        }
    }

    @After
    public void forgetWeChat() {
        // The static field outlives the test, and clearing it keeps one test's recorder from
        // catching the next test's shares.
        WxChatUtils.instance = null;
    }

    @Test
    public void jdShareFromDetailOpensShareScreenWithServerTitleAndLink() {
        MainActivity main = launchLoggedIn("13800138000");
        VideoViewPagerAdapter.VideoViewHolder page = firstVideoPage(main);
        click(page.shopInfoLayout);
        DetailsActivity detail = (DetailsActivity) follow(main);
        // 4 is the shopping type the detail screen holds for this first video goods.
        assertEquals(4, detail.shoppingType);
        click(detail.directTv);
        ShareActivity share = shareScreen(detail);
        String id = detail.requestParams.goods_id;
        // The editor must begin with the server's title for this goods, followed by a newline and
        // the on-sale marker.
        assertTrue(share.editor.getText().toString().startsWith(goods(id).get("title").getAsString() + "\n【在售】"));
        // The order link carries the invite code of the sharing user, looked up from that user's
        // phone number.
        assertEquals("【下单链接】" + link(id, "13800138000"), share.orderLink.getText().toString());
        assertEquals(1 + 3, share.imgAdapter.getItemCount()); // img, then the three small_images
    }

    @Test
    public void sharingSendsTextWithoutImageAndPosterWithTheLinksQrWithOne() throws Exception {
        MainActivity main = launchLoggedIn("13800138000");
        // On the video page the direct button opens the share screen without going through the
        // detail screen.
        click(firstVideoPage(main).directTv);
        ShareActivity share = shareScreen(main);
        WeChat weChat = new WeChat();
        // The recorder is installed only after the share screen is open, and it is the taps below
        // that must reach it.
        WxChatUtils.instance = weChat;
        String link = link(share.jdData.getGoods_id(), "13800138000");

        click(share.shareTv);
        // With no image selected, sharing sends text only: the editor text, a blank line, and then
        // the order link.
        assertEquals(share.editor.getText() + "\n\n【下单链接】" + link, weChat.texts.get(0));

        RecyclerView images = share.imgRecycle;
        // Selecting the first image switches the next share to a poster image.
        click(images.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.select_img));
        click(share.shareTv);
        // The poster can arrive after the click returns, so the test waits for it.
        waitUntil("poster", () -> !weChat.images.isEmpty());
        Bitmap poster = weChat.images.get(0);
        int w = poster.getWidth();
        int h = poster.getHeight();
        int[] pixels = new int[w * h];
        // getPixels fills the array row by row as ARGB with a stride of w, which is the layout
        // RGBLuminanceSource expects. The binarizer and reader then decode the QR code, whose text
        // must equal the order link.
        poster.getPixels(pixels, 0, w, 0, 0, w, h);
        String read = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(w, h, pixels)))).getText();
        assertEquals(link, read);
        // The poster share must not add a second text share.
        assertEquals(1, weChat.texts.size());
    }

    /**
     * This user is not yet authorised with Taobao, so the share first goes through the auth page
     * and continues after it returns.
     */
    @Test
    public void taobaoShareOfUnauthorisedUserOpensAuthPageAndItsReturnShares() throws Exception {
        MainActivity main = launchLoggedIn("13900139000");
        TBFragment feed = (TBFragment) main.getSupportFragmentManager().findFragmentByTag("tbFragment");
        waitUntil("goods", () -> feed.tbRecycleView.getAdapter() != null
                && feed.tbRecycleView.getAdapter().getItemCount() > 0);
        click(goodsRow(feed.tbRecycleView).itemView);
        DetailsActivity detail = (DetailsActivity) follow(main);
        click(detail.directTv);
        ShadowActivity.IntentForResult auth = waitForResultRequest(detail);
        // The detail screen asks for the auth page for a result, with request code 101.
        assertEquals(101, auth.requestCode);
        assertEquals(WebViewH5Activitiy.class.getName(),
                shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        Uri oauth = Uri.parse(auth.intent.getStringExtra("web_url"));
        assertEquals("oauth.taobao.com", oauth.getHost());
        String redirect = oauth.getQueryParameter("redirect_uri");
        // The redirect must point at the server's auth page, carrying the stored login token and
        // the h5=applet flag.
        assertEquals(server("h5/taobaoAuth?token=" + ConfigStore.getInstance().getString("token") + "&h5=applet"), redirect);

        // the page opens; Taobao sends the user to the redirect page, which authorises them; back
        ActivityController<WebViewH5Activitiy> page = Robolectric.buildActivity(WebViewH5Activitiy.class, auth.intent).setup();
        assertEquals(oauth.toString(), shadowOf(page.get().webView).getLastLoadedUrl());
        get(redirect);
        // Tapping the page's button finishes it.
        page.get().onViewClicked();
        assertTrue(page.get().isFinishing());
        page.pause().stop().destroy();
        // The result comes back as RESULT_CANCELED with no data, yet the detail screen is still
        // expected to go on to the share screen.
        shadowOf(detail).receiveResult(auth.intent, Activity.RESULT_CANCELED, null);
        ShareActivity share = shareScreen(detail);
        String id = detail.requestParams.goods_id;
        // Only the title and a newline are checked here, not the on-sale marker checked in the JD
        // case.
        assertTrue(share.editor.getText().toString().startsWith(goods(id).get("title").getAsString() + "\n"));
        assertEquals("【下单链接】" + link(id, "13900139000"), share.orderLink.getText().toString());
    }

    /** The video tab's first page (a JD goods). */
    private VideoViewPagerAdapter.VideoViewHolder firstVideoPage(MainActivity main) {
        click(main.findViewById(R.id.optimization_menu));
        OptimizationFragment video = (OptimizationFragment) visibleFragment(main);
        waitUntil("video feed", () -> video.mVideoViewPagerAdapter != null
                && video.mVideoViewPagerAdapter.getItemCount() > 0);
        // A ViewPager2 holds its pages in a RecyclerView, which is its first child.
        return (VideoViewPagerAdapter.VideoViewHolder) goodsRow((RecyclerView) video.mViewPager2.getChildAt(0));
    }

    private ShareActivity shareScreen(Activity from) {
        // peekNextStartedActivity leaves the intent in place so that follow can still take it.
        waitUntil("share screen", () -> shadowOf(from).peekNextStartedActivity() != null);
        return (ShareActivity) follow(from);
    }

    private RecyclerView.ViewHolder goodsRow(RecyclerView list) {
        waitUntil("row laid out", () -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0);
    }

    private ShadowActivity.IntentForResult waitForResultRequest(Activity from) {
        // A one-element array lets the lambda keep the intent it consumed, since a lambda cannot
        // assign a local variable.
        ShadowActivity.IntentForResult[] next = new ShadowActivity.IntentForResult[1];
        waitUntil("request for result", () -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
        return next[0];
    }

    /** The server's catalogue entry of a goods (data.json). */
    private static JsonObject goods(String id) {
        // Scans the goods linearly and throws an AssertionError when the id is absent, so a wrong
        // id fails the test and names the id.
        for (com.google.gson.JsonElement g : data().getAsJsonArray("goods")) {
            if (g.getAsJsonObject().get("goods_id").getAsString().equals(id)) {
                return g.getAsJsonObject();
            }
        }
        throw new AssertionError("no goods " + id);
    }

    /** The goods page on the server, with the sharing user's invite code. */
    private static String link(String id, String phone) {
        for (com.google.gson.JsonElement u : data().getAsJsonArray("users")) {
            if (u.getAsJsonObject().get("phone").getAsString().equals(phone)) {
                // The link is built from the server base URL, the goods id and the user's invite
                // code.
                return server("h5/goods?id=" + id + "&code=" + u.getAsJsonObject().get("invite_code").getAsString());
            }
        }
        throw new AssertionError("no user " + phone);
    }

    private static JsonObject data() {
        // The data file is read from the classpath again on every call.
        InputStream in = ShareTest.class.getResourceAsStream("/backend/data.json");
        assertNotNull(in);
        return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static String server(String path) {
        // The base URL comes from the app's own string resource, so expected links match whichever
        // server the app is set to use.
        return org.robolectric.RuntimeEnvironment.getApplication().getString(R.string.api_base_url) + path;
    }

    private static void get(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        // Any status other than 200 fails the test.
        assertEquals(200, c.getResponseCode());
        // Closing the stream releases the connection.
        c.getInputStream().close();
    }
}
