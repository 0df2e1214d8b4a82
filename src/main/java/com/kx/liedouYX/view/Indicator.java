/*
 * Draws one circle per page in a centred horizontal row, and currentIndex picks the one painted
 * red. Both values are set from outside: setTotalIndex changes the size and so asks for a new
 * layout, while setCurrentIndex only redraws.
 */
package com.kx.liedouYX.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Row of dots for a pager, one per page, the current page drawn in red.
 */
public class Indicator extends View {
    public int totalIndex;
    public int currentIndex;
    public float radius;
    public float gap;
    public Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Indicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Sizes are kept in pixels: a 3dp radius and an 8dp gap become 6 and 16 on a density of 2.
        radius = 3 * density;
        gap = 8 * density;
    }

    public void setTotalIndex(int totalIndex) {
        this.totalIndex = totalIndex;
        // The measured width depends on the number of dots, so a new count needs a new measure
        // pass before drawing.
        requestLayout();
        invalidate();
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Dot diameters plus one gap between each pair: 3 dots of radius 6 with gap 16 give 36 +
        // 32 = 68 pixels plus padding, and max keeps zero dots at width 0.
        int width = (int) (totalIndex * 2 * radius + Math.max(0, totalIndex - 1) * gap) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The dots are centred in the view.
        float rowWidth = totalIndex * 2 * radius + Math.max(0, totalIndex - 1) * gap;
        // x starts at the centre of the first dot, half the spare width in from the left plus one
        // radius.
        float x = (getWidth() - rowWidth) / 2 + radius;
        float y = getHeight() / 2f;
        for (int i = 0; i < totalIndex; i++) {
            // A currentIndex outside 0..totalIndex-1 leaves every dot grey.
            paint.setColor(i == currentIndex ? Color.RED : Color.LTGRAY);
            canvas.drawCircle(x, y, radius, paint);
            x += 2 * radius + gap;
        }
    }
}
