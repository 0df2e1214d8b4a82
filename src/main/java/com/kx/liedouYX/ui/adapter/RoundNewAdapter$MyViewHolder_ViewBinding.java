/*
 * Binds the image and name views of a round category cell by id from the source view, and releases
 * both on unbind. Calling unbind a second time throws IllegalStateException, because target is
 * already null.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class RoundNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public RoundNewAdapter.MyViewHolder target;

  @UiThread
  public RoundNewAdapter$MyViewHolder_ViewBinding(RoundNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.roundNewImg = Utils.findRequiredViewAsType(source, R.id.round_new_img, "field 'roundNewImg'", ImageView.class);
    target.roundNewName = Utils.findRequiredViewAsType(source, R.id.round_new_name, "field 'roundNewName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The holder is kept in a local so its fields can still be cleared after target is nulled.
    RoundNewAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    target.roundNewImg = null;
    target.roundNewName = null;
  }
}
