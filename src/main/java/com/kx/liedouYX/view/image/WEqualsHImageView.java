/*
 * Measures an image view as a square whose side is the width it was given.
 */
package com.kx.liedouYX.view.image;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Square image: the height always equals the measured width.
 */
public class WEqualsHImageView extends AppCompatImageView {

    public WEqualsHImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is passed for both sides so the image is measured as a square, and the
        // next line makes the height match exactly; for example, 180 wide gives 180 by 180.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth());
    }
}
