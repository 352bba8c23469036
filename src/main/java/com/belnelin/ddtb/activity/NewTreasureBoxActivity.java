/*
 * Shows a screen of reward boxes with sort 1 to 4, which the user opens by watching reward videos,
 * doing tasks, or both. It also shows a four-column progress grid that scrolls to each box, a
 * horizontally auto-scrolling feed and a draggable floating entry. TaskApiHelper callbacks refill
 * the shared lists in place and push them into the adapters; pull-to-refresh and a one-shot resume
 * flag after a task jump reload them. Video counts per box are kept locally in SpUtils, keyed by
 * sort, and compared with the box's requirements to decide whether a claim is allowed.
 * currentEntity links a click to the later ad result and reward dialog.
 */
package com.belnelin.ddtb.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.landario.common_dealer.manager.StatusBarUtils;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.FloatHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.NewTreasureBoxAdapter;
import com.belnelin.ddtb.adapter.NewTreasureBoxAutoAdapter;
import com.belnelin.ddtb.adapter.NewTreasureBoxProgressAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityNewTreasureBoxBinding;
import com.belnelin.ddtb.dialog.NewTreasureRewardDialog;
import com.belnelin.ddtb.entity.NewTreasureBoxAutoEntity;
import com.belnelin.ddtb.entity.NewTreasureBoxEntity;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.RewardVideoManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.statistics.entity.AdUploadEntity;

import callback.DialogCallback;

import java.util.ArrayList;
import java.util.List;

public class NewTreasureBoxActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * Inflated in onCreate before any init method runs; every view access in this class goes
     * through it.
     */
    private ActivityNewTreasureBoxBinding binding;

    /**
     * One list instance shared by treasureAdapter and progressAdapter; loads clear and refill it
     * instead of replacing it, so both adapters always hold the same data.
     */
    private List<NewTreasureBoxEntity> treasureList;

    private List<NewTreasureBoxAutoEntity> autoList;

    private NewTreasureBoxAdapter treasureAdapter;

    private NewTreasureBoxProgressAdapter progressAdapter;

    private NewTreasureBoxAutoAdapter autoAdapter;

    /**
     * Last box the user tapped. onAdRewarded reads it to decide which sort's video count to raise,
     * and showRewardDialog reads it for the amount, so a later tap on another box redirects both.
     */
    private NewTreasureBoxEntity currentEntity;

    /**
     * Set just before opening the task dialog, so returning to this screen reloads box progress
     * once; onResume clears it after that reload.
     */
    private boolean needRefreshOnResume;

    private NewTreasureRewardDialog rewardDialog;

    private FloatHelper floatHelper;

    /**
     * Set in onRewarded and consumed in onClosed, so a view is counted only after the ad closes
     * and at most once per rewarded view.
     */
    private boolean adWatched;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityNewTreasureBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        AnalyticsHelper.recordEventOncePerDay(activity, "um_new_treasure_box_activity_show");

        initView();

        // initListener registers on swipeRefreshLayout, which initView assigns, so it must stay
        // after initView or it would hit a null field.
        initListener();

        // Lists must exist before initData's callbacks try to fill them.
        initLists();

        initAdapters();

        // Creates the reward video manager before any box click can call showRewardVideo.
        initViews();

        initData();
    }

    @Override
    protected void initImmersionBar() {
        com.gyf.immersionbar.ImmersionBar.with(activity).reset()
                .navigationBarColor(R.color.white)
                .flymeOSStatusBarFontColor(R.color.white)
                .init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Halts the feed scrolling started in onAutoListLoaded.
        binding.autoRecyclerView.stopPolling();

        releaseFloatHelper();
    }

    @Override
    protected void initViews() {
        // The manager is built only once; setBusinessTypes below still runs on every call.
        if (this.dataManager == null) {
            this.dataManager = new RewardVideoManager(this.activity, "新人福袋", "AD_ID_PLACEHOLDER_1", "AD_ID_PLACEHOLDER_2", "AD_ID_PLACEHOLDER_3", new RewardVideoManager.RewardCallback() {
                @Override
                protected void onRewarded(AdUploadEntity adUploadEntity, boolean isRewardValid) {
                    adWatched = true;
                }

                @Override
                protected void onClosed() {
                    super.onClosed();

                    // A close without a prior reward leaves adWatched false, so nothing is
                    // counted.
                    if (adWatched) {
                        adWatched = false;

                        onAdRewarded();
                    }
                }
            });
        }
        this.dataManager.setBusinessTypes(18, 63);
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (needRefreshOnResume) {
            // Loads with the loading dialog; the feed is not reloaded here.
            loadTreasureData(true);

            needRefreshOnResume = false;
        }
    }

    private void initAdapters() {
        progressAdapter = new NewTreasureBoxProgressAdapter(activity);
        // Four-column grid; tapping an entry scrolls the page to that box via scrollToProgress.
        binding.progressRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
        binding.progressRecyclerView.setAdapter(progressAdapter);
        progressAdapter.setOnProgressClickListener(this::scrollToProgress);

        treasureAdapter = new NewTreasureBoxAdapter(activity);
        binding.boxRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        binding.boxRecyclerView.setAdapter(treasureAdapter);
        treasureAdapter.setOnBoxClickListener(new NewTreasureBoxAdapter.OnBoxClickListener() {
            @Override
            public void onVideoClick(NewTreasureBoxEntity entity, int type) {
                // Only status 0 or 1 is actionable here; onReceiveClick's messages treat 2 as
                // already claimed and -1 as locked until the previous box is claimed.
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;

                    // This handler acts only on boxes needing just videos or just tasks; a box
                    // needing both does nothing here and relies on onGameClick and onTaskClick.
                    if (entity.videoNum > 0 && entity.gameNum == 0) {
                        // 只看视频
                        if (entity.videoNum > getVideoTimes(entity.sort)) {
                            dataManager.showRewardVideo();

                            if (entity.sort == 1) {
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_new_treasure_box_one_watch");
                            }
                        }
                    } else if (entity.gameNum > 0 && entity.videoNum == 0) {
                        // 只做任务
                        if (entity.gameNum > entity.gameNumDone) {

                            // Set before leaving, so the reload happens when the user comes back.
                            needRefreshOnResume = true;

                            JumpManager.getInstance().openTaskDialog(activity);
                        }
                    }
                }
            }

            @Override
            public void onGameClick(NewTreasureBoxEntity entity, int type) {
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;

                    // Despite its name, this path starts a reward video, using the same local
                    // count check as onVideoClick.
                    if (entity.videoNum > getVideoTimes(entity.sort)) {
                        dataManager.showRewardVideo();

                        if (entity.sort == 1) {
                            AnalyticsHelper.recordEventOncePerDay(activity, "um_new_treasure_box_one_watch");
                        }
                    }
                }
            }

            @Override
            public void onTaskClick(NewTreasureBoxEntity entity, int type) {
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;

                    // Progress counts come from the server list, hence the resume reload after the
                    // task dialog.
                    if (entity.gameNum > entity.gameNumDone) {

                        needRefreshOnResume = true;

                        JumpManager.getInstance().openTaskDialog(activity);
                    }
                }
            }

            @Override
            public void onReceiveClick(NewTreasureBoxEntity entity, int type) {
                if (entity != null) {
                    currentEntity = entity;

                    if (entity.status == 2) {
                        InputToastHelper.showFilteredToast("该宝箱奖励已领取，可到账户明细查看～");
                    } else if (entity.status == -1) {
                        InputToastHelper.showFilteredToast("领取上一个宝箱奖励后才可开启哦～");
                    } else {
                        int videoTimes = getVideoTimes(entity.sort);
                        // Tasks done plus recorded videos must reach the total required: gameNum
                        // 1, videoNum 2, gameNumDone 1 and videoTimes 2 gives 3 >= 3 and claims;
                        // with videoTimes 1 it gives 2 < 3 and shows the hint toast.
                        if (entity.gameNumDone + videoTimes >= entity.gameNum + entity.videoNum) {
                            receiveReward(entity.sort);
                        } else {
                            InputToastHelper.showFilteredToast("完成以上要求后即可领取该奖励哦～");
                        }
                    }
                }
            }
        });
    }

    private void initLists() {
        treasureList = new ArrayList<>();

        autoList = new ArrayList<>();
    }

    private void initData() {
        loadTreasureData(true);

        loadAutoData(true);
    }

    private void loadTreasureData(boolean progress) {
        if (progress) {
            showLoadingDialog();
        }
        // progress decides which indicator the callback clears: the loading dialog or the
        // pull-to-refresh spinner.
        TaskApiHelper.loadTreasureBoxList(activity, o -> onTreasureListLoaded(progress, o));
    }

    private void onTreasureListLoaded(boolean progress, List list) {
        // A null or empty result keeps the current boxes on screen, but the indicator below is
        // still cleared.
        if (list != null && !list.isEmpty()) {
            if (treasureList != null && !treasureList.isEmpty()) {
                treasureList.clear();
            }
            if (treasureList != null) {
                treasureList.addAll(list);
            }

            treasureAdapter.setData(treasureList);

            progressAdapter.setData(treasureList);
        }

        if (progress) {
            dismissLoadingDialog();
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Never shows a dialog itself; when progress is true its callback still dismisses the dialog
     * that loadTreasureData opened.
     */
    private void loadAutoData(boolean progress) {
        TaskApiHelper.loadTreasureBoxAuto(activity, o -> onAutoListLoaded(progress, o));
    }

    private void onAutoListLoaded(boolean progress, List list) {
        if (list != null && !list.isEmpty()) {
            if (autoList != null) {
                if (!autoList.isEmpty()) {
                    autoList.clear();
                }
                autoList.addAll(list);
            }

            if (autoList != null && !autoList.isEmpty()) {
                // Each successful load builds a new adapter and layout manager, then restarts auto
                // scrolling.
                autoAdapter = new NewTreasureBoxAutoAdapter(activity, autoList);
                binding.autoRecyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
                binding.autoRecyclerView.setAdapter(autoAdapter);
                binding.autoRecyclerView.startPolling();
            }
        }

        if (progress) {
            dismissLoadingDialog();
        } else {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    /**
     * Video counts live only on the device, one key per sort; any sort other than 1 to 4 reads as
     * 0 watched.
     */
    private int getVideoTimes(int sort) {
        int videoTimes = 0;
        switch (sort) {
            case 1:
                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_one", 0);
                break;
            case 2:
                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_two", 0);
                break;
            case 3:
                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_three", 0);
                break;
            case 4:
                videoTimes = SpUtils.getInstance().getInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_four", 0);
                break;
        }
        return videoTimes;
    }

    /**
     * Writes for sorts other than 1 to 4 are dropped.
     */
    private void saveVideoTimes(int sort, int times) {
        switch (sort) {
            case 1:
                SpUtils.getInstance().putInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_one", times);
                break;
            case 2:
                SpUtils.getInstance().putInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_two", times);
                break;
            case 3:
                SpUtils.getInstance().putInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_three", times);
                break;
            case 4:
                SpUtils.getInstance().putInt("com.belnelin.ddtb.sp_new_treasure_box_video_times_four", times);
                break;
        }
    }

    private void scrollToProgress(NewTreasureBoxEntity entity, int position) {
        if (entity != null) {
            // Offsets come from the scroll content's measured height: with 2000 px, sort 2 scrolls
            // to 400 and sort 3 to 1000, while sorts 1 and 4 jump to the top and bottom.
            switch (entity.sort) {
                case 1:
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                    break;
                case 2:
                    binding.scrollView.smoothScrollTo(0,
                            binding.scrollView.getChildAt(0).getMeasuredHeight() / 5);
                    break;
                case 3:
                    binding.scrollView.smoothScrollTo(0,
                            binding.scrollView.getChildAt(0).getMeasuredHeight() / 2);
                    break;
                case 4:
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    break;
            }
        }
    }

    private void receiveReward(int sort) {
        showLoadingDialog();
        // The callback result is handled in onRewardResult, which also dismisses the dialog shown
        // here.
        TaskApiHelper.receiveTreasureBox(activity, sort, o -> {
            onRewardResult(o);
        });
    }

    private void onRewardResult(Object object) {
        // A non-null result must be a Boolean. Null shows the failure toast; false shows nothing
        // beyond dismissing the dialog.
        if (object != null) {
            boolean isSuccess = (boolean) object;

            if (isSuccess) {
                // On success the boxes reload so statuses update, and the reward dialog shows
                // currentEntity's amount.
                loadTreasureData(true);
                showRewardDialog();
            }
        } else {
            InputToastHelper.showFilteredToast("领取失败～");
        }
        dismissLoadingDialog();
    }

    private void showRewardDialog() {
        // Built lazily, with empty callbacks; the dismiss listener nulls the field, so the next
        // claim builds a fresh dialog.
        if (this.rewardDialog == null) {
            this.rewardDialog = new NewTreasureRewardDialog(activity, new DialogCallback() {
                @Override
                public void onConfirm() {
                }

                @Override
                public void onCancel() {
                }
            });
        }

        // Skips showing while the activity is finishing or when the dialog is already visible.
        if (!this.activity.isFinishing() && !this.rewardDialog.isShowing()) {
            this.rewardDialog.show();

            if (currentEntity != null) {
                this.rewardDialog.showReward(currentEntity.rewardRealMoney);
            }
        }

        // The listener is attached on every call, even when the dialog was not shown.
        this.rewardDialog.setOnDismissListener(this::onDialogDismissed);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        this.rewardDialog = null;
    }

    @Override
    public void onRefresh() {
        // Both loads use progress false, so each callback stops the pull-to-refresh spinner.
        loadTreasureData(false);

        loadAutoData(false);
    }

    private void initListener() {
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initView() {
        {
            binding.titleView.applyStatusBarPadding();
            binding.titleView.setBarStyle(0, true);
            binding.titleView.setBackListener(this::onBackClicked);
        }

        {
            // Height keeps a 375:561 ratio to screen width: 375 gives 561, and 1080 gives 1615
            // after integer division.
            ScreenUtils.setViewSize(activity, binding.starOneImage, screenWidth, screenWidth * 561 / 375);
            ScreenUtils.setViewSize(activity, binding.starTwoImage, screenWidth, screenWidth * 561 / 375);
        }

        {
            // Same approach at 375:464: a width of 1080 gives 1336.
            ScreenUtils.setViewSize(activity, binding.bgTopImage, screenWidth, screenWidth * 464 / 375);
            ScreenUtils.setViewSize(activity, binding.topImage, screenWidth, screenWidth * 464 / 375);
            FrescoImageLoader.loadImage(binding.bgTopImage, Uri.parse("http://static.cdn.example/app/img/system/testImg.png"));
            FrescoImageLoader.loadImage(binding.topImage, Uri.parse("http://static.cdn.example/img/app/img/sys/bg_new_three.png"));
        }

        {
            // Top padding equal to the status bar height keeps this layout's content below the
            // bar.
            binding.autoLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(activity), 0, 0);
            // Assigned here rather than in initListener, which depends on this field being set
            // first.
            swipeRefreshLayout = binding.refreshLayout;
            swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        }

        {
            // Position is restored before FloatHelper starts, so it begins from the saved or
            // default spot.
            restoreFloatPosition();

            binding.dragView.setOnClickListener(this::onEntryClicked);
            if (this.floatHelper == null) {
                this.floatHelper = new FloatHelper(activity, binding.dragView);
            }
            floatHelper.start();
        }
    }

    private void restoreFloatPosition() {
        // Stored as "x|y" by saveGamePosition; the two parts become the left and top margins.
        String position = SpUtils.getInstance().getString("sp_tab_treasure_cpl_game_position");
        // The drag view reports new positions through this callback, which persists them.
        binding.dragView.setScreen(NewTreasureBoxActivity::saveGamePosition);
        if (TextHelper.isNotEmptyOrZero(position)) {
            try {
                String[] split = position.split("\\|");
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(Integer.parseInt(split[0]), Integer.parseInt(split[1]), 0, 0);
                binding.dragView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                CallerLogUtils.logError(className, e.getMessage());
            }
        } else {
            int screenWidth = ScreenUtils.getScreenWidth(activity);
            int screenHeight = ScreenUtils.getScreenHeight(activity);
            // Default sits near the bottom right: on 1080x1920 at density 3, left is 1080 - 228 =
            // 852 and top is 1920 - 360 = 1560.
            int left = screenWidth - (int) (76 * ScreenUtils.getDensity(activity));
            int top = screenHeight - ScreenUtils.dipToPx(activity, 120);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) binding.dragView.getLayoutParams();
            layoutParams.setMargins(left, top, 0, 0);
            binding.dragView.setLayoutParams(layoutParams);
        }
    }

    private static void saveGamePosition(int x, int y) {
        // For example, x 852 and y 1560 are stored as "852|1560".
        String str = x + "|" + y;
        SpUtils.getInstance().putString("sp_tab_treasure_cpl_game_position", str);
    }

    private void releaseFloatHelper() {
        if (this.floatHelper != null) {
            // Nulled after stopping so a repeated call is a no-op.
            this.floatHelper.stop();
            this.floatHelper = null;
        }
    }

    private void onBackClicked(View view) {
        finish();
    }

    private void onEntryClicked(View view) {
        JumpManager.getInstance().openCplGame(activity);
    }

    private void onAdRewarded() {
        if (currentEntity != null) {
            // Raises the tapped box's local count by one, for example from 1 to 2, which
            // getVideoTimes then uses for the claim check.
            int videoTimes = getVideoTimes(currentEntity.sort) + 1;

            saveVideoTimes(currentEntity.sort, videoTimes);

            // Re-sets the same list on both adapters so they rebind after the count changes.
            treasureAdapter.setData(treasureList);

            progressAdapter.setData(treasureList);
        }
    }
}
