/*
 * Binds SortActivity's fields to views by resource id and sends clicks on six views to its single
 * onViewClicked: back, overall, sales volume, price, coupon and fab. The constructor looks every
 * view up under one root view and keeps each clickable one in a field. unbind, called once
 * afterwards, nulls the activity's view fields and removes those six listeners.
 */
package com.kx.liedouYX.ui.activity.sort;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class SortActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses the null to detect a second call.
   */
  public SortActivity target;

  /**
   * This field and the five other View fields hold only the clickable views, so unbind can still
   * reach them after the activity's fields are cleared.
   */
  public View topBackView;

  public View overallView;

  public View salesVolumeView;

  public View priceLayoutView;

  public View ticketLayoutView;

  public View fabView;

  @UiThread
  public SortActivity_ViewBinding(SortActivity target) {
    // The decor view covers the whole window, so the activity's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SortActivity_ViewBinding(final SortActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the quoted description when the id is absent from the layout;
    // castView then checks the view against the field's type.
    view = Utils.findRequiredView(source, R.id.top_back, "field 'topBack' and method 'onViewClicked'");
    target.topBack = Utils.castView(view, R.id.top_back, "field 'topBack'", ImageView.class);
    topBackView = view;
    // Each listener calls the same onViewClicked, which switches on the view id; the debouncing
    // base drops clicks arriving in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.overall, "field 'overall' and method 'onViewClicked'");
    target.overall = Utils.castView(view, R.id.overall, "field 'overall'", TextView.class);
    overallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.sales_volume, "field 'salesVolume' and method 'onViewClicked'");
    target.salesVolume = Utils.castView(view, R.id.sales_volume, "field 'salesVolume'", TextView.class);
    salesVolumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // priceTop and priceBottom are only bound, not clickable; the whole price_layout takes the
    // click, and sortBy recolors the arrows.
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.priceTop = Utils.findRequiredViewAsType(source, R.id.price_top, "field 'priceTop'", TextView.class);
    target.priceBottom = Utils.findRequiredViewAsType(source, R.id.price_bottom, "field 'priceBottom'", TextView.class);
    view = Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout' and method 'onViewClicked'");
    target.priceLayout = Utils.castView(view, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
    priceLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
    target.ticketImg = Utils.findRequiredViewAsType(source, R.id.ticket_img, "field 'ticketImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ticket_layout, "field 'ticketLayout' and method 'onViewClicked'");
    target.ticketLayout = Utils.castView(view, R.id.ticket_layout, "field 'ticketLayout'", LinearLayout.class);
    ticketLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // screenLayout is bound but gets no click handler here.
    target.screenLayout = Utils.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", LinearLayout.class);
    target.sortRecycle = Utils.findRequiredViewAsType(source, R.id.sort_recycle, "field 'sortRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The refresh layout gets no listener here; SortActivity attaches its load-more listener
    // itself.
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SortActivity target = this.target;
    // Throws on a second call rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity release its views; code that reads them after unbind
    // gets null.
    target.topBack = null;
    target.topTitle = null;
    target.topLayout = null;
    target.overall = null;
    target.salesVolume = null;
    target.priceTv = null;
    target.priceTop = null;
    target.priceBottom = null;
    target.priceLayout = null;
    target.ticketTv = null;
    target.ticketImg = null;
    target.ticketLayout = null;
    target.screenLayout = null;
    target.sortRecycle = null;
    target.fab = null;
    target.smartRefreshLayout = null;

    // Removing the listeners drops the inner objects that reference the activity through target.
    topBackView.setOnClickListener(null);
    topBackView = null;
    overallView.setOnClickListener(null);
    overallView = null;
    salesVolumeView.setOnClickListener(null);
    salesVolumeView = null;
    priceLayoutView.setOnClickListener(null);
    priceLayoutView = null;
    ticketLayoutView.setOnClickListener(null);
    ticketLayoutView = null;
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
