/*
 * Callback for handing a ready NestedScrollView and RecyclerView to the implementer, and for
 * reporting a boolean flag or top, bottom and visibility values.
 */
package com.kx.liedouYX.callback;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public interface ViewCallBack {

    void onNestedScrollViewReady(NestedScrollView viewById);

    void onRecyclerViewReady(RecyclerView recyclerView);

    void onFlagChanged(boolean flag);

    void onBoundsChanged(boolean status, int top, int bottom, int visibility);
}
