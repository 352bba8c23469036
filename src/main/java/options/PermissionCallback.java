/*
 * The permission request result (see callback.PermissionCallback).
 */
package options;

public interface PermissionCallback extends callback.PermissionCallback {
}
