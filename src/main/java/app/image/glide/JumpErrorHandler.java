/*
 * Reports a failed jump into another app with a short toast naming the target app, which is chosen
 * by an integer flag.
 */
package app.image.glide;

import android.content.Context;
import android.widget.Toast;

public class JumpErrorHandler {
    public static void showAppToast(Context mContext, String strApp, int flag) {
        // Flags 0 to 4 each pick one app label and prefix it to strApp, so flag 2 shows that app's
        // label followed by the failure text; any other flag, such as 6, shows nothing.
        switch (flag) {
            case 0:
                Toast.makeText(mContext, "淘宝APP"+strApp, Toast.LENGTH_SHORT).show();
                break;
            case 1:
                Toast.makeText(mContext, "天猫APP"+strApp, Toast.LENGTH_SHORT).show();
                break;
            case 2:
                Toast.makeText(mContext, "拼多多APP"+strApp, Toast.LENGTH_SHORT).show();
                break;
            case 3:
                Toast.makeText(mContext, "抖音APP"+strApp, Toast.LENGTH_SHORT).show();
                break;
            case 4:
                Toast.makeText(mContext, "唯品会APP"+strApp, Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    public static void handleJumpError(Context mContext, Exception e, int flag) {
        String strApp = "跳转失败";
        // The toast is shown before the exception is inspected, so every call with a known flag
        // produces it regardless of the error.
        showAppToast(mContext,strApp,flag);

        // getMessage() may be null, so an empty string stands in before the switch.
        String exception = e.getMessage() == null ? "" : e.getMessage();
        switch (exception) {
            case "android.content.ActivityNotFoundException":
                break;
        }

    }


}
