/*
 * Binds nine views of HoriListAdapter.MyViewHolder by id. These are the product section's image,
 * title, price, coupon price and its layout, the commission text and the normalListLayout
 * container, plus moreImg and the homeMoreLayout container. The constructor assigns target and
 * then each field, throwing on a missing id or a wrong view class. unbind nulls the same nine
 * fields and clears target, so a second call throws.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class HoriListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  public HoriListAdapter.MyViewHolder target;

  @UiThread
  public HoriListAdapter$MyViewHolder_ViewBinding(HoriListAdapter.MyViewHolder target, View source) {
    this.target = target;

    target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", ImageView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
    // quan_layout must be a LinearLayout, and normal_list_layout and home_more_layout must both be
    // RelativeLayouts, matching the holder's field types; a layout using another class makes these
    // lookups throw.
    target.quanLayout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quanLayout'", LinearLayout.class);
    target.redDirectTv = Utils.findRequiredViewAsType(source, R.id.red_direct_tv, "field 'redDirectTv'", TextView.class);
    target.normalListLayout = Utils.findRequiredViewAsType(source, R.id.normal_list_layout, "field 'normalListLayout'", RelativeLayout.class);
    target.moreImg = Utils.findRequiredViewAsType(source, R.id.more_img, "field 'moreImg'", ImageView.class);
    target.homeMoreLayout = Utils.findRequiredViewAsType(source, R.id.home_more_layout, "field 'homeMoreLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HoriListAdapter.MyViewHolder target = this.target;
    // Limits unbind to a single run per binding object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder drop its references to the row's views.
    target.shopImg = null;
    target.shopTitle = null;
    target.price = null;
    target.couponPrice = null;
    target.quanLayout = null;
    target.redDirectTv = null;
    target.normalListLayout = null;
    target.moreImg = null;
    target.homeMoreLayout = null;
  }
}
