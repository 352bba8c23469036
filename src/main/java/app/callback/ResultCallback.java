/*
 * Subclasses must take the typed data; onResult ignores the BaseResult unless overridden.
 */
package app.callback;

import com.landario.common_dealer.http.BaseResult;

public abstract class ResultCallback<T> {
  public abstract void onData(T data);
  public void onResult(BaseResult result) {}
}
