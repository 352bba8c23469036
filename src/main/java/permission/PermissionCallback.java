/*
 * The permission request result (see callback.PermissionCallback).
 */
package permission;

public interface PermissionCallback extends callback.PermissionCallback {
}
