/*
 * Called once per screen with its activity: it sets the window flag that lets the app paint the
 * status bar, then picks the bar colour by API level.
 */
package app.kit.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * Status bar look shared by all screens: white bar with dark icons (plain colour where the
 * platform cannot darken the icons).
 */
public class StatusBarHelper {
    public static void setup(Activity activity) {
        Window window = activity.getWindow();
        // Without this flag the window does not draw the bar background, and the colour set below
        // has no effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.setStatusBarColor(Color.WHITE);
            // setSystemUiVisibility replaces every flag on the decor view, so any system UI flag
            // set earlier is cleared here.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            // White icons on a white bar would not show, so older systems get a dark bar.
            window.setStatusBarColor(Color.BLACK);
        }
    }
}
