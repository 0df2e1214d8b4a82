/*
 * Connects the views of the inflated "mine" screen layout to fields of a MineFragment and routes
 * their clicks to it. The constructor looks up each view by its resource id, checks its type, and
 * assigns it to the fragment. For every clickable view it also keeps the view in a field here and
 * attaches a click listener that forwards to the fragment's single onViewClicked(View) method.
 * unbind() undoes all of this and may run only once; a second call throws.
 */
package com.kx.liedouYX.ui.fragment.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;
import com.kx.liedouYX.view.ImgAndTvLayout;

import butterknife.internal.Utils;

/**
 * An instance is valid from construction until unbind(); it holds the fragment and the clickable
 * views so that unbind() can detach everything without looking views up again.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which makes this field the marker for whether the bindings are still
   * live.
   */
  public MineFragment target;

  /**
   * Each view* field holds a view that received a click listener, so unbind() can remove that
   * listener after the fragment's own fields have been nulled.
   */
  public View viewUserLayout;

  public View viewMyEarn;

  public View viewMeun2Sz;

  public View viewMeun2Cjwt;

  public View viewMeun2Yhfk;

  public View viewMyOrder;

  public View viewMyFriend;

  public View viewInviterFriend;

  public View viewMeun2Scll;

  public View viewMeun2Xszn;

  public View viewMeun2Zskf;

  public View viewMeun2Tqjs;

  public View viewMeun2Yysht;

  public View viewVipLevelLayout;

  public View viewCopyInviteCode;

  public View viewFriendNumber;

  public View viewWithDraw;

  public View viewMyEarnAddNumber;

  public View viewAbout;

  public View viewCommissionSharing;

  /**
   * Must run on the main thread with source as the root of the inflated layout; every lookup is
   * required, so one missing id or wrong view type throws and the binding object is never
   * returned.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Reused scratch variable for each clickable view: the raw View is needed both for the type
    // cast and for attaching the listener.
    View view;
    // Finds and casts in one call; the quoted text only names the field in the exception message,
    // so a missing user2_heard_icon fails with a message mentioning userHeardIcon.
    target.userHeardIcon = Utils.findRequiredViewAsType(source, R.id.user2_heard_icon, "field 'userHeardIcon'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    // Clickable views are found first as plain Views and cast afterwards, because the uncast
    // reference is kept in viewUserLayout and given the listener.
    view = Utils.findRequiredView(source, R.id.user_layout, "field 'userLayout' and method 'onViewClicked'");
    target.userLayout = Utils.castView(view, R.id.user_layout, "field 'userLayout'", LinearLayout.class);
    viewUserLayout = view;
    // The debouncing listener drops a click that arrives before the previous click has been
    // handled, so a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every button funnels into the same method with the clicked view, so the fragment must
        // tell buttons apart from that view, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.userLeaveIcon = Utils.findRequiredViewAsType(source, R.id.user_leave_icon, "field 'userLeaveIcon'", ImageView.class);
    target.userInfoLayout = Utils.findRequiredViewAsType(source, R.id.user_info_layout, "field 'userInfoLayout'", LinearLayout.class);
    target.commonFunctionTv = Utils.findRequiredViewAsType(source, R.id.common_function_tv, "field 'commonFunctionTv'", TextView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.commonGaryLine = Utils.findRequiredView(source, R.id.common_gary_line, "field 'commonGaryLine'");
    view = Utils.findRequiredView(source, R.id.my_earn, "field 'myEarn' and method 'onViewClicked'");
    // Cast to the project's ImgAndTvLayout; if the layout declares a different class under
    // my_earn, castView throws instead of returning.
    target.myEarn = Utils.castView(view, R.id.my_earn, "field 'myEarn'", ImgAndTvLayout.class);
    viewMyEarn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_order, "field 'myOrder' and method 'onViewClicked'");
    target.myOrder = Utils.castView(view, R.id.my_order, "field 'myOrder'", ImgAndTvLayout.class);
    viewMyOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.my_friend, "field 'myFriend' and method 'onViewClicked'");
    target.myFriend = Utils.castView(view, R.id.my_friend, "field 'myFriend'", ImgAndTvLayout.class);
    viewMyFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inviter_friend, "field 'inviterFriend' and method 'onViewClicked'");
    target.inviterFriend = Utils.castView(view, R.id.inviter_friend, "field 'inviterFriend'", ImgAndTvLayout.class);
    viewInviterFriend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Container layouts are bound without listeners; they are only reachable from the fragment as
    // fields.
    target.commonFunctionLayout = Utils.findRequiredViewAsType(source, R.id.common_function_layout, "field 'commonFunctionLayout'", RelativeLayout.class);
    target.essentToolTv = Utils.findRequiredViewAsType(source, R.id.essent_tool_tv, "field 'essentToolTv'", TextView.class);
    target.essentGaryLine = Utils.findRequiredView(source, R.id.essent_gary_line, "field 'essentGaryLine'");
    // The meun2_* entries follow the same find, cast, store, listen sequence; their order here has
    // no effect because no step depends on an earlier one.
    view = Utils.findRequiredView(source, R.id.meun2_scll, "field 'meun2Scll' and method 'onViewClicked'");
    target.meun2Scll = Utils.castView(view, R.id.meun2_scll, "field 'meun2Scll'", ImgAndTvLayout.class);
    viewMeun2Scll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_xszn, "field 'meun2Xszn' and method 'onViewClicked'");
    target.meun2Xszn = Utils.castView(view, R.id.meun2_xszn, "field 'meun2Xszn'", ImgAndTvLayout.class);
    viewMeun2Xszn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_zskf, "field 'meun2Zskf' and method 'onViewClicked'");
    target.meun2Zskf = Utils.castView(view, R.id.meun2_zskf, "field 'meun2Zskf'", ImgAndTvLayout.class);
    viewMeun2Zskf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_tqjs, "field 'meun2Tqjs' and method 'onViewClicked'");
    target.meun2Tqjs = Utils.castView(view, R.id.meun2_tqjs, "field 'meun2Tqjs'", ImgAndTvLayout.class);
    viewMeun2Tqjs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If any lookup from here on throws, the fields assigned above stay set on the fragment and
    // their listeners stay attached, since no binding object exists to unbind them.
    target.essentToolChild1 = Utils.findRequiredViewAsType(source, R.id.essent_tool_child1, "field 'essentToolChild1'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.meun2_yysht, "field 'meun2Yysht' and method 'onViewClicked'");
    target.meun2Yysht = Utils.castView(view, R.id.meun2_yysht, "field 'meun2Yysht'", ImgAndTvLayout.class);
    viewMeun2Yysht = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_yhfk, "field 'meun2Yhfk' and method 'onViewClicked'");
    target.meun2Yhfk = Utils.castView(view, R.id.meun2_yhfk, "field 'meun2Yhfk'", ImgAndTvLayout.class);
    viewMeun2Yhfk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_cjwt, "field 'meun2Cjwt' and method 'onViewClicked'");
    target.meun2Cjwt = Utils.castView(view, R.id.meun2_cjwt, "field 'meun2Cjwt'", ImgAndTvLayout.class);
    viewMeun2Cjwt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.meun2_sz, "field 'meun2Sz' and method 'onViewClicked'");
    target.meun2Sz = Utils.castView(view, R.id.meun2_sz, "field 'meun2Sz'", ImgAndTvLayout.class);
    viewMeun2Sz = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.essentToolChild2 = Utils.findRequiredViewAsType(source, R.id.essent_tool_child2, "field 'essentToolChild2'", LinearLayout.class);
    target.essentToolLayout = Utils.findRequiredViewAsType(source, R.id.essent_tool_layout, "field 'essentToolLayout'", RelativeLayout.class);
    // Display-only text view; it gets no listener and so has no view* field.
    target.currentVersion = Utils.findRequiredViewAsType(source, R.id.current_version, "field 'currentVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vip_level_layout, "field 'vipLevelLayout' and method 'onViewClicked'");
    target.vipLevelLayout = Utils.castView(view, R.id.vip_level_layout, "field 'vipLevelLayout'", LinearLayout.class);
    viewVipLevelLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Clickable TextView rather than a layout; castView accepts it because the declared type is
    // TextView.
    view = Utils.findRequiredView(source, R.id.copy_invite_code, "field 'copyInviteCode' and method 'onViewClicked'");
    target.copyInviteCode = Utils.castView(view, R.id.copy_invite_code, "field 'copyInviteCode'", TextView.class);
    viewCopyInviteCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.friend_number, "field 'friendNumber' and method 'onViewClicked'");
    target.friendNumber = Utils.castView(view, R.id.friend_number, "field 'friendNumber'", TextView.class);
    viewFriendNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // moneyBalance is only displayed, while the withDraw text bound next to it is clickable.
    target.moneyBalance = Utils.findRequiredViewAsType(source, R.id.money_balance, "field 'moneyBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.with_draw, "field 'withDraw' and method 'onViewClicked'");
    target.withDraw = Utils.castView(view, R.id.with_draw, "field 'withDraw'", TextView.class);
    viewWithDraw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.balanceLayout = Utils.findRequiredViewAsType(source, R.id.balance_layout, "field 'balanceLayout'", RelativeLayout.class);
    target.writtenMyEarn = Utils.findRequiredViewAsType(source, R.id.written_my_earn, "field 'writtenMyEarn'", TextView.class);
    target.myEarnNumber = Utils.findRequiredViewAsType(source, R.id.my_earn_number, "field 'myEarnNumber'", TextView.class);
    // The earnings figure itself is not clickable, but this additional number beside it is.
    view = Utils.findRequiredView(source, R.id.my_earn_add_number, "field 'myEarnAddNumber' and method 'onViewClicked'");
    target.myEarnAddNumber = Utils.castView(view, R.id.my_earn_add_number, "field 'myEarnAddNumber'", TextView.class);
    viewMyEarnAddNumber = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.earn1Layout = Utils.findRequiredViewAsType(source, R.id.earn_1_layout, "field 'earn1Layout'", RelativeLayout.class);
    target.earningsLayout = Utils.findRequiredViewAsType(source, R.id.earnings_layout, "field 'earningsLayout'", RelativeLayout.class);
    // Ids may be short words like about; the quoted description still names the field for error
    // messages.
    view = Utils.findRequiredView(source, R.id.about, "field 'about' and method 'onViewClicked'");
    target.about = Utils.castView(view, R.id.about, "field 'about'", ImgAndTvLayout.class);
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.essentToolChild3 = Utils.findRequiredViewAsType(source, R.id.essent_tool_child3, "field 'essentToolChild3'", LinearLayout.class);
    // Last clickable view; once this listener is attached, all views are bound and the constructor
    // returns normally.
    view = Utils.findRequiredView(source, R.id.commission_sharing, "field 'commissionSharing' and method 'onViewClicked'");
    target.commissionSharing = Utils.castView(view, R.id.commission_sharing, "field 'commissionSharing'", ImgAndTvLayout.class);
    viewCommissionSharing = view;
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
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment.
    MineFragment target = this.target;
    // A second unbind finds target already null and throws here before touching any view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that the state is marked as unbound as soon as the guard has passed.
    this.target = null;

    // Nulling the fragment's view fields lets the old view tree be garbage collected when the
    // fragment outlives its views, and turns later accidental use into a NullPointerException
    // rather than a stale view.
    target.userHeardIcon = null;
    target.userName = null;
    target.userLayout = null;
    target.userLeaveIcon = null;
    target.userInfoLayout = null;
    target.commonFunctionTv = null;
    target.commonGaryLine = null;
    target.myEarn = null;
    target.myOrder = null;
    target.myFriend = null;
    target.inviterFriend = null;
    target.commonFunctionLayout = null;
    target.essentToolTv = null;
    target.essentGaryLine = null;
    target.meun2Scll = null;
    target.meun2Xszn = null;
    target.meun2Zskf = null;
    target.meun2Tqjs = null;
    target.essentToolChild1 = null;
    target.meun2Yysht = null;
    target.meun2Yhfk = null;
    target.meun2Cjwt = null;
    target.meun2Sz = null;
    target.essentToolChild2 = null;
    target.essentToolLayout = null;
    target.currentVersion = null;
    target.vipLevelLayout = null;
    target.copyInviteCode = null;
    target.friendNumber = null;
    target.moneyBalance = null;
    target.withDraw = null;
    target.balanceLayout = null;
    target.writtenMyEarn = null;
    target.myEarnNumber = null;
    target.myEarnAddNumber = null;
    target.earn1Layout = null;
    target.earningsLayout = null;
    target.about = null;
    target.essentToolChild3 = null;
    target.commissionSharing = null;

    // Each anonymous listener captures the fragment, so removing it also stops the view from
    // keeping the fragment reachable; the stored reference is then dropped.
    viewUserLayout.setOnClickListener(null);
    viewUserLayout = null;
    viewMyEarn.setOnClickListener(null);
    viewMyEarn = null;
    viewMyOrder.setOnClickListener(null);
    viewMyOrder = null;
    viewMyFriend.setOnClickListener(null);
    viewMyFriend = null;
    viewInviterFriend.setOnClickListener(null);
    viewInviterFriend = null;
    viewMeun2Scll.setOnClickListener(null);
    viewMeun2Scll = null;
    viewMeun2Xszn.setOnClickListener(null);
    viewMeun2Xszn = null;
    viewMeun2Zskf.setOnClickListener(null);
    viewMeun2Zskf = null;
    viewMeun2Tqjs.setOnClickListener(null);
    viewMeun2Tqjs = null;
    viewMeun2Yysht.setOnClickListener(null);
    viewMeun2Yysht = null;
    viewMeun2Yhfk.setOnClickListener(null);
    viewMeun2Yhfk = null;
    viewMeun2Cjwt.setOnClickListener(null);
    viewMeun2Cjwt = null;
    viewMeun2Sz.setOnClickListener(null);
    viewMeun2Sz = null;
    viewVipLevelLayout.setOnClickListener(null);
    viewVipLevelLayout = null;
    viewCopyInviteCode.setOnClickListener(null);
    viewCopyInviteCode = null;
    viewFriendNumber.setOnClickListener(null);
    viewFriendNumber = null;
    viewWithDraw.setOnClickListener(null);
    viewWithDraw = null;
    viewMyEarnAddNumber.setOnClickListener(null);
    viewMyEarnAddNumber = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
    // After this final pair, the object keeps no reference to the fragment or to any of its views.
    viewCommissionSharing.setOnClickListener(null);
    viewCommissionSharing = null;
  }
}
