/* Stand-in for the Coral ad SDK (vendor service; see core.loader.ADLoader). */
package com.tz.sdk.core.ad;

public enum ADSource {
    CORAL
}
