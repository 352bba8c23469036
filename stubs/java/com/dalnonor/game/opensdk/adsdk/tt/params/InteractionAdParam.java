/* Stand-in of the game SDK's InteractionAdParam: the Pangle code id of the interstitial ad. */
package com.dalnonor.game.opensdk.adsdk.tt.params;

public class InteractionAdParam {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}

