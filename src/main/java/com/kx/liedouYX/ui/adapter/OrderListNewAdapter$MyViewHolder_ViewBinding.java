/*
 * Binds the thirteen view fields of an OrderListNewAdapter row holder to views in its inflated
 * layout, and nulls them again in unbind. ButterKnife.bind in the holder's constructor locates
 * this class by the holder's class name, so renaming either side breaks the lookup.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class OrderListNewAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private OrderListNewAdapter.MyViewHolder target;

  @UiThread
  public OrderListNewAdapter$MyViewHolder_ViewBinding(OrderListNewAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // class; the quoted field name appears in that error.
    target.myscBigIcon = Utils.findRequiredViewAsType(source, R.id.mysc_big_icon, "field 'myscBigIcon'", ImageView.class);
    target.outDateImg = Utils.findRequiredViewAsType(source, R.id.out_date_img, "field 'outDateImg'", RelativeLayout.class);
    target.myscBigIconLayout = Utils.findRequiredViewAsType(source, R.id.mysc_big_icon_layout, "field 'myscBigIconLayout'", RelativeLayout.class);
    target.myscShopTitle = Utils.findRequiredViewAsType(source, R.id.mysc_shop_title, "field 'myscShopTitle'", TextView.class);
    target.createDate = Utils.findRequiredViewAsType(source, R.id.create_date, "field 'createDate'", TextView.class);
    target.createState = Utils.findRequiredViewAsType(source, R.id.create_state, "field 'createState'", TextView.class);
    // Here ids that the saved-goods row reads as a TextView and a LinearLayout resolve to
    // RelativeLayout, so this layout must use that widget for them.
    target.myscOverDate = Utils.findRequiredViewAsType(source, R.id.mysc_over_date, "field 'myscOverDate'", RelativeLayout.class);
    target.myscDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mysc_discount_price, "field 'myscDiscountPrice'", TextView.class);
    target.fkjePrice = Utils.findRequiredViewAsType(source, R.id.fkje_price, "field 'fkjePrice'", TextView.class);
    target.myscPrice = Utils.findRequiredViewAsType(source, R.id.mysc_price, "field 'myscPrice'", TextView.class);
    target.ygyjTv = Utils.findRequiredViewAsType(source, R.id.ygyj_tv, "field 'ygyjTv'", TextView.class);
    target.ygyjPrice = Utils.findRequiredViewAsType(source, R.id.ygyj_price, "field 'ygyjPrice'", TextView.class);
    target.myscQuanLayout = Utils.findRequiredViewAsType(source, R.id.mysc_quan_layout, "field 'myscQuanLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListNewAdapter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes a second unbind throw rather than clear the fields twice.
    this.target = null;

    // Dropping each view reference lets the row's views be collected once the holder is done with
    // them.
    target.myscBigIcon = null;
    target.outDateImg = null;
    target.myscBigIconLayout = null;
    target.myscShopTitle = null;
    target.createDate = null;
    target.createState = null;
    target.myscOverDate = null;
    target.myscDiscountPrice = null;
    target.fkjePrice = null;
    target.myscPrice = null;
    target.ygyjTv = null;
    target.ygyjPrice = null;
    target.myscQuanLayout = null;
  }
}
