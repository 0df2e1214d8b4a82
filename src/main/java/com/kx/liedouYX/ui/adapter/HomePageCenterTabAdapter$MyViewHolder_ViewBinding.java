/*
 * Binds the name and nameDetail TextViews and the qipao ImageView of
 * HomePageCenterTabAdapter.MyViewHolder from a tab row, and releases them on unbind. A lookup
 * throws when an id is absent or has the wrong type. unbind clears target and throws on a second
 * call, so it runs once per binding.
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

public class HomePageCenterTabAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public HomePageCenterTabAdapter.MyViewHolder target;

  @UiThread
  public HomePageCenterTabAdapter$MyViewHolder_ViewBinding(
      HomePageCenterTabAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The third argument only names the field in the exception message that a failed lookup
    // produces.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.qipao = Utils.findRequiredViewAsType(source, R.id.qipao, "field 'qipao'", ImageView.class);
    target.nameDetail = Utils.findRequiredViewAsType(source, R.id.name_detail, "field 'nameDetail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePageCenterTabAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.qipao = null;
    target.nameDetail = null;
  }
}
