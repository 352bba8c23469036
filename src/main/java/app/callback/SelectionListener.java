/*
 * Adds an abstract onSelected index hook to DialogCallback, with empty onShow and onDismiss
 * defaults.
 */
package app.callback;

import callback.DialogCallback;

public abstract class SelectionListener implements DialogCallback {

  public abstract void onSelected(int index);

  @Override
  public void onShow() {

  }

  @Override
  public void onDismiss() {

  }
}
