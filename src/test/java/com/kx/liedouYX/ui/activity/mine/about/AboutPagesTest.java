/*
 * Checks that About shows the version and that each policy row opens the in-app web page with the
 * right title and URL. assertPage clicks one row, inspects the started page, fetches the loaded
 * URL from the test server to confirm its body, and closes the page again with its back button.
 * The rows are checked one after another on the same About activity, so each page has to finish
 * before the next row is clicked.
 */
package com.kx.liedouYX.ui.activity.mine.about;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.TextView;

import com.kx.liedouYX.AppHarness;
import com.kx.liedouYX.R;
import com.kx.liedouYX.ui.activity.WebViewH5Activitiy;
import com.kx.liedouYX.ui.activity.main.MainActivity;
import com.kx.liedouYX.ui.fragment.mine.MineFragment;

import org.junit.Test;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** About shows the version and opens the agreement, privacy and Umeng pages in the in-app web page. */
public class AboutPagesTest extends AppHarness {

    @Test
    public void aboutOpensThePolicyPages() throws Exception {
        // No login happens here, so About must be reachable while logged out.
        MainActivity main = launch();
        click(main.findViewById(R.id.mine_menu));
        click(((MineFragment) visibleFragment(main)).getView().findViewById(R.id.about));
        AboutActivity about = (AboutActivity) follow(main);
        assertEquals("v1.0", about.versionText.getText().toString());

        assertPage(about, R.id.yin_si_zheng_ce, "隐私政策", "h5/privacy.html", "隐私政策");
        assertPage(about, R.id.yong_hu_xie_yi, "用户注册协议", "h5/agreement.html", "用户协议");
        assertPage(about, R.id.um_zheng_ce, "友盟隐私政策", "h5/umeng.html", "友盟SDK隐私政策");
    }

    /**
     * Opens one policy row and checks the started page's class, title, loaded URL, served text and
     * back button.
     */
    private void assertPage(AboutActivity about, int item, String title, String path, String served) throws Exception {
        click(about.findViewById(item));
        Activity page = follow(about);
        assertEquals(WebViewH5Activitiy.class, page.getClass());
        assertEquals(title, ((TextView) page.findViewById(R.id.top_title)).getText().toString());
        // Robolectric's WebView renders nothing, so the test reads the URL the view was last told
        // to load and fetches it directly below.
        String url = shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(url, url.endsWith("/" + path));
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, c.getResponseCode());
        try (InputStream in = c.getInputStream()) {
            // The body must contain the expected heading, which proves the URL really reaches the
            // served page.
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains(served));
        }
        click(page.findViewById(R.id.back_btn));
        // Back must finish the web page so that the next row can be clicked on About.
        assertTrue(page.isFinishing());
    }
}
