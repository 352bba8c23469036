/*
 * Subclasses must handle confirm and cancel; the show, hide, dismiss and progress hooks default to
 * doing nothing.
 */
package app.callback;

public abstract class ActionCallback {

  public abstract void onConfirm();

  public abstract void onCancel();

  public void onShow() {

  }

  public void onHide() {

  }

  public void onDismiss() {

  }

  public void onProgress(int value) {

  }
}
