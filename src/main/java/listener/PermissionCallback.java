/*
 * The permission request result (see callback.PermissionCallback).
 */
package listener;

public interface PermissionCallback extends callback.PermissionCallback {
}
