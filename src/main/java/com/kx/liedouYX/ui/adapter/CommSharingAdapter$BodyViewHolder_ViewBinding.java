/*
 * Connects a ranking row holder's four view fields to the views of its row layout and clears them
 * again later. The constructor must run with the row's root view before the holder reads any
 * field, and unbind may run only once.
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

public class CommSharingAdapter$BodyViewHolder_ViewBinding implements Unbinder {
  public CommSharingAdapter.BodyViewHolder target;

  @UiThread
  public CommSharingAdapter$BodyViewHolder_ViewBinding(CommSharingAdapter.BodyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. The quoted
    // field name appears only in the exception thrown when the view is missing or is of another
    // type.
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.serial_number, "field 'serialNumber'", TextView.class);
    target.userHeadImg = Utils.findRequiredViewAsType(source, R.id.user_head_img, "field 'userHeadImg'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.userPrice = Utils.findRequiredViewAsType(source, R.id.user_price, "field 'userPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommSharingAdapter.BodyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running again.
    this.target = null;

    target.serialNumber = null;
    target.userHeadImg = null;
    target.userName = null;
    target.userPrice = null;
  }
}
