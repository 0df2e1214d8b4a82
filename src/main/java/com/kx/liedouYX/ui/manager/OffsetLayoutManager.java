/*
 * Records the decorated height of each laid-out row by adapter position after every layout pass
 * and every scroll step. computeVerticalScrollOffset adds up those stored heights instead of
 * assuming equal row heights, so scroll-driven effects get a pixel offset.
 */
package com.kx.liedouYX.ui.manager;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Vertical list that reports its scroll offset in pixels even when rows differ in height: the
 * height of every row laid out so far is kept, and the offset is the sum of the rows above the
 * first visible one plus the part of that row scrolled away.
 */
public class OffsetLayoutManager extends LinearLayoutManager {
    /**
     * Keyed by adapter position; entries are overwritten when a position is laid out again and are
     * never removed.
     */
    public Map<Integer, Integer> heights = new HashMap<>();

    public OffsetLayoutManager(Context context) {
        super(context);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        recordHeights();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int scrolled = super.scrollVerticallyBy(dy, recycler, state);
        // Rows laid out while scrolling count too, not only those of the last layout pass.
        recordHeights();
        return scrolled;
    }

    private void recordHeights() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // The decorated height includes item decorations such as dividers, so the sum matches
            // the real distance on screen.
            heights.put(getPosition(child), getDecoratedMeasuredHeight(child));
        }
    }

    @Override
    public int computeVerticalScrollOffset(RecyclerView.State state) {
        // An empty list reports offset 0.
        if (getChildCount() == 0) {
            return 0;
        }
        int first = findFirstVisibleItemPosition();
        View firstView = findViewByPosition(first);
        if (firstView == null) {
            return 0;
        }
        // The first row's top is at or above zero when scrolled, e.g. a top of -30 means 30 px of
        // it are hidden.
        int offset = -getDecoratedTop(firstView);
        // For example, rows 0 and 1 stored as 100 and 120 px, first = 2 and a top of -30 give 250;
        // rows never laid out count as 0, so the offset can come out too small.
        for (int i = 0; i < first; i++) {
            Integer height = heights.get(i);
            offset += height == null ? 0 : height;
        }
        return offset;
    }
}
