/* Stand-in for the ShanYan SDK (vendor service): the authorisation page's look; the stand-in shows no page, so it is only kept. */
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;

public class ShanYanUIConfig {
    public String navText;
    public Drawable logoImg;

    public static class Builder {
        private final ShanYanUIConfig config = new ShanYanUIConfig();

        public Builder setNavText(String navText) {
            config.navText = navText;
            return this;
        }

        public Builder setLogoImgPath(Drawable logo) {
            config.logoImg = logo;
            return this;
        }

        public ShanYanUIConfig build() {
            return config;
        }
    }
}
