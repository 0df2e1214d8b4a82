/*
 * Binds a history group row holder, with the date text and the nested list view found by id in the
 * source view, and releases them on unbind. A second unbind finds target already null and throws
 * IllegalStateException.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class RecordDateAdapter$MyViewHolder_ViewBinding implements Unbinder {
    public RecordDateAdapter.MyViewHolder target;

    @UiThread
    public RecordDateAdapter$MyViewHolder_ViewBinding(RecordDateAdapter.MyViewHolder target,
                                                      View source) {
        this.target = target;

        target.recordDate = Utils.findRequiredViewAsType(source, R.id.record_date, "field 'recordDate'", TextView.class);
        target.recordList = Utils.findRequiredViewAsType(source, R.id.record_list, "field 'recordList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecordDateAdapter.MyViewHolder target = this.target;
        // The local copy keeps the holder reachable while its fields are cleared after target is
        // nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.recordDate = null;
        target.recordList = null;
    }
}
