/*
 * Fills RedPackgeDialog's six @BindView fields from a view tree and routes taps on button1 and the
 * close icon to its onViewClicked, which reports index 1 or dismisses the dialog. The two
 * clickable views are also kept in this binding's fields, so unbind can detach their listeners
 * after nulling the dialog's fields.
 */
package com.kx.liedouYX.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class RedPackgeDialog_ViewBinding implements Unbinder {
  public RedPackgeDialog target;

  public View button1View;

  public View closeBtnView;

  @UiThread
  public RedPackgeDialog_ViewBinding(RedPackgeDialog target) {
    // The decor view holds the layout only after setContentView, which the dialog's onCreate runs
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RedPackgeDialog_ViewBinding(final RedPackgeDialog target, View source) {
    this.target = target;

    // Required lookups throw an IllegalStateException naming the quoted field if the ID is absent
    // or the view has a different type.
    target.tipsTitle = Utils.findRequiredViewAsType(source, R.id.tips_title, "field 'tipsTitle'", TextView.class);
    target.tipsMessage = Utils.findRequiredViewAsType(source, R.id.tips_message, "field 'tipsMessage'", TextView.class);
    button1View = Utils.findRequiredView(source, R.id.button1, "field 'button1' and method 'onViewClicked'");
    target.button1 = Utils.castView(button1View, R.id.button1, "field 'button1'", TextView.class);
    // A tap that arrives before the re-enable step posted to the main thread has run is dropped,
    // so a quick double tap reaches onViewClicked once.
    button1View.setOnClickListener(new DebouncingOnClickListener() {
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
  }

  @Override
  @CallSuper
  public void unbind() {
    RedPackgeDialog target = this.target;
    // Because target is nulled next, a second unbind throws here rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsTitle = null;
    target.tipsMessage = null;
    target.button1 = null;
    target.contentLayout = null;
    target.topIcon = null;
    target.closeBtn = null;

    button1View.setOnClickListener(null);
    button1View = null;
    closeBtnView.setOnClickListener(null);
    closeBtnView = null;
  }
}
