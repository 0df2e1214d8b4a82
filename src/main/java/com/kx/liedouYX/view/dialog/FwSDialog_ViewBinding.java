/*
 * Connects an FwSDialog to its layout. The constructor finds six views by ID, stores them in the
 * dialog's fields, and routes clicks on the save and copy views to the dialog's onViewClicked.
 * unbind reverses this once, nulling those fields and using the view references kept here to
 * detach both listeners.
 */
package com.kx.liedouYX.view.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class FwSDialog_ViewBinding implements Unbinder {
  public FwSDialog target;

  public View saveQrCodeView;

  public View copyWechatView;

  @UiThread
  public FwSDialog_ViewBinding(FwSDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FwSDialog_ViewBinding(final FwSDialog target, View source) {
    this.target = target;

    // Each required lookup throws an IllegalStateException naming the quoted field if the ID is
    // missing from the layout or the view has a different type.
    target.headImage = Utils.findRequiredViewAsType(source, R.id.head_image, "field 'headImage'", ImageView.class);
    target.qrCodeImg = Utils.findRequiredViewAsType(source, R.id.qr_code_img, "field 'qrCodeImg'", ImageView.class);
    saveQrCodeView = Utils.findRequiredView(source, R.id.save_qr_code, "field 'saveQrCode' and method 'onViewClicked'");
    target.saveQrCode = Utils.castView(saveQrCodeView, R.id.save_qr_code, "field 'saveQrCode'", TextView.class);
    // The debounced listener drops any tap that arrives before its re-enable step, posted to the
    // main thread, has run, so a quick double tap reaches onViewClicked once.
    saveQrCodeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    copyWechatView = Utils.findRequiredView(source, R.id.copy_wechat_num, "field 'copyWechatNum' and method 'onViewClicked'");
    target.copyWechatNum = Utils.castView(copyWechatView, R.id.copy_wechat_num, "field 'copyWechatNum'", TextView.class);
    copyWechatView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.titleTips = Utils.findRequiredViewAsType(source, R.id.title_tips, "field 'titleTips'", TextView.class);
    target.haveHeadiconLayout = Utils.findRequiredViewAsType(source, R.id.have_headicon_layout, "field 'haveHeadiconLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FwSDialog target = this.target;
    // target is nulled right after this check, so a second unbind throws here instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.headImage = null;
    target.qrCodeImg = null;
    target.saveQrCode = null;
    target.copyWechatNum = null;
    target.titleTips = null;
    target.haveHeadiconLayout = null;

    saveQrCodeView.setOnClickListener(null);
    saveQrCodeView = null;
    copyWechatView.setOnClickListener(null);
    copyWechatView = null;
  }
}
