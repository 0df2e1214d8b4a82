/*
 * Binds the single name text view of a search sort row by id from the source view, and clears it
 * on unbind. A second unbind throws IllegalStateException, because target is already null.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class SearchSortAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SearchSortAdapter.MyViewHolder target;

  @UiThread
  public SearchSortAdapter$MyViewHolder_ViewBinding(SearchSortAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.sortName = Utils.findRequiredViewAsType(source, R.id.sort_name, "field 'sortName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchSortAdapter.MyViewHolder target = this.target;
    // Throwing here stops a double unbind from passing unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.sortName = null;
  }
}
