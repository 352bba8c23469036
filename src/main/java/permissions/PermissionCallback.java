/*
 * The permission request result (see callback.PermissionCallback).
 */
package permissions;

public interface PermissionCallback extends callback.PermissionCallback {
}
