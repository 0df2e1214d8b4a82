/*
 * Binds XsznActivity's back button, title and guide image from the decor view or a given root. The
 * back button and the image each get a DebouncingOnClickListener that forwards to onViewClicked.
 * It keeps those two views so unbind can detach their listeners after clearing the activity's
 * fields. unbind works once and throws on a second call.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class XsznActivity_ViewBinding implements Unbinder {
    public XsznActivity target;

    public View viewBackBtn;
    public View viewImageView;

    @UiThread
    public XsznActivity_ViewBinding(XsznActivity target) {
        // Uses the activity's decor view as the root, so lookups cover the whole window.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public XsznActivity_ViewBinding(final XsznActivity target, View source) {
        this.target = target;

        View view;
        // Throws, citing this description, if the layout lacks the id, so a missing view fails at
        // bind time.
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");

        target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        viewBackBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // The title has no click handler, so it is found and cast in one step.
        target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.image_view, "field 'imageView' and method 'onViewClicked'");
        target.imageView = Utils.castView(view, R.id.image_view, "field 'imageView'", ImageView.class);
        viewImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);

            }
        });

    }

    @Override
    @CallSuper
    public void unbind() {
        XsznActivity target = this.target;
        // Guards against a second unbind by checking the cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.backBtn = null;
        target.topTitle = null;
        target.imageView = null;

        // Listeners are detached through the kept view references, because the activity's fields
        // are already null by this point.
        viewBackBtn.setOnClickListener(null);
        viewBackBtn = null;
        viewImageView.setOnClickListener(null);
        viewImageView = null;
    }
}
