/*
 * Butter Knife-style binder that links CancelNext2Activity's annotated fields and its
 * onViewClicked handler to views found under a root view, and undoes the link in unbind. The
 * constructor looks up each view by id, casts it to the field's type and assigns it. For the back
 * and next views it also installs a debouncing click listener that forwards to onViewClicked. It
 * keeps the target and those two views so that unbind can clear the fields and detach the
 * listeners; a second unbind throws IllegalStateException.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CancelNext2Activity_ViewBinding implements Unbinder {
  public CancelNext2Activity target;

  /**
   * Kept only so that unbind can remove the listener installed on this view; viewNextBtn serves
   * the same purpose.
   */
  public View viewBackBtn;

  public View viewNextBtn;

  @UiThread
  public CancelNext2Activity_ViewBinding(CancelNext2Activity target) {
    // The one-argument form searches the whole window through its decor view, so it expects the
    // content view to be set already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelNext2Activity_ViewBinding(final CancelNext2Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // DebouncingOnClickListener drops a second click that arrives before the main thread runs its
    // queued re-enable step, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
    target.safeRadio = Utils.findRequiredViewAsType(source, R.id.safe_radio, "field 'safeRadio'", RadioButton.class);
    target.changePhoneRadio = Utils.findRequiredViewAsType(source, R.id.change_phone_radio, "field 'changePhoneRadio'", RadioButton.class);
    target.otherRadio = Utils.findRequiredViewAsType(source, R.id.other_radio, "field 'otherRadio'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radio_group, "field 'radioGroup'", RadioGroup.class);
    target.cancelCauseEdit = Utils.findRequiredViewAsType(source, R.id.cancel_cause_edit, "field 'cancelCauseEdit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    viewNextBtn = view;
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
    CancelNext2Activity target = this.target;
    // Clearing target first makes a second call fail here, before it can touch fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.titleImg = null;
    target.publicTopBlackLayout = null;
    target.safeRadio = null;
    target.changePhoneRadio = null;
    target.otherRadio = null;
    target.radioGroup = null;
    target.cancelCauseEdit = null;
    target.nextBtn = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference back to the
    // activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
