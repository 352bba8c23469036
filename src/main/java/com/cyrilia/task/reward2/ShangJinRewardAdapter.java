/*
 * Configures an SDK adapter and forwards its two reward callbacks to the task server. Both
 * callbacks act only when stored user info exists and the SDK result is non-null. They build a
 * plain string from user, game and reward fields plus the user's appKey and keep the first 10
 * characters of SignUtils.getSign over it as the signature. They then call
 * TaskApi.submitNanfengReward with type 1 for finished tasks or type 2 for play-time rewards, and
 * a response with a non-empty msg is shown as a short toast.
 */
package com.cyrilia.task.reward2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.nanfeng.entity.SubmitNanfengRewardSuccessEntity;
import com.cyrilia.task.reward.callback.RewardSubmitCallback;
import com.landario.common_dealer.utils.SignUtils;
import com.cyrilia.task.utils.StringUtils;
import com.cyrilia.task.utils.UserManager;
import com.google.gson.Gson;
import com.landario.common_dealer.base.BaseApplication;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;
import com.dalnonor.game.opensdk.FinishShangJinTaskResult;
import com.dalnonor.game.opensdk.PlayTimeRewardInfo;
import com.dalnonor.game.opensdk.adsdk.tt.BaseTTAdEarningGameAdapter;
import com.dalnonor.game.opensdk.adsdk.tt.params.BannerAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.FullscreenAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.InteractionAdParam;
import com.dalnonor.game.opensdk.adsdk.tt.params.RewardVideoAdParam;
import com.dalnonor.game.opensdk.handlers.GameHandler;
import com.dalnonor.game.opensdk.handlers.ShangJinGameHandler;

import java.util.List;

public class ShangJinRewardAdapter extends BaseTTAdEarningGameAdapter {

    /**
     * Appends each element followed by the separator, then cuts the final character, which is
     * always that trailing separator; e.g. [3, 7] with ',' builds "3,7," and returns "3,7". An
     * empty list returns "", and the list must be non-null.
     */
    public String joinWithSeparator(List list, char separator) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.size(); i++) {
            sb.append(list.get(i));
            sb.append(separator);
        }

        if (sb.length() == 0) {
            return "";
        }
        return sb.toString().substring(0, sb.toString().length() - 1);
    }

    @Override
    public boolean isDebug() {
        return true;
    }

    @NonNull
    @Override
    public String getAppId() {
        return "";
    }

    @Nullable
    @Override
    public BannerAdParam getBannerAdParam() {
        BannerAdParam bannerAdParam = new BannerAdParam();
        bannerAdParam.setCodeId("");
        return bannerAdParam;
    }

    @Nullable
    @Override
    public FullscreenAdParam getFullscreenAdParam() {
        FullscreenAdParam fullscreenAdParam = new FullscreenAdParam();
        fullscreenAdParam.setCodeId("");
        return fullscreenAdParam;
    }

    @Nullable
    @Override
    public InteractionAdParam getInteractionAdParam() {
        InteractionAdParam interactionAdParam = new InteractionAdParam();
        interactionAdParam.setCodeId("");
        return interactionAdParam;
    }

    @NonNull
    @Override
    public RewardVideoAdParam getRewardVideoAdParam() {
        RewardVideoAdParam rewardVideoAdParam = new RewardVideoAdParam();
        rewardVideoAdParam.setCodeId("");
        return rewardVideoAdParam;
    }

    @Override
    public void onFinishShangJinTask(ShangJinGameHandler shangJinGameHandler, FinishShangJinTaskResult result) {
        LogUtils.e("nanfeng====", new Gson().toJson(result));


        // User info is fetched again for each field; with no stored user, only the raw result is
        // logged and nothing is submitted.
        if (UserManager.getInstance().getUserInfo(BaseApplication.getContext()) != null) {
            int userId = UserManager.getInstance().getUserInfo(BaseApplication.getContext()).userId;
            LogUtils.e("nanfeng==userId====", userId + "");
            String appKey = UserManager.getInstance().getUserInfo(BaseApplication.getContext()).appKey;


            if (result != null) {
                long gameId = result.getGameId();
                LogUtils.e("nanfeng==gameId====", gameId + "");
                String gameName = result.getGameName();
                LogUtils.e("nanfeng==gameName====", gameName + "");

                // Reward ids are sent as one comma-joined string, and the same string also feeds
                // the signature.
                String rewardIds = joinWithSeparator(result.getRewardIds(), ',');
                LogUtils.e("nanfeng==rewardIds====", rewardIds);

                long reward = result.getReward();
                LogUtils.e("nanfeng==reward====", reward + "");
                long score = result.getScore();
                LogUtils.e("nanfeng==score====", score + "");

                try {
                    // Fields are concatenated with no delimiters in this order: userId, gameId,
                    // gameName, rewardIds, score, reward, appKey; e.g. 12, 5, "A", "3,7", 90, 40
                    // and key K give "125A3,79040K". Changing the order or any field changes the
                    // signature that is sent.
                    String getMd5 = userId + "" + gameId + "" + gameName + "" + rewardIds + "" + score + "" + reward + "" + appKey;
                    // substring throws if getSign returns fewer than 10 characters; the catch
                    // below then skips the submission.
                    String nfSign = SignUtils.getSign(getMd5).substring(0, 10);
                    LogUtils.e("nanfeng==getMd5====", userId + "" + gameId + "" + gameName + "" + rewardIds + "" + score + "" + reward);
                    LogUtils.e("nanfeng==nfSign====", nfSign + "");


                    // Type 1 is used for finished tasks, and this path sends the real gameId,
                    // gameName and score.
                    TaskApi.submitNanfengReward(BaseApplication.getInstance().getApplicationContext(), 1, reward, nfSign, gameId, gameName, rewardIds, score, new RewardSubmitCallback() {
                        @Override
                        public void onSuccess(SubmitNanfengRewardSuccessEntity submitNanfengRewardSuccessEntity) {
                            // Only a non-null response with a non-empty msg produces a toast;
                            // otherwise the result is silent.
                            if (submitNanfengRewardSuccessEntity != null && StringUtils.isNotEmpty(submitNanfengRewardSuccessEntity.msg)) {
                                ToastUtil.shortShow(BaseApplication.getInstance().getApplicationContext(), submitNanfengRewardSuccessEntity.msg);
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }

    @Override
    public void onPlayTimeReward(GameHandler gameHandler, PlayTimeRewardInfo info) {
        LogUtils.e("nanfeng====", new Gson().toJson(info));


        if (UserManager.getInstance().getUserInfo(BaseApplication.getContext()) != null) {
            int userId = UserManager.getInstance().getUserInfo(BaseApplication.getContext()).userId;
            LogUtils.e("nanfeng==userId====", userId + "");
            String appKey = UserManager.getInstance().getUserInfo(BaseApplication.getContext()).appKey;


            if (info != null) {
                // Play-time rewards take no game fields from the SDK info, so gameId 0, an empty
                // gameName and score 0 are sent in those slots.
                long gameId = 0;
                LogUtils.e("nanfeng==gameId====", gameId + "");
                String gameName = "";
                LogUtils.e("nanfeng==gameName====", gameName);

                // The reward item string from the SDK is sent as-is in the rewardIds slot rather
                // than joined from a list.
                String rewardIds = info.getRewardItemWithCount();
                LogUtils.e("nanfeng==rewardIds====", rewardIds);

                long reward = info.getRewardCoins();
                LogUtils.e("nanfeng==reward====", reward + "");
                long score = 0;
                LogUtils.e("nanfeng==score====", score + "");

                try {
                    // Unlike the task path, the signature covers only userId, rewardIds, reward
                    // and appKey, concatenated without delimiters; e.g. 12, "x", 40 and key K give
                    // "12x40K".
                    String getMd5Two = userId + "" + rewardIds + "" + reward + "" + appKey;
                    String nfSign = SignUtils.getSign(getMd5Two).substring(0, 10);
                    LogUtils.e("nanfeng==getMd5====", userId + "" + "0" + "" + "" + rewardIds + "" + "0" + "" + reward);
                    LogUtils.e("nanfeng==nfSign====", nfSign + "");


                    // Type 2 distinguishes play-time rewards from task rewards in the same
                    // submission call.
                    TaskApi.submitNanfengReward(BaseApplication.getInstance().getApplicationContext(), 2, reward, nfSign, gameId, gameName, rewardIds, score, new RewardSubmitCallback() {
                        @Override
                        public void onSuccess(SubmitNanfengRewardSuccessEntity submitNanfengRewardSuccessEntity) {
                            if (submitNanfengRewardSuccessEntity != null && StringUtils.isNotEmpty(submitNanfengRewardSuccessEntity.msg)) {
                                ToastUtil.shortShow(BaseApplication.getInstance().getApplicationContext(), submitNanfengRewardSuccessEntity.msg);
                            }
                        }
                    });


                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }
    }
}
