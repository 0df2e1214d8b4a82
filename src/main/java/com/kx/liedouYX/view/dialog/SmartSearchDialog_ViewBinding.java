/*
 * Connects a SmartSearchDialog to its views when ButterKnife.bind runs on the dialog. It assigns
 * each annotated field from the dialog's decor view and routes clicks on the detail and close
 * views to onViewClicked. It keeps the dialog and both clickable views so unbind can clear the
 * fields and detach the listeners. Every lookup is required, so setContentView must have run
 * first, and unbind may run only once.
 */
package com.kx.liedouYX.view.dialog;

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
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

public class SmartSearchDialog_ViewBinding implements Unbinder
{
    /**
     * Non-null from construction until unbind, which uses null to detect a second call.
     */
    public SmartSearchDialog target;

    /**
     * Kept so unbind removes the listeners from the same views they were set on.
     */
    public View checkDetailView;
    public View closeBtnView;
    @UiThread
    public SmartSearchDialog_ViewBinding(SmartSearchDialog target)
    {
        // Uses the window's decor view as root, so every id in the content set by setContentView
        // is reachable.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SmartSearchDialog_ViewBinding(final SmartSearchDialog target, View source)
    {
        this.target = target;
        // Each required lookup fails with an exception naming the field when the id is absent or
        // the view has another type, so a layout that drops one of these ids breaks binding.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.bigIcon = Utils.findRequiredViewAsType(source, R.id.big_icon, "field 'bigIcon'", ImageView.class);
        target.shopTitle = Utils.findRequiredViewAsType(source, R.id.shop_title, "field 'shopTitle'", TextView.class);
        target.shopName = Utils.findRequiredViewAsType(source, R.id.shop_name, "field 'shopName'", TextView.class);
        target.shopVolume = Utils.findRequiredViewAsType(source, R.id.shop_volume, "field 'shopVolume'", TextView.class);
        target.discountPrice = Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discountPrice'", TextView.class);
        target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
        target.couponPrice = Utils.findRequiredViewAsType(source, R.id.coupon_price, "field 'couponPrice'", TextView.class);
        target.quanLayout = Utils.findRequiredViewAsType(source, R.id.quan_layout, "field 'quanLayout'", LinearLayout.class);
        target.fanPrice = Utils.findRequiredViewAsType(source, R.id.fan_price, "field 'fanPrice'", TextView.class);
        target.fanLayout = Utils.findRequiredViewAsType(source, R.id.fan_layout, "field 'fanLayout'", LinearLayout.class);
        target.verLayout = Utils.findRequiredViewAsType(source, R.id.ver_layout, "field 'verLayout'", LinearLayout.class);
        View view;
        // Clickable views are found as plain views and then cast, so one instance serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'onViewClicked'");
        target.checkDetail = Utils.castView(view, R.id.check_detail, "field 'checkDetail'", TextView.class);
        checkDetailView = view;
        // The debounced listener filters rapid repeated clicks before they reach onViewClicked,
        // which picks the action by view id.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.boundary = Utils.findRequiredViewAsType(source, R.id.boundary, "field 'boundary'", LinearLayout.class);
        target.iconRecycle = Utils.findRequiredViewAsType(source, R.id.icon_recycle, "field 'iconRecycle'", RecyclerView.class);
        target.contentLayout = Utils.findRequiredViewAsType(source, R.id.content_layout, "field 'contentLayout'", RelativeLayout.class);
        target.topIcon = Utils.findRequiredViewAsType(source, R.id.top_icon, "field 'topIcon'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.close_btn, "field 'closeBtn' and method 'onViewClicked'");
        target.closeBtn = Utils.castView(view, R.id.close_btn, "field 'closeBtn'", ImageView.class);
        closeBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onViewClicked(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind()
    {
        SmartSearchDialog target = this.target;
        // A second unbind throws rather than clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the dialog from holding views, so a show method called after
        // unbind hits a NullPointerException.
        target.title = null;
        target.bigIcon = null;
        target.shopTitle = null;
        target.shopName = null;
        target.shopVolume = null;
        target.discountPrice = null;
        target.price = null;
        target.couponPrice = null;
        target.quanLayout = null;
        target.fanPrice = null;
        target.fanLayout = null;
        target.verLayout = null;
        target.checkDetail = null;
        target.content = null;
        target.boundary = null;
        target.iconRecycle = null;
        target.contentLayout = null;
        target.topIcon = null;
        target.closeBtn = null;


        // Listeners come off the stored views, which is why those were kept after the fields were
        // cleared.
        checkDetailView.setOnClickListener(null);
        checkDetailView = null;

        closeBtnView.setOnClickListener(null);
        closeBtnView = null;

    }
}
