package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

/**
 * Binds seven MyFriendActivity fields to views by id, and sends clicks on the back button and the
 * notice bar to onViewClicked through debouncing listeners. The two clickable views are kept here
 * as well, so unbind can remove their listeners after nulling the activity's fields. Calling
 * unbind a second time throws.
 */
public class MyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; that null is what the repeat check looks at.
   */
  public MyFriendActivity target;

  public View backBtnView;

  /**
   * The same view as target.notice, kept so its listener can be removed after that field is
   * cleared.
   */
  public View noticeView;

  @UiThread
  public MyFriendActivity_ViewBinding(MyFriendActivity target) {
    // Looks up views across the whole window decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFriendActivity_ViewBinding(final MyFriendActivity target, View source) {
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
    // The notice bar shares onViewClicked with the back button; the activity tells them apart by
    // id.
    view = Utils.findRequiredView(source, R.id.notice, "field 'notice' and method 'onViewClicked'");
    target.notice = Utils.castView(view, R.id.notice, "field 'notice'", LinearLayout.class);
    noticeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The two lists, the empty-state layout and the notice text need only a typed lookup, with no
    // listeners.
    target.topFriendTypeList = Utils.findRequiredViewAsType(source, R.id.top_friend_type_list, "field 'topFriendTypeList'", RecyclerView.class);
    target.noMsgLayout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'noMsgLayout'", LinearLayout.class);
    target.friendList = Utils.findRequiredViewAsType(source, R.id.friend_list, "field 'friendList'", RecyclerView.class);
    target.noticeMsg = Utils.findRequiredViewAsType(source, R.id.notice_msg, "field 'noticeMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFriendActivity target = this.target;
    // The throw enforces one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.notice = null;
    target.topFriendTypeList = null;
    target.noMsgLayout = null;
    target.friendList = null;
    target.noticeMsg = null;

    // Removing the listeners drops the activity reference each anonymous listener holds.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    noticeView.setOnClickListener(null);
    noticeView = null;
  }
}
