/*
 * Binds LoginActivity's views and click handling. The constructor looks up each id under a root
 * view, which is the window's decor view by default, and stores each typed view in the activity's
 * field. For the seven clickable ids it also attaches a DebouncingOnClickListener that forwards to
 * onViewClicked. It keeps its own references to those seven views so that unbind can detach their
 * listeners later. unbind clears the activity's view fields and the listeners, and it may run only
 * once.
 */
package com.kx.liedouYX.ui.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which nulls it and then uses that null to reject a
   * second call.
   */
  public LoginActivity target;

  /**
   * These view fields exist only so that unbind can remove the click listeners.
   */
  public View loginBackView;

  public View pricacyPolicyView;

  public View phoneClearView;

  public View verificationClearView;

  public View getVerificationView;

  public View logginBtnView;

  public View registerPolicyView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the decor view as the search root, so any view in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the failure message names if the id is missing from source.
    view = Utils.findRequiredView(source, R.id.login_back, "field 'loginBack' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before assigning it to the
    // activity's field.
    target.loginBack = Utils.castView(view, R.id.login_back, "field 'loginBack'", ImageView.class);
    loginBackView = view;
    // The debouncing listener filters rapid repeated clicks, so a quick double tap reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pricacy_policy, "field 'pricacyPolicy' and method 'onViewClicked'");
    target.pricacyPolicy = Utils.castView(view, R.id.pricacy_policy, "field 'pricacyPolicy'", TextView.class);
    pricacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are found and type-checked in one step and are not kept in a
    // field of this class.
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_clear, "field 'phoneClear' and method 'onViewClicked'");
    target.phoneClear = Utils.castView(view, R.id.phone_clear, "field 'phoneClear'", ImageView.class);
    phoneClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.verificationCode = Utils.findRequiredViewAsType(source, R.id.verification_code, "field 'verificationCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.verification_clear, "field 'verificationClear' and method 'onViewClicked'");
    target.verificationClear = Utils.castView(view, R.id.verification_clear, "field 'verificationClear'", ImageView.class);
    verificationClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.get_verification, "field 'getVerification' and method 'onViewClicked'");
    target.getVerification = Utils.castView(view, R.id.get_verification, "field 'getVerification'", TextView.class);
    getVerificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.loggin_btn, "field 'logginBtn' and method 'onViewClicked'");
    target.logginBtn = Utils.castView(view, R.id.loggin_btn, "field 'logginBtn'", TextView.class);
    logginBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.agreePricacyPolicy = Utils.findRequiredViewAsType(source, R.id.agree_pricacy_policy, "field 'agreePricacyPolicy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.register_policy, "field 'registerPolicy' and method 'onViewClicked'");
    target.registerPolicy = Utils.castView(view, R.id.register_policy, "field 'registerPolicy'", TextView.class);
    registerPolicyView = view;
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
    LoginActivity target = this.target;
    // Calling unbind a second time throws IllegalStateException instead of clearing anything
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the null check above catches any later call.
    this.target = null;

    target.loginBack = null;
    target.pricacyPolicy = null;
    target.phoneNumber = null;
    target.phoneClear = null;
    target.verificationCode = null;
    target.verificationClear = null;
    target.getVerification = null;
    target.logginBtn = null;
    target.agreePricacyPolicy = null;
    target.registerPolicy = null;

    // Removing each listener drops the anonymous listener, and with it its reference to the
    // activity.
    loginBackView.setOnClickListener(null);
    loginBackView = null;
    pricacyPolicyView.setOnClickListener(null);
    pricacyPolicyView = null;
    phoneClearView.setOnClickListener(null);
    phoneClearView = null;
    verificationClearView.setOnClickListener(null);
    verificationClearView = null;
    getVerificationView.setOnClickListener(null);
    getVerificationView = null;
    logginBtnView.setOnClickListener(null);
    logginBtnView = null;
    registerPolicyView.setOnClickListener(null);
    registerPolicyView = null;
  }
}
