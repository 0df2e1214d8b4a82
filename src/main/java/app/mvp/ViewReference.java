/*
 * Presenters call attachView when their screen is ready and detachView when it goes, and check
 * hasView to skip updates after that. A second attachView replaces the first view without any
 * notice.
 */
package app.mvp;

/**
 * Base of the presenters: holds the attached view until it is detached. Screens attach anonymous
 * views that nothing else keeps (HomePageFragment, TBFragment), so the reference is a strong one.
 */
public class ViewReference<V> {
    public V view;

    public void attachView(V view) {
        this.view = view;
    }

    /**
     * Same as attachView.
     */
    public void setView(V view) {
        attachView(view);
    }

    /**
     * The attached view, or null once it was detached.
     */
    public V getView() {
        return view;
    }

    public void detachView() {
        view = null;
    }

    public boolean hasView() {
        return getView() != null;
    }
}
