/*
 * Binds ShareActivity's fields to views by resource id and sends clicks on the back button and the
 * share text to its onViewClicked. The constructor looks up every view under one root view, casts
 * each to its field's type and keeps the two clickable views. unbind must then run once, later, to
 * null the fields and detach those two listeners.
 */
package com.kx.liedouYX.ui.activity.share;

import android.view.View;
import android.widget.EditText;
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

public class ShareActivity_ViewBinding implements Unbinder {
  public ShareActivity target;

  /**
   * Kept, together with shareTvView, only so unbind can remove the click listener set in the
   * constructor.
   */
  public View backBtnView;

  public View shareTvView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set; a required id that is absent makes the lookup fail with an exception naming the field.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    // The debouncing listener drops clicks arriving in quick succession; both clickable views
    // forward to the same onViewClicked, which gets the clicked view to tell them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
    target.editor = Utils.findRequiredViewAsType(source, R.id.editor, "field 'editor'", EditText.class);
    target.orderLink = Utils.findRequiredViewAsType(source, R.id.order_link, "field 'orderLink'", TextView.class);
    target.editLayout = Utils.findRequiredViewAsType(source, R.id.edit_layout, "field 'editLayout'", LinearLayout.class);
    target.imgRecycle = Utils.findRequiredViewAsType(source, R.id.img_recycle, "field 'imgRecycle'", RecyclerView.class);
    target.imgSelectLayout = Utils.findRequiredViewAsType(source, R.id.img_select_layout, "field 'imgSelectLayout'", LinearLayout.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.share_tv, "field 'shareTv' and method 'onViewClicked'");
    target.shareTv = Utils.castView(view, R.id.share_tv, "field 'shareTv'", TextView.class);
    shareTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.inflateLayout = Utils.findRequiredViewAsType(source, R.id.inflate_layout, "field 'inflateLayout'", RelativeLayout.class);
    target.testImage = Utils.findRequiredViewAsType(source, R.id.test_image, "field 'testImage'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShareActivity target = this.target;
    // A second call finds target already null and throws, so unbind works only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.publicTopBlackLayout = null;
    target.editor = null;
    target.orderLink = null;
    target.editLayout = null;
    target.imgRecycle = null;
    target.imgSelectLayout = null;
    target.tipTv = null;
    target.shareTv = null;
    target.titleImg = null;
    target.inflateLayout = null;
    target.testImage = null;

    // Detaching the listeners drops the inner listener objects, which reach the activity through
    // target.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    shareTvView.setOnClickListener(null);
    shareTvView = null;
  }
}
