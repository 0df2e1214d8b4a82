/*
 * A lazily created singleton whose one method clears the login in four places (saved token, run
 * token, user database row, sdkInitialized) and then announces it. The activity argument is not
 * used.
 */
package app.login;

import android.app.Activity;

import com.kx.liedouYX.db.factory.DaoFactory;

import app.config2.AppConfig;
import app.core.main.http.api.ApiConfig;
import app.image.glide.ConfigStore;
import app.state.ToggleState;

import org.greenrobot.eventbus.EventBus;

public class LoginManager {
    public static LoginManager instance;

    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the user out on this device: drops the saved token (and this run's, which ApiClient would
     * send instead) and the stored user row, clears the logged-in flag and tells the Mine page
     * through ToggleState(false), sticky so that it also replaces the ToggleState(true) left by the
     * login for a Mine page created later.
     */
    public void logout2(Activity activity) {
        // All state is cleared before the event is posted, so a subscriber that reacts by making a
        // request at once already sends no token.
        ConfigStore.getInstance().remove("token");
        ApiConfig.token = null;
        DaoFactory.getInstance().getUserable().deleteUserInfo();
        AppConfig.sdkInitialized = false;
        // Being sticky, this event also reaches subscribers that register after the logout, not
        // only those listening now.
        EventBus.getDefault().postSticky(new ToggleState(false));
    }
}
