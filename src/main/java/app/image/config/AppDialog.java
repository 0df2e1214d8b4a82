/*
 * A loading dialog made through its Builder: setters collect the message and the two cancel flags,
 * and create assembles a vertical panel of a spinner over white text in code. Each create call
 * returns a new dialog that is not yet shown, so the caller must call show. Both flags default to
 * true, so by default Back and a touch outside close it.
 */
package app.image.config;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Small loading dialog: a spinner with a message under it on a dark rounded panel. The views are
 * built in code.
 */
public class AppDialog extends Dialog {

    public AppDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public Context context;
        public String message;
        public boolean cancelable = true;
        public boolean cancelOutside = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCancelOutside(boolean cancelOutside) {
            this.cancelOutside = cancelOutside;
            return this;
        }

        public AppDialog create() {
            // Sizes are scaled by hand and truncated, not rounded as in DensityUtil; e.g. 20 dp at
            // density 2.75 gives 55 px of padding.
            float density = context.getResources().getDisplayMetrics().density;
            int padding = (int) (20 * density);

            LinearLayout panel = new LinearLayout(context);
            panel.setOrientation(LinearLayout.VERTICAL);
            panel.setGravity(Gravity.CENTER);
            panel.setPadding(padding, padding, padding, padding);
            GradientDrawable background = new GradientDrawable();
            // ARGB black at alpha 0xCC, which is 204 of 255 or 80% opaque.
            background.setColor(0xCC000000);
            background.setCornerRadius(8 * density);
            panel.setBackground(background);

            panel.addView(new ProgressBar(context));
            TextView messageView = new TextView(context);
            // A null message shows empty text, but the view and its top padding are still added.
            messageView.setText(message);
            messageView.setTextColor(Color.WHITE);
            messageView.setPadding(0, padding / 2, 0, 0);
            panel.addView(messageView);

            AppDialog dialog = new AppDialog(context);
            // Must come before setContentView, because a window feature requested after content is
            // added throws.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(panel);
            // A transparent window background leaves only the rounded panel visible, not the
            // default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(cancelable);
            // Passing true here also makes the dialog cancelable, so cancelable false with
            // cancelOutside true ends up cancelable; this call must also follow setCancelable, or
            // that call would override it.
            dialog.setCanceledOnTouchOutside(cancelOutside);
            return dialog;
        }
    }
}
