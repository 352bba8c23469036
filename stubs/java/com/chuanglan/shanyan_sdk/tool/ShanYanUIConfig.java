/* Stand-in for the ShanYan SDK (vendor service): the authorisation page's look; the stand-in shows no page. */
package com.chuanglan.shanyan_sdk.tool;

public class ShanYanUIConfig {
    public static class Builder {
        public ShanYanUIConfig build() {
            return new ShanYanUIConfig();
        }
    }
}
