/*
 * Butter Knife-style binder for CancelNext3Activity. It finds each annotated view under a root
 * view by id, casts it and assigns it to the activity's fields. It gives the back, get-code and
 * next views debouncing click listeners that call onViewClicked. It holds the target and those
 * three views so that unbind can null the fields and detach the listeners; a second unbind throws
 * IllegalStateException.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CancelNext3Activity_ViewBinding implements Unbinder {
  public CancelNext3Activity target;

  public View viewBackBtn;

  /**
   * Kept, like viewBackBtn and viewNextBtn, only so that unbind can remove its click listener.
   */
  public View viewGetCodeNumber;

  public View viewNextBtn;

  @UiThread
  public CancelNext3Activity_ViewBinding(CancelNext3Activity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelNext3Activity_ViewBinding(final CancelNext3Activity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, naming the field and method from the
    // description string.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
    target.phoneNumber = Utils.findRequiredViewAsType(source, R.id.phone_number, "field 'phoneNumber'", TextView.class);
    target.codeNumberEdit = Utils.findRequiredViewAsType(source, R.id.code_number_edit, "field 'codeNumberEdit'", EditText.class);
    // One lookup supplies both the getCodeNumber field and the click routing, so the countdown's
    // setEnabled and setText calls act on the same view that receives clicks.
    view = Utils.findRequiredView(source, R.id.get_code_number, "field 'getCodeNumber' and method 'onViewClicked'");
    target.getCodeNumber = Utils.castView(view, R.id.get_code_number, "field 'getCodeNumber'", TextView.class);
    viewGetCodeNumber = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread runs its queued
    // re-enable step, so a rapid double tap sends one code request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    CancelNext3Activity target = this.target;
    // Clearing target first makes a repeated unbind fail here rather than on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.titleImg = null;
    target.publicTopBlackLayout = null;
    target.phoneNumber = null;
    target.codeNumberEdit = null;
    target.getCodeNumber = null;
    target.nextBtn = null;

    // Removing the listeners drops the anonymous listeners, which hold a reference back to the
    // activity.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewGetCodeNumber.setOnClickListener(null);
    viewGetCodeNumber = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
