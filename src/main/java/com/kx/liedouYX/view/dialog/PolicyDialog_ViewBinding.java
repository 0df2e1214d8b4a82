/*
 * Fills PolicyDialog's five @BindView fields from a view tree and routes taps on the agree and
 * disagree buttons to its onViewClicked. unbind clears the fields and detaches both listeners, and
 * it may run only once.
 */
package com.kx.liedouYX.view.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class PolicyDialog_ViewBinding implements Unbinder {
  public PolicyDialog target;

  public View agreeBtnView;

  public View noAgreeBtnView;

  @UiThread
  public PolicyDialog_ViewBinding(PolicyDialog target) {
    // Searches the window's decor view, so setContentView must already have run, as it does in the
    // dialog's onCreate.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PolicyDialog_ViewBinding(final PolicyDialog target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field when the ID is
    // missing or the view's type differs.
    target.topId = Utils.findRequiredViewAsType(source, R.id.top_id, "field 'topId'", TextView.class);
    target.message1 = Utils.findRequiredViewAsType(source, R.id.message_1, "field 'message1'", TextView.class);
    agreeBtnView = Utils.findRequiredView(source, R.id.agree_btn, "field 'agreeBtn' and method 'onViewClicked'");
    target.agreeBtn = Utils.castView(agreeBtnView, R.id.agree_btn, "field 'agreeBtn'", TextView.class);
    // The debounced listener drops a second tap that lands before its re-enable step on the main
    // thread, so one double tap reports one choice.
    agreeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    noAgreeBtnView = Utils.findRequiredView(source, R.id.no_agree_btn, "field 'noAgreeBtn' and method 'onViewClicked'");
    target.noAgreeBtn = Utils.castView(noAgreeBtnView, R.id.no_agree_btn, "field 'noAgreeBtn'", TextView.class);
    noAgreeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.yHXieYi = Utils.findRequiredViewAsType(source, R.id.y_h_xie_yi, "field 'yHXieYi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PolicyDialog target = this.target;
    // target is nulled right after this check, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topId = null;
    target.message1 = null;
    target.agreeBtn = null;
    target.noAgreeBtn = null;
    target.yHXieYi = null;

    agreeBtnView.setOnClickListener(null);
    agreeBtnView = null;
    noAgreeBtnView.setOnClickListener(null);
    noAgreeBtnView = null;
  }
}
