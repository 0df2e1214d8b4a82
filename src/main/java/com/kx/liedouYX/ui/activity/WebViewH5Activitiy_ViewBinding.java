/*
 * View binding for WebViewH5Activitiy. The constructor finds the back button, title and web view
 * in the source view, stores them in the activity's fields, and wires a debounced click on the
 * back button to onViewClicked. unbind reverses this by clearing those fields and detaching the
 * listener, and each binding can be unbound only once.
 */
package com.kx.liedouYX.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class WebViewH5Activitiy_ViewBinding implements Unbinder {
  public WebViewH5Activitiy target;

  public View viewBackBtn;

  @UiThread
  public WebViewH5Activitiy_ViewBinding(WebViewH5Activitiy target) {
    // With no source view given, lookups start from the window's decor view, so the activity's
    // content view must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewH5Activitiy_ViewBinding(final WebViewH5Activitiy target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // The raw view is kept so unbind can detach its click listener later.
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewH5Activitiy target = this.target;
    // A second unbind fails fast instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.webView = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
