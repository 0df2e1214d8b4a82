/*
 * Two static hooks that take a floating action button with a tag or an animator listener; both
 * bodies are empty, so calls change nothing.
 */
package app.image.glide;

import androidx.core.view.ViewPropertyAnimatorListener;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class FabAnimations {
    public static void setButtonTag(FloatingActionButton fab, Object object) {
    }
    public static void setAnimationListener(FloatingActionButton fab, ViewPropertyAnimatorListener listener) {
    }
}
