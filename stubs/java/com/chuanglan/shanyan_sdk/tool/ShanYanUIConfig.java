/* Stand-in for the ShanYan SDK (vendor service): the authorisation page's look; the stand-in shows no page, so it is only kept. */
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
