/* Stand-in of the game SDK's FullscreenAdParam: the Pangle code id of the full-screen video ad. */
package com.dalnonor.game.opensdk.adsdk.tt.params;

public class FullscreenAdParam {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}

