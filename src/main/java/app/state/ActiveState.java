/*
 * Carries one public flag set by the constructor, which subscribers read directly.
 */
package app.state;

/**
 * EventBus event: the detail page has scrolled far enough that the back-to-top button is shown.
 */
public class ActiveState {
    public boolean active;

    public ActiveState(boolean active) {
        this.active = active;
    }
}
