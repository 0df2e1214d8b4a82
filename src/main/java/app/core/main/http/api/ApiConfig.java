package app.core.main.http.api;

/**
 * Values shared by the API layer.
 */
public class ApiConfig {
    /**
     * Login token of this run, set after a code login; ApiClient sends it when none is saved.
     */
    public static String token;
}
