/*
 * Connects HomePageSubFragment's view fields to views found under a root view, and unbind undoes
 * that. The constructor resolves each id through Utils, which throws when a required view is
 * absent. The floating button and the retry button both send their clicks to onViewClicked through
 * DebouncingOnClickListener, which ignores a click arriving while an earlier one is still being
 * handled. unbind clears every field and both listeners, and throws if called a second time.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.home_page_sub;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class HomePageSubFragment_ViewBinding implements Unbinder {
  public HomePageSubFragment target;

  /**
   * Kept so unbind can remove the click listener from this view.
   */
  public View fabView;

  public View noDataLoadBtnView;

  @UiThread
  public HomePageSubFragment_ViewBinding(final HomePageSubFragment target, View source) {
    this.target = target;

    View view;
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", Banner.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.nestScro = Utils.findRequiredViewAsType(source, R.id.nest_scro, "field 'nestScro'", NestedScrollView.class);
    // The view is looked up untyped first because it serves both the field and the click method.
    // castView then checks its type for the field.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debounced clicks are forwarded with the clicked view, so onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.shopListFrameLayout = Utils.findRequiredViewAsType(source, R.id.shop_list_frame_layout, "field 'shopListFrameLayout'", FrameLayout.class);
    target.roundNewRecycle = Utils.findRequiredViewAsType(source, R.id.round_new_recycle, "field 'roundNewRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.centerTabList = Utils.findRequiredViewAsType(source, R.id.center_tab_list, "field 'centerTabList'", RecyclerView.class);
    target.noDataLoadImg = Utils.findRequiredViewAsType(source, R.id.no_data_load_img, "field 'noDataLoadImg'", ImageView.class);
    target.noDataLoadTv = Utils.findRequiredViewAsType(source, R.id.no_data_load_tv, "field 'noDataLoadTv'", TextView.class);
    // Same two-step lookup as the floating button, since this view also has a field and a click
    // method.
    view = Utils.findRequiredView(source, R.id.no_data_load_btn, "field 'noDataLoadBtn' and method 'onViewClicked'");
    target.noDataLoadBtn = Utils.castView(view, R.id.no_data_load_btn, "field 'noDataLoadBtn'", TextView.class);
    noDataLoadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.noNetShow = Utils.findRequiredViewAsType(source, R.id.no_net_show, "field 'noNetShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageSubFragment target = this.target;
    // The null target shows the bindings were already cleared, so a repeated unbind fails instead
    // of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks this binding as used up before the fields are nulled.
    this.target = null;

    target.imageBanner = null;
    target.appBar = null;
    target.nestScro = null;
    target.fab = null;
    target.coordinator = null;
    target.shopListFrameLayout = null;
    target.roundNewRecycle = null;
    target.smartRefreshLayout = null;
    target.centerTabList = null;
    target.noDataLoadImg = null;
    target.noDataLoadTv = null;
    target.noDataLoadBtn = null;
    target.noNetShow = null;

    // Removing the listeners drops the anonymous classes' reference to the fragment held by these
    // views.
    fabView.setOnClickListener(null);
    fabView = null;
    noDataLoadBtnView.setOnClickListener(null);
    noDataLoadBtnView = null;
  }
}
