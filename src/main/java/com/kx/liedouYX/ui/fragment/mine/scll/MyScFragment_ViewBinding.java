/*
 * Connects MyScFragment to its layout. The constructor looks up six views by id and expected type
 * in the given root view and stores each in the fragment's public field. No click listener is
 * attached here, so the floating button is handled by the fragment's own setup. unbind can run
 * only once; it sets all six fields to null, after which fragment code that touches those views
 * sees null.
 */
package com.kx.liedouYX.ui.fragment.mine.scll;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import butterknife.internal.Utils;

public class MyScFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used to detect a repeated unbind call.
   */
  public MyScFragment target;

  @UiThread
  public MyScFragment_ViewBinding(MyScFragment target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is missing from the layout or
    // the view has a different type.
    target.scRecycle = Utils.findRequiredViewAsType(source, R.id.sc_recycle, "field 'scRecycle'", RecyclerView.class);
    target.guessRecycle = Utils.findRequiredViewAsType(source, R.id.guess_recycle, "field 'guessRecycle'", RecyclerView.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.guessImg = Utils.findRequiredViewAsType(source, R.id.guess_img, "field 'guessImg'", ImageView.class);
    target.nestScroll = Utils.findRequiredViewAsType(source, R.id.nest_scroll, "field 'nestScroll'", NestedScrollView.class);
    target.fab = Utils.findRequiredViewAsType(source, R.id.fab, "field 'fab'", FloatingActionButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scRecycle = null;
    target.guessRecycle = null;
    target.smartRefreshLayout = null;
    target.guessImg = null;
    target.nestScroll = null;
    target.fab = null;
  }
}
