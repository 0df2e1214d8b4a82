/*
 * Binds the seven views of a history item row (icon, title, two prices, coupon amount and two
 * layouts) by id from the source view, and releases them on unbind. Unbind runs only once, because
 * a second call finds target null and throws IllegalStateException.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class RecordListAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RecordListAdapter.MyViewHolder target;

    @UiThread
    public RecordListAdapter$MyViewHolder_ViewBinding(RecordListAdapter.MyViewHolder target,
                                                      View source) {
        this.target = target;

        // Each lookup fails immediately when its id is absent from the row layout or the view is
        // not of the requested type, and it names the field in the message.
        target.bigIcon = Utils.findRequiredViewAsType(source, R.id.big_icon, "field 'bigIcon'", ImageView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
        target.quanLayout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quanLayout'", LinearLayout.class);
        target.verLayout = Utils.findRequiredViewAsType(source, R.id.ver_layout, "field 'verLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordListAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is nulled first, so the guard above rejects a repeat call even though the fields
        // are cleared afterwards.
        this.target = null;

        target.bigIcon = null;
        target.shopTitle = null;
        target.discountPrice = null;
        target.price = null;
        target.couponPrice = null;
        target.quanLayout = null;
        target.verLayout = null;
    }
}
