/*
 * Connects AboutActivity's annotated fields to the views in its layout and routes clicks on the
 * five clickable views to onViewClicked. The constructor looks up each view by id under source,
 * checks its type, stores it in the matching target field and keeps a reference to each clickable
 * view. unbind reverses this: it clears the target's fields, removes the click listeners and can
 * run only once.
 */
package com.kx.liedouYX.ui.activity.mine.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class AboutActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  public AboutActivity target;

  public View backBtnView;

  public View yongHuXieYiView;

  public View yinSiZhengCeView;

  public View umZhengCeView;

  public View checkUpdateView;

  @UiThread
  public AboutActivity_ViewBinding(AboutActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutActivity_ViewBinding(final AboutActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView before assigning it.
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so a
    // double tap is not handled twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.yong_hu_xie_yi, "field 'yongHuXieYi' and method 'onViewClicked'");
    target.yongHuXieYi = Utils.castView(view, R.id.yong_hu_xie_yi, "field 'yongHuXieYi'", RelativeLayout.class);
    yongHuXieYiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yin_si_zheng_ce, "field 'yinSiZhengCe' and method 'onViewClicked'");
    target.yinSiZhengCe = Utils.castView(view, R.id.yin_si_zheng_ce, "field 'yinSiZhengCe'", RelativeLayout.class);
    yinSiZhengCeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.um_zheng_ce, "field 'umZhengCe' and method 'onViewClicked'");
    target.umZhengCe = Utils.castView(view, R.id.um_zheng_ce, "field 'umZhengCe'", RelativeLayout.class);
    umZhengCeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_update, "field 'checkUpdate' and method 'onViewClicked'");
    target.checkUpdate = Utils.castView(view, R.id.check_update, "field 'checkUpdate'", RelativeLayout.class);
    checkUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.versionText = Utils.findRequiredViewAsType(source, R.id.version_text, "field 'versionText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutActivity target = this.target;
    // A second unbind fails here rather than dereferencing views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is captured in a local first, so the fields below can still be cleared after the
    // binding drops its reference.
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.yongHuXieYi = null;
    target.yinSiZhengCe = null;
    target.umZhengCe = null;
    target.checkUpdate = null;
    target.versionText = null;

    // Removing each listener drops the view's link to the activity through the anonymous listener,
    // which holds target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    yongHuXieYiView.setOnClickListener(null);
    yongHuXieYiView = null;
    yinSiZhengCeView.setOnClickListener(null);
    yinSiZhengCeView = null;
    umZhengCeView.setOnClickListener(null);
    umZhengCeView = null;
    checkUpdateView.setOnClickListener(null);
    checkUpdateView = null;
  }
}
