/*
 * The permission request result (see callback.PermissionCallback).
 */
package h3;

public interface PermissionCallback extends callback.PermissionCallback {
}
