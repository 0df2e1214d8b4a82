/*
 * Binds SearchShopActivity's views by id from a root view and sends clicks on five of them to
 * onViewClicked through debouncing listeners. The root is the window's decor view unless another
 * one is passed. The clicked views are kept in fields so that unbind can remove their listeners.
 * unbind then clears every bound field; it may run only once, and a second call throws
 * IllegalStateException.
 */
package com.kx.liedouYX.ui.activity.search;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;

import butterknife.internal.Utils;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class SearchShopActivity_ViewBinding implements Unbinder {
  public SearchShopActivity target;

  public View searchBoxView;

  public View searchBtnView;

  public View backBtnView;

  public View clearBtnView;

  public View fabView;

  @UiThread
  public SearchShopActivity_ViewBinding(SearchShopActivity target) {
    // The decor view as root lets any view in the window's layout be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchShopActivity_ViewBinding(final SearchShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent, while findOptionalViewAsType leaves the field
    // null; the three fields without click handlers use the optional form.
    view = Utils.findRequiredView(source, R.id.search_box, "field 'searchBox' and method 'onViewClicked'");
    target.searchBox = Utils.castView(view, R.id.search_box, "field 'searchBox'", EditText.class);
    searchBoxView = view;
    // DebouncingOnClickListener ignores a second click that follows right after the first, so a
    // quick double tap runs onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
    target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", TextView.class);
    searchBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchParentLayout = Utils.findOptionalViewAsType(source, R.id.search_parent_layout, "field 'searchParentLayout'", RelativeLayout.class);
    target.indicatorSearch = Utils.findOptionalViewAsType(source, R.id.indicator_order, "field 'indicatorSearch'", MagicIndicator.class);
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.searchFragment = Utils.findOptionalViewAsType(source, R.id.search_fragment, "field 'searchFragment'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.clear_btn, "field 'clearBtn' and method 'onViewClicked'");
    target.clearBtn = Utils.castView(view, R.id.clear_btn, "field 'clearBtn'", TextView.class);
    clearBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchShopActivity target = this.target;
    // Clearing target first makes any later call fail here, before a field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.searchBox = null;
    target.searchBtn = null;
    target.searchParentLayout = null;
    target.indicatorSearch = null;
    target.backBtn = null;
    target.searchFragment = null;
    target.clearBtn = null;
    target.fab = null;

    // The listeners capture the activity, so they are removed from the stored views before those
    // references are dropped.
    searchBoxView.setOnClickListener(null);
    searchBoxView = null;
    searchBtnView.setOnClickListener(null);
    searchBtnView = null;
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    clearBtnView.setOnClickListener(null);
    clearBtnView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
