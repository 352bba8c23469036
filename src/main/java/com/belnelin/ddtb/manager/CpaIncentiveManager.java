/*
 * Coordinates an incentive activity with a rewarded video: loadActivityDetail fetches the activity
 * status and either reports completion to the ResultListener or shows CpaWatchVideoDialog, whose
 * buttons claim the reward or start the video. The RewardVideoManager built in initCpaAd reports
 * back through onRewarded and onClosed. The three boolean flags track those callbacks and the
 * ad-show upload, so the detail is reloaded once, and only after the video was both recorded as
 * shown and closed. The constructor must run first, since it creates the reporter and the video
 * manager that every later path uses.
 */
package com.belnelin.ddtb.manager;

import android.app.Activity;
import android.content.DialogInterface;

import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.utils.InputToastHelper;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.dialog.CpaWatchVideoDialog;
import com.belnelin.ddtb.entity.IncentiveActivityActivityDetailEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.IncentiveActivityActivityDetailRequest;
import com.belnelin.ddtb.http.request.ReceiveActivityRewardRequest;
import com.belnelin.ddtb.http.result.IncentiveActivityActivityDetailResult;
import com.belnelin.ddtb.http.result.ReceiveActivityRewardResult;
import com.belnelin.ddtb.statistics.AdStatisticsReporter;
import com.belnelin.ddtb.statistics.entity.AdShowEntity;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import app.callback.LifecycleAdapter;
import callback.AdShowCallback;

/**
 * cpa广告和流量主，激励弹窗等业务管理类
 */
public class CpaIncentiveManager {

    /**
     * Created once in initCpaAd; stopCpaAd checks it for null before use.
     */
    private RewardVideoManager cpaAdManager;

    /**
     * Held only while the dialog exists; the dismiss listener sets it back to null, so the next
     * showIncentiveDialog builds a fresh dialog.
     */
    private CpaWatchVideoDialog incentiveDialog;

    /**
     * Set when onRewarded fires; onClosed only counts as a finished view while this is set, and
     * then clears it.
     */
    private boolean adRequested = false;

    /**
     * adClosed and adShown are the two halves refreshWhenReady waits for. The close callback sets
     * one and the upload result sets the other, in either order, and both are cleared together
     * before the reload.
     */
    private boolean adClosed = false;

    private boolean adShown = false;

    private ResultListener resultListener;
    AdStatisticsReporter adStatistics;
    Activity activity;

    /**
     * The statistics reporter is built before initCpaAd, because the reward callback uploads
     * through adStatistics.
     */
    public CpaIncentiveManager(Activity a) {
        this.activity = a;
        adStatistics = new AdStatisticsReporter(a);
        initCpaAd();
    }

    /**
     * Runs after each of the two callbacks, and the reload happens only on the second one. The
     * flags are cleared before loadActivityDetail so that a later pair of callbacks triggers
     * exactly one more reload. The reload passes false, so a status other than 0, 2 or 3 shows the
     * dialog instead of playing the video again.
     */
    private void refreshWhenReady() {
        if (adShown && adClosed) {
            adShown = false;
            adClosed = false;
            loadActivityDetail(false);
        }
    }

    /**
     * The dialog argument is not used; dropping the reference is what lets showIncentiveDialog
     * construct a new dialog next time.
     */
    private void clearDialog(DialogInterface dialog) {
        incentiveDialog = null;
    }

    /**
     * Reuses the existing dialog when there is one. The constructor's entity is only applied on
     * creation, so later calls pass new data through setEntity, and only while the dialog is
     * showing.
     */
    private void showIncentiveDialog(IncentiveActivityActivityDetailEntity result) {
        if (incentiveDialog == null) {
            incentiveDialog = new CpaWatchVideoDialog(activity, result);
        }
        // The listener is replaced on every call. Claiming the reward (onPause) goes to receiveReward; the
        // video button (onResume) goes to stopCpaAd, which calls showRewardVideo.
        incentiveDialog.setListener(new LifecycleAdapter() {
            @Override
            public void onPause() {
                super.onPause();
                receiveReward();
            }

            @Override
            public void onResume() {
                super.onResume();
                stopCpaAd();
            }
        });
        incentiveDialog.setOnDismissListener(this::clearDialog);
        // Nothing is shown on a finishing activity. A dialog that is already visible just gets the
        // new entity, for example after the reload that follows a watched video.
        if (!activity.isFinishing()) {
            if (incentiveDialog.isShowing()) {
                incentiveDialog.setEntity(result);
            } else {
                incentiveDialog.show();
            }
        }
    }

    /**
     * Posts the claim request behind a loading dialog, which onFinish hides whatever the outcome.
     */
    private void receiveReward() {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
        HttpUtils.sendByPlatform(new ReceiveActivityRewardRequest(), new ApiResponseHandler(activity, ReceiveActivityRewardResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                ReceiveActivityRewardResult r = (ReceiveActivityRewardResult) result;
                if (r != null) {
                    // On success the dialog is dismissed (its dismiss listener clears
                    // incentiveDialog), the listener gets true and a toast confirms. Otherwise the
                    // server message is shown and the dialog stays open. A null parsed result does
                    // nothing.
                    if (r.isSuccess()) {
                        if (incentiveDialog != null)
                            incentiveDialog.dismiss();
                        if (resultListener != null) {
                            resultListener.onResult(true);
                        }
                        InputToastHelper.showFilteredToast("领取成功");
                    } else {
                        InputToastHelper.showFilteredToast(r.msg);
                    }
                }
            }
        });
    }

    /**
     * isAutoLoad only matters for statuses other than 0, 2 and 3: true plays the video directly,
     * false shows the dialog. refreshWhenReady always passes false.
     */
    public void loadActivityDetail(boolean isAutoLoad) {
        if (activity instanceof BaseActivity) {
            ((BaseActivity) activity).showLoadingDialog();
        }
        HttpUtils.sendByPlatform(new IncentiveActivityActivityDetailRequest(), new ApiResponseHandler(activity, IncentiveActivityActivityDetailResult.class) {
            @Override
            public void onFinish() {
                super.onFinish();
                if (activity instanceof BaseActivity) {
                    ((BaseActivity) activity).dismissLoadingDialog();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                IncentiveActivityActivityDetailResult r = (IncentiveActivityActivityDetailResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        IncentiveActivityActivityDetailEntity data = r.data;
                        if (data != null) {
                            int status = data.status;
                            // Statuses 0 and 3 both report true to the listener without showing
                            // anything.
                            if (status == 0 || status == 3) {
                                if (resultListener != null) {
                                    resultListener.onResult(true);
                                }
                            } else if (status == 2) {
                                showIncentiveDialog(data);
                            } else {
                                if (isAutoLoad) {
                                    stopCpaAd();
                                } else {
                                    showIncentiveDialog(data);
                                }
                            }
                        }
                    } else {
                        InputToastHelper.showFilteredToast(r.msg);
                    }
                }
            }
        });
    }

    /**
     * The manager is created once, so repeated calls keep the first callbacks; the two setters
     * below run on every call.
     */
    public void initCpaAd() {
        if (cpaAdManager == null) {
            cpaAdManager = new RewardVideoManager(activity, "cpa列表", "YOUR_CSJ_APP_ID", "YOUR_CSJ_CODE_ID", "YOUR_GDT_REWARD_CODE_ID", new RewardVideoManager.RewardCallback() {

                @Override
                protected void onClosed() {
                    super.onClosed();
                    // A close without an earlier onRewarded in this cycle is ignored, so adClosed
                    // is only set for a video that produced a reward.
                    if (adRequested) {
                        adRequested = false;
                        adClosed = true;
                        refreshWhenReady();
                    }
                }

                @Override
                protected void onRewarded(AdUploadEntity entity, boolean isSun) {
                    // Marks the cycle as started before the upload, so a close that arrives while
                    // the upload is pending still counts.
                    adRequested = true;
                    adClosed = false;
                    adStatistics.uploadAdShow(entity, new AdShowCallback() {
                        @Override
                        public void onFailure() {
                            // A failed upload leaves adShown false, so no reload happens until a
                            // later upload succeeds.
                            adShown = false;
                            refreshWhenReady();
                        }

                        @Override
                        public void onSuccess(AdShowEntity entity) {
                            adShown = true;
                            refreshWhenReady();
                        }
                    });
                }
            });
        }
        cpaAdManager.setUploadEnabled(false);
        cpaAdManager.setBusinessTypes(29, 77);
    }

    public void setResultListener(ResultListener resultListener) {
        this.resultListener = resultListener;
    }

    public void stopCpaAd() {
        if (cpaAdManager != null)
            cpaAdManager.showRewardVideo();
    }

    public interface ResultListener {

        void onResult(boolean reward);
    }

}
