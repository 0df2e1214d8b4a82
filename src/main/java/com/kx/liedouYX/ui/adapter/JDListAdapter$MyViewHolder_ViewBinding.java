/*
 * Connects the eleven view fields of a JDListAdapter holder to their views in a goods row and
 * releases them on unbind. Lookups run in field order, and the first missing or wrongly typed view
 * throws with the field's name. unbind nulls target before the fields, so any later call throws
 * instead of clearing twice.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;
import com.kx.liedouYX.view.image.WEqualsHImageView;

import butterknife.internal.Utils;

public class JDListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public JDListAdapter.MyViewHolder target;

  @UiThread
  public JDListAdapter$MyViewHolder_ViewBinding(JDListAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The view under big_icon must be a WEqualsHImageView. A plain ImageView there fails the type
    // check.
    target.bigIcon = Utils.findRequiredViewAsType(source, R.id.big_icon, "field 'bigIcon'", WEqualsHImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopVolume = Utils.findRequiredViewAsType(source, R.id.shop_volume, "field 'shopVolume'", TextView.class);
    // shopVolumeBg, quanLayout and fanLayout are the views whose visibility the adapter switches
    // for each row.
    target.shopVolumeBg = Utils.findRequiredViewAsType(source, R.id.shop_volume_bg, "field 'shopVolumeBg'", RelativeLayout.class);
    target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
    target.quanLayout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quanLayout'", LinearLayout.class);
    target.fanPrice = Utils.findRequiredViewAsType(source, R.id.fan_price, "field 'fanPrice'", TextView.class);
    target.fanLayout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JDListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.bigIcon = null;
    target.shopTitle = null;
    target.shopName = null;
    target.shopVolume = null;
    target.shopVolumeBg = null;
    target.discountPrice = null;
    target.price = null;
    target.couponPrice = null;
    target.quanLayout = null;
    target.fanPrice = null;
    target.fanLayout = null;
  }
}
