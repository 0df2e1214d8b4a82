/*
 * Binds AuthBeKnownActivity's annotated fields to views found by id, and routes back-button taps
 * to onViewClicked. unbind clears those references and the listener. A binding can be unbound only
 * once, because a second unbind finds target null and throws.
 */
package com.kx.liedouYX.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class AuthBeKnownActivity_ViewBinding implements Unbinder {
  public AuthBeKnownActivity target;

  public View viewBackBtn;

  @UiThread
  public AuthBeKnownActivity_ViewBinding(AuthBeKnownActivity target) {
    // Uses the window's decor view as the lookup root, so every id is searched for in the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthBeKnownActivity_ViewBinding(final AuthBeKnownActivity target, View source) {
    this.target = target;

    View view;
    // If back_btn is absent, findRequiredView throws an exception naming this field and method
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.back_btn, "field 'backBtn' and method 'onViewClicked'");
    target.backBtn = Utils.castView(view, R.id.back_btn, "field 'backBtn'", ImageView.class);
    // Kept separately so unbind can still reach the view to detach its listener after the
    // activity's fields are cleared.
    viewBackBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.titleImg = Utils.findRequiredViewAsType(source, R.id.title_img, "field 'titleImg'", ImageView.class);
    target.publicTopBlackLayout = Utils.findRequiredViewAsType(source, R.id.public_top_black_layout, "field 'publicTopBlackLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthBeKnownActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.backBtn = null;
    target.title = null;
    target.titleImg = null;
    target.publicTopBlackLayout = null;

    viewBackBtn.setOnClickListener(null);
    viewBackBtn = null;
  }
}
