/*
 * The permission request result (see callback.PermissionCallback).
 */
package handlers;

public interface PermissionResultListener extends callback.PermissionCallback {
}
