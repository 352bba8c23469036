/*
 * Callback that receives a list of strings in one call.
 */
package app.callback;

import java.util.List;

public interface StringListCallback {
    void onStringList(List<String> list);
}
