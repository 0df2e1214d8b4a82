/*
 * Fills a DetailFragment's view fields from a root view and later clears them. The constructor
 * looks up each view by resource id, casts it to its field's type and assigns it to the fragment.
 * It also attaches a debounced click listener to the coupon layout that forwards clicks to
 * target.onViewClicked. unbind nulls every field and removes that listener, and a second call
 * throws. The constructor is annotated @UiThread, so it should run on the main thread.
 */
package com.kx.liedouYX.ui.fragment.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public class DetailFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public DetailFragment target;

  /**
   * Held apart from the fragment's clickCouponLayout field so unbind can still reach the view to
   * remove its listener after that field has been nulled.
   */
  public View clickCouponLayoutView;

  @UiThread
  public DetailFragment_ViewBinding(final DetailFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view has another type;
    // the quoted text names the field in that error. Later lookups follow the same rule.
    target.imageBanner = Utils.findRequiredViewAsType(source, R.id.image_banner, "field 'imageBanner'", Banner.class);
    target.priceNumber = Utils.findRequiredViewAsType(source, R.id.price_number, "field 'priceNumber'", TextView.class);
    target.realPrice = Utils.findRequiredViewAsType(source, R.id.real_price, "field 'realPrice'", TextView.class);
    target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
    target.couponPriceNumber = Utils.findRequiredViewAsType(source, R.id.coupon_price_number, "field 'couponPriceNumber'", TextView.class);
    target.couponLayout = Utils.findRequiredViewAsType(source, R.id.coupon_layout, "field 'couponLayout'", LinearLayout.class);
    target.validDate = Utils.findRequiredViewAsType(source, R.id.valid_date, "field 'validDate'", TextView.class);
    target.copyPasswordBtn = Utils.findRequiredViewAsType(source, R.id.copy_password_btn, "field 'copyPasswordBtn'", TextView.class);
    target.storeImg = Utils.findRequiredViewAsType(source, R.id.store_img, "field 'storeImg'", ImageView.class);
    target.storeName = Utils.findRequiredViewAsType(source, R.id.store_name, "field 'storeName'", TextView.class);
    target.shopDescTv = Utils.findRequiredViewAsType(source, R.id.shop_desc_tv, "field 'shopDescTv'", TextView.class);
    target.serviceAttitudeTv = Utils.findRequiredViewAsType(source, R.id.service_attitude_tv, "field 'serviceAttitudeTv'", TextView.class);
    target.sendSpeedTv = Utils.findRequiredViewAsType(source, R.id.send_speed_tv, "field 'sendSpeedTv'", TextView.class);
    target.recommendTitle = Utils.findRequiredViewAsType(source, R.id.recommend_title, "field 'recommendTitle'", TextView.class);
    target.recommendRecycle = Utils.findRequiredViewAsType(source, R.id.recommend_recycle, "field 'recommendRecycle'", RecyclerView.class);
    target.babyTitle = Utils.findRequiredViewAsType(source, R.id.baby_title, "field 'babyTitle'", TextView.class);
    target.detailRecycle = Utils.findRequiredViewAsType(source, R.id.detail_recycle, "field 'detailRecycle'", RecyclerView.class);
    target.shopVolume = Utils.findRequiredViewAsType(source, R.id.shop_volume, "field 'shopVolume'", TextView.class);
    target.shopVolumeBg = Utils.findRequiredViewAsType(source, R.id.shop_volume_bg, "field 'shopVolumeBg'", RelativeLayout.class);
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.detailScroll = Utils.findRequiredViewAsType(source, R.id.detail_scroll, "field 'detailScroll'", NestedScrollView.class);
    View view;
    // Looked up once and then cast, because this view serves both as a field and as the click
    // source; the description names both uses so a missing view reports each of them.
    view = Utils.findRequiredView(source, R.id.click_coupon_layout, "field 'clickCouponLayout' and method 'onViewClicked'");
    // castView fails if the view is not a LinearLayout, so a layout change to another view type
    // breaks binding here.
    target.clickCouponLayout = Utils.castView(view, R.id.click_coupon_layout, "field 'clickCouponLayout'", LinearLayout.class);
    clickCouponLayoutView = view;
    // DebouncingOnClickListener drops repeated clicks that arrive too quickly after an accepted
    // one, so onViewClicked is not run twice for one rapid double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed on unchanged, so the fragment's handler receives the coupon
        // layout view itself.
        target.onViewClicked(v);
      }
    });
    target.commissionPrice = Utils.findRequiredViewAsType(source, R.id.commission_price, "field 'commissionPrice'", TextView.class);
    target.recommendLayout = Utils.findRequiredViewAsType(source, R.id.recommend_layout, "field 'recommendLayout'", RelativeLayout.class);
    target.guessYouLikeLayout = Utils.findRequiredViewAsType(source, R.id.guess_you_like_layout, "field 'guessYouLikeLayout'", LinearLayout.class);
    target.imgDetailRecycle = Utils.findRequiredViewAsType(source, R.id.img_detail_recycle, "field 'imgDetailRecycle'", RecyclerView.class);
    target.scoreLayout = Utils.findRequiredViewAsType(source, R.id.score_layout, "field 'scoreLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is read into a local and nulled before any clearing, so a second call sees null
    // and throws instead of clearing an already released fragment.
    DetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each view reference stops the fragment instance from holding on to its old view
    // hierarchy after unbind.
    target.imageBanner = null;
    target.priceNumber = null;
    target.realPrice = null;
    target.shopTitle = null;
    target.couponPriceNumber = null;
    target.couponLayout = null;
    target.validDate = null;
    target.copyPasswordBtn = null;
    target.storeImg = null;
    target.storeName = null;
    target.shopDescTv = null;
    target.serviceAttitudeTv = null;
    target.sendSpeedTv = null;
    target.recommendTitle = null;
    target.recommendRecycle = null;
    target.babyTitle = null;
    target.detailRecycle = null;
    target.shopVolume = null;
    target.shopVolumeBg = null;
    target.smartRefreshLayout = null;
    target.detailScroll = null;
    target.clickCouponLayout = null;
    target.commissionPrice = null;
    target.recommendLayout = null;
    target.guessYouLikeLayout = null;
    target.imgDetailRecycle = null;
    target.scoreLayout = null;

    // Uses the stored view because target.clickCouponLayout was already set to null above;
    // removing the listener drops its reference to the fragment.
    clickCouponLayoutView.setOnClickListener(null);
    clickCouponLayoutView = null;
  }
}
