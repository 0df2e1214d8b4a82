/*
 * Connects LljlFragment to its layout. The constructor looks up the RecyclerView and the floating
 * button in the given root view, stores them in the fragment's fields and sends debounced button
 * clicks to onViewClicked. unbind undoes this once, clearing both fields and the click listener.
 */
package com.kx.liedouYX.ui.fragment.mine.scll;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class LljlFragment_ViewBinding implements Unbinder {
  public LljlFragment target;

  /**
   * Kept here so unbind can still remove the click listener after target.fab has been set to null.
   */
  public View fabView;

  @UiThread
  public LljlFragment_ViewBinding(final LljlFragment target, View source) {
    this.target = target;

    View view;
    target.lljlRecycle = Utils.findRequiredViewAsType(source, R.id.lljl_recycle, "field 'lljlRecycle'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'onViewClicked'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LljlFragment target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lljlRecycle = null;
    target.fab = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
