/*
 * A permission-gated action (BaseActivity.requestPermission): onAction runs once the permission
 * is granted.
 */
package callback;

public interface ActionCallback extends PermissionCallback {

    void onAction();

    @Override
    default void onGranted() {
        onAction();
    }
}
