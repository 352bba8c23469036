/*
 * Shows a bottom-anchored panel that walks through pushed tasks one at a time and lets the user
 * start one, skip it or switch the task category. onCreate reads the intent extras, builds the
 * views and asks PushTaskManager to load tasks. Its listener calls refresh, which pulls the next
 * task and calls loadTaskDialog to fetch its details. For some aim types loadFinishedSteps merges
 * per-step completion first, then showSteps fills the step list and the reward text through
 * loadCardPrice. The fields adId, doing, dialogType, stepType, allDone and dialogEntity carry
 * state between these steps, and a start tap hands the parsed jump data back through setResult.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.facebook.drawee.view.SimpleDraweeView;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.dialog.LoadingDialog;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceStateManager;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskDialogAdapter;
import com.belnelin.ddtb.adapter.TodayTaskDialogAdapter;
import com.belnelin.ddtb.entity.JumpDataEntity;
import com.belnelin.ddtb.entity.TaskCpaFinishEntity;
import com.belnelin.ddtb.entity.TaskDialogEntity;
import com.belnelin.ddtb.entity.TaskDialogStep;
import com.belnelin.ddtb.entity.TaskPushEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.PushTaskManager;
import com.belnelin.ddtb.http.request.RGetCardPriceRequest;
import com.belnelin.ddtb.http.request.RGetTaskDialogRequest;
import com.belnelin.ddtb.http.result.CardPriceResult;
import com.belnelin.ddtb.http.result.TaskDialogResult;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.TaskDataManager;

import app.config.AppConstants;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.callback.CpaFinishCallback;
import app.callback.ProgressCallback;

/**
 * One listener serves every clickable view, and onClick dispatches on the view id.
 */
public class TaskDialogActivity extends FragmentActivity implements View.OnClickListener, AppConstants {
    private LinearLayout llTop, llToday, llLayout, llImg, llTop1, llTop2, llBottom1, llBottom2, llRv1, llRv2;
    private FrameLayout adBanner, adBanner2;
    private TextView tvTodayPrice, tvTodayCancel, tvTodayStart, tvExtraReward, tvTabRecommend, tvTabApp, tvTabGame, tvTaskName, tvTaskNum, tvTaskMoney, tvChangeTask, tvStart, tvDes;
    /**
     * adId is the current task's ad id, used for the details request and for hideAd. dialogType
     * comes from the intent, and value 5 makes showSteps show only rewardNext. When stepType is -1
     * the tabs rewrite dialogType.
     */
    private int adId, dialogType;
    private View viewTop1, viewTop2, viewToday, viewAnim;
    private RecyclerView rv1, rv2, rvToday;
    private TaskDialogAdapter taskAdapter;
    private TodayTaskDialogAdapter todayAdapter;
    private TaskDialogEntity dialogEntity;
    private SimpleDraweeView imgAdLogo, imgTag;
    private ImageView imgSelect;
    /**
     * isSelected mirrors the ll_img toggle and makes a task change also call hideAd. doing picks
     * rv2 over rv1 and the jump dialogType 2 over 1. allDone, set in loadFinishedSteps, adds the
     * today-task prize to the total shown.
     */
    private boolean isSelected, doing, loaded, allDone;
    private PushTaskManager presenter = null;
    /**
     * tabIndex is 0 to 2 for the highlighted tab. When stepType is -1 the tabs switch dialogType,
     * otherwise they set stepType to 0, 1 or 2.
     */
    private int tabIndex = 0, stepType;
    private TranslateAnimation indicatorAnim;
    private Activity activity;
    /**
     * todayPrice starts at 0.3 and is replaced when applyTodayTask parses a reward. cardPrice
     * holds the last value passed back by loadCardPrice, which is 0 on any failure.
     */
    private float todayPrice = 0.3f, cardPrice;
    private String fromPage;//来源
    public LoadingDialog loadingDialog;//加载弹框
    private BannerAdManager csjAdManager;//穿山甲

    /**
     * presenter.loadTasks reports here; on success refresh shows the first task of the new batch,
     * and errors are ignored.
     */
    private PushTaskManager.PushTaskListener callback = new PushTaskManager.PushTaskListener() {
        @Override
        public void onSuccess() {
            refresh();
        }

        @Override
        public void onError() {
        }
    };


    /**
     * Takes the next task from the presenter. With none left it closes and broadcasts; otherwise
     * it switches from the today panel to the task card and requests details. When adId is 0 or
     * less, the card is left as it was and no request is made.
     */
    private void refresh() {
        TaskPushEntity entity = presenter.nextTask();
        if (entity == null) {
            // No task left, so the panel closes (finish also stores the close flag) and receivers
            // of this action are notified.
            finish();
            sendBroadcast(new Intent("com.belnelin.ddtb.action_to_upload"));
        } else {
            // From here on the task card replaces the today panel.
            llToday.setVisibility(View.GONE);
            llTop.setVisibility(View.VISIBLE);
            if (entity.todayTask != 1) {
                adId = entity.adId;
                CallerLogUtils.logError("广告ID交换==", "" + adId);
                if (adId > 0) {
                    if (entity.doing == 1) {
                        doing = true;
                    } else {
                        doing = false;
                    }
                    // Runs before loadTaskDialog so that showSteps later scrolls whichever list is
                    // visible for the new doing value.
                    updateListVisibility();
                    llLayout.setVisibility(View.VISIBLE);
                    //请求新的弹框
                    loadTaskDialog();
                }
            } else {
                // Tasks with todayTask 1 are skipped by recursing. The recursion ends only when
                // nextTask returns null or returns a task whose todayTask is not 1.
                refresh();
                // Runs after the nested refresh has returned, so the loading dialog closes once
                // the skip chain ends.
                dismissLoadingDialog();
            }
        }
    }


    /**
     * Needs activity to be set first, which onCreate does before calling this.
     */
    private void initAdBanner() {
        adBanner = findViewById(R.id.ad_banner);
        adBanner2 = findViewById(R.id.ad_banner1);
        csjAdManager = new BannerAdManager(activity);
        loadCsjAd();
    }

    /**
     * Binds the views and starts with the today panel visible and the task card hidden; refresh
     * later swaps them. It ends by showing the loading dialog, which loadTaskDialog's onFinish or
     * refresh closes.
     */
    private void initViews() {
        llTop = findViewById(R.id.ll_top);
        llToday = findViewById(R.id.ll_today);
        llToday.setOnClickListener(this);
        llTop.setVisibility(View.GONE);
        llToday.setVisibility(View.VISIBLE);
        viewToday = findViewById(R.id.view_today);
        rvToday = findViewById(R.id.rv_today);
        tvTodayPrice = findViewById(R.id.tv_today_price);
        tvTodayCancel = findViewById(R.id.tv_today_cancel);
        tvTodayStart = findViewById(R.id.tv_today_start);
        viewToday.setOnClickListener(this);
        tvTodayCancel.setOnClickListener(this);
        tvTodayStart.setOnClickListener(this);
        todayAdapter = new TodayTaskDialogAdapter(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rvToday.setLayoutManager(layoutManager);
        rvToday.setAdapter(todayAdapter);

        tvExtraReward = findViewById(R.id.tv_extra_reward);
        viewTop1 = findViewById(R.id.view_top1);
        viewTop2 = findViewById(R.id.view_top2);
        llLayout = findViewById(R.id.ll_layout);
        llLayout.setVisibility(View.GONE);

        llImg = findViewById(R.id.ll_img);
        imgSelect = findViewById(R.id.img_select);

        llTop2 = findViewById(R.id.ll_top2);
        llBottom1 = findViewById(R.id.ll_bottom1);
        llBottom2 = findViewById(R.id.ll_bottom2);

        imgAdLogo = findViewById(R.id.img);
        imgTag = findViewById(R.id.img_tag);
        viewAnim = findViewById(R.id.view_anim);

        llTop1 = findViewById(R.id.ll_top1);
        rv1 = findViewById(R.id.rv1);
        llRv1 = findViewById(R.id.ll_rv1);
        rv2 = findViewById(R.id.rv2);
        llRv2 = findViewById(R.id.ll_rv2);

        tvTabRecommend = findViewById(R.id.tv_re);
        tvTabApp = findViewById(R.id.tv_up);
        tvTabGame = findViewById(R.id.tv_high);

        tvTaskName = findViewById(R.id.tv_task_name);
        tvTaskNum = findViewById(R.id.tv_task_num);
        tvTaskMoney = findViewById(R.id.tv_task_money);
        tvChangeTask = findViewById(R.id.tv_change_task);
        tvStart = findViewById(R.id.tv_start);
        tvDes = findViewById(R.id.tv_des);

        llLayout.setOnClickListener(this);
        tvTabRecommend.setOnClickListener(this);
        tvTabApp.setOnClickListener(this);
        tvTabGame.setOnClickListener(this);
        tvChangeTask.setOnClickListener(this);
        tvStart.setOnClickListener(this);
        llImg.setOnClickListener(this);
        viewTop1.setOnClickListener(this);
        viewTop2.setOnClickListener(this);
        llBottom1.setOnClickListener(this);

        // Each RecyclerView gets its own layout manager because one manager cannot be attached to
        // two lists. Both lists share taskAdapter, so one setData fills whichever list is showing.
        LinearLayoutManager lm = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        LinearLayoutManager lm1 = new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false);
        rv1.setLayoutManager(lm);
        rv2.setLayoutManager(lm1);
        taskAdapter = new TaskDialogAdapter(activity);
        rv1.setAdapter(taskAdapter);
        rv2.setAdapter(taskAdapter);
        //显示加载弹框
        showLoadingDialog();
    }

    /**
     * Requests both banners at screen width minus 20 px with height 0. The change-task click calls
     * this again so every new task gets fresh banners.
     */
    private void loadCsjAd() {
        int width = ScreenUtils.getScreenWidth(activity);
        csjAdManager.requestBanner(adBanner, "YOUR_CSJ_AD_SLOT_ID", width - 20, 0);
        csjAdManager.requestBanner(adBanner2, "YOUR_CSJ_AD_SLOT_ID", width - 20, 0);
    }

    /**
     * Puts dialogEntity.stepList into the adapter, then for every step flagged showThis 1 scrolls
     * the visible list to it and updates the reward labels. It reads stepList and its size
     * directly, with no null check here.
     */
    private void showSteps() {
        taskAdapter.setData(dialogEntity.stepList);
        for (int i = 0; i < dialogEntity.stepList.size(); i++) {
            if (dialogEntity.stepList.get(i).showThis == 1) {
                LinearLayoutManager lm;
                if (doing) {
                    lm = (LinearLayoutManager) rv2.getLayoutManager();
                } else {
                    lm = (LinearLayoutManager) rv1.getLayoutManager();
                }
                // An offset of 0 puts the flagged step at the top of the visible list.
                lm.scrollToPositionWithOffset(i, 0);
                // Type 5 shows only rewardNext: the extra-reward label is hidden, and so is the
                // money label when rewardNext is 0.
                if (dialogType == 5) {
                    tvExtraReward.setVisibility(View.GONE);
                    if (dialogEntity.rewardNext == 0) {
                        tvTaskMoney.setVisibility(View.GONE);
                    } else {
                        tvTaskMoney.setVisibility(View.VISIBLE);
                        tvTaskMoney.setText("+" + dialogEntity.rewardNext + "元");
                    }
                } else {
                    // Other types fetch the card bonus for this step's stepType asynchronously.
                    // loadCardPrice calls back with 0 on any failure, so the labels are still
                    // updated.
                    loadCardPrice(dialogEntity.stepList.get(i).stepType, new ProgressCallback() {
                        @Override
                        public void onProgress(boolean b, final float progress) {
                            cardPrice = progress;

                            // Example: vipAddNext 0.5, card 0.3 and rewardNext 1 give a label
                            // listing VIP 0.5 and card 0.3, while the money shown is 0.3 + 1 =
                            // 1.3. The VIP amount appears only in the label and is never added to
                            // the total.
                            BigDecimal hhhh = DecimalUtils.toBigDecimal(dialogEntity.vipAddNext);
                            BigDecimal hhhhCard = DecimalUtils.toBigDecimal(cardPrice);
                            BigDecimal bigNu = new BigDecimal(0);
                            String bText = "";

                            if (hhhh.compareTo(new BigDecimal(0)) > 0) {
                                bText = "VIP已+" + (DecimalUtils.formatScaled(hhhh, 2));
                            }
                            if (hhhhCard.compareTo(new BigDecimal(0)) > 0) {
                                if (TextUtils.isEmpty(bText)) {
                                    bText += "奖励卡已+" + DecimalUtils.formatScaled(hhhhCard, 2);
                                } else {
                                    bText += ",奖励卡已+" + DecimalUtils.formatScaled(hhhhCard, 2);
                                }
                                bigNu = bigNu.add(hhhhCard);
                            }
                            // The total is the card bonus, if positive, plus rewardNext.
                            BigDecimal aaaXXXX = bigNu.add(DecimalUtils.toBigDecimal(Float.valueOf(dialogEntity.rewardNext)));

                            if (!TextUtils.isEmpty(bText)) {
                                tvExtraReward.setVisibility(View.VISIBLE);
                                tvTaskMoney.setVisibility(View.VISIBLE);

                                // When every step counted as done, the today-task prize is added
                                // on top; for example a total of 1.3 plus a prize of 0.2 is shown
                                // as 1.5.
                                if (allDone) {
                                    BigDecimal todayPrice = DecimalUtils.toBigDecimal(Float.valueOf(TaskDataManager.getInstance().getTodayTaskPrize()));
                                    todayPrice = aaaXXXX.add(todayPrice);
                                    tvTaskMoney.setText("+" + DecimalUtils.formatScaled(todayPrice, 2) + "元");
                                } else {
                                    tvTaskMoney.setText("+" + DecimalUtils.formatScaled(aaaXXXX, 2) + "元");
                                }
                                tvExtraReward.setText(bText);
                            } else {
                                // With no VIP or card extra, the label is hidden, and the money is
                                // hidden only when the total compares equal to zero; compareTo
                                // ignores scale.
                                tvExtraReward.setVisibility(View.GONE);
                                BigDecimal aaaXX = new BigDecimal(0);
                                if (aaaXXXX.compareTo(aaaXX) == 0) {
                                    tvTaskMoney.setVisibility(View.GONE);
                                } else {
                                    tvTaskMoney.setVisibility(View.VISIBLE);
                                    tvTaskMoney.setText("+" + DecimalUtils.formatScaled(aaaXXXX, 2) + "元");
                                }
                            }

                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces the contents of the given list with three fixed rows for the today panel and hands
     * it to todayAdapter. If reward does not parse as a float, only the price label is set and the
     * rows are left as they were.
     */
    private void applyTodayTask(String reward, List<TaskDialogStep> list) {
        AnalyticsHelper.onEvent(activity, "sp_task_dialog_activity_today");
        try {
            todayPrice = Float.parseFloat(reward);
            this.tvTodayPrice.setText(TextHelper.formatMoney(13f, 2) + "元");
            // The lottery-count row uses the configured value and falls back to 5 when that value
            // is empty or zero.
            String max = TaskDataManager.getInstance().getConfigValue("todayTask_lotteryTime");
            list.clear();
            if (TextHelper.isNotEmptyOrZero(max)) {
                list.add(new TaskDialogStep("抽奖" + max + "次", "完成抽奖"));
            } else {
                list.add(new TaskDialogStep("抽奖5次", "完成抽奖"));
            }
            list.add(new TaskDialogStep("打开试玩", "+0.2~12元"));
            list.add(new TaskDialogStep("领取额外奖励", "+" + todayPrice + "~1元"));
            todayAdapter.setData(list);
        } catch (NumberFormatException e) {
            e.printStackTrace();
            this.tvTodayPrice.setText(TextHelper.formatMoney(13f, 2) + "元");
        }
    }

    /**
     * Fetches per-step completion for this ad and aim type, marks completed steps, adds the
     * today-task prize to their reward, and only then calls showSteps. This order means allDone
     * and the rewards are final before the labels are built.
     */
    private void loadFinishedSteps(final int adId, int aimType, final TaskDialogEntity entity) {
        CallerLogUtils.logError("11today标题", entity.adTitle);
        TaskDataManager.getInstance().fetchTaskCpaFinish(activity, new CpaFinishCallback() {
            @Override
            public void onCpaFinish(boolean success, List<TaskCpaFinishEntity> list) {
                if (list != null) {
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        // Each matching step overwrites allDone, so its final value comes from the
                        // last matching step: true only when that step is the shown one.
                        if (findTodayTaskDone(entity.stepList.get(i).stepId, list) == 1) {
                            if (entity.stepList.get(i).showThis == 1) {
                                allDone = true;
                            } else {
                                allDone = false;
                            }
                            entity.stepList.get(i).todayTaskDone = 1;
                            CallerLogUtils.logError("11todaytodayTaskDone", "1");
                            entity.stepList.get(i).reward = entity.stepList.get(i).reward + TaskDataManager.getInstance().getTodayTaskPrize();
                        }
                        // statusTime is paired by list position, not by stepId. When the
                        // completion list is shorter than stepList, the out-of-range error is
                        // caught and logged and the loop goes on.
                        try {
                            entity.stepList.get(i).statusTime = list.get(i).expCreateTime;
                        } catch (Exception e) {
                            CallerLogUtils.logError("首页推荐数据数组越界了", e.toString());
                            e.printStackTrace();
                        }
                    }
                } else {
                    // A null list marks every step done, adds the prize to each, clears statusTime
                    // and sets allDone.
                    for (int i = 0; i < entity.stepList.size(); i++) {
                        entity.stepList.get(i).todayTaskDone = 1;
                        entity.stepList.get(i).reward = entity.stepList.get(i).reward + TaskDataManager.getInstance().getTodayTaskPrize();
                        entity.stepList.get(i).statusTime = 0;
                        allDone = true;
                    }
                }
                showSteps();
            }

            // On an empty result showSteps is not called, so the step list and reward labels keep
            // their previous content.
            @Override
            public void onEmpty() {

            }
        }, adId, aimType);
    }

    /**
     * doing selects the rv2 group over the rv1 group. llTop2 replaces llTop1 only when dialogType
     * is 0 and doing is set, and both bottom bars are always hidden.
     */
    private void updateListVisibility() {
        if (doing) {
            llRv2.setVisibility(View.VISIBLE);
            rv2.setVisibility(View.VISIBLE);
            llRv1.setVisibility(View.GONE);
            rv1.setVisibility(View.GONE);
        } else {
            llRv1.setVisibility(View.VISIBLE);
            rv1.setVisibility(View.VISIBLE);
            llRv2.setVisibility(View.GONE);
            rv2.setVisibility(View.GONE);
        }
        if (dialogType == 0) {
            if (doing) {
                llBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);
                llTop1.setVisibility(View.GONE);
                llTop2.setVisibility(View.VISIBLE);
            } else {
                llBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);
                llTop1.setVisibility(View.VISIBLE);
                llTop2.setVisibility(View.GONE);
            }
        } else {
            llBottom1.setVisibility(View.GONE);
            llBottom2.setVisibility(View.GONE);
            llTop1.setVisibility(View.VISIBLE);
            llTop2.setVisibility(View.GONE);
        }
    }

    /**
     * Slides the indicator from the 74dp offset back to 0, so onClick uses it when leaving tab 1
     * for tab 0. setFillAfter keeps the indicator where the animation ends.
     */
    public void moveIndicatorToTab1() {
        indicatorAnim = new TranslateAnimation(Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74), Animation.ABSOLUTE, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        indicatorAnim.setDuration(200);
        indicatorAnim.setFillAfter(true);
        viewAnim.startAnimation(indicatorAnim);
    }

    /**
     * Slides the indicator from 74dp to 148dp, the move from tab 1 to tab 2; each tab is 74dp
     * wide.
     */
    public void moveIndicatorToTab2() {
        indicatorAnim = new TranslateAnimation(Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74), Animation.ABSOLUTE,
                ScreenUtils.dip2px(activity, 74) * 2, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        indicatorAnim.setDuration(200);
        indicatorAnim.setFillAfter(true);
        viewAnim.startAnimation(indicatorAnim);
    }

    /**
     * Requests details for the current adId; onFinish closes the loading dialog whatever the
     * outcome. An empty or filtered title, or response code 80011, triggers the change-task click,
     * which moves on to the next task.
     */
    public void loadTaskDialog() {
        HttpUtils.sendByPlatform(new RGetTaskDialogRequest(adId),
                new ApiResponseHandler(activity, TaskDialogResult.class) {
                    @Override
                    public void onFinish() {
                        dismissLoadingDialog();
                    }

                    @SuppressLint("DefaultLocale")
                    @Override
                    public void onParsed(BaseResult result) {
                        TaskDialogResult r = (TaskDialogResult) result;
                        if (r != null) {
                            if (r.isSuccess()) {
                                // The per-day event is recorded only when the panel was opened
                                // from the page named by this fromPage value.
                                if (TextHelper.isNotEmptyOrZero(fromPage) && ("新人红包页面".equals(fromPage))) {
                                    AnalyticsHelper.recordEventOncePerDay(activity, "um_new_cash_two_to_task_dialog");
                                }
                                AnalyticsHelper.onEvent(activity, "sp_task_dialog_activity_info");
                                dialogEntity = r.data;
                                allDone = false;
                                if (!TextHelper.isNotEmptyOrZero(dialogEntity.adTitle)) {
                                    CallerLogUtils.logError("没有数据下一个ID", "" + adId);
                                    // performClick runs the tv_change_task branch at once: hideAd
                                    // if ticked, reload the banners, then refresh.
                                    tvChangeTask.performClick();
                                    return;
                                } else {
                                    // When the device title filter is on and the title is not
                                    // allowed, the task is skipped and nothing from this response
                                    // is shown.
                                    if (DeviceStateManager.isTitleFilterEnabled(activity) && !DeviceStateManager.isTitleAllowed(dialogEntity.adTitle)) {
                                        CallerLogUtils.logError("没有数据下一个ID", "" + adId);
                                        tvChangeTask.performClick();
                                        return;
                                    }
                                }
                                CallerLogUtils.logError("广告ID==" + adId, "广告类型==" + dialogEntity.aimType + "====广告名字==" + dialogEntity.adTitle);
                                if (TextUtils.isEmpty(dialogEntity.icon)) {
                                    imgTag.setVisibility(View.GONE);
                                } else {
                                    FrescoImageLoader.loadImage(imgTag, Uri.parse(dialogEntity.icon));
                                    imgTag.setVisibility(View.VISIBLE);
                                }
                                tvTaskNum.setText(String.format("已有%d人完成", dialogEntity.donePeoNum));
                                if (dialogEntity.stepList != null && dialogEntity.stepList.size() > 0) {
                                    // These aim types merge completion data before showing the
                                    // steps; all other types show the steps directly.
                                    if (dialogEntity.aimType == 5 || dialogEntity.aimType == 6
                                            || dialogEntity.aimType == 7 || dialogEntity.aimType == 9 || dialogEntity.aimType == 10 || dialogEntity.aimType == 11 || dialogEntity.aimType == 12 || dialogEntity.aimType == 13) {
                                        loadFinishedSteps(adId, dialogEntity.aimType, dialogEntity);
                                    } else {
                                        showSteps();
                                    }
                                } else {
                                    if (dialogEntity.stepList == null) {
                                        dialogEntity.stepList = new ArrayList<>();
                                    }
                                    showSteps();
                                }
                                // Notice, logo and title are written only when non-empty, so
                                // otherwise the previous task's values stay on screen.
                                if (TextHelper.isNotEmptyOrZero(dialogEntity.notice)) {
                                    tvDes.setText(dialogEntity.notice);
                                }
                                if (TextHelper.isNotEmptyOrZero(dialogEntity.adLogo)) {
                                    FrescoImageLoader.loadImage(imgAdLogo, Uri.parse(dialogEntity.adLogo));
                                }
                                if (TextHelper.isNotEmptyOrZero(dialogEntity.adTitle)) {
                                    tvTaskName.setText(dialogEntity.adTitle);
                                }
                            } else if (r.code == 80011) {
                                CallerLogUtils.logError("没有数据下一个ID", "" + adId);
                                tvChangeTask.performClick();
                            }
                        }
                    }
                });
    }

    /**
     * 关闭加载弹框
     */
    protected void dismissLoadingDialog() {
        // The dialog is nulled after dismissing so that showLoadingDialog builds a new one. Any
        // exception while dismissing is logged and swallowed.
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            CallerLogUtils.logError("任务推荐弹框关闭加载弹框出错了", e.toString());
        }
    }


    /**
     * Fetches the card bonus for a step type and calls progressCallback exactly once per outcome:
     * (true, value) only on success with data above 0, otherwise (false, 0) for failure, an
     * unsuccessful response or a null result.
     */
    public void loadCardPrice(int stepType, final ProgressCallback progressCallback) {
        HttpUtils.sendByPlatform(new RGetCardPriceRequest(stepType), new ApiResponseHandler(activity, CardPriceResult.class) {
            @Override
            public void onFailure() {
                // The base failure handling runs before the callback reports 0.
                super.onFailure();
                if (progressCallback != null) {
                    progressCallback.onProgress(false, 0f);
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                CardPriceResult r = (CardPriceResult) result;
                if (r != null) {
                    if (r.isSuccess() && r.data > 0) {
                        if (progressCallback != null) {
                            progressCallback.onProgress(true, r.data);
                        }
                    } else {
                        if (progressCallback != null) {
                            progressCallback.onProgress(false, 0f);
                        }
                    }
                } else {
                    if (progressCallback != null) {
                        progressCallback.onProgress(false, 0f);
                    }
                }
            }
        });
    }

    /**
     * Returns the todayTaskDone of the first entry whose stepId matches, or 0 when none does.
     */
    public int findTodayTaskDone(int stepId, List<TaskCpaFinishEntity> list) {
        for (TaskCpaFinishEntity entity : list) {
            if (entity.stepId == stepId) {
                return entity.todayTaskDone;
            }
        }
        return 0;
    }

    public void moveIndicatorFromTab0ToTab1() {
        indicatorAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74),
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        indicatorAnim.setDuration(200);
        indicatorAnim.setFillAfter(true);
        viewAnim.startAnimation(indicatorAnim);
    }

    /**
     * Moves from 0 to 148dp over 400 ms, twice the distance and twice the time of a one-tab move.
     */
    public void moveIndicatorFromTab0ToTab2() {
        indicatorAnim = new TranslateAnimation(Animation.ABSOLUTE, 0, Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74) * 2,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        indicatorAnim.setDuration(400);
        indicatorAnim.setFillAfter(true);
        viewAnim.startAnimation(indicatorAnim);
    }

    /**
     * Moves from 148dp back to 74dp, the move from tab 2 to tab 1.
     */
    public void moveIndicatorFromTab2ToTab1() {
        indicatorAnim = new TranslateAnimation(Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74) * 2, Animation.ABSOLUTE,
                ScreenUtils.dip2px(activity, 74), Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        indicatorAnim.setDuration(200);
        indicatorAnim.setFillAfter(true);
        viewAnim.startAnimation(indicatorAnim);
    }

    public void moveIndicatorFromTab2ToTab0() {
        // This uses a local animation, so indicatorAnim keeps the previous animation; it moves
        // from 148dp to 0 over 400 ms.
        TranslateAnimation animation = new TranslateAnimation(Animation.ABSOLUTE, ScreenUtils.dip2px(activity, 74) * 2, Animation.ABSOLUTE,
                0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0);
        animation.setDuration(400);
        animation.setFillAfter(true);
        viewAnim.startAnimation(animation);
    }

    /**
     * Index 1 and 2 highlight the second and third tab, 4 leaves the colours unchanged, and any
     * other value highlights the first tab.
     */
    public void updateTabColors(int index) {
        switch (index) {
            case 1:
                tvTabRecommend.setTextColor(getResources().getColor(R.color.commen_999999));
                tvTabApp.setTextColor(getResources().getColor(R.color.black));
                tvTabGame.setTextColor(getResources().getColor(R.color.commen_999999));
                break;
            case 2:
                tvTabRecommend.setTextColor(getResources().getColor(R.color.commen_999999));
                tvTabApp.setTextColor(getResources().getColor(R.color.commen_999999));
                tvTabGame.setTextColor(getResources().getColor(R.color.black));
                break;
            case 4:
                break;
            default:
                tvTabRecommend.setTextColor(getResources().getColor(R.color.black));
                tvTabApp.setTextColor(getResources().getColor(R.color.commen_999999));
                tvTabGame.setTextColor(getResources().getColor(R.color.commen_999999));
                break;
        }
    }

    /**
     * 开启加载提示
     */
    public void showLoadingDialog() {
        // An existing dialog is reused, and show is skipped while the activity is finishing or the
        // dialog is already up. Exceptions are printed and ignored.
        try {
            if (loadingDialog == null) {
                loadingDialog = new LoadingDialog(activity);
            }
            if (!activity.isFinishing() && !loadingDialog.isShowing()) {
                loadingDialog.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void finish() {
        // Every close path, including running out of tasks, stores taskDialogClose as true before
        // finishing.
        SpUtils.getInstance().putBoolean("taskDialogClose", true);
        dismissLoadingDialog();
        super.finish();
        // Zero animations make the panel disappear without a transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the areas outside the card or today panel closes it with no result.
            case R.id.view_top1:
            case R.id.view_top2:
            case R.id.view_today:
                finish();
                break;
            case R.id.ll_layout:
            case R.id.tv_start:
                // Taps before the first details response are ignored because dialogEntity is still
                // null.
                if (dialogEntity != null) {
                    AnalyticsHelper.onEvent(activity, "sp_task_dialog_activity_info_click");
                    // The jump data string is parsed to JumpDataEntity and tagged with dialogType
                    // 2 for a task in progress, otherwise 1. It is returned to the caller under
                    // jump_entity with RESULT_OK.
                    JumpDataEntity entity = JSON.parseObject(dialogEntity.jumpData, JumpDataEntity.class);
                    if (doing) {
                        entity.dialogType = 2;
                    } else {
                        entity.dialogType = 1;
                    }
                    if (TextHelper.isNotEmptyOrZero(fromPage) && ("新人红包页面".equals(fromPage))) {
                        AnalyticsHelper.recordEventOncePerDay(activity, "um_new_cash_two_to_task_dialog_gototask");
                        // fromPage is cleared so this event is recorded only once per opening.
                        fromPage = "";
                    }
                    Intent intent = new Intent();
                    intent.putExtra("jump_entity", entity);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            case R.id.ll_img:
                if (isSelected) {
                    isSelected = false;
                    imgSelect.setSelected(false);
                } else {
                    isSelected = true;
                    imgSelect.setSelected(true);
                }
                break;
            case R.id.tv_change_task:
                // hideAd is called only when the checkbox is ticked. The checkbox is then reset so
                // it does not carry over to the next task.
                if (isSelected) {
                    presenter.hideAd(adId, true);
                }
                loadCsjAd();
                isSelected = false;
                imgSelect.setSelected(false);
                refresh();
                break;
            case R.id.ll_today:
            // Opens the today-task screen and closes this panel.
            case R.id.tv_today_start:
                AnalyticsHelper.onEvent(activity, "sp_task_dialog_activity_today_click");
                JumpManager.getInstance().openTodayTask(activity, 0);
                finish();
                break;
            case R.id.tv_today_cancel:
                // Declining the today task shows the first regular task instead.
                refresh();
                break;
            case R.id.tv_re:
                // Switching to the first tab animates from wherever the indicator is, then
                // reloads. Without a step filter it reloads with dialogType 0, otherwise with
                // stepType 0. The reload ends in the listener's refresh.
                if (tabIndex != 0) {
                    switch (tabIndex) {
                        case 1:
                            moveIndicatorToTab1();
                            break;
                        case 2:
                            moveIndicatorFromTab2ToTab0();
                            break;
                    }
                    tabIndex = 0;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 0;
                    } else {
                        dialogType = 0;
                    }
                    presenter.loadTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_up:
                if (tabIndex != 1) {
                    switch (tabIndex) {
                        case 0:
                            moveIndicatorFromTab0ToTab1();
                            break;
                        case 2:
                            moveIndicatorFromTab2ToTab1();
                            break;
                    }
                    tabIndex = 1;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 1;
                    } else {
                        // The second tab maps to dialogType 2, not 1, when there is no step
                        // filter.
                        dialogType = 2;
                    }
                    presenter.loadTasks(dialogType, stepType);
                }
                break;
            case R.id.tv_high:
                if (tabIndex != 2) {
                    switch (tabIndex) {
                        case 0:
                            moveIndicatorFromTab0ToTab2();
                            break;
                        case 1:
                            moveIndicatorToTab2();
                            break;
                    }
                    tabIndex = 2;
                    updateTabColors(tabIndex);
                    if (stepType != -1) {
                        stepType = 2;
                    } else {
                        // The third tab maps to dialogType 1 when there is no step filter.
                        dialogType = 1;
                    }
                    presenter.loadTasks(dialogType, stepType);
                }
                break;
        }
    }

    /**
     * activity must be set before initViews and initAdBanner, which use it. The presenter is
     * created only after the views exist, because its callback calls refresh, which touches them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.task_dialog_activity);
        activity = this;
        fromPage = getIntent().getStringExtra("com.belnelin.ddtb.key_data");
        dialogType = getIntent().getIntExtra("key_teak_dialog", 0);
        stepType = getIntent().getIntExtra("key_task_dialog_step_type", -1);
        // The window is anchored to the bottom at full width and content height, so the activity
        // appears as a bottom panel.
        getWindow().setGravity(Gravity.BOTTOM);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initViews();
        if (DeviceStateManager.isSimpleMode(activity)) {
            tvTabApp.setVisibility(View.GONE);
            tvTabGame.setVisibility(View.GONE);

        } else {
            tvTabApp.setVisibility(View.VISIBLE);
            tvTabGame.setVisibility(View.VISIBLE);
        }

        initAdBanner();
        presenter = new PushTaskManager(this, callback);

        // Type 5 loads the same task list as type 1, but dialogType stays 5 so showSteps uses the
        // rewardNext-only display.
        if (dialogType == 5) {
            presenter.loadTasks(1, stepType);
        } else {
            presenter.loadTasks(dialogType, stepType);
        }
        // Simple mode shows only the first tab at index 0, labelled by whether a step filter is
        // present.
        if (DeviceStateManager.isSimpleMode(activity)) {
            tabIndex = 0;
            if (stepType == -1) {
                tvTabRecommend.setText("推荐");
            } else {
                tvTabRecommend.setText("金牌");
            }
        } else {
            if (stepType == -1) {
                tvTabRecommend.setText("推荐");
                tvTabApp.setText("应用");
                tvTabGame.setText("游戏");
                // Maps the entry type to a tab: 0 to tab 0, 2 to tab 1, and 1 or 5 to tab 2,
                // animating the indicator from tab 0. Any other value leaves tabIndex at 0.
                switch (dialogType) {
                    case 0:
                        tabIndex = 0;
                        break;
                    case 1:
                        tabIndex = 2;
                        moveIndicatorFromTab0ToTab2();
                        break;
                    case 2:
                        tabIndex = 1;
                        moveIndicatorFromTab0ToTab1();
                        break;
                    case 5:
                        tabIndex = 2;
                        moveIndicatorFromTab0ToTab2();
                        break;
                }
            } else {
                tvTabRecommend.setText("金牌");
                tvTabApp.setText("银牌");
                tvTabGame.setText("铜牌");
                // With a step filter, stepType 0, 1 or 2 selects the matching tab.
                switch (stepType) {
                    case 0:
                        tabIndex = 0;
                        break;
                    case 1:
                        tabIndex = 1;
                        moveIndicatorFromTab0ToTab1();
                        break;
                    case 2:
                        tabIndex = 2;
                        moveIndicatorFromTab0ToTab2();
                        break;
                }
            }
        }
        updateTabColors(tabIndex);

    }

    @Override
    protected void onDestroy() {
        dismissLoadingDialog();
        super.onDestroy();
        // HttpUtils.init is called with this activity after the base class has finished destroying
        // it.
        HttpUtils.init(activity);
    }
}
