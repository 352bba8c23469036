/*
 * Drives a daily red-packet screen: it fetches the day's packet, maps its currentStatus onto which
 * unlock, upgrade and button views show, and offers boosts through a packet list, a config list
 * and a task card. Rewarded ads start once adPlacement and adPositionId are set; when an ad closes
 * after a reward, dispatchAdReward uses adPlacement to count, unlock, claim or boost. The
 * unlock-video and claim-video counts live in SpUtils and are reset by the server calls that
 * consume them. Guides show at once or after a smooth scroll, through flags that the scroll-end
 * listener consumes. Several successful server calls end in onRefresh.
 */
package com.belnelin.ddtb.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.app.hubert.guide.core.Controller;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.BaseEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.EveryDayHongBaoConfigAdapter;
import com.belnelin.ddtb.adapter.EveryDayHongBaoGunAdapter;
import com.belnelin.ddtb.adapter.EveryDayHongBaoHongBaoAdapter;
import com.belnelin.ddtb.base.BaseFragment;
import com.belnelin.ddtb.databinding.FragmentEveryDayHongbaoBinding;
import com.belnelin.ddtb.dialog.EverydayHongbaoDialog;
import com.belnelin.ddtb.dialog.EverydayHongbaoTishengDialog;
import com.belnelin.ddtb.dialog.EveryDayHongbaoMingxiDialog;
import com.belnelin.ddtb.dialog.EveryDayHongbaoWaitDialog;
import com.belnelin.ddtb.dialog.HongbaoTishengDialog;
import com.belnelin.ddtb.dialog.RedPacketSuccessDialog;
import com.belnelin.ddtb.entity.EveryDayDetailEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoConfigEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoHengEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoLinquEntity;
import com.belnelin.ddtb.entity.EveryDayHongBaoTopEntity;
import com.belnelin.ddtb.entity.EveryDayTiShengEntity;
import com.belnelin.ddtb.entity.NewTreasureBoxIsShowEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TaskFinishDataEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.REverydayLingquRequest;
import com.belnelin.ddtb.http.request.REverydayOpenLockRequest;
import com.belnelin.ddtb.http.request.REverydayOpenTorromRequest;
import com.belnelin.ddtb.http.request.REverydayTaskTishengRequest;
import com.belnelin.ddtb.http.request.RGEveryDetailRequest;
import com.belnelin.ddtb.http.request.RGEveryGunRequest;
import com.belnelin.ddtb.http.result.EveryDayHongBaoGunResult;
import com.belnelin.ddtb.http.result.EveryDayHongLingquResult;
import com.belnelin.ddtb.http.result.EveryDayHongTiShengResult;
import com.belnelin.ddtb.http.result.EveryDetailResult;
import com.belnelin.ddtb.manager.CashCheckManager;
import com.belnelin.ddtb.manager.EveryDayHongBaoGuide;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;
import com.belnelin.ddtb.widget.ScrollNestScrollView;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.callback.EveryDayHongBaoCallback;
import app.callback.GuideListener;
import app.callback.ItemClickCallback;
import app.callback.TaskListCallback;
import app.callback.TaskStateCallback;

import event.IdCardEvent;

/**
 * 每日红包
 */
public class EveryDayHongBaoFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The config entry of type 3 picked in bindHongbaoData; if several entries have type 3, the
     * last one wins. Its doneNum, doneStatus and standardNum decide whether a config video can
     * still be played and whether a boost is the last one. requestTisheng also raises doneNum
     * locally.
     */
    public EveryDayHongBaoConfigEntity currentConfig;
    /**
     * Packets bound into the three header slots in bindHongbaoData; allocated in onFirstVisible,
     * so it is null until then.
     */
    public List<EveryDayHongBaoTopEntity> redPackageList;
    /**
     * Created lazily by ensureRewardManager and kept for the fragment's life; onDestroy calls
     * refreshAgreement on it only if it was ever made.
     */
    private CashCheckManager rewardHelper;
    private FragmentEveryDayHongbaoBinding binding;
    private EveryDayHongBaoHongBaoAdapter hongBaoAdapter;
    private EveryDayHongBaoConfigAdapter configAdapter;
    private EveryDayHongBaoGunAdapter gunAdapter;
    /**
     * Backing lists for the two adapters. bindHongbaoData clears and refills them in place rather
     * than replacing them, so the adapters and the guides that receive hongBaoList keep seeing the
     * same instances.
     */
    private List<EveryDayHongBaoHengEntity> hongBaoList;
    private List<EveryDayHongBaoConfigEntity> configList;

    /**
     * Recommended tasks, with taskIndex pointing at the one on the card. loadTaskList and
     * showNextTask wrap the index back to 0 when it runs past the end, and onRefresh resets it to
     * 0.
     */
    private List<TaskEntity> taskList;
    /**
     * The task last passed to showTaskEntity; openTaskPage jumps with its jumpData and does
     * nothing while this is null.
     */
    private TaskEntity currentTask;
    private EveryDayHongBaoEntity hongBaoData;
    /**
     * Frame animation running on ivAnimButton for status 3 or 4. loadHongbaoData stops it and
     * drops it before rebinding, so a stale animation never keeps running under a new drawable.
     */
    private AnimationDrawable buttonAnimation;
    private int taskIndex;

    /**
     * One flag per guide that must wait for a smooth scroll to finish. A flag is set together with
     * disabling the scroll view. onScrollEnd re-enables the view, clears the first set flag in its
     * fixed order and shows only that guide, so at most one guide fires per scroll end.
     */
    private boolean pendingRedPackageGuide;
    private boolean pendingBoxGuide;
    private boolean pendingTaskGuide;
    private boolean pendingTaskCardGuide;
    /**
     * Set after a successful treasure-box open. The reload that follows then scrolls the packet
     * list to its start and, once tasks load, scrolls the page up and shows the task-card guide;
     * loadTaskList clears the flag.
     */
    private boolean openedTreasure;
    private boolean pendingSectionGuide;
    /**
     * Set by openTaskPage so that the next updateTaskCard keeps the current task list and index
     * instead of fetching a new list; it is consumed once.
     */
    private boolean skipTaskReload;

    /**
     * Window Y positions of layoutRedPacket (card and box) and of layoutMore, captured after
     * layout in onFirstVisible while still zero. Comparing one with the view's current window Y
     * shows whether the page has scrolled since, which decides between showing a guide at once or
     * scrolling first.
     */
    private int cardOffset = 0;
    private int boxOffset = 0;
    private int listOffset = 0;

    /**
     * Placement label and position id for the next rewarded ad. Callers set both right before
     * showRewardAd, and dispatchAdReward reads adPlacement when the ad closes. The initial label
     * matches no case there, so a reward with no placement set does nothing.
     */
    private String adPlacement = "null";
    private int adPositionId = 36;
    /**
     * Each dialog field is reused while it is not null and is cleared in its dismiss listener. A
     * dialog built with old data is therefore replaced only after it has been dismissed.
     */
    private EverydayHongbaoDialog taskDialog;
    private EveryDayHongbaoWaitDialog receiveDialog;
    private HongbaoTishengDialog videoTaskDialog;
    private EveryDayHongbaoMingxiDialog detailDialog;
    private EverydayHongbaoTishengDialog tishengDialog;
    /**
     * Set in onRewarded and consumed in onClosed. dispatchAdReward therefore runs once per ad, and
     * only when a reward was granted and the ad then closed; closing without a reward dispatches
     * nothing.
     */
    private boolean pendingAdReward;
    /**
     * Set in onStop and never cleared in this class, so every onResume after the first stop
     * reloads the packet data.
     */
    private boolean needRefreshOnResume;
    private RedPacketSuccessDialog lingquDialog;
    /**
     * Key passed to checkAuthAndWithdraw. The same literal is matched in getIdCardSuccessEvent, so
     * a later identity-card event resumes the claim.
     */
    private String rewardActionKey;

    /**
     * Shows how many unlock videos are still needed. The stored count matters only while status is
     * -1 or 1; other statuses show the finished text. Example: watchVideoCount 3 and a stored
     * count of 1 give "1/3" with unit "次". A stored count of 3 hides the progress and, when
     * autoOpen is true, calls requestOpenLock. A watchVideoCount of 0 counts as finished at once.
     * The method assumes hongBaoData is non-null.
     */
    @SuppressLint("DefaultLocale")
    private void updateUnlockProgress(boolean autoOpen) {
        int watchCount = hongBaoData.watchVideoCount;
        binding.tvUnlockTip.setText(String.format("去看%d个视频 解锁今日红包", watchCount));

        int status = hongBaoData.currentStatus;
        if (status == -1 || status == 1) {
            int count = SpUtils.getInstance().getInt(
                    "sp_key_everyday_hongbao_open_lock_hongbao", 0);
            if (count >= watchCount) {
                binding.tvUnlockProgress.setVisibility(View.GONE);
                binding.tvUnlockUnit.setText("已完成");
                // Only dispatchAdReward passes true, so the unlock request fires right after the
                // video that completes the count, not on every reload.
                if (autoOpen) {
                    requestOpenLock();
                }
            } else {
                binding.tvUnlockProgress.setVisibility(View.VISIBLE);
                binding.tvUnlockProgress.setText(String.format("%d/%d", count, watchCount));
                binding.tvUnlockUnit.setText("次");
            }

        } else {
            binding.tvUnlockProgress.setVisibility(View.GONE);
            binding.tvUnlockUnit.setText("已完成");

        }
    }

    /**
     * Plays a rewarded ad for the type-3 config entry; after the reward, the close handler turns
     * it into requestTisheng(3, false). Does nothing without an ad manager.
     */
    private void showConfigVideoAd(int videoId) {
        if (adManager != null) {
            adPlacement = "每日红包配置";
            adPositionId = 26;
            showRewardAd();
        }
    }

    /**
     * Shows the claim-success dialog. Its right button opens the treasure box, which leads to the
     * status 4 handling and a reload.
     */
    private void showLingquDialog(EveryDayHongBaoLinquEntity data) {
        if (lingquDialog == null) {
            lingquDialog = new RedPacketSuccessDialog(activity, data, new DialogCallback() {

                @Override
                public void onLeftClick() {
                }

                @Override
                public void onRightClick() {
                    requestOpenTreasure();
                }
            });
        }
        // The activity check avoids showing a dialog on a finishing activity, and isShowing
        // prevents a second show of a reused instance.
        if (!activity.isFinishing() && !lingquDialog.isShowing()) {
            lingquDialog.show();
        }
        // Clearing the field on dismiss lets the next claim build a new dialog with that claim's
        // data.
        lingquDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                lingquDialog = null;
            }
        });
    }

    /**
     * Shows the detail dialog built from requestDetail's result, with the same reuse and
     * clear-on-dismiss rules as the other dialogs.
     */
    private void showDetailDialog(EveryDayDetailEntity data) {
        if (detailDialog == null) {
            detailDialog = new EveryDayHongbaoMingxiDialog(activity, data,
                    null);
        }
        if (!activity.isFinishing() && !detailDialog.isShowing()) {
            detailDialog.show();
        }
        detailDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                detailDialog = null;
            }
        });
    }

    /**
     * Shows the boost-result dialog. isLast comes from requestTisheng's check against standardNum.
     * The right button chains straight into another config video while currentConfig exists.
     */
    private void showTishengDialog(EveryDayTiShengEntity data,
                                   boolean isLast, boolean isHongbao) {
        if (tishengDialog == null) {
            tishengDialog = new EverydayHongbaoTishengDialog(activity, hongBaoData,
                    isLast, data, new DialogCallback() {

                @Override
                public void onLeftClick() {

                }

                @Override
                public void onRightClick() {
                    if (currentConfig != null) {
                        showConfigVideoAd(currentConfig.doneNum);
                    }
                }
            });
        }
        if (!activity.isFinishing() && !tishengDialog.isShowing()) {
            tishengDialog.show();
        }
        tishengDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                tishengDialog = null;
            }
        });
    }

    /**
     * Common ad entry: it tags the scene and business types with the adPositionId chosen by the
     * caller, then plays. Every caller must set adPlacement first, because dispatchAdReward
     * switches on it after the ad closes.
     */
    private void showRewardAd() {
        if (adManager == null) {
            return;
        }
        adManager.setSceneName("每日红包");
        adManager.setBusinessTypes(2, adPositionId);
        adManager.showRewardVideo();
    }

    /**
     * Rewarded ad for a small packet in the horizontal list; after the reward, the close handler
     * calls requestTisheng(1, true).
     */
    private void playSmallHongbaoAd(int videoId) {
        if (adManager != null) {
            adPlacement = "每日红包小红包";
            adPositionId = 24;
            showRewardAd();
        }
    }

    /**
     * Claims today's packet. It is reached only through the reward manager callback or the
     * identity-card event, both of which follow a counted claim video. onFinish always hides the
     * loading view, whether or not the call succeeds.
     */
    private void requestReceiveReward() {
        showLoading();
        HttpUtils.sendByPlatform(new REverydayLingquRequest(),
                new ApiResponseHandler(activity,
                        EveryDayHongLingquResult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissDialog();
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        EveryDayHongLingquResult result = (EveryDayHongLingquResult) data;
                        if (result != null) {
                            if (result.success) {
                                if (hongBaoData != null && hongBaoData.newUser) {
                                    AnalyticsHelper.recordEventOncePerDay(activity,
                                            "um_everyday_hongbao_lingqu_newuser");
                                }
                                // Resetting the claim-video counter means the next claimable
                                // packet needs a new video before onReceiveClick goes straight to
                                // withdrawal.
                                SpUtils.getInstance().putInt(
                                        "sp_key_everyday_hongbao_lingqu_hongbao",
                                        0);
                                if (result.data != null) {
                                    showLingquDialog(result.data);
                                }
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Opens the treasure box for status 4. No loading view is shown here. On success the reload
     * runs with a loading view and with openedTreasure set, which drives the scroll and task-card
     * guide steps that follow.
     */
    private void requestOpenTreasure() {
        HttpUtils.sendByPlatform(new REverydayOpenTorromRequest(),
                new ApiResponseHandler(activity,
                        BaseResult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();

                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        if (data != null) {
                            if (data.success) {
                                openedTreasure = true;
                                loadHongbaoData(true);
                            } else {
                                InputToastHelper.showFilteredToast(data.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Runs the action for the ad that just closed with a reward. The unlock branch increments the
     * stored unlock count, e.g. from 2 to 3, then rechecks progress with autoOpen so that the last
     * video unlocks. The claim branch increments the claim count and starts the auth/withdraw
     * check, whose callback calls requestReceiveReward on success or failure. The config and
     * small-packet branches request a boost of type 3 or type 1.
     */
    private void dispatchAdReward() {
        switch (adPlacement) {
            case "每日红包新用户":
                int open =
                        SpUtils.getInstance().getInt(
                                "sp_key_everyday_hongbao_open_lock_hongbao",
                                0);
                open = open + 1;
                SpUtils.getInstance().putInt(
                        "sp_key_everyday_hongbao_open_lock_hongbao", open);
                updateUnlockProgress(true);
                break;
            case "每日红包领取":
                int temp =
                        SpUtils.getInstance().getInt(
                                "sp_key_everyday_hongbao_lingqu_hongbao",
                                0);
                temp = temp + 1;
                SpUtils.getInstance().putInt(
                        "sp_key_everyday_hongbao_lingqu_hongbao", temp);
                rewardActionKey = "key_every_day_get_reward";
                ensureRewardManager();
                rewardHelper.checkAuthAndWithdraw(2, rewardActionKey);
                break;
            case "每日红包配置":
                requestTisheng(3, false);
                break;
            case "每日红包小红包":
                requestTisheng(1, true);
                break;
        }
    }

    /**
     * Plays a config video unless there is no type-3 entry or that entry is already done
     * (doneStatus 2); in those cases it only shows a toast.
     */
    private void tryConfigVideo() {
        if (currentConfig == null || currentConfig.doneStatus == 2) {
            InputToastHelper.showFilteredToast("暂时没有可观看的视频啦，晚点再看下哦～");
        } else {
            showConfigVideoAd(currentConfig.doneNum);
        }
    }

    /**
     * Fetches packet data and rebuilds the screen. The marquee request at the end is sent right
     * after the fetch starts, not after it returns. When data arrives, the lists and header are
     * bound first, then the unlock progress and task card, then the status-specific views.
     * finishRefresh and dismissDialog run even when data is null, so a spinner never stays up.
     */
    private void loadHongbaoData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoading();
        }
        TaskDataManager.getInstance().fetchEverydayHongBao(activity,
                new EveryDayHongBaoCallback() {

                    @Override
                    public void onEveryDayHongBao(
                            EveryDayHongBaoEntity data, Object obj) {
                        if (data != null) {
                            hongBaoData = data;
                            // 绑定数据
                            bindHongbaoData();
                            // autoOpen is false here, so a plain reload never fires the unlock
                            // request on its own.
                            updateUnlockProgress(false);
                            updateTaskCard();
                            // Any animation from the previous bind is stopped before a branch
                            // below may set a new drawable.
                            if (buttonAnimation != null) {
                                buttonAnimation.stop();
                                buttonAnimation = null;
                            }
                            // Default texts are reset on every bind; status 0 overrides the tip
                            // and status 4 shows the box tip.
                            binding.tvHongbaoTip.setText("拆下方红包 提升今日红包金额");
                            binding.viewOpenBoxTip.setVisibility(View.GONE);
                            // Locked packet: new users, and users that are not badUser, unlock by
                            // videos; badUser users unlock by finishing a task.
                            if (hongBaoData.currentStatus == -1 || hongBaoData.currentStatus == 1) {
                                if (hongBaoData.newUser) {
                                    AnalyticsHelper.recordEventOncePerDay(activity,
                                            "um_everyday_hongbao_jiesuo_viedeo_noopen_newuser");
                                    binding.layoutVideoUnlock.setVisibility(View.VISIBLE);
                                    binding.layoutTaskUnlock.setVisibility(View.GONE);
                                    binding.layoutUpgrade.setVisibility(View.GONE);
                                } else {
                                    if (!hongBaoData.badUser) {
                                        AnalyticsHelper.recordEventOncePerDay(activity,
                                                "um_everyday_hongbao_jiesuo_viedeo_noopen_olduser");
                                        binding.layoutVideoUnlock.setVisibility(View.VISIBLE);
                                        binding.layoutTaskUnlock.setVisibility(View.GONE);
                                        binding.layoutUpgrade.setVisibility(View.GONE);
                                    } else {
                                        AnalyticsHelper.recordEventOncePerDay(activity,
                                                "um_everyday_hongbao_jiesuo_task");
                                        binding.layoutVideoUnlock.setVisibility(View.GONE);
                                        binding.layoutTaskUnlock.setVisibility(View.VISIBLE);
                                        binding.layoutUpgrade.setVisibility(View.GONE);
                                    }
                                }
                                binding.ivMainButton.setEnabled(true);
                                binding.ivMainButton.setImageResource(R.mipmap.btn_everyday_jiesuo);
                                binding.ivMainButton.setVisibility(View.VISIBLE);
                                binding.ivAnimButton.setVisibility(View.GONE);
                            } else if (hongBaoData.currentStatus == 0) {
                                // Status 0: the packet belongs to tomorrow. The main button shows
                                // the boost image and the tip speaks of tomorrow's amount.
                                AnalyticsHelper.recordEventOncePerDay(activity,
                                        "um_everyday_hongbao_tishen_tomorrow");

                                binding.ivMainButton.setImageResource(R.mipmap.btn_everyday_tisheng);
                                binding.layoutVideoUnlock.setVisibility(View.GONE);
                                binding.layoutTaskUnlock.setVisibility(View.GONE);
                                binding.layoutUpgrade.setVisibility(View.VISIBLE);
                                binding.ivMainButton.setEnabled(true);
                                binding.ivMainButton.setVisibility(View.VISIBLE);
                                binding.ivAnimButton.setVisibility(View.GONE);

                                binding.tvHongbaoTip.setText("拆下方红包 提升明日红包金额");
                            } else if (hongBaoData.currentStatus == 2) {
                                // Statuses 2 and 3 show the video-unlock panel to new users and
                                // the upgrade panel to everyone else.
                                if (hongBaoData.newUser) {
                                    binding.layoutVideoUnlock.setVisibility(View.VISIBLE);
                                    binding.layoutTaskUnlock.setVisibility(View.GONE);
                                    binding.layoutUpgrade.setVisibility(View.GONE);
                                } else {
                                    binding.layoutVideoUnlock.setVisibility(View.GONE);
                                    binding.layoutTaskUnlock.setVisibility(View.GONE);
                                    binding.layoutUpgrade.setVisibility(View.VISIBLE);
                                }
                                binding.ivMainButton.setEnabled(true);
                                binding.ivMainButton.setImageResource(R.mipmap.btn_everyday_liji_one);
                                binding.ivMainButton.setVisibility(View.VISIBLE);
                                binding.ivAnimButton.setVisibility(View.GONE);
                            } else if (hongBaoData.currentStatus == 3) {
                                if (hongBaoData.newUser) {
                                    binding.layoutVideoUnlock.setVisibility(View.VISIBLE);
                                    binding.layoutTaskUnlock.setVisibility(View.GONE);
                                    binding.layoutUpgrade.setVisibility(View.GONE);
                                } else {
                                    binding.layoutVideoUnlock.setVisibility(View.GONE);
                                    binding.layoutTaskUnlock.setVisibility(View.GONE);
                                    binding.layoutUpgrade.setVisibility(View.VISIBLE);
                                }
                                // Status 3 swaps the static button for an animated one, whose
                                // click goes to onReceiveClick and starts the claim.
                                binding.ivMainButton.setVisibility(View.GONE);
                                binding.ivAnimButton.setVisibility(View.VISIBLE);
                                binding.ivAnimButton.setEnabled(true);
                                binding.ivAnimButton.setImageResource(R.drawable.every_day_lingqu_anim);
                                // The cast relies on every_day_lingqu_anim being an animation-list
                                // drawable.
                                buttonAnimation = (AnimationDrawable) binding.ivAnimButton.getDrawable();
                                buttonAnimation.start();
                            } else if (hongBaoData.currentStatus == 4) {
                                // Status 4 is the treasure box to open: all three panels are
                                // hidden and the box tip is shown. Any other status value leaves
                                // the button views as the previous bind set them.
                                binding.layoutVideoUnlock.setVisibility(View.GONE);
                                binding.layoutTaskUnlock.setVisibility(View.GONE);
                                binding.layoutUpgrade.setVisibility(View.GONE);
                                binding.viewOpenBoxTip.setVisibility(View.VISIBLE);

                                binding.ivMainButton.setVisibility(View.GONE);
                                binding.ivAnimButton.setVisibility(View.VISIBLE);
                                binding.ivAnimButton.setImageResource(R.drawable.every_day_open_anim);
                                buttonAnimation = (AnimationDrawable) binding.ivAnimButton.getDrawable();
                                buttonAnimation.start();
                            }

                        }

                        finishRefresh();
                        dismissDialog();
                    }
                }, true
        );
        requestGunList();
    }

    /**
     * Loads up to 20 recommended tasks and shows the one at taskIndex. If the new list is shorter,
     * the index falls back to 0; e.g. index 7 with 5 tasks shows task 0. A null or empty list
     * keeps the old list and card. After a treasure open it also shows the task-card guide, first
     * scrolling to the top and deferring the guide to scroll end when the page is not already at
     * the top.
     */
    private void loadTaskList() {
        TaskApiHelper.loadTaskTuiList(activity, null, false, 20,
                new TaskListCallback() {

                    @Override
                    public void callBack(List<TaskEntity> list) {
                        // 加载推荐任务
                        if (list != null && !list.isEmpty()) {
                            CallerLogUtils.logError("打印task位置", "---" + taskIndex);
                            taskList = list;
                            if (taskIndex > taskList.size() - 1) {
                                taskIndex = 0;
                            }
                            CallerLogUtils.logError("打印task位置111", "---" + taskIndex);
                            showTaskEntity(taskList.get(taskIndex));
                            if (openedTreasure) {
                                openedTreasure = false;
                                if (binding.scrollView.getScrollY() != 0) {
                                    // fling控制初速度
                                    binding.scrollView.fling(0);
                                    binding.scrollView.smoothScrollTo(0, 0);
                                    pendingTaskCardGuide = true;
                                    binding.scrollView.setEnabled(false);
                                } else {
                                    showTaskCardGuide();
                                }
                            }
                        }

                        finishRefresh();
                    }
                });
    }

    /**
     * Steps to the next task and wraps around: with 3 tasks, index 2 becomes 3, which is past the
     * end, so it goes back to 0.
     */
    private void showNextTask() {
        if (taskList != null && !taskList.isEmpty()) {
            taskIndex = taskIndex + 1;
            if (taskIndex > taskList.size() - 1) {
                taskIndex = 0;
            }
            showTaskEntity(taskList.get(taskIndex));
        }
    }

    /**
     * Loads a banner into layoutBanner, sized to the screen width, and assigns the inherited csjAd
     * field.
     */
    private void initCsjBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        csjAd = new BannerAdManager(activity);
        csjAd.requestBanner(binding.layoutBanner, "YOUR_CSJ_BANNER_ID",
                screenWidth, 0);
    }

    /**
     * Creates the reward manager once but sets its callback on every call. Both success and
     * failure continue to requestReceiveReward, so the claim is attempted whatever the auth check
     * reports.
     */
    private void ensureRewardManager() {
        if (rewardHelper == null) {
            rewardHelper = new CashCheckManager(activity);
        }
        rewardHelper.setCallback(new TaskStateCallback() {

            @Override
            public void onSuccess() {
                requestReceiveReward();
            }

            @Override
            public void onFailure() {
                requestReceiveReward();
            }
        });
    }

    /**
     * Creates the rewarded-ad manager on the first call only, then wires the clicks and the
     * scroll-end listener. Guides that need a scroll disable the scroll view first, and
     * onScrollEnd re-enables it.
     */
    private void initListeners() {
        if (adManager == null) {
            adManager = new RewardVideoManager(activity, "每日红包",
                    "YOUR_CSJ_REWARD_ID", "YOUR_GDT_REWARD_ID",
                    "YOUR_KS_REWARD_ID", new RewardVideoManager.RewardCallback() {
                @Override
                protected void onClosed() {
                    super.onClosed();
                    if (pendingAdReward) {
                        pendingAdReward = false;
                        dispatchAdReward();
                    }
                }

                @Override
                protected void onRewarded(AdUploadEntity uploadInfo, boolean verify) {
                    pendingAdReward = true;
                }
            });
        }

        binding.viewTopEntry.setOnClickListener(this::onHeaderClick);

        binding.btnWatchVideo.setOnClickListener(this::onNewUserClick);

        // 解锁/领红包
        binding.ivMainButton.setOnClickListener(this::onOpenClick);

        // 开宝箱/领红包
        binding.ivAnimButton.setOnClickListener(this::onReceiveClick);
        // 明细弹框
        binding.tvDetail.setOnClickListener(this::onDetailClick);
        // Both switch arrows step forward through the task list through showNextTask.
        binding.ivSwitchTaskOne.setOnClickListener(this::onNextTaskClick);
        binding.ivSwitchTaskTwo.setOnClickListener(this::onPrevTaskClick);
        binding.layoutTaskActionOne.setOnClickListener(this::onUpTaskTextClick);
        binding.layoutTaskActionTwo.setOnClickListener(this::onUpTaskImageClick);
        // Consumes the first pending guide flag in a fixed order; a flag set while another is
        // pending waits for a later scroll end.
        binding.scrollView.setOnScrollStatusListener(new ScrollNestScrollView.ScrollStatusListener() {

            @Override
            public void onScrollEnd() {
                binding.scrollView.setEnabled(true);
                if (pendingRedPackageGuide) {
                    pendingRedPackageGuide = false;
                    showRedPackageGuide();
                } else if (pendingBoxGuide) {
                    pendingBoxGuide = false;
                    showBoxGuide();
                } else if (pendingTaskGuide) {
                    pendingTaskGuide = false;
                    showTaskGuide();
                } else if (pendingTaskCardGuide) {
                    pendingTaskCardGuide = false;
                    showTaskCardGuide();
                } else if (pendingSectionGuide) {
                    pendingSectionGuide = false;
                    showSectionGuide();
                }
            }

            @Override
            public void onScrolling() {

            }
        });
    }

    private void initRewardManager() {
        ensureRewardManager();
    }

    /**
     * INVISIBLE rather than GONE keeps the box's space in the layout while it is hidden.
     */
    private void updateTreasureBox(NewTreasureBoxIsShowEntity data) {
        if (data != null && data.isShow) {
            binding.ivTreasureBox.setVisibility(View.VISIBLE);
        } else {
            binding.ivTreasureBox.setVisibility(View.INVISIBLE);
        }
    }

    private void onPrevTaskClick(View view) {
        showNextTask();
    }

    /**
     * Task-card action. doneStatus 1 means the reward can be collected, so a boost of the task's
     * type is requested. Status 2 means it was already collected and is ignored. Any other value
     * opens the current task.
     */
    private void onUpTaskTextClick(View view) {
        if (hongBaoData != null && hongBaoData.upTaskEx != null) {
            // 跳进度0，1，2
            if (hongBaoData.upTaskEx.doneStatus == 1) {
                requestTisheng(hongBaoData.upTaskEx.type, false);
            } else if (hongBaoData.upTaskEx.doneStatus == 2) {
                // 不处理
            } else {
                openTaskPage();
            }
        }
    }

    private void onUpTaskImageClick(View view) {
        if (hongBaoData != null && hongBaoData.upTaskEx != null) {
            // 跳进度0，1，2
            if (hongBaoData.upTaskEx.doneStatus == 1) {
                requestTisheng(hongBaoData.upTaskEx.type, false);
            } else if (hongBaoData.upTaskEx.doneStatus == 2) {
                // 不处理
            } else {
                openTaskPage();
            }
        }
    }

    private void onHeaderClick(View view) {
        JumpManager.getInstance().openXWAdWithPermission(activity);
    }

    /**
     * Starts an unlock video; after the reward, dispatchAdReward increments the unlock count.
     */
    private void onNewUserClick(View view) {
        if (adManager != null) {
            adPlacement = "每日红包新用户";
            adPositionId = 28;
            showRewardAd();
        }
    }

    /**
     * Main button handler, by status. Locked: new users short of videos get the video guide, and
     * those with enough videos unlock at once. Users that are not badUser always get the video
     * guide. badUser users get the task guide until their task has a finished extra, then unlock.
     * A current window Y that differs from cardOffset means the page has scrolled, so it scrolls
     * to the top and defers the guide. Status 2 scrolls toward the task card before the task
     * guide.
     */
    private void onOpenClick(View view) {
        if (hongBaoData == null) {
            return;
        }
        switch (hongBaoData.currentStatus) {
            case -1:
            case 1:
                if (hongBaoData.newUser) {
                    int watch = SpUtils.getInstance().getInt(
                            "sp_key_everyday_hongbao_open_lock_hongbao",
                            0);
                    if (watch < hongBaoData.watchVideoCount) {
                        if (cardOffset != EveryDayHongBaoGuide.getInstance().getWindowLocation(binding.layoutRedPacket)[1]) {
                            // fling控制初速度
                            binding.scrollView.fling(0);
                            binding.scrollView.smoothScrollTo(0, 0);
                            pendingRedPackageGuide = true;
                            binding.scrollView.setEnabled(false);
                        } else {
                            showRedPackageGuide();
                        }
                    } else {
                        requestOpenLock();
                    }

                } else {
                    if (!hongBaoData.badUser) {
                        if (cardOffset != EveryDayHongBaoGuide
                                .getInstance().getWindowLocation(binding.layoutRedPacket)[1]) {
                            // fling控制初速度
                            binding.scrollView.fling(0);
                            binding.scrollView.smoothScrollTo(0, 0);
                            pendingRedPackageGuide = true;
                            binding.scrollView.setEnabled(false);
                        } else {
                            showRedPackageGuide();
                        }
                    } else {
                        if (hongBaoData.upTaskEx == null || hongBaoData.upTaskEx.ex == null) {
                            if (cardOffset != EveryDayHongBaoGuide
                                    .getInstance().getWindowLocation(binding.layoutRedPacket)[1]) {
                                // fling控制初速度
                                binding.scrollView.fling(0);
                                binding.scrollView.smoothScrollTo(0, 0);
                                pendingBoxGuide = true;
                                binding.scrollView.setEnabled(false);
                            } else {
                                showBoxGuide();
                            }
                        } else {
                            requestOpenLock();
                        }
                    }
                }
                break;
            case 0:
                InputToastHelper.showFilteredToast("这红包要明日才能领呢，可以先去提升它的金额哦!!");
                break;
            case 2:
                int[] position = EveryDayHongBaoGuide.getInstance()
                        .getWindowLocation(binding.layoutRedPacket);
                // Scrolling by the packet layout's current window Y moves the page down by that
                // distance. When the page is already scrolled and the layout sits where boxOffset
                // minus scrollY predicts, the guide shows without a scroll; e.g. boxOffset 600,
                // scrollY 200 and window Y 400 show it at once.
                if (binding.scrollView.getScrollY() == 0) {
                    // fling控制初速度
                    binding.scrollView.fling(position[1]);
                    binding.scrollView.smoothScrollBy(0, position[1]);
                    pendingTaskGuide = true;
                    binding.scrollView.setEnabled(false);
                } else if (boxOffset - binding.scrollView.getScrollY() == position[1]) {
                    showTaskGuide();
                } else {
                    binding.scrollView.fling(position[1]);
                    binding.scrollView.smoothScrollBy(0, position[1]);
                    pendingTaskGuide = true;
                    binding.scrollView.setEnabled(false);
                }
                break;
        }
    }

    /**
     * Claim button. A stored claim count of at least 1 means the claim video was already watched,
     * so it goes straight to the auth/withdraw check. Otherwise new users get the wait dialog with
     * its video, and other users get the task dialog first. Status 4 opens the treasure box
     * instead.
     */
    private void onReceiveClick(View view) {
        if (hongBaoData == null) {
            return;
        }
        if (hongBaoData.currentStatus == 3) {
            // 领取红包
            if (hongBaoData.newUser) {
                int temp =
                        SpUtils.getInstance().getInt("sp_key_everyday_hongbao_lingqu_hongbao",
                                0);
                if (temp >= 1) {
                    rewardActionKey = "key_every_day_get_reward";
                    ensureRewardManager();
                    rewardHelper.checkAuthAndWithdraw(2, rewardActionKey);
                } else {
                    showReceiveDialog();
                }
            } else {
                int temp =
                        SpUtils.getInstance().getInt("sp_key_everyday_hongbao_lingqu_hongbao",
                                0);
                if (temp >= 1) {
                    rewardActionKey = "key_every_day_get_reward";
                    ensureRewardManager();
                    rewardHelper.checkAuthAndWithdraw(2, rewardActionKey);
                } else {
                    showTaskDialog();
                }
            }
        } else if (hongBaoData.currentStatus == 4) {
            // 打开宝箱
            requestOpenTreasure();
        }
    }

    private void onDetailClick(View view) {
        requestDetail();
    }

    private void onNextTaskClick(View view) {
        showNextTask();
    }

    private void onBackClick(View view) {
        activity.finish();
    }

    /**
     * Posted from onFirstVisible so the location is read after layout; all three savers keep the
     * window Y, which is index 1 of the location array.
     */
    private void saveCardScrollOffset() {
        cardOffset = EveryDayHongBaoGuide
                .getInstance().getWindowLocation(binding.layoutRedPacket)[1];
    }

    private void saveBoxScrollOffset() {
        boxOffset = EveryDayHongBaoGuide
                .getInstance().getWindowLocation(binding.layoutRedPacket)[1];
    }

    private void saveListScrollOffset() {
        listOffset = EveryDayHongBaoGuide
                .getInstance().getWindowLocation(binding.layoutMore)[1];
    }

    private void clearTaskDialog(DialogInterface dialogInterface) {
        taskDialog = null;
    }

    /**
     * Scrolls so the target ends 50dp below the window top, then defers the section guide to
     * scroll end. Example: a target window Y of 1200px with 50dp = 150px gives a scroll of 1050px.
     */
    private void scrollToBox(int offsetPx) {
        binding.scrollView.fling(offsetPx - ScreenUtils.dp2px(activity, 50));
        binding.scrollView.smoothScrollBy(0, offsetPx - ScreenUtils.dp2px(activity, 50));
        pendingSectionGuide = true;
        binding.scrollView.setEnabled(false);
    }

    /**
     * Binds the packet list, config list, header packets and user info from hongBaoData. Each list
     * is replaced only when the response has a non-empty list; otherwise the previous contents
     * stay.
     */
    @SuppressLint("SetTextI18n")
    private void bindHongbaoData() {
        if (hongBaoData.upTaskVideo != null && hongBaoData.upTaskVideo.upTaskVideoList != null && !hongBaoData.upTaskVideo.upTaskVideoList.isEmpty() ) {
            hongBaoList.clear();
            hongBaoList.addAll(hongBaoData.upTaskVideo.upTaskVideoList);
            hongBaoAdapter.setData(hongBaoList);
            if (hongBaoData.upTaskVideo.currentUpTasks != null){
                // After a treasure open, the list jumps to its start. Otherwise it jumps so the
                // current packet comes first when its videoId is above 4; e.g. videoId 7 scrolls
                // to position 6, while ids 1 to 4 leave the scroll as it is.
                if (openedTreasure) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvHongbao.getLayoutManager();
                    if (layoutManager != null) {
                        layoutManager.scrollToPositionWithOffset(0, 0);
                    }
                } else{
                    if (hongBaoData.upTaskVideo.currentUpTasks.videoId > 4){
                        CallerLogUtils.logError("打印当前红包位置", "---" + hongBaoData.upTaskVideo.currentUpTasks.videoId);
                        int position = hongBaoData.upTaskVideo.currentUpTasks.videoId -1;
                        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.rvHongbao.getLayoutManager();
                        if (layoutManager != null) {
                            layoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }
                }
            }
        }
        if (hongBaoData.upTaskMore != null && hongBaoData.upTaskMore.upTaskMoreList != null && !hongBaoData.upTaskMore.upTaskMoreList.isEmpty()) {
            configList.clear();
            configList.addAll(hongBaoData.upTaskMore.upTaskMoreList);
            for (int i = 0; i < configList.size(); i++) {
                if (configList.get(i).type == 3){
                    currentConfig = configList.get(i);
                }
                // Odd positions, such as items 1 and 3, get viewType 1 so the adapter can
                // alternate layouts; the entities are changed in place.
                if (i % 2 != 0) {
                    configList.get(i).viewType = 1;
                }
            }
            configAdapter.setData(configList);
        }
        // Needs at least two packets. With three or more, packet 0 fills the first slot, packet 1
        // fills the middle slot with its original and boosted amounts, and packet 2 supplies only
        // the third tips. With exactly two, the first slot is hidden but keeps its space, and
        // packets 0 and 1 shift into the middle and third slots.
        if (hongBaoData.redPackageVOS != null && hongBaoData.redPackageVOS.size() > 1) {
            redPackageList.clear();
            redPackageList.addAll(hongBaoData.redPackageVOS);
            if (redPackageList.size() > 2) {
                binding.layoutFirstRedPacket.setVisibility(View.VISIBLE);
                if (TextHelper.isNotEmptyOrZero(redPackageList.get(0).tips)) {
                    binding.tvFirstTips.setText(redPackageList.get(0).tips);
                }
                binding.tvFirstMoney.setText(String.format("¥%s", TextHelper.formatMoney(redPackageList.get(0).receiveMoney, 2)));
                if (TextHelper.isNotEmptyOrZero(redPackageList.get(1).tips)) {
                    binding.tvSecondTips.setText(redPackageList.get(1).tips);
                }
                binding.tvSecondMoney.setText(String.format("¥%s", TextHelper.formatMoney(redPackageList.get(1).receiveMoney, 2)));
                binding.tvOriginalMoney.setText(String.format("原%s元",  redPackageList.get(1).initialMoney));
                binding.tvUpMoney.setText(TextHelper.formatMoney(redPackageList.get(1).upMoney, 2));
                if (TextHelper.isNotEmptyOrZero(redPackageList.get(2).tips)) {
                    binding.tvThirdTips.setText(redPackageList.get(2).tips);
                }
            }else {
                binding.layoutFirstRedPacket.setVisibility(View.INVISIBLE);
            if (TextHelper.isNotEmptyOrZero(redPackageList.get(0).tips)) {
                binding.tvSecondTips.setText(redPackageList.get(0).tips);
            }
            binding.tvSecondMoney.setText(String.format("¥%s", TextHelper.formatMoney(redPackageList.get(0).receiveMoney, 2)));
            binding.tvOriginalMoney.setText(String.format("原%s元",  redPackageList.get(0).initialMoney));
            binding.tvUpMoney.setText(TextHelper.formatMoney(redPackageList.get(0).upMoney, 2));
            if (TextHelper.isNotEmptyOrZero(redPackageList.get(1).tips)) {
                binding.tvThirdTips.setText(redPackageList.get(1).tips);
            }
        }
        }
        if (TextHelper.isNotEmptyOrZero(hongBaoData.faceUrl)) {
            FrescoImageLoader.loadImage(binding.ivAvatar, Uri.parse(hongBaoData.faceUrl));
        }

        // Header totals: the number of days claimed and the total amount, formatted with two
        // decimals.
        binding.tvRedCount.setText("已领" + hongBaoData.redCount + "天红包");
        binding.tvRedSum.setText("总额" + TextHelper.formatMoney(hongBaoData.redSumMoney, 2) + "元");
        if (hongBaoData.upTaskEx != null) {
            binding.tvTaskUpMoney.setText(TextHelper.formatMoney(hongBaoData.upTaskEx.upMoney, 1));
        }
        // viewOldUser is shown only to users that are not new.
        if (hongBaoData.newUser) {
            binding.viewOldUser.setVisibility(View.GONE);
        } else {
            binding.viewOldUser.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Sets both copies of the task card, One and Two, to the same state. Without a finished extra
     * task, the cards show "去完成" with the switch arrows, and a fresh task list loads unless
     * openTaskPage asked to skip that once. With a finished task, the cards show its logo, title
     * and step, plus the reward sum.
     */
    @SuppressLint("DefaultLocale")
    private void updateTaskCard() {
        if (hongBaoData == null || hongBaoData.upTaskEx == null || hongBaoData.upTaskEx.ex == null) {
            binding.viewTaskHintOne.setVisibility(View.VISIBLE);
            binding.viewTaskArrowOne.setVisibility(View.VISIBLE);
            binding.viewTaskHintTwo.setVisibility(View.VISIBLE);
            binding.viewTaskArrowTwo.setVisibility(View.VISIBLE);
            binding.tvUpLabel.setText("提升 ");
            binding.tvTaskDoneOne.setVisibility(View.GONE);
            binding.layoutTaskUp.setVisibility(View.VISIBLE);
            binding.tvTaskDoneTwo.setVisibility(View.GONE);
            binding.tvTaskRewardOne.setVisibility(View.VISIBLE);
            binding.tvTaskRewardTwo.setVisibility(View.VISIBLE);
            binding.ivSwitchTaskOne.setVisibility(View.VISIBLE);
            binding.ivSwitchTaskTwo.setVisibility(View.VISIBLE);
            binding.viewTaskCount.setVisibility(View.VISIBLE);
            binding.tvTaskUnit.setText("次");
            binding.tvTaskButtonOne.setSelected(false);
            binding.tvTaskButtonTwo.setSelected(false);
            binding.tvTaskButtonOne.setText("去完成");
            binding.tvTaskButtonTwo.setText("去完成");
            if (skipTaskReload) {
                skipTaskReload = false;
            } else {
                loadTaskList();
            }
        } else {
            // 完成状态
            if (hongBaoData.currentStatus != -1 && hongBaoData.currentStatus != 1) {
                // The finish event is recorded only when the packet is no longer locked.
                AnalyticsHelper.recordEventOncePerDay(activity,
                        "um_everyday_hongbao_task_finish");
            }
            binding.tvUpLabel.setText("已增加 ");

            binding.layoutTaskUp.setVisibility(View.GONE);
            binding.tvTaskDoneOne.setVisibility(View.VISIBLE);
            // The two rewards are added and divided by 10000 before formatting with two decimals;
            // e.g. 3000 + 2000 gives 0.5, shown as "0.50".
            float total = DecimalUtils.addFloatsTwoDecimals(new float[]{
                    hongBaoData.upTaskEx.ex.reward,
                    hongBaoData.upTaskEx.ex.newReward
            }) / 10000.0F;
            String money = DecimalUtils.addFloatsAsStringTwoDecimals(new float[]{total});
            binding.tvTaskDoneOne.setText(String.format("任务奖励%s元已入账", money));
            binding.tvTaskDoneTwo.setVisibility(View.VISIBLE);
            binding.tvTaskDoneTwo.setText(String.format("任务奖励%s元已入账", money));
            binding.tvTaskRewardOne.setVisibility(View.GONE);
            binding.tvTaskRewardTwo.setVisibility(View.GONE);
            binding.viewTaskExtraOne.setVisibility(View.GONE);
            binding.viewTaskExtraTwo.setVisibility(View.GONE);
            binding.ivSwitchTaskOne.setVisibility(View.INVISIBLE);
            binding.ivSwitchTaskTwo.setVisibility(View.INVISIBLE);
            binding.viewTaskCount.setVisibility(View.GONE);
            binding.tvTaskUnit.setText("已完成");
            binding.tvTaskButtonOne.setSelected(true);
            binding.tvTaskButtonTwo.setSelected(true);
            binding.tvTaskButtonOne.setText("已完成");
            binding.tvTaskButtonTwo.setText("已完成");

            TaskFinishDataEntity temp = hongBaoData.upTaskEx.ex;
            if (TextHelper.isNotEmptyOrZero(temp.logo)) {
                FrescoImageLoader.loadImage(binding.ivTaskLogoOne,
                        Uri.parse(temp.logo));
                FrescoImageLoader.loadImage(binding.ivTaskLogoTwo,
                        Uri.parse(temp.logo));
            }
            if (TextHelper.isNotEmptyOrZero(temp.title)) {
                binding.tvTaskTitleOne.setText(temp.title);
                binding.tvTaskTitleTwo.setText(temp.title);
            }
            if (TextHelper.isNotEmptyOrZero(temp.adStepName)) {
                binding.tvTaskStepOne.setText(temp.adStepName);
                binding.tvTaskStepTwo.setText(temp.adStepName);
            }

            binding.viewTaskHintOne.setVisibility(View.GONE);
            binding.viewTaskArrowOne.setVisibility(View.GONE);
            binding.viewTaskHintTwo.setVisibility(View.GONE);
            binding.viewTaskArrowTwo.setVisibility(View.GONE);
        }
    }

    /**
     * Video-unlock guide over the red packet. Every guide stores its controller in guideController
     * while shown and clears it on start. The step callback starts an unlock video, just as the
     * watch button does.
     */
    public void showRedPackageGuide() {
        if (hongBaoData == null) {
            return;
        }
        EveryDayHongBaoGuide.getInstance()
                .showHongbaoVideoGuide(activity, hongBaoData,
                        binding.btnWatchVideo, binding.layoutRedPacket, binding.layoutVideoUnlock , new GuideListener() {

                            @Override
                            public void onStart() {
                                guideController = null;
                            }

                            @Override
                            public void onGuideShow(Controller controller) {
                                guideController = controller;
                            }

                            @Override
                            public void onStep(int position) {
                                if (adManager != null) {
                                    adPlacement = "每日红包新用户";
                                    adPositionId = 28;
                                    showRewardAd();
                                }
                            }
                        });
    }

    /**
     * Task-unlock guide for badUser users; it scrolls to the top itself. Step 2 switches the task
     * and step 3 opens it.
     */
    public void showBoxGuide() {
        if (hongBaoData == null) {
            return;
        }
        binding.scrollView.fling(0);
        binding.scrollView.smoothScrollTo(0, 0);
        EveryDayHongBaoGuide.getInstance()
                .showHongbaoAdTaskGuide(activity,
                        hongBaoData.currentReceiveMoney, binding.layoutRedPacket, binding.layoutTaskUnlock,
                        binding.ivSwitchTaskOne, binding.layoutTaskActionOne, new GuideListener() {

                            @Override
                            public void onStart() {
                                guideController = null;
                            }

                            @Override
                            public void onGuideShow(Controller controller) {
                                guideController = controller;
                            }

                            @Override
                            public void onStep(int position) {
                                if (position == 2) {
                                    showNextTask();
                                } else if (position == 3) {
                                    openTaskPage();
                                }
                            }
                        });
    }

    /**
     * Task guide; it needs tasks loaded and receives the current index and lists. Steps: 2 shows
     * the next task, 3 opens it, 4 plays a reward ad through tryRewardAd.
     */
    public void showTaskGuide() {
        if (hongBaoData == null || taskList == null || taskList.isEmpty()) {
            return;
        }
        EveryDayHongBaoGuide.getInstance().showHongbaoTaskGuide(activity, hongBaoData, binding.layoutTaskCard, binding.layoutRedPacket, taskIndex, taskList, hongBaoList,
                new GuideListener() {

                    @Override
                    public void onStart() {
                        guideController = null;
                    }

                    @Override
                    public void onGuideShow(Controller controller) {
                        guideController = controller;
                    }

                    @Override
                    public void onStep(int position) {
                        if (position == 2) {
                            showNextTask();
                        } else if (position == 3) {
                            openTaskPage();
                        } else if (position == 4) {
                            tryRewardAd();
                        }
                    }
                });
    }

    /**
     * With no tasks loaded, it starts a load and returns without a guide; loadTaskList shows this
     * guide afterwards only while openedTreasure is set.
     */
    public void showTaskCardGuide() {
        if (taskList == null || taskList.isEmpty()) {
            loadTaskList();
            return;
        }
        EveryDayHongBaoGuide.getInstance()
                .showHongbaoOpenGuide(activity, binding.layoutTaskCard, binding.layoutRedPacket,
                        binding.rvHongbao, binding.ivSwitchTaskTwo, binding.layoutTaskActionTwo, new GuideListener() {

                            @Override
                            public void onStart() {
                                guideController = null;
                            }

                            @Override
                            public void onGuideShow(Controller controller) {
                                guideController = controller;
                            }

                            @Override
                            public void onStep(int position) {
                                if (position == 2) {
                                    showNextTask();
                                } else if (position == 3) {
                                    openTaskPage();
                                } else if (position == 4) {
                                    tryRewardAd();
                                }
                            }
                        });
    }

    /**
     * Section guide over layoutTaskSection, reached after scrollToBox; steps 2 and 3 switch and
     * open the task.
     */
    public void showSectionGuide() {
        if (hongBaoData == null || taskList == null || taskList.isEmpty()) {
            return;
        }
        EveryDayHongBaoGuide.getInstance().showHuanyihuanTaskGuide(activity, hongBaoData, binding.layoutTaskSection, taskIndex, taskList , new GuideListener() {

            @Override
            public void onStart() {
                guideController = null;
            }

            @Override
            public void onGuideShow(Controller controller) {
                guideController = controller;
            }

            @Override
            public void onStep(int position) {
                if (position == 2) {
                    showNextTask();
                } else if (position == 3) {
                    openTaskPage();
                }
            }
        });
    }

    /**
     * Dialog shown before a claim to users that are not new. Left button: with the extra task
     * unfinished, it brings layoutMore into view and shows the section guide. With the task
     * finished, it offers another video if the current small packet is still playable (status 0)
     * or the config entry is not done, and otherwise shows a toast. The right button goes to the
     * wait dialog.
     */
    public void showTaskDialog() {
        if (hongBaoData == null) {
            return;
        }
        if (taskDialog == null) {
            taskDialog = new EverydayHongbaoDialog(
                    activity, hongBaoData, new DialogCallback() {

                @Override
                public void onLeftClick() {
                    if (hongBaoData.upTaskEx == null || hongBaoData.upTaskEx.ex == null) {
                        int position = EveryDayHongBaoGuide
                                .getInstance().getWindowLocation(binding.layoutMore)[1];
                        // When the page is scrolled and listOffset minus scrollY equals the
                        // current window Y, layoutMore is where expected; even then, only past
                        // 200px of scroll is the guide shown without another scroll.
                        if (binding.scrollView.getScrollY() == 0) {
                            scrollToBox(position);
                        } else {
                            int offsetPx = listOffset - binding.scrollView.getScrollY();
                            if (offsetPx == position) {
                                if (binding.scrollView.getScrollY() > 200) {
                                    showSectionGuide();
                                } else {
                                    scrollToBox(position);
                                }
                            } else {
                                scrollToBox(position);
                            }
                        }
                    } else {
                        if (hongBaoData.upTaskVideo != null
                                && hongBaoData.upTaskVideo.currentUpTasks != null
                                && hongBaoData.upTaskVideo.currentUpTasks.status == 0) {
                            showVideoTaskDialog();
                        } else {
                            if (currentConfig != null){
                                if (currentConfig.doneStatus != 2){
                                    showVideoTaskDialog();
                                }else {
                                    InputToastHelper.showFilteredToast("去底部更多看看还有没有未完成的吧～");
                                }
                            }else{
                                InputToastHelper.showFilteredToast("去底部更多看看还有没有未完成的吧～");
                                }
                        }

                    }
                }

                @Override
                public void onRightClick() {
                    showReceiveDialog();
                }
            });
        }
        if (!activity.isFinishing() && !taskDialog.isShowing()) {
            taskDialog.show();
        }
        taskDialog.setOnDismissListener(dialogInterface -> clearTaskDialog(dialogInterface));
    }

    /**
     * Wait dialog whose right button plays the claim video; that reward raises the claim count and
     * starts withdrawal.
     */
    public void showReceiveDialog() {
        if (hongBaoData != null && receiveDialog == null) {
            receiveDialog = new EveryDayHongbaoWaitDialog(activity, hongBaoData,
                    new DialogCallback() {
                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // 提现
                            if (adManager != null) {
                                adPlacement = "每日红包领取";
                                adPositionId = 29;
                                showRewardAd();
                            }
                        }
                    });
        }
        if (!activity.isFinishing() && !receiveDialog.isShowing()) {
            receiveDialog.show();
        }
        receiveDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                receiveDialog = null;
            }
        });
    }

    /**
     * Offers one more boost video: the current small packet if it is still playable, otherwise the
     * config video.
     */
    public void showVideoTaskDialog() {
        if (videoTaskDialog == null) {
            videoTaskDialog = new HongbaoTishengDialog(activity,
                    new DialogCallback() {

                        @Override
                        public void onLeftClick() {

                        }

                        @Override
                        public void onRightClick() {
                            // 看视频
                            if (hongBaoData != null
                                    && hongBaoData.upTaskVideo != null
                                    && hongBaoData.upTaskVideo.currentUpTasks != null
                                    && hongBaoData.upTaskVideo.currentUpTasks.status == 0) {
                                playSmallHongbaoAd(hongBaoData.upTaskVideo.currentUpTasks.videoId);
                            } else {
                                if (currentConfig != null) {
                                    showConfigVideoAd(currentConfig.doneNum);
                                }

                            }
                        }
                    });
        }
        if (!activity.isFinishing() && !videoTaskDialog.isShowing()) {
            videoTaskDialog.show();
        }
        videoTaskDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                videoTaskDialog = null;
            }
        });
    }

    /**
     * Requests a boost of the given type: 1 from a small packet, 3 from the config video, or a
     * task's own type. On success it reloads everything, clears the cached watch-video config and
     * shows the result dialog. isLast is true when the config is done or this boost reaches
     * standardNum; e.g. doneNum 4 with standardNum 5 gives 4 + 1 >= 5. For type 3, doneNum is
     * raised locally after that check. With no type-3 config entry, no dialog is shown.
     */
    public void requestTisheng(final int type, final boolean isHongbao) {
        showLoading();
        HttpUtils.sendByPlatform(new REverydayTaskTishengRequest(type),
                new ApiResponseHandler(activity,
                        EveryDayHongTiShengResult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissDialog();
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        EveryDayHongTiShengResult result = (EveryDayHongTiShengResult) data;
                        if (result != null) {
                            if (result.success && result.data != null) {
                                onRefresh();
                                // 清除缓存
                                SpUtils.getInstance().putString("com.belnelin.ddtb.sp_watch_video_config", "");
                                boolean last = false;
                                if (currentConfig != null) {
                                    if (currentConfig.doneStatus == 2
                                            || currentConfig.doneNum + 1 >= currentConfig.standardNum) {
                                        last = true;
                                    }
                                    if(type == 3){
                                        currentConfig.doneNum += 1;
                                    }
                                    showTishengDialog(result.data, last, isHongbao);
                                }
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Loads the claim details and shows them in the detail dialog; on failure it shows the server
     * message.
     */
    public void requestDetail() {
        showLoading();
        HttpUtils.sendByPlatform(new RGEveryDetailRequest(),
                new ApiResponseHandler(activity,
                        EveryDetailResult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissDialog();
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        EveryDetailResult result = (EveryDetailResult) data;
                        if (result != null) {
                            if (result.success) {
                                if (result.data != null) {
                                    showDetailDialog(result.data);
                                }
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }

                    }
                });
    }

    /**
     * Loads the marquee items and starts scrolling only when some exist; finishRefresh runs on
     * every finish.
     */
    public void requestGunList() {
        HttpUtils.sendByPlatform(new RGEveryGunRequest(),
                new ApiResponseHandler(activity,
                        EveryDayHongBaoGunResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        finishRefresh();
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        EveryDayHongBaoGunResult result = (EveryDayHongBaoGunResult) data;
                        if (result != null) {
                            if (result.success) {
                                if (result.data != null && !result.data.isEmpty()) {
                                    gunAdapter.setDatas(result.data);
                                    binding.rvMarquee.startPolling();
                                }
                            } else {
                                InputToastHelper.showFilteredToast(result.msg);
                            }
                        }

                    }
                });

    }

    /**
     * Asks whether the treasure box should show, then toggles ivTreasureBox through
     * updateTreasureBox.
     */
    public void loadAdThenUpdateBox() {
        TaskApiHelper.loadTreasureBoxShow(activity, 1,
                this::updateTreasureBox);
    }

    /**
     * Entry for guide step 4: it plays the current small packet while its status is 0, and
     * otherwise falls back to the config video with its done check.
     */
    public void tryRewardAd() {
        if (hongBaoData != null && hongBaoData.upTaskVideo != null
                && hongBaoData.upTaskVideo.currentUpTasks != null) {
            if (hongBaoData.upTaskVideo.currentUpTasks.status == 0) {
                playSmallHongbaoAd(hongBaoData.upTaskVideo.currentUpTasks.videoId);
            } else {
                tryConfigVideo();
            }
        } else {
            tryConfigVideo();
        }
    }

    /**
     * Marks the next task-card update to keep the current list, so the page resumed after the task
     * shows the same task.
     */
    public void openTaskPage() {
        if (currentTask != null) {
            skipTaskReload = true;
            JumpManager.getInstance().handleJumpJson(activity, ((BaseEntity) currentTask).jumpData,"");
        }
    }

    /**
     * Delivered on the main thread by EventBus; only the claim key continues the claim.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(IdCardEvent event) {
        if (event != null && "key_every_day_get_reward".equals(event.getKey())) {
            requestReceiveReward();
        }
    }

    /**
     * Sets up the title, the lists, the adapters and the layout sizes. It must run before any data
     * bind because it allocates the three backing lists, which is why onViewCreated calls it
     * before onRefresh.
     */
    @Override
    protected void onFirstVisible() {
        super.onFirstVisible();
        binding.titleView.applyStatusBarPadding();
        binding.titleView.setBarStyle(0, true);
        binding.titleView.setBackListener(this::onBackClick);

        hongBaoList = new ArrayList<>();
        configList = new ArrayList<>();
        redPackageList = new ArrayList<>();
        // Each offset is captured only while it is still zero; posting defers the read until
        // layout has given the views a position.
        if (cardOffset == 0) {
            binding.layoutRedPacket.post(
                    this::saveCardScrollOffset
            );
        }
        if (boxOffset == 0) {
            binding.layoutRedPacket.post(this::saveBoxScrollOffset);
        }

        if (listOffset == 0) {
            binding.layoutMore.post(this::saveListScrollOffset);
        }
        // Sizes scale from screenWidth by a factor of n/375 with integer division; e.g. 750 gives
        // 280 for the header image and 124 for the buttons.
        ScreenUtils.setViewSize(activity, binding.ivHeader, screenWidth, (screenWidth * 140) / 375);
        ScreenUtils.setViewSize(activity, binding.layoutHeaderInfo, screenWidth, (screenWidth * 80) / 375);
        ScreenUtils.setViewSize(activity, binding.ivMainButton, screenWidth, (screenWidth * 62) / 375);
        ScreenUtils.setViewSize(activity, binding.ivAnimButton, screenWidth, (screenWidth * 62) / 375);
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        refreshLayout.setOnRefreshListener(this);
        TaskDataManager.getInstance().setStrikeThroughText(binding.tvOriginalMoney);

        gunAdapter = new EveryDayHongBaoGunAdapter(activity);
        binding.rvMarquee.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvMarquee.setAdapter(gunAdapter);
        binding.rvMarquee.setNestedScrollingEnabled(false);

        hongBaoAdapter = new EveryDayHongBaoHongBaoAdapter(activity, new ItemClickCallback() {

            @Override
            public void onItemClick(Object data, int position) {

                EveryDayHongBaoHengEntity temp = (EveryDayHongBaoHengEntity) data;
                // Position -1 from the adapter marks the current small packet as playable (status
                // 0), locally only. For real positions, status 2 means already claimed, -2 or -1
                // means not yet available, and 0 plays its video; other statuses do nothing.
                if (position == -1) {
                    if(hongBaoData != null && hongBaoData.upTaskVideo != null && hongBaoData.upTaskVideo.currentUpTasks != null){
                        hongBaoData.upTaskVideo.currentUpTasks.status = 0;
                    }
                } else {
                    if (temp.status == 2) {
                        InputToastHelper.showFilteredToast("该红包已领取啦～");
                    } else if (temp.status == -2
                            || temp.status == -1) {
                        InputToastHelper.showFilteredToast("该红包还没到领取时间哦～");
                    } else {
                        if (temp.status == 0) {
                            playSmallHongbaoAd(temp.videoId);
                        }
                    }
                }
            }
        });
        binding.rvHongbao.setAdapter(hongBaoAdapter);
        binding.rvHongbao.setNestedScrollingEnabled(false);

        configAdapter = new EveryDayHongBaoConfigAdapter(activity,
                new ItemClickCallback() {

                    @Override
                    public void onItemClick(Object data, int position) {
                        // Config item: doneStatus 0 plays the video for type 3 or follows the jump
                        // for other types, 1 collects the boost of that type, and 2 means it was
                        // already collected.
                        EveryDayHongBaoConfigEntity temp = (EveryDayHongBaoConfigEntity) data;
                        if (temp.doneStatus == 0) {
                            if(temp.type == 3){
                                showConfigVideoAd(temp.doneNum);
                            }else{
                                JumpManager.getInstance().handleJumpJson(activity, temp.jumpData,"");
                            }
                        } else if (temp.doneStatus == 1) {
                            requestTisheng(temp.type, false);
                        } else if (temp.doneStatus == 2) {
                            InputToastHelper.showFilteredToast("您已经领取过了");
                        }
                    }
                });
        binding.rvConfig.setAdapter(configAdapter);
        binding.rvConfig.setNestedScrollingEnabled(false);
    }

    @Override
    public void loadData() {
        super.loadData();
        ImmersionBar.with(activity).reset().navigationBarColor(R.color.white).flymeOSStatusBarFontColor(R.color.white).init();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // binding is created here, before onViewCreated, and every other method in the class
        // reaches its views through it.
        binding = FragmentEveryDayHongbaoBinding.inflate(LayoutInflater.from(activity));
        return binding.getRoot();
    }

    /**
     * Stops the marquee, detaches the packet list so its adapter cancels its countdowns, and calls
     * refreshAgreement on the reward manager if one was made.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.rvMarquee.stopPolling();
        binding.rvHongbao.setAdapter(null);
        if (rewardHelper != null) {
            rewardHelper.refreshAgreement();
        }
    }

    /**
     * Full reload used by pull-to-refresh and after successful unlock and boost calls. The task
     * index restarts at 0, pendingRequests is set for the base class, and the packet data loads
     * without the loading dialog.
     */
    @Override
    public void onRefresh() {
        taskIndex = 0;
        pendingRequests = 1;
        loadHongbaoData(false);
        loadAdThenUpdateBox();
    }

    /**
     * Reloads without the loading dialog, but only after the fragment has been stopped at least
     * once.
     */
    @Override
    public void onResume() {
        super.onResume();
        CallerLogUtils.logError("每日红包onResume", "每日红包onResume调用");
        if (needRefreshOnResume) {
            loadHongbaoData(false);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        needRefreshOnResume = true;
    }

    /**
     * The order matters: onFirstVisible builds the lists and adapters that the data callbacks use,
     * initListeners creates the ad manager that the ad buttons need, and only then does onRefresh
     * start loading.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onFirstVisible();
        initRewardManager();
        initCsjBanner();
        initListeners();
        viewCreated = true;
        onRefresh();
    }

    /**
     * Tells the server the packet is unlocked. On success, the stored unlock-video count is reset
     * to 0 for the next locked packet and the screen reloads.
     */
    public void requestOpenLock() {
        showLoading();
        HttpUtils.sendByPlatform(new REverydayOpenLockRequest(),
                new ApiResponseHandler(activity, BaseResult.class) {

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        dismissDialog();
                    }

                    @Override
                    public void onParsed(BaseResult data) {
                        super.onParsed(data);
                        if (data != null) {
                            if (data.success) {
                                if (hongBaoData != null && hongBaoData.badUser) {
                                    AnalyticsHelper.recordEventOncePerDay(activity,
                                            "um_everyday_hongbao_jiesuo_task_finish");
                                }
                                SpUtils.getInstance().putInt(
                                        "sp_key_everyday_hongbao_open_lock_hongbao",
                                        0);
                                onRefresh();
                            } else {
                                InputToastHelper.showFilteredToast(data.msg);
                            }
                        }
                    }
                });
    }

    /**
     * Fills both task-card copies from one task. The reward and step text come from entity.step,
     * which must be non-null.
     */
    public void showTaskEntity(TaskEntity entity) {
        currentTask = entity;
        binding.viewTaskExtraOne.setVisibility(View.GONE);
        binding.viewTaskExtraTwo.setVisibility(View.GONE);
        binding.tvTaskRewardOne.setText(String.format("任务奖励%s元", currentTask.step.reward));
        binding.tvTaskRewardTwo.setText(String.format("任务奖励%s元", currentTask.step.reward));
        if (TextHelper.isNotEmptyOrZero(currentTask.logo)) {
            FrescoImageLoader.loadImage(binding.ivTaskLogoOne, Uri.parse(currentTask.logo));
            FrescoImageLoader.loadImage(binding.ivTaskLogoTwo, Uri.parse(currentTask.logo));
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.title)) {
            binding.tvTaskTitleOne.setText(currentTask.title);
            binding.tvTaskTitleTwo.setText(currentTask.title);
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.step.comment)) {
            binding.tvTaskStepOne.setText(currentTask.step.comment);
            binding.tvTaskStepTwo.setText(currentTask.step.comment);
        }
    }

}
