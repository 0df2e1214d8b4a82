/*
 * Looks up the single image view of an ImageVerAdapter holder in its row and nulls it on unbind. A
 * second unbind throws, since target is already null by then.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class ImageVerAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ImageVerAdapter.MyViewHolder target;

  @UiThread
  public ImageVerAdapter$MyViewHolder_ViewBinding(ImageVerAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Throws if image_view is missing from the row or is not an ImageView.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageVerAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
