/*
 * Binds the six views of FriendAdapter.MyViewHolder by id from a friend row, two ImageViews and
 * four TextViews, and clears them on unbind. The constructor sets target first and then each
 * field. unbind reads target, throws if it is already null, and nulls the field references so the
 * holder stops pointing at the row's views.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class FriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public FriendAdapter.MyViewHolder target;

  @UiThread
  public FriendAdapter$MyViewHolder_ViewBinding(FriendAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup checks both that the view is present and its type: head_icon and level_img must
    // be ImageViews, and the other four must be TextViews.
    target.headIcon = Utils.findRequiredViewAsType(source, R.id.head_icon, "field 'headIcon'", ImageView.class);
    target.friendName = Utils.findRequiredViewAsType(source, R.id.friend_name, "field 'friendName'", TextView.class);
    target.levelImg = Utils.findRequiredViewAsType(source, R.id.level_img, "field 'levelImg'", ImageView.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.inviterReginst = Utils.findRequiredViewAsType(source, R.id.inviter_reginst, "field 'inviterReginst'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FriendAdapter.MyViewHolder target = this.target;
    // target doubles as the bound flag: non-null means bound, and null means unbind has already
    // run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headIcon = null;
    target.friendName = null;
    target.levelImg = null;
    target.phone = null;
    target.time = null;
    target.inviterReginst = null;
  }
}
