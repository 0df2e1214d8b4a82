package com.kx.liedouYX.callback;

import com.kx.liedouYX.enums.ScrollState;

/**
 * Receives scroll state transitions and raw scroll offsets; old values give the previous position
 * for computing deltas.
 */
public interface AddScrollChangeListener {

    /**
     * 滚动状态改变
     * @param scrollState
     */
     void onScrollStateChange(ScrollState scrollState);

    /**
     * 滚动监听
     * @param scrollX
     * @param scrollY
     * @param oldScrollX
     * @param oldScrollY
     */
    void onScrollChange(int scrollX, int scrollY, int oldScrollX, int oldScrollY);

}
