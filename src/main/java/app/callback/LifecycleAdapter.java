/*
 * Implements DialogCallback with empty show and dismiss hooks and adds empty resume and pause
 * hooks for subclasses to override.
 */
package app.callback;

import callback.DialogCallback;

public abstract class LifecycleAdapter implements DialogCallback {

  public void onResume() {

  }

  public void onPause() {

  }

  @Override
  public void onShow() {

  }

  @Override
  public void onDismiss() {

  }
}
