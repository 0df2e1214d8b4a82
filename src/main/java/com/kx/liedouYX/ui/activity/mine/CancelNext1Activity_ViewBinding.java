/*
 * Wires CancelNext1Activity's ten annotated fields to views found by id, and routes taps on the
 * back button, notice link and next button to onViewClicked. Because every lookup is required,
 * construction needs the layout to be set first. unbind clears the fields and listeners, and it
 * can run only once.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class CancelNext1Activity_ViewBinding implements Unbinder {
  public CancelNext1Activity target;

  public View viewBackBtn;

  /**
   * Handles for the three clickable views, kept so unbind can detach their listeners after the
   * activity fields are nulled.
   */
  public View viewAuthorBeKnow;

  public View viewNextBtn;

  @UiThread
  public CancelNext1Activity_ViewBinding(CancelNext1Activity target) {
    // Lookups start from the window's decor view, which covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CancelNext1Activity_ViewBinding(final CancelNext1Activity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
    target.nowMoney = Utils.findRequiredViewAsType(source, R.id.now_money, "field 'nowMoney'", TextView.class);
    target.currMonthMoney = Utils.findRequiredViewAsType(source, R.id.curr_month_money, "field 'currMonthMoney'", TextView.class);
    target.lastMonthMoney = Utils.findRequiredViewAsType(source, R.id.last_month_money, "field 'lastMonthMoney'", TextView.class);
    // The checkbox gets no listener here. onViewClicked reads its state when next_btn is tapped.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.author_be_know, "field 'authorBeKnow' and method 'onViewClicked'");
    target.authorBeKnow = Utils.castView(view, R.id.author_be_know, "field 'authorBeKnow'", TextView.class);
    viewAuthorBeKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.next_btn, "field 'nextBtn' and method 'onViewClicked'");
    target.nextBtn = Utils.castView(view, R.id.next_btn, "field 'nextBtn'", TextView.class);
    viewNextBtn = view;
    // Like the other two, this listener drops a repeat tap that arrives before the main thread has
    // re-enabled clicks, then forwards to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CancelNext1Activity target = this.target;
    // target serves as the once-only flag: the first unbind nulls it, and any later call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.titleImg = null;
    target.publicTopBlackLayout = null;
    target.nowMoney = null;
    target.currMonthMoney = null;
    target.lastMonthMoney = null;
    target.checkbox = null;
    target.authorBeKnow = null;
    target.nextBtn = null;

    // Listener removal comes last and uses the held handles, because the matching activity fields
    // were just set to null.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewAuthorBeKnow.setOnClickListener(null);
    viewAuthorBeKnow = null;
    viewNextBtn.setOnClickListener(null);
    viewNextBtn = null;
  }
}
