/*
 * Binds the eight view fields of a MyScAdpter row holder to views in its inflated layout, and
 * nulls them again in unbind. ButterKnife.bind in the holder's constructor finds this class by the
 * holder's class name, so the two names must stay paired.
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

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class MyScAdpter$MyViewHolder_ViewBinding implements Unbinder {
  private MyScAdpter.MyViewHolder target;

  @UiThread
  public MyScAdpter$MyViewHolder_ViewBinding(MyScAdpter.MyViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or its view is not of the requested
    // class, and the quoted field name appears in that error; the requested classes must also
    // match the holder's field types.
    target.myscBigIcon = Utils.findRequiredViewAsType(source, R.id.mysc_big_icon, "field 'myscBigIcon'", ImageView.class);
    target.outDateImg = Utils.findRequiredViewAsType(source, R.id.out_date_img, "field 'outDateImg'", RelativeLayout.class);
    target.myscShopTitle = Utils.findRequiredViewAsType(source, R.id.mysc_shop_title, "field 'myscShopTitle'", TextView.class);
    target.myscOverDate = Utils.findRequiredViewAsType(source, R.id.mysc_over_date, "field 'myscOverDate'", TextView.class);
    target.myscDiscountPrice = Utils.findRequiredViewAsType(source, R.id.mysc_discount_price, "field 'myscDiscountPrice'", TextView.class);
    target.myscPrice = Utils.findRequiredViewAsType(source, R.id.mysc_price, "field 'myscPrice'", TextView.class);
    target.myscCouponPrice = Utils.findRequiredViewAsType(source, R.id.mysc_coupon_price, "field 'myscCouponPrice'", TextView.class);
    target.myscQuanLayout = Utils.findRequiredViewAsType(source, R.id.mysc_quan_layout, "field 'myscQuanLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyScAdpter.MyViewHolder target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling target first makes any later unbind throw instead of clearing the fields twice.
    this.target = null;

    target.myscBigIcon = null;
    target.outDateImg = null;
    target.myscShopTitle = null;
    target.myscOverDate = null;
    target.myscDiscountPrice = null;
    target.myscPrice = null;
    target.myscCouponPrice = null;
    target.myscQuanLayout = null;
  }
}
