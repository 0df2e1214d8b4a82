/*
 * Fills the monthly earnings row holder's five view fields from the row layout and empties them
 * again on unbind, which may run only once.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class EarnAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public EarnAdapter.MyViewHolder target;

  @UiThread
  public EarnAdapter$MyViewHolder_ViewBinding(EarnAdapter.MyViewHolder target, View source) {
    this.target = target;

    // Each required lookup throws when the id is missing under source or the view is not of the
    // given class. The quoted field name is used only in that error message.
    target.month = Utils.findRequiredViewAsType(source, R.id.month, "field 'month'", TextView.class);
    target.year = Utils.findRequiredViewAsType(source, R.id.year, "field 'year'", TextView.class);
    target.dataLayout = Utils.findRequiredViewAsType(source, R.id.data_layout, "field 'dataLayout'", LinearLayout.class);
    target.orderCount = Utils.findRequiredViewAsType(source, R.id.order_count, "field 'orderCount'", TextView.class);
    target.incomeMoney = Utils.findRequiredViewAsType(source, R.id.income_money, "field 'incomeMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Clearing target before the fields makes a second unbind throw IllegalStateException instead
    // of running again.
    EarnAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.month = null;
    target.year = null;
    target.dataLayout = null;
    target.orderCount = null;
    target.incomeMoney = null;
  }
}
