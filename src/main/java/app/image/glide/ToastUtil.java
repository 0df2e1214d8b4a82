/*
 * Shows a short toast centred on screen with no offset from the centre.
 */
package app.image.glide;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    public static void showCenterToast(Context context, String message) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0); // 设置Toast在屏幕中央显示
        toast.show();
    }
}
