/*
 * Connects MainActivity's view fields to the views in its layout by id and routes clicks on the
 * three bottom menu items to onViewClicked, which tells them apart by view id. The click listeners
 * are DebouncingOnClickListener instances, so rapid repeated taps are filtered out. unbind clears
 * every bound field and listener and works once per binding.
 */
package com.kx.liedouYX.ui.activity.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second call to unbind throws.
     */
    public MainActivity target;

    /**
     * Kept so that unbind can remove the click listeners from these three views.
     */
    public View homePageMenuView;
    public View optimizationMenuView;
    public View mineMenuView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity target) {
        // Uses the window's decor view as the root searched for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frameLayout'", FrameLayout.class);
        View view;
        // findRequiredView fails with a message naming this field and method if the layout lacks
        // the id.
        view = Utils.findRequiredView(source, R.id.home_page_menu, "field 'homePageMenu' and method 'onViewClicked'");
        target.homePageMenu = Utils.castView(view, R.id.home_page_menu, "field 'homePageMenu'", LinearLayout.class);
        homePageMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.optimization_menu, "field 'optimizationMenu' and method 'onViewClicked'");
        target.optimizationMenu = Utils.castView(view, R.id.optimization_menu, "field 'optimizationMenu'", LinearLayout.class);
        optimizationMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_menu, "field 'mineMenu' and method 'onViewClicked'");
        target.mineMenu = Utils.castView(view, R.id.mine_menu, "field 'mineMenu'", LinearLayout.class);
        mineMenuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", LinearLayout.class);
        target.homeImg = Utils.findRequiredViewAsType(source, R.id.home_img, "field 'homeImg'", ImageView.class);
        target.optimizationImg = Utils.findRequiredViewAsType(source, R.id.optimization_img, "field 'optimizationImg'", ImageView.class);
        target.myImg = Utils.findRequiredViewAsType(source, R.id.my_img, "field 'myImg'", ImageView.class);
        target.homeTv = Utils.findRequiredViewAsType(source, R.id.home_tv, "field 'homeTv'", TextView.class);
        target.optimizationTv = Utils.findRequiredViewAsType(source, R.id.optimization_tv, "field 'optimizationTv'", TextView.class);
        target.myTv = Utils.findRequiredViewAsType(source, R.id.my_tv, "field 'myTv'", TextView.class);
        target.mainBottomLayout = Utils.findRequiredViewAsType(source, R.id.main_bottom_layout, "field 'mainBottomLayout'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so any later unbind call reaches the exception
        // above.
        this.target = null;

        target.frameLayout = null;
        target.homePageMenu = null;
        target.optimizationMenu = null;
        target.mineMenu = null;
        target.coordinator = null;
        target.homeImg = null;
        target.optimizationImg = null;
        target.myImg = null;
        target.homeTv = null;
        target.optimizationTv = null;
        target.myTv = null;
        target.mainBottomLayout = null;

        // Removing the listeners drops the reference each anonymous listener holds to the
        // activity.
        homePageMenuView.setOnClickListener(null);
        homePageMenuView = null;
        optimizationMenuView.setOnClickListener(null);
        optimizationMenuView = null;
        mineMenuView.setOnClickListener(null);
        mineMenuView = null;
    }
}
