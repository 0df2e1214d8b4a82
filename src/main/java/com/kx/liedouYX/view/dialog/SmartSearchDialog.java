/*
 * A dialog that can show either of two contents in one layout. Search mode echoes the given text
 * and lays out five platform icons in a grid. Product mode fills the image, title, shop, sales,
 * price, coupon and rebate views from a StockBean. onCreate inflates the layout and binds the
 * views, so either show method must run after the dialog has been created (for example after
 * show()), or the bound fields are still null. Product mode keeps its StockBean so the detail
 * button can open the detail screen with it, and both the detail and close buttons dismiss.
 */
package com.kx.liedouYX.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.kx.liedouYX.R;
import com.kx.liedouYX.entity.IconBean;
import com.kx.liedouYX.entity.StockBean;
import com.kx.liedouYX.ui.activity.detail.DetailsActivity;
import com.kx.liedouYX.ui.adapter.IconAdapter;

import app.config2.AppConfig;
import app.image.glide.CountFormat;
import app.image.glide.DetailNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 智能搜索弹框
 */
public class SmartSearchDialog extends Dialog {
    /**
     * Used for the Glide load and the icon adapter; every constructor sets it.
     */
    public Context context;

    public SmartSearchDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    public SmartSearchDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public SmartSearchDialog(@NonNull Context context, boolean cancelable, @Nullable OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
    }
    //标题
    @BindView(R.id.title)
    public TextView title;
    //大内图
    @BindView(R.id.big_icon)
    public ImageView bigIcon;
    //商品标题
    @BindView(R.id.shop_title)
    public TextView shopTitle;
    //店铺名称
    @BindView(R.id.shop_name)
    public TextView shopName;
    //商品销量
    @BindView(R.id.shop_volume)
    public TextView shopVolume;
    //商品折扣价
    @BindView(R.id.discount_price)
    public TextView discountPrice;
    //价格
    @BindView(R.id.price)
    public TextView price;
    //优惠券详情
    @BindView(R.id.coupon_price)
    public TextView couponPrice;
    //优惠券父布局
    @BindView(R.id.quan_layout)
    public LinearLayout quanLayout;
    //返利详情
    @BindView(R.id.fan_price)
    public TextView fanPrice;
    //返利父布局
    @BindView(R.id.fan_layout)
    public LinearLayout fanLayout;
    //商品商家布局
    @BindView(R.id.ver_layout)
    public LinearLayout verLayout;
    //查看详情
    @BindView(R.id.check_detail)
    public TextView checkDetail;
    //内容
    @BindView(R.id.content)
    public TextView content;
    //分界
    @BindView(R.id.boundary)
    public LinearLayout boundary;
    //平台图标列表
    @BindView(R.id.icon_recycle)
    public RecyclerView iconRecycle;
    //智能搜索布局
    @BindView(R.id.content_layout)
    public RelativeLayout contentLayout;
    //标题顶部图标
    @BindView(R.id.top_icon)
    public ImageView topIcon;
    //顶部关闭按钮
    @BindView(R.id.close_btn)
    public ImageView closeBtn;
    //商品实体
    public StockBean stock;

    /**
     * Relies on the views bound in onCreate, so call it only once the dialog has been created.
     */
    public void showSearchResult(String searchString) {
        showSmartSearch(searchString);
    }

    private void showSmartSearch(String searchString) {
        // Search-mode views are only switched on here and product-mode views are left untouched,
        // so one instance used for both modes keeps both sets visible.
        title.setText("智能搜索");
        content.setVisibility(View.VISIBLE);
        boundary.setVisibility(View.VISIBLE);
        iconRecycle.setVisibility(View.VISIBLE);
        content.setText(searchString);
        // Five fixed entries in display order, each pairing a mipmap id with a platform name.
        List<IconBean> list = new ArrayList<>();
        IconBean iconBean = new IconBean();
        iconBean.setIcon_id(R.mipmap.clipboard_tb);
        iconBean.setIcon_name("淘宝");
        list.add(iconBean);
        iconBean = new IconBean();
        iconBean.setIcon_id(R.mipmap.clipboard_jd);
        iconBean.setIcon_name("京东");
        list.add(iconBean);
        iconBean = new IconBean();
        iconBean.setIcon_id(R.mipmap.pdd_icon);
        iconBean.setIcon_name("拼多多");
        list.add(iconBean);
        iconBean = new IconBean();
        iconBean.setIcon_id(R.mipmap.icon_dy);
        iconBean.setIcon_name("抖音");
        list.add(iconBean);
        iconBean = new IconBean();
        iconBean.setIcon_id(R.mipmap.wph_icon);
        iconBean.setIcon_name("唯品会");
        list.add(iconBean);
        IconAdapter iconAdapter = new IconAdapter(context, list);
        // The adapter gets both the search text and this dialog, so whatever it does on an icon
        // tap has them at hand.
        iconAdapter.setSearchString(searchString);
        iconAdapter.setSearchDialog(this);
        // A span count of 5 matches the five entries, so all icons sit in one row; a sixth entry
        // would wrap to a second row.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(context, 5);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        iconRecycle.setLayoutManager(linearLayoutManager);
        iconRecycle.setAdapter(iconAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which looks up every bound id in it.
        setContentView(R.layout.dialog_smart_search);
        ButterKnife.bind(this);
        // Replaces the default window background with transparency, so only what the layout draws
        // is visible.
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Back press and outside taps do not close the dialog; the close and detail buttons are
        // the only ways out shown here.
        setCancelable(false);
    }

    /**
     * 展示猜你喜欢
     */
    public void showGuessYouLike(StockBean stock) {
        // Kept for the detail button; search mode never sets it, so there it is null or the last
        // product shown.
        this.stock = stock;
        title.setText("猜你喜欢");
        // Product-mode views are only ever made visible here, never hidden again.
        verLayout.setVisibility(View.VISIBLE);
        checkDetail.setVisibility(View.VISIBLE);
        // Shows the placeholder while loading and the error image on failure, with corners rounded
        // by a 10-pixel radius.
        Glide.with(context)
                .load(stock.getImg())
                .placeholder(R.drawable.default_git)
                .error(R.mipmap.error_img)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)))
                .into(bigIcon);
        shopTitle.setText(stock.getTitle());
        shopName.setText(stock.getShop_title());
        // Volume is an Object of varying type, and each instanceof block handles one type on its
        // own; any other type, or null, leaves the sales text untouched.
        if (stock.getVolume() instanceof String) {
            if (!TextUtils.isEmpty((String) stock.getVolume())) {
                String volumeStr = (String) stock.getVolume();
                // The '+' is stripped first so the number can parse, e.g. '1.2万+' becomes '1.2万'
                // and val '1.2'.
                volumeStr = volumeStr.replace("+", "");
                String val = volumeStr.replace("万", "");
                // A 万 suffix multiplies by ten thousand: '1.2' becomes 1.2f * 10000, giving
                // '12000.0' for CountFormat, and this branch always shows the view.
                if (volumeStr.contains("万")) {
                    val = val + "";
                    float valInt = Float.parseFloat(val);
                    val = String.valueOf(valInt * 10000);
                    shopVolume.setText("销量" + CountFormat.abbreviateCount(val) + "+");
                    shopVolume.setVisibility(View.VISIBLE);
                } else {
                    // Without 万 the number is used as is, but the view is only made visible above
                    // 100: '80+' sets the text yet stays hidden unless it was already shown, while
                    // '350' shows it. A non-numeric string throws NumberFormatException here.
                    shopVolume.setText("销量" + CountFormat.abbreviateCount(volumeStr) + "+");
                    float valInt = Float.parseFloat(volumeStr);
                    if (valInt > 100) {
                        shopVolume.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
        // Numeric types are turned into text by concatenation, so a Double 350 reaches CountFormat
        // as '350.0' while an Integer 350 gives '350'; the same above-100 rule applies.
        if (stock.getVolume() instanceof Double) {
            double val = (Double) stock.getVolume();
            if (val > 100) {
                shopVolume.setVisibility(View.VISIBLE);
            }
            shopVolume.setText("销量" + CountFormat.abbreviateCount(val + "") + "+");
        }
        if (stock.getVolume() instanceof Float) {
            float val = (Float) stock.getVolume();
            if (val > 100) {
                shopVolume.setVisibility(View.VISIBLE);
            }
            shopVolume.setText("销量" + CountFormat.abbreviateCount(val + "") + "+");
        }
        if (stock.getVolume() instanceof Integer) {
            int val = (int) stock.getVolume();
            if (val > 100) {
                shopVolume.setVisibility(View.VISIBLE);
            }
            shopVolume.setText("销量" + CountFormat.abbreviateCount(val + "") + "+");
        }
        discountPrice.setText(stock.getDiscount_price());
        // setFlags replaces all paint flags with strike-through plus anti-aliasing, so the
        // original price is drawn crossed out.
        price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        price.setText("￥" + stock.getPrice());
        // The coupon and rebate rows appear only for positive amounts; zero or less leaves them as
        // they were.
        if (stock.getCoupon_price() > 0) {
            quanLayout.setVisibility(View.VISIBLE);
            couponPrice.setText("￥" + stock.getCoupon_price());
        }
        // Commission is a string: null or empty skips the row, and a non-numeric value throws
        // NumberFormatException from parseFloat.
        if (!TextUtils.isEmpty(stock.getCommission_price()) && Float.parseFloat(stock.getCommission_price()) > 0) {
            fanLayout.setVisibility(View.VISIBLE);
            fanPrice.setText("￥" + stock.getCommission_price());
        }
    }

    //查看详情与关闭
    @OnClick({R.id.check_detail, R.id.close_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.check_detail:
                // Opens the detail screen with the product stored by showGuessYouLike, then
                // dismisses; only that method makes this button visible.
                DetailNavigator.getInstance().startDetailsActivity(context, DetailsActivity.class, stock, AppConfig.homeGoodsType2,"13");
                dismiss();
                break;
            case R.id.close_btn:
                dismiss();
                break;
        }
    }
}
