/*
 * Looks up each view of a video page by its resource id inside the given root view and stores it
 * in the matching public field of a VideoViewPagerAdapter.VideoViewHolder. unbind later clears
 * those fields. The constructor and unbind share the target field: the constructor sets it, and
 * unbind reads it, nulls it and then nulls every view field, so each binding can be undone only
 * once.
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
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.kx.liedouYX.R;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this object can release the holder's view
 * references by calling unbind.
 */
public class VideoViewPagerAdapter$VideoViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; a null value here marks the bindings as
   * already cleared.
   */
  public VideoViewPagerAdapter.VideoViewHolder target;

  /**
   * Each lookup throws when the id is absent from source or the view has a different type, and the
   * quoted field name identifies which field failed. The holder is therefore never left with a
   * missing required view.
   */
  @UiThread
  public VideoViewPagerAdapter$VideoViewHolder_ViewBinding(VideoViewPagerAdapter.VideoViewHolder target,
      View source) {
    this.target = target;

    target.backGroundImg = Utils.findRequiredViewAsType(source, R.id.back_ground_img, "field 'backGroundImg'", ImageView.class);
    target.backImage = Utils.findRequiredViewAsType(source, R.id.back_image, "field 'backImage'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", SimpleExoPlayerView.class);
    target.screenScale = Utils.findRequiredViewAsType(source, R.id.screen_scale, "field 'screenScale'", ImageView.class);
    target.priceNumber = Utils.findRequiredViewAsType(source, R.id.price_number, "field 'priceNumber'", TextView.class);
    target.collectTv = Utils.findRequiredViewAsType(source, R.id.collect_tv, "field 'collectTv'", TextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'realPrice'", TextView.class);
    target.shopVolume = Utils.findRequiredViewAsType(source, R.id.shop_volume, "field 'shopVolume'", TextView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
    target.quanLayout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quanLayout'", LinearLayout.class);
    target.fanPrice = Utils.findRequiredViewAsType(source, R.id.fan_price, "field 'fanPrice'", TextView.class);
    target.fanLayout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fanLayout'", LinearLayout.class);
    target.imageToptoTv = Utils.findRequiredViewAsType(source, R.id.image_topto_tv, "field 'imageToptoTv'", ImageView.class);
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.sc_layout, "field 'scLayout'", RelativeLayout.class);
    target.directTv = Utils.findRequiredViewAsType(source, R.id.direct_tv, "field 'directTv'", TextView.class);
    target.refundCommissionTv = Utils.findRequiredViewAsType(source, R.id.refund_commission_tv, "field 'refundCommissionTv'", TextView.class);
    target.detailBottomLayout = Utils.findRequiredViewAsType(source, R.id.detail_bottom_layout, "field 'detailBottomLayout'", LinearLayout.class);
    target.shopInfoLayout = Utils.findRequiredViewAsType(source, R.id.shop_info_layout, "field 'shopInfoLayout'", LinearLayout.class);
  }

  /**
   * A second call finds target null and throws IllegalStateException. The field is cleared before
   * the views, so a repeated call is rejected even if the view clearing below fails.
   */
  @Override
  @CallSuper
  public void unbind() {
    VideoViewPagerAdapter.VideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the inflated views, so the views are no
    // longer reachable through the holder.
    target.backGroundImg = null;
    target.backImage = null;
    target.videoView = null;
    target.screenScale = null;
    target.priceNumber = null;
    target.collectTv = null;
    target.realPrice = null;
    target.shopVolume = null;
    target.shopTitle = null;
    target.couponPrice = null;
    target.quanLayout = null;
    target.fanPrice = null;
    target.fanLayout = null;
    target.imageToptoTv = null;
    target.scLayout = null;
    target.directTv = null;
    target.refundCommissionTv = null;
    target.detailBottomLayout = null;
    target.shopInfoLayout = null;
  }
}
