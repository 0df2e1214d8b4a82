/*
 * Copies plain text to the system clipboard, with one variant also showing a short toast in the
 * middle of the screen.
 */
package app.image.glide;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ClipboardHelper {

    public static void copyToClipboardWithToast(Context context, String text, String toastText) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no toast appears, so the
        // user gets no feedback.
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);

            Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
            // Gravity CENTER with zero offsets places the toast mid-screen rather than at its
            // default position.
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    public static void copyToClipboard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            ClipData clip = ClipData.newPlainText("Label", text);
            clipboard.setPrimaryClip(clip);
        }
    }
}
