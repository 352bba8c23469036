/* Stand-in for the XianWan offer-wall SDK (vendor service): the offer-wall page settings. */
package com.xianwan.sdklibrary.helper;

public class XWADPageConfig {
    public final String userId;
    public int pageType;
    public int actionBarBackImageRes;
    public String msaOAID;

    private XWADPageConfig(String userId) {
        this.userId = userId;
    }

    public static class Builder {
        private final XWADPageConfig config;

        public Builder(String userId) {
            config = new XWADPageConfig(userId);
        }

        public Builder pageType(int pageType) {
            config.pageType = pageType;
            return this;
        }

        public Builder actionBarBackImageRes(int res) {
            config.actionBarBackImageRes = res;
            return this;
        }

        public Builder msaOAID(String oaid) {
            config.msaOAID = oaid;
            return this;
        }

        public XWADPageConfig build() {
            return config;
        }
    }
}
