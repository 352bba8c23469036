/*
 * The permission request result (see callback.PermissionCallback).
 */
package handler;

public interface PermissionRequestCallback extends callback.PermissionCallback {
}
