/*
 * The permission request result (see callback.PermissionCallback).
 */
package listener;

public interface PermissionResultCallback extends callback.PermissionCallback {
}
