/*
 * The permission request result (see callback.PermissionCallback).
 */
package permission;

public interface PermissionResultCallback extends callback.PermissionCallback {
}
