/*
 * Binds the five TextView fields of FkjlAdapter.MyViewHolder to the views of one feedback row, and
 * clears them again on unbind. The constructor stores target and then looks up each id in source.
 * unbind nulls the same fields and drops target, so each binding object can be unbound only once.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class FkjlAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public FkjlAdapter.MyViewHolder target;

  @UiThread
  public FkjlAdapter$MyViewHolder_ViewBinding(FkjlAdapter.MyViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from source or the view is not a
    // TextView; the quoted field name only goes into that error message.
    target.freeContent = Utils.findRequiredViewAsType(source, R.id.free_content, "field 'freeContent'", TextView.class);
    target.freeTime = Utils.findRequiredViewAsType(source, R.id.free_time, "field 'freeTime'", TextView.class);
    target.freeState = Utils.findRequiredViewAsType(source, R.id.free_state, "field 'freeState'", TextView.class);
    target.freePlate = Utils.findRequiredViewAsType(source, R.id.free_plate, "field 'freePlate'", TextView.class);
    target.freeSource = Utils.findRequiredViewAsType(source, R.id.free_source, "field 'freeSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FkjlAdapter.MyViewHolder target = this.target;
    // A second unbind lands here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.freeContent = null;
    target.freeTime = null;
    target.freeState = null;
    target.freePlate = null;
    target.freeSource = null;
  }
}
