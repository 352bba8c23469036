/*
 * The permission request result (see callback.PermissionCallback).
 */
package callbacks;

public interface PermissionCallback extends callback.PermissionCallback {
}
