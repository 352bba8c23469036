/*
 * Builds the request for the user/nfLittleGame/reward endpoint, carrying a finished mini game's
 * reward, score, signature and game details as string parameters. The constructor fills every
 * parameter and logs the full URL with its query.
 */
package com.cyrilia.task.nanfeng.request;

import com.belnelin.ddtb.http.AnRequestBase;
import com.landario.common_dealer.utils.LogUtils;

public class SubmitNanfengRewardRequest extends AnRequestBase {

	private static final long serialVersionUID = 1L;

    public SubmitNanfengRewardRequest(int gameType, long reward, String nfSign, long gameId, String gameName, String comment, long score) {
        super(AnRequestBase.TYPE_NORMAL, 0, "user/nfLittleGame/reward", "");
        mRequestParams.add("reward", "" + reward);
        mRequestParams.add("nfSign", nfSign);
        mRequestParams.add("gameId", gameId + "");
        mRequestParams.add("gameName", gameName);
        // Concatenating with an empty string turns a null comment into the text "null" instead of
        // an absent value; nfSign and gameName are added exactly as given.
        mRequestParams.add("comment", "" + comment);
        mRequestParams.add("score", "" + score);
        mRequestParams.add("gameType", "" + gameType);
        LogUtils.e("req: " + mAction, mUrl + "?" + mRequestParams.toString());
    }
}
