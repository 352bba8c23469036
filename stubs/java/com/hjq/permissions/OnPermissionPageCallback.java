/* Stand-in for XXPermissions (not served; see XXPermissions): the answer after the settings page. */
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    default void onDenied() {
    }
}
