/*
 * Binds a share-image row's holder to its two ImageViews, then clears them again. The constructor
 * finds each view by id in the row and casts it, so a missing id or wrong view type fails here.
 * unbind may run only once.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class ShareImgAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public ShareImgAdapter.MyViewHolder target;

  @UiThread
  public ShareImgAdapter$MyViewHolder_ViewBinding(ShareImgAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.imgIcon = Utils.findRequiredViewAsType(source, R.id.img_icon, "field 'imgIcon'", ImageView.class);
    target.selectImg = Utils.findRequiredViewAsType(source, R.id.select_img, "field 'selectImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareImgAdapter.MyViewHolder target = this.target;
    // A second call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgIcon = null;
    target.selectImg = null;
  }
}
