/*
 * Binds the tb_recycle_view RecyclerView from the given root view into the fragment's
 * tbRecycleView field, and unbind sets that field back to null.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.tb;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class TBFragment_ViewBinding implements Unbinder {
  public TBFragment target;

  @UiThread
  public TBFragment_ViewBinding(TBFragment target, View source) {
    this.target = target;

    target.tbRecycleView = Utils.findRequiredViewAsType(source, R.id.tb_recycle_view, "field 'tbRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TBFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbRecycleView = null;
  }
}
