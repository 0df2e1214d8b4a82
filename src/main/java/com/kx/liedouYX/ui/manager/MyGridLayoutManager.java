/*
 * Behaves as a plain GridLayoutManager until setScrollEnabled(false) is called.
 */
package com.kx.liedouYX.ui.manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid whose own scrolling can be switched off, for a grid placed inside an outer scroll view.
 */
public class MyGridLayoutManager extends GridLayoutManager {
    /**
     * Starts true, so the grid scrolls normally until it is turned off.
     */
    public boolean scrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Combined with super, so turning it back on never lets a grid scroll in a direction it
        // does not support.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
