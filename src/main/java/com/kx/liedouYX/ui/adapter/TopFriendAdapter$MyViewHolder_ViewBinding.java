/*
 * Looks up the count and name text views of a friend-category row by id and stores them in the
 * holder's fields, and unbind clears those fields again. The holder reference is kept until
 * unbind, which lets a second unbind be detected.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class TopFriendAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public TopFriendAdapter.MyViewHolder target;

    @UiThread
    public TopFriendAdapter$MyViewHolder_ViewBinding(TopFriendAdapter.MyViewHolder target, View source) {
        this.target = target;

        target.textNumber = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'textNumber'", TextView.class);
        target.textTv = Utils.findRequiredViewAsType(source, R.id.text_tv, "field 'textTv'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TopFriendAdapter.MyViewHolder target = this.target;
        // A second unbind finds the target already null and throws, so each binding can be
        // released only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textNumber = null;
        target.textTv = null;
    }
}
