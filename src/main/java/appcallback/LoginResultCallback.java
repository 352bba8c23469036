/*
 * Whether the platform login succeeded (LoginManager).
 */
package appcallback;

public interface LoginResultCallback {
    void onResult(boolean success);
}
