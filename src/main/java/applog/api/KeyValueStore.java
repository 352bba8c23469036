/*
 * Wraps one string entry with read and replace access; because setValue takes a non-null value, an
 * entry cannot be cleared by passing null.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface KeyValueStore {

    /**
     * get value of entry
     *
     * @return value if exist, null if not exist
     */
    @Nullable
    String getValue();

    /**
     * reset value of entry
     *
     * @param value, new value
     */
    void setValue(@NonNull String value);
}
