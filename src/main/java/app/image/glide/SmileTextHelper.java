/*
 * Shows text on a TextView behind a 30x30 icon by covering the seven-character [smile] placeholder
 * with a baseline-aligned ImageSpan.
 */
package app.image.glide;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

public class SmileTextHelper {
    public static void setTextWithSmile(TextView someTextView, String text, Drawable vipDrawable1) {
        int vipWidth1 = 30;
        int vipHeight1 = 30;
        // The bounds are set on the caller's own drawable, so any other holder of it sees 30x30
        // too.
        vipDrawable1.setBounds(0, 0, vipWidth1, vipHeight1);
        ImageSpan imageSpan1 = new ImageSpan(vipDrawable1, ImageSpan.ALIGN_BASELINE);
        String hint8 = "[smile]" + text;
        SpannableString spannableString = new SpannableString(hint8);
        spannableString.setSpan(imageSpan1, 0, 7, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        someTextView.setText(spannableString);
    }
}
