/*
 * A static wrapper that hands the list and button straight to ScrollHelper.bindRecyclerFab; all
 * the scroll behaviour lives there.
 */
package app.shop.main.util;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.image.glide.ScrollHelper;

/**
 * Back-to-top button for a list: shown once the list has scrolled down (ScrollHelper does the
 * work). The tap is handled by the screen itself (SortActivity scrolls to position 0).
 */
public class FabScrollHelper {
    public static void bindRecyclerFab(RecyclerView recyclerView, FloatingActionButton fab) {
        ScrollHelper.bindRecyclerFab(recyclerView, fab);
    }
}
