/* Stand-in of the game SDK's BannerAdParam: the Pangle code id of the banner ad. */
package com.dalnonor.game.opensdk.adsdk.tt.params;

public class BannerAdParam {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}

