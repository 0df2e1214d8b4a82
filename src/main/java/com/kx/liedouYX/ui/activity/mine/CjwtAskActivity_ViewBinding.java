/*
 * Finds CjwtAskActivity's seven bound views inside a root view and stores them in the activity's
 * fields. It gives six of them click listeners that all forward to onViewClicked(View); top_title
 * is bound without a listener. Each clickable view is also kept in a field of this object. That
 * way unbind can null the activity's fields, detach every listener and release those references.
 * The two-argument constructor must run while the layout exists, and unbind may be called only
 * once.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CjwtAskActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity; being non-null means the bindings are active.
     */
    public CjwtAskActivity target;
    /**
     * Each *View field keeps a clickable view so unbind can clear its listener, even after the
     * activity's matching field is nulled.
     */
    public View backBtnView;
    public View commissionView;
    public View freeBackView;
    public View orderProblemView;
    public View putForwardView;
    public View shareView;

    @UiThread
    public CjwtAskActivity_ViewBinding(CjwtAskActivity target) {
        // Searches from the window's decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CjwtAskActivity_ViewBinding(final CjwtAskActivity activity, View source) {
        target = activity;
        View view;
        // The description string appears in the exception message if the id is missing from the
        // layout.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        activity.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // p0 is the tapped view; onViewClicked switches on its id to choose the action.
                activity.onViewClicked(p0);
            }
        });
        // Only found and cast here, since the title needs no click handling.
        activity.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        // The same find, cast, store and listen sequence repeats for each clickable row. Dropping
        // the store step would leave unbind with nothing to detach.
        view = Utils.findRequiredView(source, R.id.order_problem, "field 'orderProblem' and method 'onViewClicked'");
        activity.orderProblem = Utils.castView(view, R.id.order_problem, "field 'orderProblem'", LinearLayout.class);
        orderProblemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.commission, "field 'commission' and method 'onViewClicked'");
        activity.commission = Utils.castView(view, R.id.commission, "field 'commission'", LinearLayout.class);
        commissionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.put_forward, "field 'putForward' and method 'onViewClicked'");
        activity.putForward = Utils.castView(view, R.id.put_forward, "field 'putForward'", LinearLayout.class);
        putForwardView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onViewClicked'");
        activity.share = Utils.castView(view, R.id.share, "field 'share'", LinearLayout.class);
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
        // free_back is a TextView rather than a LinearLayout, so castView is given TextView.class.
        view = Utils.findRequiredView(source, R.id.free_back, "field 'freeBack' and method 'onViewClicked'");
        activity.freeBack = Utils.castView(view, R.id.free_back, "field 'freeBack'", TextView.class);
        freeBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets the field be nulled first while the fields are cleared through
        // the local.
        CjwtAskActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling target before the rest makes any later unbind call throw.
        this.target = null;
        target.backBtn = null;
        target.topTitle = null;
        target.orderProblem = null;
        target.commission = null;
        target.putForward = null;
        target.share = null;
        target.freeBack = null;
        // Each listener is removed before the reference is dropped; otherwise the views would keep
        // pointing at the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
        orderProblemView.setOnClickListener(null);
        orderProblemView = null;
        commissionView.setOnClickListener(null);
        commissionView = null;
        putForwardView.setOnClickListener(null);
        putForwardView = null;
        shareView.setOnClickListener(null);
        shareView = null;
        freeBackView.setOnClickListener(null);
        // After this point every reference held by this object is null.
        freeBackView = null;
    }
}
