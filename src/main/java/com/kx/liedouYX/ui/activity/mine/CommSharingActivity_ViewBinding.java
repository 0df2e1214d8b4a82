/*
 * Binds a CommSharingActivity's public view fields to views found by resource id, and sends clicks
 * on the back button and the three tabs to the activity's single onViewClicked method through
 * ButterKnife's debouncing listener. The constructor looks up each view in a source view and casts
 * it to the field's widget type. It also keeps the four clickable views in its own fields, so
 * unbind can still reach them after it has nulled the activity's fields. unbind clears the
 * activity's fields and then detaches those listeners, and a second call throws.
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

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class CommSharingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  public CommSharingActivity target;

  /**
   * The same object as target.backBtn, kept here so its listener can be removed after the
   * activity's field has been nulled.
   */
  public View backBtnView;

  public View tab1View;

  public View tab2View;

  public View tab3View;

  @UiThread
  public CommSharingActivity_ViewBinding(CommSharingActivity target) {
    // The one-argument form searches the whole window decor view, so the activity's content view
    // must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommSharingActivity_ViewBinding(final CommSharingActivity target, View source) {
    this.target = target;

    // Reused for each view that is both a field and a click source; the other views need only the
    // one-call typed lookup.
    View view;
    // findRequiredView returns an untyped View, and castView then checks that it really is an
    // ImageView before it is stored.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // Clicks on any of the debounced views are dropped until the main thread has run the
    // listener's queued re-enable, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views that take no clicks are looked up and type-checked in one call, and no reference to
    // them is kept here.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
    target.topLayout = Utils.findRequiredViewAsType(source, R.id.top_layout, "field 'topLayout'", LinearLayout.class);
    target.commSharingList = Utils.findRequiredViewAsType(source, R.id.comm_sharing_list, "field 'commSharingList'", RecyclerView.class);
    target.tabTv1 = Utils.findRequiredViewAsType(source, R.id.tab_tv1, "field 'tabTv1'", TextView.class);
    target.tabTri1 = Utils.findRequiredViewAsType(source, R.id.tab_tri1, "field 'tabTri1'", ImageView.class);
    // All three tabs share onViewClicked, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.tab1, "field 'tab1' and method 'onViewClicked'");
    target.tab1 = Utils.castView(view, R.id.tab1, "field 'tab1'", RelativeLayout.class);
    tab1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTv2 = Utils.findRequiredViewAsType(source, R.id.tab_tv2, "field 'tabTv2'", TextView.class);
    target.tabTri2 = Utils.findRequiredViewAsType(source, R.id.tab_tri2, "field 'tabTri2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab2, "field 'tab2' and method 'onViewClicked'");
    target.tab2 = Utils.castView(view, R.id.tab2, "field 'tab2'", RelativeLayout.class);
    tab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabTv3 = Utils.findRequiredViewAsType(source, R.id.tab_tv3, "field 'tabTv3'", TextView.class);
    target.tabTri3 = Utils.findRequiredViewAsType(source, R.id.tab_tri3, "field 'tabTri3'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tab3, "field 'tab3' and method 'onViewClicked'");
    target.tab3 = Utils.castView(view, R.id.tab3, "field 'tab3'", RelativeLayout.class);
    tab3View = view;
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
    CommSharingActivity target = this.target;
    // The throw enforces one unbind per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the binding counts as released even if a later
    // step fails.
    this.target = null;

    // The activity's references are dropped so its fields no longer hold views after unbinding.
    target.backBtn = null;
    target.title = null;
    target.titleImg = null;
    target.publicTopBlackLayout = null;
    target.topLayout = null;
    target.commSharingList = null;
    target.tabTv1 = null;
    target.tabTri1 = null;
    target.tab1 = null;
    target.tabTv2 = null;
    target.tabTri2 = null;
    target.tab2 = null;
    target.tabTv3 = null;
    target.tabTri3 = null;
    target.tab3 = null;

    // Each anonymous listener captures the final target, so removing the listeners drops the
    // activity reference held by the view tree.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    tab1View.setOnClickListener(null);
    tab1View = null;
    tab2View.setOnClickListener(null);
    tab2View = null;
    tab3View.setOnClickListener(null);
    tab3View = null;
  }
}
