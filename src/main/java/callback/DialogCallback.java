/*
 * Told what the user did in a dialog: confirm or cancel, the left/right (primary/secondary)
 * buttons, closing, and when the dialog shows and goes away. Every hook is empty by default, so
 * a listener overrides only those it needs. Some dialogs report their one action as onCallback,
 * which is the confirm. A confirm not overridden reaches onRightClick, a cancel onLeftClick; the
 * primary and secondary actions some dialogs report are the confirm and the cancel.
 */
package callback;

public interface DialogCallback {

    default void onConfirm() {
        onRightClick();
    }

    default void onCallback() {
        onConfirm();
    }

    default void onCancel() {
        onLeftClick();
    }

    default void onClose() {

    }

    default void onShow() {

    }

    default void onDismiss() {

    }

    default void onLeftClick() {

    }

    default void onRightClick() {

    }

    default void onPrimaryAction() {
        onConfirm();
    }

    default void onSecondaryAction() {
        onCancel();
    }

    default void onProgress(int progress) {

    }
}
