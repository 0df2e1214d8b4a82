/*
 * Uses reflection to null out the input method manager's served-view fields when they point at a
 * view from the given context, which drops the manager's reference to that view.
 */
package app.image.glide;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodHelper {
    //修复InputMethodManager导致的内存泄漏问题
    public static  void clearServedView(Context context) {
        if (context == null) {
            return;
        }
        final InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager == null) {
            return;
        }

        final String[] viewNames = new String[]{
                "mServedView",
                "mNextServedView"
        };
        // The fields are checked in order, and the first one holding a View ends the method
        // whether or not it was cleared. mNextServedView is reached only when mServedView is null,
        // not a View, or unreadable.
        for (String viewName:viewNames) {
            try {
                final Field field = inputMethodManager.getClass().getDeclaredField(viewName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj_get = field.get(inputMethodManager);
                if (obj_get != null && obj_get instanceof View) {
                    View editText = (View) obj_get;
                    // This is an identity comparison, so a view whose context is any other object
                    // is left untouched.
                    if (editText.getContext() == context) {
                        // 置空，破坏掉path to gc节点
                        field.set(inputMethodManager, null);
                        return;
                    } else {
                        // 不是想要绑定的对象，退出。
                        return;
                    }
                }
            } catch (Throwable t) {
                // A missing or inaccessible field is logged, and the loop moves on to the next
                // name.
                t.printStackTrace();
            }
        }
    }
}
