/*
 * Binds a goods row's holder to the eleven views of its layout and clears them again. The
 * constructor looks up each view by id in the row and casts it to the holder field's type. A
 * layout that lacks an id or uses another view class therefore fails when the holder is built, not
 * later during binding. unbind nulls its own target first, then every holder field. A second call
 * throws.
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

public class SortAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public SortAdapter.MyViewHolder target;

  @UiThread
  public SortAdapter$MyViewHolder_ViewBinding(SortAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The big_icon view must be a WEqualsHImageView, because that is the class it is cast to here.
    target.bigIcon = Utils.findRequiredViewAsType(source, R.id.big_icon, "field 'bigIcon'", WEqualsHImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
    target.shopVolume = Utils.findRequiredViewAsType(source, R.id.shop_volume, "field 'shopVolume'", TextView.class);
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
    SortAdapter.MyViewHolder target = this.target;
    // target was set to null by the first unbind, so a repeated call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
