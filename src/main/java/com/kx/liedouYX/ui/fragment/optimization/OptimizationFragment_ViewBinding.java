/*
 * Connects OptimizationFragment to its layout. The constructor looks up the pager, the search
 * button, the no-data image, text and button, and the no-network layout in source, and stores them
 * in the fragment's fields. It also routes clicks on the search and no-data buttons to
 * onViewClicked(View). unbind reverses all of this and may run only once, after the constructor.
 */
package com.kx.liedouYX.ui.fragment.optimization;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.kx.liedouYX.R;

import butterknife.internal.Utils;

public class OptimizationFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as its already-cleared marker.
     */
    public OptimizationFragment target;

    /**
     * Kept apart from the typed fragment fields so unbind can still reach these views to drop
     * their listeners after those fields are nulled.
     */
    public View searchBtnView;
    public View noDataLoadBtnView;

    @UiThread
    public OptimizationFragment_ViewBinding(final OptimizationFragment target, View source) {
        this.target = target;

        target.mViewPager2 = Utils.findRequiredViewAsType(source, R.id.video_pager, "field 'mViewPager2'", ViewPager2.class);
        View view;
        // findRequiredView throws IllegalStateException naming the quoted field if the id is
        // absent from source, so a layout without this view fails at bind time.
        view = Utils.findRequiredView(source, R.id.search_btn, "field 'searchBtn' and method 'onViewClicked'");
        target.searchBtn = Utils.castView(view, R.id.search_btn, "field 'searchBtn'", ImageView.class);
        searchBtnView = view;
        // Clicks from both buttons reach the same onViewClicked(View), and v is the only thing
        // that tells the two apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.noDataLoadImg = Utils.findRequiredViewAsType(source, R.id.no_data_load_img, "field 'noDataLoadImg'", ImageView.class);
        target.noDataLoadTv = Utils.findRequiredViewAsType(source, R.id.no_data_load_tv, "field 'noDataLoadTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.no_data_load_btn, "field 'noDataLoadBtn' and method 'onViewClicked'");
        target.noDataLoadBtn = Utils.castView(view, R.id.no_data_load_btn, "field 'noDataLoadBtn'", TextView.class);
        noDataLoadBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.noNetShow = Utils.findRequiredViewAsType(source, R.id.no_net_show, "field 'noNetShow'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OptimizationFragment target = this.target;
        // A second call stops here, before the listener fields, which are null by then, are
        // touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewPager2 = null;
        target.searchBtn = null;
        target.noDataLoadImg = null;
        target.noDataLoadTv = null;
        target.noDataLoadBtn = null;
        target.noNetShow = null;

        searchBtnView.setOnClickListener(null);
        this.searchBtnView = null;
        noDataLoadBtnView.setOnClickListener(null);
        this.noDataLoadBtnView = null;
    }
}
