/*
 * Binds NoSearchFragment's two flow layouts, its delete button and its empty-history tip from
 * source, throwing IllegalStateException if any id is missing. Clicks on the delete button go to
 * the no-argument onViewClicked. unbind nulls those fields, detaches the listener and may run only
 * once.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;
import com.kx.liedouYX.view.custom.FlowLayout;

import butterknife.internal.Utils;

public class NoSearchFragment_ViewBinding implements Unbinder {
    public NoSearchFragment target;

    /**
     * Held separately because target.historyDeleteBtn is already null by the time unbind removes
     * the listener.
     */
    public View historyDeleteBtnView;

    @UiThread
    public NoSearchFragment_ViewBinding(final NoSearchFragment target, View source) {
        this.target = target;

        target.hotSearchLayout = Utils.findRequiredViewAsType(source, R.id.hot_search_layout, "field 'hotSearchLayout'", FlowLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.history_delete_btn, "field 'historyDeleteBtn' and method 'onViewClicked'");
        target.historyDeleteBtn = Utils.castView(view, R.id.history_delete_btn, "field 'historyDeleteBtn'", ImageView.class);
        historyDeleteBtnView = view;
        // DebouncingOnClickListener ignores further clicks until its re-enable runnable has been
        // posted, so a rapid double tap makes one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.historySearchLayout = Utils.findRequiredViewAsType(source, R.id.history_search_layout, "field 'historySearchLayout'", FlowLayout.class);
        target.noHistoryTipTv = Utils.findRequiredViewAsType(source, R.id.no_history_tip_tv, "field 'noHistoryTipTv'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoSearchFragment target = this.target;
        // this.target serves as the bound flag, so a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.hotSearchLayout = null;
        target.historyDeleteBtn = null;
        target.historySearchLayout = null;
        target.noHistoryTipTv = null;

        historyDeleteBtnView.setOnClickListener(null);
        this.historyDeleteBtnView = null;
    }
}
