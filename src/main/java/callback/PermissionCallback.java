/*
 * Result of a permission request (PermissionsManager): onGranted when all were granted,
 * onDenied otherwise.
 */
package callback;

public interface PermissionCallback {
    void onGranted();

    default void onDenied() {

    }
}
