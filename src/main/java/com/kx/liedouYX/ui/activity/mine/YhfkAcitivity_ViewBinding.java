/*
 * Looks up the header views of YhfkAcitivity in a given root view, stores them in the activity's
 * fields and sends back-button clicks to target.onViewClicked(). The constructor binds everything
 * at once, and unbind() later clears the same fields and the one listener, so each binding can be
 * undone only once.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

/**
 * Binds the views of YhfkAcitivity to its fields; back_btn goes to target.onViewClicked.
 */
public class YhfkAcitivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), which also marks the binding as cleared.
     */
    public YhfkAcitivity target;

    /**
     * Kept only so unbind() can detach the click listener from the exact view it was set on.
     */
    public View backBtnView;

    @UiThread
    public YhfkAcitivity_ViewBinding(YhfkAcitivity target) {
        // With only the activity given, the whole window's decor view is the root searched for the
        // ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public YhfkAcitivity_ViewBinding(final YhfkAcitivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the exception thrown when the layout has no view with
        // this id, so a missing id fails here rather than later.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        backBtnView = view;
        // The debouncing listener drops a click that follows another too closely, so a quick
        // double tap closes the page only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        target.indicatorFankui = Utils.findRequiredViewAsType(source, R.id.indicator_fankui, "field 'indicatorFankui'", MagicIndicator.class);
        target.fankuiFragment = Utils.findRequiredViewAsType(source, R.id.fankui_fragment, "field 'fankuiFragment'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        YhfkAcitivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.backBtn = null;
        target.topTitle = null;
        target.indicatorFankui = null;
        target.fankuiFragment = null;

        // The anonymous listener holds the activity, so it is removed to let the view drop that
        // reference.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
