package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

/**
 * Binds seven InviteFriendActivity fields to views by id, and sends clicks on the back button, the
 * copy-code text and the share text to onViewClicked through debouncing listeners. The three
 * clickable views are also kept here so unbind can detach their listeners after clearing the
 * activity's fields. A second unbind throws.
 */
public class InviteFriendActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public InviteFriendActivity target;

  public View backBtnView;

  /**
   * Kept apart from target.copyInviteCode so its listener can be removed once the activity field
   * is null.
   */
  public View copyInviteCodeView;

  public View shareIamgeView;

  @UiThread
  public InviteFriendActivity_ViewBinding(InviteFriendActivity target) {
    // This form searches the window decor view, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteFriendActivity_ViewBinding(final InviteFriendActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.imagePager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'imagePager'", ViewPager.class);
    target.inviteCode = Utils.findRequiredViewAsType(source, R.id.invite_code, "field 'inviteCode'", TextView.class);
    // Copy and share both call onViewClicked, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.copy_invite_code, "field 'copyInviteCode' and method 'onViewClicked'");
    target.copyInviteCode = Utils.castView(view, R.id.copy_invite_code, "field 'copyInviteCode'", TextView.class);
    copyInviteCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The debouncer drops rapid repeat taps here, while the activity also disables this view
    // during a share.
    view = Utils.findRequiredView(source, R.id.share_iamge, "field 'shareIamge' and method 'onViewClicked'");
    target.shareIamge = Utils.castView(view, R.id.share_iamge, "field 'shareIamge'", TextView.class);
    shareIamgeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // inflateLayout is only looked up, with no click handling, because the activity attaches the
    // share poster to it.
    target.inflateLayout = Utils.findRequiredViewAsType(source, R.id.inflate_layout, "field 'inflateLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteFriendActivity target = this.target;
    // The throw enforces one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.imagePager = null;
    target.inviteCode = null;
    target.copyInviteCode = null;
    target.shareIamge = null;
    target.inflateLayout = null;

    // Removing the listeners drops the activity reference each anonymous listener holds through
    // the final target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    copyInviteCodeView.setOnClickListener(null);
    copyInviteCodeView = null;
    shareIamgeView.setOnClickListener(null);
    shareIamgeView = null;
  }
}
