/*
 * Binds twelve views of ShopListFragment inside the given root. Four of them, the coupon filter,
 * sales, price and overall views, get debounced listeners that all call the same
 * target.onViewClicked(v), which has to tell them apart by the view it receives. Each clickable
 * view is also kept in a field here, because unbind() needs the exact instances to remove their
 * listeners after it nulls the fragment's fields. unbind() may run only once.
 */
package com.kx.liedouYX.ui.fragment.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kx.liedouYX.R;

/**
 * Binds the views of ShopListFragment to its fields and routes the three sort buttons and the
 * coupon filter to target.onViewClicked.
 */
public class ShopListFragment_ViewBinding implements Unbinder {
    /**
     * Nulled in unbind(), which also marks the binding as cleared.
     */
    public ShopListFragment target;

    /**
     * These four references exist only so unbind() can remove the listeners; they are never read
     * otherwise.
     */
    public View ticketLayoutView;
    public View salesVolumeView;
    public View priceLayoutView;
    public View overallView;

    @UiThread
    public ShopListFragment_ViewBinding(final ShopListFragment target, View source) {
        this.target = target;

        View view;
        target.shopRecycle = Utils.findRequiredViewAsType(source, R.id.shop_recycle, "field 'shopRecycle'", RecyclerView.class);
        target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
        // Clickable views are looked up raw first, so the same instance can get a listener, be
        // stored here and be cast into the fragment's field.
        view = Utils.findRequiredView(source, R.id.ticket_layout, "field 'ticketLayout' and method 'onViewClicked'");
        target.ticketLayout = Utils.castView(view, R.id.ticket_layout, "field 'ticketLayout'", LinearLayout.class);
        ticketLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is passed on, since one handler serves all four buttons.
                target.onViewClicked(v);
            }
        });
        // The coupon icon and text are bound only as fields; taps on them reach the listener of
        // the enclosing ticket layout only if they do not consume the click themselves.
        target.ticketImg = Utils.findRequiredViewAsType(source, R.id.ticket_img, "field 'ticketImg'", ImageView.class);
        target.ticketTv = Utils.findRequiredViewAsType(source, R.id.ticket_tv, "field 'ticketTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.sales_volume, "field 'salesVolume' and method 'onViewClicked'");
        target.salesVolume = Utils.castView(view, R.id.sales_volume, "field 'salesVolume'", TextView.class);
        salesVolumeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The price text and its two arrows are plain fields; only priceLayout takes clicks.
        target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
        target.priceTop = Utils.findRequiredViewAsType(source, R.id.price_top, "field 'priceTop'", TextView.class);
        target.priceBottom = Utils.findRequiredViewAsType(source, R.id.price_bottom, "field 'priceBottom'", TextView.class);
        view = Utils.findRequiredView(source, R.id.price_layout, "field 'priceLayout' and method 'onViewClicked'");
        target.priceLayout = Utils.castView(view, R.id.price_layout, "field 'priceLayout'", LinearLayout.class);
        priceLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // screenLayout is bound without a listener.
        target.screenLayout = Utils.findRequiredViewAsType(source, R.id.screen_layout, "field 'screenLayout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.overall, "field 'overall' and method 'onViewClicked'");
        target.overall = Utils.castView(view, R.id.overall, "field 'overall'", TextView.class);
        overallView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopListFragment target = this.target;
        // Calling unbind() a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.shopRecycle = null;
        target.smartRefreshLayout = null;
        target.ticketLayout = null;
        target.ticketImg = null;
        target.ticketTv = null;
        target.salesVolume = null;
        target.priceTv = null;
        target.priceTop = null;
        target.priceBottom = null;
        target.priceLayout = null;
        target.screenLayout = null;
        target.overall = null;

        // Each anonymous listener captures the fragment, so removing it lets the views drop that
        // reference once the fragment goes.
        ticketLayoutView.setOnClickListener(null);
        ticketLayoutView = null;
        salesVolumeView.setOnClickListener(null);
        salesVolumeView = null;
        priceLayoutView.setOnClickListener(null);
        priceLayoutView = null;
        overallView.setOnClickListener(null);
        overallView = null;
    }
}
