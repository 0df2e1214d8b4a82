/*
 * Launches the app through the consent gate, lets it settle, then dumps the visible texts of the
 * main screen and draws its whole window into a PNG. The dump walks the view tree depth first from
 * the decor view. The screenshot uses the decor view's laid-out size, so it needs the activity to
 * have been measured and laid out by the time launch returns.
 */
package com.kx.liedouYX;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.kx.liedouYX.ui.activity.main.MainActivity;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Starts the app as a phone's launcher would, with the replacement server running, agrees to the
 * consent dialog, then prints the texts the main screen shows and writes target/screenshots/start.png.
 * Run: mvn -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp extends AppHarness {

    @Test
    public void start() throws IOException {
        MainActivity main = launch();
        // The condition is never true, so this only returns once its 3000 ms limit runs out,
        // giving server responses and image loads time to land before the dump.
        waitFor(() -> false, 3000);
        View decor = main.getWindow().getDecorView();
        System.out.println("== " + main.getClass().getSimpleName() + " shows:");
        print(decor);
        // Bitmap.createBitmap throws for a zero width or height, so this relies on the decor view
        // having been laid out.
        Bitmap bmp = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bmp));
        File png = new File("target/screenshots/start.png");
        // FileOutputStream cannot create missing directories, so target/screenshots is made first;
        // mkdirs returning false because it already exists is harmless.
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect on the output.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot: " + png.getAbsolutePath());
    }

    /**
     * Prints every non-empty TextView in depth-first order. Returning on any visibility other than
     * VISIBLE skips INVISIBLE and GONE views and their whole subtree, so a hidden layout's texts
     * never appear even when the children themselves are marked visible.
     */
    private void print(View v) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("  " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
