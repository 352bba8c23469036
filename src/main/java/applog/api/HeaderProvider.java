/*
 * Supplies header key-value pairs chosen by Level; AppLogApi takes one through setHeaderProvider.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.Level;

import java.util.HashMap;

/**
 * provider to get header data by specific log level.
 */
public interface HeaderProvider {
    /**
     * Callers must handle a null map.
     */
    @Nullable
    HashMap<String, String> getHeaderByLevel(@NonNull Level level);
}
