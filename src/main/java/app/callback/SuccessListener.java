/*
 * Single-method listener that signals success without passing any data.
 */
package app.callback;

public interface SuccessListener {

  void onSuccess();

}
