/*
 * Binds YjfkFragment's four view fields from the inflated layout. Clicks on the commit button go
 * to onViewClicked through ButterKnife's DebouncingOnClickListener, which ignores rapid repeat
 * clicks. The button view is kept in commitBtnView so that unbind can remove that listener. unbind
 * nulls the fragment's fields and the listener, and a second call throws IllegalStateException.
 */
package com.kx.liedouYX.ui.fragment.mine.yhfk;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class YjfkFragment_ViewBinding implements Unbinder {
    public YjfkFragment target;

    public View commitBtnView;

    @UiThread
    public YjfkFragment_ViewBinding(final YjfkFragment target, View source) {
        this.target = target;

        target.inputText = Utils.findRequiredViewAsType(source, R.id.input_text, "field 'inputText'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.inputLayout = Utils.findRequiredViewAsType(source, R.id.input_layout, "field 'inputLayout'", LinearLayout.class);
        View view;
        // The view is looked up once and then cast, so the same instance serves both the commitBtn
        // field and the click listener.
        view = Utils.findRequiredView(source, R.id.commit_btn, "field 'commitBtn' and method 'onViewClicked'");
        target.commitBtn = Utils.castView(view, R.id.commit_btn, "field 'commitBtn'", TextView.class);
        commitBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        YjfkFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.inputText = null;
        target.tvCount = null;
        target.inputLayout = null;
        target.commitBtn = null;

        // Removing the listener stops a late click from calling onViewClicked on a fragment whose
        // view fields are now null.
        commitBtnView.setOnClickListener(null);
        commitBtnView = null;
    }
}
