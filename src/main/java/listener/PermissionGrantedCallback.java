/*
 * The permission request result (see callback.PermissionCallback).
 */
package listener;

public interface PermissionGrantedCallback extends callback.PermissionCallback {
}
