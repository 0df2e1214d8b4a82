/*
 * Shows a web page inside the app. initView reads the title extra, turns on JavaScript and DOM
 * storage, and installs both clients. initData loads the URL extra. The chrome client fills the
 * title bar from each page title unless the caller gave one, and the back button steps through
 * history before closing.
 */
package com.kx.liedouYX.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.kx.liedouYX.R;
import com.kx.liedouYX.base.BaseActivity;

/**
 * In-app web page: loads the "web_url" extra under a title bar showing the "web_title" extra, or
 * the page's own title when that extra is empty or absent.
 */
public class WebViewH5Activitiy extends BaseActivity {

    //返回
    public ImageView backBtn;
    //标题
    public TextView topTitle;
    public WebView webView;

    /**
     * Title passed by the caller; when empty the page title is shown instead.
     */
    public String webTitle;

    @Override
    public int setLayout() {
        return R.layout.activity_web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void initView(Bundle savedInstanceState) {
        webTitle = getIntent().getStringExtra("web_title");
        topTitle.setText(webTitle);

        WebSettings settings = webView.getSettings();
        // JavaScript and DOM storage are switched on so that pages relying on scripts and
        // localStorage can run. They are off by default in WebView.
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Links open inside this page instead of an outside browser.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Checked on every title the page reports, so navigating within the view updates
                // the bar too, but only while the caller's title is empty.
                if (TextUtils.isEmpty(webTitle)) {
                    topTitle.setText(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        String webUrl = getIntent().getStringExtra("web_url");
        // A missing or empty URL leaves the view blank, and nothing else is loaded.
        if (!TextUtils.isEmpty(webUrl)) {
            webView.loadUrl(webUrl);
        }
    }

    /**
     * back_btn: goes back in the page history first, and closes the page when there is none.
     */
    public void onViewClicked() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
