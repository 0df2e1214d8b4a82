/*
 * Connects BalanceActivity's annotated fields to views found by id, and routes taps on the back,
 * withdraw and help views to onViewClicked. The constructor fills each field and attaches three
 * debouncing click listeners. unbind reverses this by nulling the fields and detaching the
 * listeners, and it may run only once per binding.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BalanceActivity_ViewBinding implements Unbinder {
  public BalanceActivity target;

  /**
   * The three clickable views are held here, apart from the activity's fields, so unbind can still
   * reach them to remove their listeners.
   */
  public View viewBackBtn;

  public View viewWithDrawBtn;

  public View viewHelp;

  @UiThread
  public BalanceActivity_ViewBinding(BalanceActivity target) {
    // The decor view is the lookup root, so ids anywhere in the window's view hierarchy are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing or has the wrong type, this description string goes into the exception
    // message, naming the field and method that needed the view.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    viewBackBtn = view;
    // All three listeners call the same onViewClicked(View). The activity's switch on the view id
    // then chooses the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handlers are found and cast in one call. The call fails when the view is
    // not of the declared class, for example a TextView where a RecyclerView is expected.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.moneyNumber = Utils.findRequiredViewAsType(source, R.id.money_number, "field 'moneyNumber'", TextView.class);
    view = Utils.findRequiredView(source, R.id.with_draw_btn, "field 'withDrawBtn' and method 'onViewClicked'");
    target.withDrawBtn = Utils.castView(view, R.id.with_draw_btn, "field 'withDrawBtn'", TextView.class);
    viewWithDrawBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.moneyLayout = Utils.findRequiredViewAsType(source, R.id.money_layout, "field 'moneyLayout'", RelativeLayout.class);
    target.ljsrMoney = Utils.findRequiredViewAsType(source, R.id.ljsr_money, "field 'ljsrMoney'", TextView.class);
    target.cgtxMoney = Utils.findRequiredViewAsType(source, R.id.cgtx_money, "field 'cgtxMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.help, "field 'help' and method 'onViewClicked'");
    target.help = Utils.castView(view, R.id.help, "field 'help'", ImageView.class);
    viewHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tipsLayout = Utils.findRequiredViewAsType(source, R.id.tips_layout, "field 'tipsLayout'", LinearLayout.class);
    target.cgtxlbList = Utils.findRequiredViewAsType(source, R.id.cgtxlb_list, "field 'cgtxlbList'", RecyclerView.class);
    target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceActivity target = this.target;
    // A second unbind throws here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.moneyNumber = null;
    target.withDrawBtn = null;
    target.moneyLayout = null;
    target.ljsrMoney = null;
    target.cgtxMoney = null;
    target.help = null;
    target.tipsLayout = null;
    target.cgtxlbList = null;
    target.noMsgLayout = null;
    target.smartRefreshLayout = null;

    // Listeners are removed after the fields are cleared, using the handles kept for this step.
    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
    viewWithDrawBtn.setOnClickListener(null);
    viewWithDrawBtn = null;
    viewHelp.setOnClickListener(null);
    viewHelp = null;
  }
}
