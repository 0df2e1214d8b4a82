/*
 * Connects FkjlFragment's two view fields to views found in the inflated layout and clears them
 * again on unbind. findRequiredViewAsType fails when an id is missing or points to a view of
 * another type. unbind may run only once: a second call finds target null and throws
 * IllegalStateException.
 */
package com.kx.liedouYX.ui.fragment.mine.yhfk;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class FkjlFragment_ViewBinding implements Unbinder {
    public FkjlFragment target;

    @UiThread
    public FkjlFragment_ViewBinding(FkjlFragment target, View source) {
        this.target = target;

        target.noMessageLayout = Utils.findRequiredViewAsType(source, R.id.no_message_layout, "field 'noMessageLayout'", LinearLayout.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FkjlFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.noMessageLayout = null;
        target.recordList = null;
    }
}
