/*
 * Connects UpdateAppActivity's four annotated views to its layout and sends clicks on the back and
 * download buttons to onViewClicked. Each view is found by id under source and checked for type
 * before it is assigned to the target's field. Only the two clickable views are kept here, so
 * unbind can remove their listeners after clearing the target's fields. The title and detail views
 * get no listener and are not kept.
 */
package com.kx.liedouYX.ui.activity.mine.about;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class UpdateAppActivity_ViewBinding implements Unbinder {
  public UpdateAppActivity target;

  public View backBtnView;

  public View downLoadBtnView;

  @UiThread
  public UpdateAppActivity_ViewBinding(UpdateAppActivity target) {
    // Searches from the window's decor view, so setContentView must have run before this
    // constructor.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateAppActivity_ViewBinding(final UpdateAppActivity target, View source) {
    this.target = target;

    View view;
    // Throws if back_btn is absent; the description names the field and handler in that error.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    backBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and type-checked in one step and are not kept by the
    // binding.
    target.topTitle = Utils.findRequiredViewAsType(source, R.id.top_title, "field 'topTitle'", TextView.class);
    target.updateDetail = Utils.findRequiredViewAsType(source, R.id.update_detail, "field 'updateDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.down_load_btn, "field 'downLoadBtn' and method 'onViewClicked'");
    target.downLoadBtn = Utils.castView(view, R.id.down_load_btn, "field 'downLoadBtn'", TextView.class);
    downLoadBtnView = view;
    // The debouncing listener drops a quick second tap, so the store is not opened twice.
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
    UpdateAppActivity target = this.target;
    // unbind may run only once; a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.topTitle = null;
    target.updateDetail = null;
    target.downLoadBtn = null;

    // Removing the listeners frees the views from the anonymous listeners, which still point at
    // the activity.
    backBtnView.setOnClickListener(null);
    backBtnView = null;
    downLoadBtnView.setOnClickListener(null);
    downLoadBtnView = null;
  }
}
