/*
 * Carries the flag in a public field; LoginManager posts false as a sticky event.
 */
package app.state;

/**
 * EventBus event: the login state changed (true = logged in).
 */
public class ToggleState {
    public boolean enabled;

    public ToggleState(boolean enabled) {
        this.enabled = enabled;
    }
}
