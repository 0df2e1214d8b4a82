/*
 * Forwards each scroll change to one listener: first the new vertical offset, then a flag for
 * whether the visible area reaches the end of the content.
 */
package com.kx.liedouYX.view.scrolls;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Scroll view that reports every scroll to its listener: the new top offset, and whether the
 * bottom of the content has been reached.
 */
public class CustomScrollView extends NestedScrollView {
    public onScrollOverListener listener;

    public interface onScrollOverListener {
        void onScrollOver(int top);

        void onScrollOverBottom(boolean over);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(onScrollOverListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener != null) {
            listener.onScrollOver(t);
            View content = getChildAt(0);
            // The first child is the scrolled content. With content 2000 pixels tall and a view
            // 640 tall, t = 1360 gives true. Every other offset reports false, so the flag comes
            // with every change.
            listener.onScrollOverBottom(content != null && t + getHeight() >= content.getHeight());
        }
    }
}
