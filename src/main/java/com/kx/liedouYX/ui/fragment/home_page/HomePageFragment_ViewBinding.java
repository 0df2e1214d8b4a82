/*
 * Binds HomePageFragment's view fields by id and forwards clicks on the search box, floating
 * button and retry button to onViewClicked. The constructor fills the fields and keeps the three
 * clickable views, and unbind nulls the same fields and detaches their listeners.
 */
package com.kx.liedouYX.ui.fragment.home_page;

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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import butterknife.internal.Utils;

public class HomePageFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor; unbind clears it, which is how a second unbind is detected.
   */
  public HomePageFragment target;

  /**
   * Kept so unbind can remove the click listener it set.
   */
  public View searchBoxView;

  public View noDataLoadBtnView;

  public View fabView;

  /**
   * Every id is required; the description string names the field, and the method where one exists,
   * for the error reported when a view is missing or has the wrong type.
   */
  @UiThread
  public HomePageFragment_ViewBinding(final HomePageFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_box_tv, "field 'searchBox' and method 'onViewClicked'");
    target.searchBox = Utils.castView(view, R.id.search_box_tv, "field 'searchBox'", TextView.class);
    searchBoxView = view;
    // A debouncing listener forwards a click to onViewClicked with the tapped view, so the
    // fragment tells the three sources apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchParentLayout = Utils.findRequiredViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", Banner.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.app_bar, "field 'appBar'", AppBarLayout.class);
    target.nestScro = Utils.findRequiredViewAsType(source, R.id.nest_scro, "field 'nestScro'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    target.shopListFrameLayout = Utils.findRequiredViewAsType(source, R.id.shop_list_frame_layout, "field 'shopListFrameLayout'", FrameLayout.class);
    target.roundNewRecycle = Utils.findRequiredViewAsType(source, R.id.round_new_recycle, "field 'roundNewRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.centerTabList = Utils.findRequiredViewAsType(source, R.id.center_tab_list, "field 'centerTabList'", RecyclerView.class);
    target.noDataLoadImg = Utils.findRequiredViewAsType(source, R.id.no_data_load_img, "field 'noDataLoadImg'", ImageView.class);
    target.noDataLoadTv = Utils.findRequiredViewAsType(source, R.id.no_data_load_tv, "field 'noDataLoadTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.no_data_load_btn, "field 'noDataLoadBtn' and method 'onViewClicked'");
    target.noDataLoadBtn = Utils.castView(view, R.id.no_data_load_btn, "field 'noDataLoadBtn'", TextView.class);
    noDataLoadBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.noNetShow = Utils.findRequiredViewAsType(source, R.id.no_net_show, "field 'noNetShow'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageFragment target = this.target;
    // A second call fails here because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBox = null;
    target.searchParentLayout = null;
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

    // Detaching the listeners drops the references that point back to the fragment through target.
    searchBoxView.setOnClickListener(null);
    searchBoxView = null;
    fabView.setOnClickListener(null);
    fabView = null;
    noDataLoadBtnView.setOnClickListener(null);
    noDataLoadBtnView = null;
  }
}
