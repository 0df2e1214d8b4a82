/*
 * Turns an array of titles into TextViews and hands them to the indicator, either scrolling or
 * sharing the width. All tabs share one ColorStateList, so a tab's colour follows its selected
 * state. Each tap first tells the indicator which index was chosen and then tells the caller's
 * listener.
 */
package com.kx.liedouYX.view.custom;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.kx.liedouYX.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds the title tabs of a MagicIndicator. A tap marks the tab and reports its index; the
 * first tab starts marked and nothing is reported for it until tapped.
 */
public class TabCreateUtils {

    /**
     * Receives the index of the tapped title, counted from 0 in the titles array.
     */
    public interface onTitleClickListener {
        void onTitleClick(int index);
    }

    /**
     * Tabs at their own widths in a row that scrolls sideways.
     */
    public static void bindScrollTabs(Context context, MagicIndicator indicator, String[] titles, onTitleClickListener listener) {
        createTabs(context, indicator, titles, listener, true);
    }

    /**
     * Tabs sharing the width equally.
     */
    public static void initTabs(Context context, MagicIndicator indicator, String[] titles, onTitleClickListener listener) {
        // Builds the same tabs as bindTabs; both pass scrollable = false.
        createTabs(context, indicator, titles, listener, false);
    }

    /**
     * Tabs sharing the width equally.
     */
    public static void bindTabs(Context context, MagicIndicator indicator, String[] titles, onTitleClickListener listener) {
        createTabs(context, indicator, titles, listener, false);
    }

    /**
     * The selected state is listed first because a ColorStateList uses the first set that matches,
     * so the empty set placed last covers every other state.
     */
    private static void createTabs(Context context, final MagicIndicator indicator, String[] titles, final onTitleClickListener listener, boolean scrollable) {
        // Selected tabs take the same colours as the other tab strips of the app.
        ColorStateList colors = new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_selected}, new int[]{}},
                new int[]{ContextCompat.getColor(context, R.color.select_color), ContextCompat.getColor(context, R.color.default_color)});
        // Side padding of 15dp, which is 30 pixels on a density of 2.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        List<TextView> tabs = new ArrayList<>();
        for (int i = 0; i < titles.length; i++) {
            // The anonymous listener needs a value that stays fixed, and i moves on with the loop.
            final int index = i;
            TextView tab = new TextView(context);
            tab.setText(titles[i]);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            tab.setTextColor(colors);
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, 0, padding, 0);
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The indicator is told first, then the listener, which is called without a
                    // null check, so a listener must always be passed.
                    indicator.onPageSelected(index);
                    listener.onTitleClick(index);
                }
            });
            tabs.add(tab);
        }
        // An empty titles array passes an empty list.
        indicator.setTabs(tabs, scrollable);
    }
}
