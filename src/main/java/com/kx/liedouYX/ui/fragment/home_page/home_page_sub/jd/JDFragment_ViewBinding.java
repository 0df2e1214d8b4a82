/*
 * Binds the jd_recycle_view RecyclerView from the given root view into the fragment's
 * jdRecycleView field, and unbind sets that field back to null.
 */
package com.kx.liedouYX.ui.fragment.home_page.home_page_sub.jd;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class JDFragment_ViewBinding implements Unbinder {
  public JDFragment target;

  @UiThread
  public JDFragment_ViewBinding(JDFragment target, View source) {
    this.target = target;

    target.jdRecycleView = Utils.findRequiredViewAsType(source, R.id.jd_recycle_view, "field 'jdRecycleView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.jdRecycleView = null;
  }
}
