/*
 * Connects a TipsDialog to its views when ButterKnife.bind runs on it. It assigns the message view
 * and both buttons from the window's decor view and forwards clicks on the buttons to
 * onViewClicked. It keeps both button views so unbind can detach their listeners after nulling the
 * dialog's fields, and unbind may run only once.
 */
package com.kx.liedouYX.view.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class TipsDialog_ViewBinding implements Unbinder
{
    public TipsDialog target;

    public View cancelButtonView;
    public View confirmButtonView;
    @UiThread
    public TipsDialog_ViewBinding(TipsDialog target)
    {
        // Decor view as root, so setContentView must have run before the lookups.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TipsDialog_ViewBinding(final TipsDialog target, View source)
    {
        this.target = target;
        target.tipsMessage = Utils.findRequiredViewAsType(source, R.id.tips_message, "field 'tipsMessage'", TextView.class);
        View view;
        // A missing or mistyped id fails binding with an exception that names the field.
        view = Utils.findRequiredView(source, R.id.cancel_button, "field 'cancelButton' and method 'onViewClicked'");
        target.cancelButton = Utils.castView(view, R.id.cancel_button, "field 'cancelButton'", Button.class);
        cancelButtonView = view;
        // The debounced listener filters rapid repeated clicks before they reach onViewClicked and
        // its callback.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
        target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
        confirmButtonView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        TipsDialog target = this.target;
        // A second unbind throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tipsMessage = null;
        target.cancelButton = null;
        target.confirmButton = null;


        // Listeners come off the stored views; the dialog's fields were already nulled above.
        cancelButtonView.setOnClickListener(null);
        cancelButtonView = null;

        confirmButtonView.setOnClickListener(null);
        confirmButtonView = null;

    }
}
