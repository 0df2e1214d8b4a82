/*
 * Binds an OrderTopAdapter tab holder's count and title TextViews from its layout and clears them
 * in unbind; each lookup throws if the id is missing or holds another kind of view.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class OrderTopAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderTopAdapter.MyViewHolder target;

  @UiThread
  public OrderTopAdapter$MyViewHolder_ViewBinding(OrderTopAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
    target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTopAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a repeated unbind throw, and the two view references are then
    // dropped.
    this.target = null;

    target.textNumber = null;
    target.textTv = null;
  }
}
