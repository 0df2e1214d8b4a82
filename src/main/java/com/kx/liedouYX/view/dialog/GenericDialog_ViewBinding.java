/*
 * Fills GenericDialog's eight @BindView fields from a view tree and connects the two buttons and
 * the close icon to its onViewClicked, which turns the clicked ID into a listener call or a
 * dismiss. ButterKnife.bind in the dialog's onCreate creates this binding through the one-argument
 * constructor, and unbind clears the fields and listeners once.
 */
package com.kx.liedouYX.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class GenericDialog_ViewBinding implements Unbinder {
  public GenericDialog target;

  /**
   * The three clickable views are kept here so unbind can detach their listeners after the
   * dialog's own fields are nulled.
   */
  public View button1View;

  public View button2View;

  public View closeBtnView;

  @UiThread
  public GenericDialog_ViewBinding(GenericDialog target) {
    // The decor view holds the layout only after setContentView has run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GenericDialog_ViewBinding(final GenericDialog target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the quoted field if the ID is missing
    // or the view has a different type.
    target.tipsTitle = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'tipsTitle'", TextView.class);
    target.tipsMessage = Utils.findRequiredViewAsType(source, R.id.tips_message, "field 'tipsMessage'", TextView.class);
    button1View = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(button1View, R.id.button1, "field 'button1'", TextView.class);
    // Taps that arrive before the debounced listener's re-enable step, posted to the main thread,
    // has run are dropped, so a double tap produces one call.
    button1View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    button2View = Utils.findRequiredView(source, R.id.button2, "field 'button2' and method 'onViewClicked'");
    target.button2 = Utils.castView(button2View, R.id.button2, "field 'button2'", TextView.class);
    button2View.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
    target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'topIcon'", ImageView.class);
    closeBtnView = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
    target.closeBtn = Utils.castView(closeBtnView, R.id.close_btn, "field 'closeBtn'", ImageView.class);
    closeBtnView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // select_btn gets no click listener here; the dialog's onCreate handles its state changes.
    target.selectBtn = Utils.findRequiredViewAsType(source, R.id.select_btn, "field 'selectBtn'", RadioButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GenericDialog target = this.target;
    // Nulling target right after this check makes a repeated unbind throw rather than clear the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsTitle = null;
    target.tipsMessage = null;
    target.button1 = null;
    target.button2 = null;
    target.contentLayout = null;
    target.topIcon = null;
    target.closeBtn = null;
    target.selectBtn = null;

    button1View.setOnClickListener(null);
    button1View = null;
    button2View.setOnClickListener(null);
    button2View = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
