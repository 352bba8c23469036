/*
 * Two-method listener with separate success and error notifications.
 */
package app.callback;

public interface ResultListener {

  void success();

  void onError();

}
