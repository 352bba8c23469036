/*
 * A TextWatcher that needs only afterTextChanged (see TextWatcherAdapter).
 */
package callback;

public abstract class SimpleTextWatcher extends TextWatcherAdapter {
}
