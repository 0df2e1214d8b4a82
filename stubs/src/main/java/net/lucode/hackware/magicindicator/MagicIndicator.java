package net.lucode.hackware.magicindicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for MagicIndicator (not served by any registry): a tab strip. setTabs lays the given
 * tab views out in a row, either scrolling sideways at their own widths or sharing the width
 * equally, and marks the first; onPageSelected marks the tab at a position (View.setSelected, so
 * a tab's selected-state colours show it) and unmarks the others. A position with no tab leaves
 * none marked.
 */
public class MagicIndicator extends FrameLayout {

    private final List<View> tabs = new ArrayList<>();

    public MagicIndicator(Context context) {
        this(context, null);
    }

    public MagicIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The real MagicIndicator has no setTabs; its tabs come from an IPagerNavigator passed to
     * setNavigator.
     */
    public void setTabs(List<? extends View> tabViews, boolean scrollable) {
        removeAllViews();
        tabs.clear();
        tabs.addAll(tabViews);
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(LinearLayout.HORIZONTAL);
        for (View tab : tabs) {
            LinearLayout.LayoutParams params = scrollable
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            row.addView(tab, params);
        }
        if (scrollable) {
            HorizontalScrollView scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.addView(row, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        onPageSelected(0);
    }

    /**
     * The real method only forwards the position to that navigator; this one sets tab selection
     * itself.
     */
    public void onPageSelected(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
        }
    }
}
