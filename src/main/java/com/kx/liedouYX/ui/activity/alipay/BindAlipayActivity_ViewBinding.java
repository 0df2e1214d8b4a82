/*
 * Binds BindAlipayActivity's views. The constructor resolves the title, four input fields and
 * three buttons from the source view into the activity's public fields. It gives the back,
 * send-code and confirm buttons each a debounced click listener that passes the clicked view to
 * onViewClicked, which chooses the action by id. unbind clears every field, detaches the three
 * listeners, and throws if called a second time.
 */
package com.kx.liedouYX.ui.activity.alipay;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class BindAlipayActivity_ViewBinding implements Unbinder {
  public BindAlipayActivity target;

  public View viewBackBtn;

  public View viewSendCode;

  public View viewConfirmButton;

  @UiThread
  public BindAlipayActivity_ViewBinding(BindAlipayActivity target) {
    // The search root defaults to the window's decor view, so setContentView must have run first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindAlipayActivity_ViewBinding(final BindAlipayActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the source view, naming the field and
    // method in its message.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Each clickable view is kept in a field so unbind can remove its listener.
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passing the clicked view lets the single onViewClicked method tell the three buttons
        // apart.
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.realName = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'realName'", EditText.class);
    target.alipayAccount = Utils.findRequiredViewAsType(source, R.id.alipay_account, "field 'alipayAccount'", EditText.class);
    target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", EditText.class);
    target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.send_code, "field 'sendCode' and method 'onViewClicked'");
    target.sendCode = Utils.castView(view, R.id.send_code, "field 'sendCode'", TextView.class);
    viewSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", TextView.class);
    viewConfirmButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAlipayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so any later unbind call hits the check above.
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.realName = null;
    target.alipayAccount = null;
    target.phone = null;
    target.code = null;
    target.sendCode = null;
    target.confirmButton = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewConfirmButton.setOnClickListener(null);
    viewConfirmButton = null;
  }
}
