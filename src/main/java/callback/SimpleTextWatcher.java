/*
 * A TextWatcher that needs only afterTextChanged (see TextWatcherAdapter).
 */
package callback;

import android.text.Editable;

public abstract class SimpleTextWatcher extends TextWatcherAdapter {

    @Override
    public void afterTextChanged(Editable s) {

    }
}
