/*
 * Connects CjwtAnswerActivity's view fields to the views inside a root view and routes back-button
 * taps to the activity's onViewClicked. unbind undoes this work once and then refuses a second
 * call.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CjwtAnswerActivity_ViewBinding implements Unbinder {
    public CjwtAnswerActivity target;
    public View backBtnView;

    @UiThread
    public CjwtAnswerActivity_ViewBinding(CjwtAnswerActivity target) {
        // Uses the window's decor view as the search root, so the layout must already be set.
        // Otherwise findRequiredView fails on the missing ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CjwtAnswerActivity_ViewBinding(final CjwtAnswerActivity activity, View source) {
        target = activity;
        View view;
        view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
        activity.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
        // The view is kept so that unbind can detach its listener after the activity's field has
        // been cleared.
        backBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onViewClicked();
            }
        });
        activity.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
        activity.answerList = Utils.findRequiredViewAsType(source, R.id.answer_list, "field 'answerList'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CjwtAnswerActivity target = this.target;
        // target doubles as the "bound" flag, so a second unbind throws instead of silently doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backBtn = null;
        target.topTitle = null;
        target.answerList = null;
        // Removing the listener drops the anonymous class's reference to the activity.
        backBtnView.setOnClickListener(null);
        backBtnView = null;
    }
}
