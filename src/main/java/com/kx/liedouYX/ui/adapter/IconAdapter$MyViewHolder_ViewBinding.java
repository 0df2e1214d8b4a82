/*
 * Fills the two view fields of an IconAdapter holder from its row view and clears them on unbind.
 * ButterKnife.bind in the holder's constructor reaches this class by its name.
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

public class IconAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public IconAdapter.MyViewHolder target;

  @UiThread
  public IconAdapter$MyViewHolder_ViewBinding(IconAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the row lacks the id or the view has another type, and the quoted
    // field name goes into that error.
    target.iconImg = Utils.findRequiredViewAsType(source, R.id.icon_img, "field 'iconImg'", ImageView.class);
    target.iconName = Utils.findRequiredViewAsType(source, R.id.icon_name, "field 'iconName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IconAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iconImg = null;
    target.iconName = null;
  }
}
