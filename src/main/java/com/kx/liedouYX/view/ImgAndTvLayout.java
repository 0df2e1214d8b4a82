/*
 * Builds a vertical, centred pair of an icon and a caption in code, reading both from the
 * element's XML attributes in the constructor; the two children are made once and kept as fields
 * for later changes.
 */
package com.kx.liedouYX.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Menu entry with an icon above its label, taken from the platform attributes android:src and
 * android:text of the XML element.
 */
public class ImgAndTvLayout extends LinearLayout {
    // Attribute ids in ascending order, as obtainStyledAttributes requires.
    private static final int[] ATTRS = {android.R.attr.src, android.R.attr.text};

    public ImageView imageView;
    public TextView textView;

    public ImgAndTvLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        // Values come back indexed by their place in ATTRS: 0 for the drawable, 1 for the text.
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
        imageView = new ImageView(context);
        // An attribute left out of the XML yields null, which leaves the image or the caption
        // empty.
        imageView.setImageDrawable(a.getDrawable(0));
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        textView = new TextView(context);
        textView.setText(a.getText(1));
        // This overload takes sp, so the caption is 12sp.
        textView.setTextSize(12);
        textView.setTextColor(Color.parseColor("#333333"));
        // Puts 5dp of space above the caption, converted to pixels: 10 on a density of 2.
        textView.setPadding(0, (int) (5 * getResources().getDisplayMetrics().density), 0, 0);
        addView(textView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // The TypedArray must not be read after this.
        a.recycle();
    }
}
