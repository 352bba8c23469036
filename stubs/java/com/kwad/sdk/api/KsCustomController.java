/* Stand-in for the Kuaishou ad SDK (vendor service): what device data the app lets the SDK read. */
package com.kwad.sdk.api;

public abstract class KsCustomController {
    public boolean canUseMacAddress() {
        return true;
    }

    public boolean canReadInstalledPackages() {
        return true;
    }
}
