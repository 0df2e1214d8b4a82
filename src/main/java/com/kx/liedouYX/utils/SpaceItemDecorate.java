/*
 * Sets offsets for each cell so that columns and rows are separated by space pixels while every
 * cell keeps the same width. The column comes from the adapter position, so each item is assumed
 * to take one span.
 */
package com.kx.liedouYX.utils;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Even gaps between the cells of a grid: space pixels between columns and between rows; with
 * includeEdge the outer edges get the same gap.
 */
public class SpaceItemDecorate extends RecyclerView.ItemDecoration {
    public int space;
    public int spanCount;
    public boolean includeEdge;

    public SpaceItemDecorate(int space, int spanCount, boolean includeEdge) {
        this.space = space;
        this.spanCount = spanCount;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        if (includeEdge) {
            // Column c gets space - c*space/spanCount on the left and (c+1)*space/spanCount on the
            // right. With space 30 and 3 columns that is 30/10, 20/20 and 10/30, so every cell
            // loses 40 and neighbours meet at 10+20 = 30.
            outRect.left = space - column * space / spanCount;
            outRect.right = (column + 1) * space / spanCount;
            if (position < spanCount) {
                outRect.top = space;
            }
            outRect.bottom = space;
        } else {
            // Without edges the pairs are 0/20, 10/10 and 20/0 for space 30 and 3 columns, so the
            // outer edges stay flush and each cell loses 20.
            outRect.left = column * space / spanCount;
            outRect.right = space - (column + 1) * space / spanCount;
            // Every row but the first gets a top gap, so nothing is added above the first row or
            // below the last.
            if (position >= spanCount) {
                outRect.top = space;
            }
        }
    }
}
