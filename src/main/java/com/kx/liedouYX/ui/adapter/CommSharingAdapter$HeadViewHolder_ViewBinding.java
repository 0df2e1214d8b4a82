/*
 * Fills the header holder's 23 view fields from the header layout and empties them again on
 * unbind. The fields fall into five range tabs and then the second-, third- and first-place slots.
 * Each slot has an icon, an image, a name, a name layout, a price and an enclosing layout. The
 * holder stays in target until unbind, and unbind may run only once.
 */
package com.kx.liedouYX.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CommSharingAdapter$HeadViewHolder_ViewBinding implements Unbinder {
  public CommSharingAdapter.HeadViewHolder target;

  @UiThread
  public CommSharingAdapter$HeadViewHolder_ViewBinding(CommSharingAdapter.HeadViewHolder target,
      View source) {
    this.target = target;

    // The adapter gives these five tab views click listeners and text colors, so each must exist
    // in the header layout or creating the holder fails.
    target.todayTv = Utils.findRequiredViewAsType(source, R.id.today_tv, "field 'todayTv'", TextView.class);
    target.yesterdayTv = Utils.findRequiredViewAsType(source, R.id.yesterday_tv, "field 'yesterdayTv'", TextView.class);
    target.sevenDayTv = Utils.findRequiredViewAsType(source, R.id.seven_day_tv, "field 'sevenDayTv'", TextView.class);
    target.currMonthTv = Utils.findRequiredViewAsType(source, R.id.curr_month_tv, "field 'currMonthTv'", TextView.class);
    target.lastMonthTv = Utils.findRequiredViewAsType(source, R.id.last_month_tv, "field 'lastMonthTv'", TextView.class);
    // Second-place slot. The adapter toggles only user2Layout's visibility, and its children are
    // hidden along with it.
    target.user2HeardIcon = Utils.findRequiredViewAsType(source, R.id.user2_heard_icon, "field 'user2HeardIcon'", ImageView.class);
    target.secondImage = Utils.findRequiredViewAsType(source, R.id.second_image, "field 'secondImage'", ImageView.class);
    target.userSecond = Utils.findRequiredViewAsType(source, R.id.user_second, "field 'userSecond'", TextView.class);
    target.userNameLayout = Utils.findRequiredViewAsType(source, R.id.user_name_layout, "field 'userNameLayout'", LinearLayout.class);
    target.priceSecond = Utils.findRequiredViewAsType(source, R.id.price_second, "field 'priceSecond'", TextView.class);
    target.user2Layout = Utils.findRequiredViewAsType(source, R.id.user2_layout, "field 'user2Layout'", RelativeLayout.class);
    // Third-place slot, grouped the same way. user3Layout is the unit the adapter makes visible or
    // invisible.
    target.user3HeardIcon = Utils.findRequiredViewAsType(source, R.id.user3_heard_icon, "field 'user3HeardIcon'", ImageView.class);
    target.threeImage = Utils.findRequiredViewAsType(source, R.id.three_image, "field 'threeImage'", ImageView.class);
    target.userThree = Utils.findRequiredViewAsType(source, R.id.user_three, "field 'userThree'", TextView.class);
    target.userNameLayout3 = Utils.findRequiredViewAsType(source, R.id.user_name_layout3, "field 'userNameLayout3'", LinearLayout.class);
    target.priceThree = Utils.findRequiredViewAsType(source, R.id.price_three, "field 'priceThree'", TextView.class);
    target.user3Layout = Utils.findRequiredViewAsType(source, R.id.user3_layout, "field 'user3Layout'", RelativeLayout.class);
    // First-place slot. Unlike the other two, the adapter never changes this layout's visibility.
    target.user1HeardIcon = Utils.findRequiredViewAsType(source, R.id.user1_heard_icon, "field 'user1HeardIcon'", ImageView.class);
    target.firstImage = Utils.findRequiredViewAsType(source, R.id.first_image, "field 'firstImage'", ImageView.class);
    target.userFirst = Utils.findRequiredViewAsType(source, R.id.user_first, "field 'userFirst'", TextView.class);
    target.userNameLayout1 = Utils.findRequiredViewAsType(source, R.id.user_name_layout1, "field 'userNameLayout1'", LinearLayout.class);
    target.priceFirst = Utils.findRequiredViewAsType(source, R.id.price_first, "field 'priceFirst'", TextView.class);
    target.user1Layout = Utils.findRequiredViewAsType(source, R.id.user1_layout, "field 'user1Layout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local, and this.target is cleared before the fields are nulled. A
    // second call then meets null and throws IllegalStateException.
    CommSharingAdapter.HeadViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field lets the inflated views be released even while the holder object itself
    // is still referenced.
    target.todayTv = null;
    target.yesterdayTv = null;
    target.sevenDayTv = null;
    target.currMonthTv = null;
    target.lastMonthTv = null;
    target.user2HeardIcon = null;
    target.secondImage = null;
    target.userSecond = null;
    target.userNameLayout = null;
    target.priceSecond = null;
    target.user2Layout = null;
    target.user3HeardIcon = null;
    target.threeImage = null;
    target.userThree = null;
    target.userNameLayout3 = null;
    target.priceThree = null;
    target.user3Layout = null;
    target.user1HeardIcon = null;
    target.firstImage = null;
    target.userFirst = null;
    target.userNameLayout1 = null;
    target.priceFirst = null;
    target.user1Layout = null;
  }
}
