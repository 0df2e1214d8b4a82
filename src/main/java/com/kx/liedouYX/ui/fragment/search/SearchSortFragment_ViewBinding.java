/*
 * Binds sortRecycle from source, throwing if the id is absent, and nulls it on unbind.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class SearchSortFragment_ViewBinding implements Unbinder {
  public SearchSortFragment target;

  @UiThread
  public SearchSortFragment_ViewBinding(SearchSortFragment target, View source) {
    this.target = target;

    target.sortRecycle = Utils.findRequiredViewAsType(source, R.id.sort_recycle, "field 'sortRecycle'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSortFragment target = this.target;
    // Clearing this.target first makes any repeat unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sortRecycle = null;
  }
}
