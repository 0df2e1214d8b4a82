/*
 * Binds the four views of a recommendation row holder, with each looked up by id in the source
 * view and cast to its expected type, and clears them again on unbind. The constructor fills the
 * holder's fields at once. Unbind runs only once, because a second call finds target null and
 * throws IllegalStateException.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;
import com.kx.liedouYX.view.image.WEqualsHImageView;

import butterknife.internal.Utils;

public class RecommendTopAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RecommendTopAdapter.MyViewHolder target;

    @UiThread
    public RecommendTopAdapter$MyViewHolder_ViewBinding(RecommendTopAdapter.MyViewHolder target, View source) {
        this.target = target;

        // Each lookup fails at once if the id is missing from the row layout or the view has
        // another type; the quoted field name goes into that error message.
        target.shopImg = Utils.findRequiredViewAsType(source, R.id.shop_img, "field 'shopImg'", WEqualsHImageView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.realPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'realPrice'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendTopAdapter.MyViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Target is cleared before the fields, so any later unbind call hits the null check above.
        this.target = null;

        target.shopImg = null;
        target.shopTitle = null;
        target.price = null;
        target.realPrice = null;
    }
}
