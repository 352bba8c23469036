/* Stand-in of the game SDK's RewardVideoAdParam: the Pangle code id of the reward video ad. */
package com.dalnonor.game.opensdk.adsdk.tt.params;

public class RewardVideoAdParam {
    private String codeId;

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }
}

