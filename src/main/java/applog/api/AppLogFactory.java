/*
 * Builds an AppLogApi for an embed name: the name is checked against UrlFilters.UrlFilter first,
 * and only an unfiltered name is passed on to AppConfigFactory.create.
 */
package applog.api;

import androidx.annotation.Nullable;

import core.AppConfigFactory;
import core.UrlFilters;

/**
 * Factory for AppLogApi implementations.
 */
public final class AppLogFactory {

    /**
     * Creates an AppLogApi for the given name.
     * Returns null if the filter check on the name succeeds.
     *
     * @param embedName embed name for the instance
     * @return AppLogApi instance or null
     */
    @Nullable
    public static AppLogApi create(String embedName) {
        // The filter check runs before AppConfigFactory.create, so a filtered name never leads to
        // an instance being built.
        return ((UrlFilters.UrlFilter) null).isFiltered(embedName) ? null : AppConfigFactory.create(embedName);
    }
}
