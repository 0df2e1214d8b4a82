/*
 * Static shortcuts that build, configure and immediately show the app's two custom dialog types,
 * passing the caller's button listener through unchanged.
 */
package app.image.glide;

import android.content.Context;

import com.kx.liedouYX.view.dialog.GenericDialog;
import com.kx.liedouYX.view.dialog.RedPackgeDialog;

public class DialogHelper {
    public static void showGenericDialog(
            Context context,
            String title,
            String content,
            String button1Text,
            String button2Text,
            GenericDialog.ButtonClick listener) {
        new GenericDialog(context)
                .setTitle(title)
                .setMessage(content)
                .setButton1Text(button1Text)
                .setButton2Text(button2Text)
                .setButtonClickListener(listener)
                .show();
    }


    /**
     * red_text becomes the dialog title and button1Text is passed as the message body, not as a
     * button label; no second button text is set here.
     */
    public static void showRedPackageDialog(Context context, String red_text, String button1Text, RedPackgeDialog.ButtonClick listener) {
        new RedPackgeDialog(context)
                .setTitle(red_text)
                .setMessage(button1Text)
                .setButtonClickListener(listener)
                .show();
    }
}
