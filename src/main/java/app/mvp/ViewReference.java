package app.mvp;

import java.lang.ref.WeakReference;

/**
 * Base of the presenters: holds the view weakly, so a presenter that outlives its screen does not
 * keep the screen alive.
 */
public class ViewReference<V> {
    public WeakReference<V> viewRef;

    public void attachView(V view) {
        viewRef = new WeakReference<>(view);
    }

    /**
     * Same as attachView.
     */
    public void setView(V view) {
        attachView(view);
    }

    /**
     * The attached view, or null once it was detached or collected.
     */
    public V getView() {
        return viewRef == null ? null : viewRef.get();
    }

    public void detachView() {
        if (viewRef != null) {
            viewRef.clear();
            viewRef = null;
        }
    }

    public boolean hasView() {
        return getView() != null;
    }
}
