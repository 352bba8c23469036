/*
 * Shows a screen of sequential treasure boxes that unlock after the user watches reward videos or
 * plays games, and lets the user claim each box's reward. onCreate inflates the binding, wires
 * views and listeners, creates the lists and adapters, registers the reward-video callback and
 * then loads both the box list and the auto-scrolling list through TaskApi. Box clicks set
 * currentEntity, which the video callbacks later read to raise a per-box watch counter kept in
 * local preferences. Game clicks set pendingRefresh so that onResume reloads the boxes. A claim
 * goes to the server and, on success, reloads the list and opens a reward dialog.
 */
package com.cyrilia.task.newtreasurebox.activity;

import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cyrilia.task.R;
import com.cyrilia.task.activity.BaseTaskActivity;
import com.cyrilia.task.ad.AdSdkManager;
import com.cyrilia.task.api.EventTracker;
import com.cyrilia.task.api.JumpManager;
import com.cyrilia.task.binding.TreasureBoxBinding;
import com.cyrilia.task.dialog.CashDialog;
import com.cyrilia.task.http.TaskApi;
import com.cyrilia.task.listener.DialogListener;
import com.cyrilia.task.newtreasurebox.bean.NewTreasureBoxAutoEntity;
import com.cyrilia.task.newtreasurebox.bean.NewTreasureBoxEntity;
import com.cyrilia.task.reward.RewardVideoManager;
import com.cyrilia.task.treasure.adapter.AutoBoxAdapter;
import com.cyrilia.task.treasure.adapter.GridBoxAdapter;
import com.cyrilia.task.treasure.adapter.TreasureBoxAdapter;
import com.cyrilia.task.treasure.dialog.RewardDialog;
import com.cyrilia.task.util.DisplayUtil;
import com.cyrilia.task.util.StringUtils;
import com.cyrilia.task.util.UserManager;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.manager.DCommManager;
import com.landario.common_dealer.util.ImageShowder;
import com.landario.common_dealer.utils.AnimCommenUtils;
import com.landario.common_dealer.utils.LogUtils;
import com.landario.common_dealer.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NewTreasureBoxActivity extends BaseTaskActivity implements SwipeRefreshLayout.OnRefreshListener {

    private TreasureBoxBinding binding;
    /**
     * The same list instance is handed to both the linear and grid adapters, so clearing and
     * refilling it updates what both show.
     */
    private List<NewTreasureBoxEntity> newTreasureBoxes;
    private List<NewTreasureBoxAutoEntity> autoTreasureBoxes;
    private TreasureBoxAdapter treasureAdapter;
    private GridBoxAdapter gridAdapter;
    private AutoBoxAdapter autoAdapter;
    /**
     * The box the user last acted on; the ad callbacks and the reward dialog read it, so every
     * click path sets it before starting an ad, a game or a claim.
     */
    private NewTreasureBoxEntity currentEntity;
    /**
     * Set when a game dialog opens so that the next onResume reloads the boxes exactly once.
     */
    private boolean pendingRefresh;

    /**
     * Both dialog fields are reset to null on dismissal, so the next show builds a fresh dialog.
     */
    private RewardDialog rewardDialog2;
    private CashDialog gameDialog;
    private AnimCommenUtils animUtils;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        binding = TreasureBoxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        EventTracker.onEvent(currentActivity, "um_new_treasure_box_activity_show");

        // Order matters: initView assigns refreshLayout before initListener registers on it, and
        // the lists and adapters must exist before the load callbacks call setData on them.
        initView();
        initListener();
        initList();
        initAdapters();
        onInitData();
        initData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the auto-scrolling list and the floating entry's animation so they do not keep
        // running after the screen closes.
        binding.rvAutoScroll.stop();
        stopAnim();
    }

    /**
     * A true isRefresh shows a loading dialog; false comes from pull-to-refresh, where the swipe
     * spinner is already visible and is stopped in the callback instead.
     */
    private void loadBoxes(boolean isRefresh) {
        if (isRefresh)
            showLoading(currentActivity);
        TaskApi.loadTreasureBoxList(currentActivity, list -> onBoxesLoaded(isRefresh, list));
    }

    private void loadAutoBoxes(boolean isRefresh) {
        TaskApi.loadTreasureBoxAuto(currentActivity, list -> onAutoBoxesLoaded(isRefresh, list));
    }

    private void onBoxesLoaded(boolean isRefresh, List list) {
        // A null or empty response keeps the boxes already on screen, but the loading indicator is
        // still cleared below.
        if (list != null && list.size() > 0) {
            if (null != newTreasureBoxes && newTreasureBoxes.size() > 0)
                newTreasureBoxes.clear();
            if (newTreasureBoxes != null)
                newTreasureBoxes.addAll(list);
            // Both adapters receive the same refreshed list, so the detailed rows and the grid
            // stay in step.
            treasureAdapter.setData(newTreasureBoxes);
            gridAdapter.setData(newTreasureBoxes);
        }
        if (isRefresh)
            dismissLoading();
        else
            refreshLayout.setRefreshing(false);
    }

    private void onAutoBoxesLoaded(boolean isRefresh, List list) {
        if (list != null && list.size() > 0) {
            if (autoTreasureBoxes != null) {
                if (autoTreasureBoxes.size() > 0)
                    autoTreasureBoxes.clear();
                autoTreasureBoxes.addAll(list);
            }

            // Each non-empty response builds a new adapter and layout manager and then restarts
            // the auto scroll; an empty response leaves the previous ticker running.
            if (autoTreasureBoxes != null && autoTreasureBoxes.size() > 0) {
                autoAdapter = new AutoBoxAdapter(currentActivity, autoTreasureBoxes);
                binding.rvAutoScroll.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false));
                binding.rvAutoScroll.setAdapter(autoAdapter);
                binding.rvAutoScroll.start();
            }
        }
        if (isRefresh)
            dismissLoading();
        else
            refreshLayout.setRefreshing(false);
    }

    private void initList() {
        newTreasureBoxes = new ArrayList<>();
        autoTreasureBoxes = new ArrayList<>();
    }

    private void initAdapters() {
        gridAdapter = new GridBoxAdapter(currentActivity);
        // Four columns of grid cells act as shortcuts; tapping one scrolls the page to that box's
        // section.
        binding.rvBoxGrid.setLayoutManager(new GridLayoutManager(currentActivity, 4));
        binding.rvBoxGrid.setAdapter(gridAdapter);
        gridAdapter.setOnItemClickListener((entity, i) -> scrollToSort(entity, i));
        treasureAdapter = new TreasureBoxAdapter(currentActivity);
        binding.rvTreasureBox.setLayoutManager(new LinearLayoutManager(currentActivity));
        binding.rvTreasureBox.setAdapter(treasureAdapter);
        treasureAdapter.setOnBoxClickListener(new TreasureBoxAdapter.OnBoxClickListener() {
            @Override
            public void onBoxClick(NewTreasureBoxEntity entity, int i) {
                // Only status 0 or 1 can be acted on. The two branches cover boxes that need only
                // videos or only games; a box that needs both does nothing here and relies on
                // onVideoClick and onGameClick.
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;
                    if (entity.videoNum > 0 && entity.gameNum == 0) {
                        // With videoNum 3 and 2 views stored, another ad is shown; with 3 stored,
                        // nothing happens. The stored count rises only in the reward callbacks,
                        // not here.
                        if (entity.videoNum > getVideoTimes(entity.sort)) {
                            RewardVideoManager.getInstance().showNewTreasureAd(currentActivity);
                            if (entity.sort == 1)
                                EventTracker.onEvent(currentActivity, "um_new_treasure_box_one_watch");
                        }
                    } else if (entity.gameNum > 0 && entity.videoNum == 0) {
                        if (entity.gameNum > entity.gameNumDone) {
                            // Setting the flag before opening the dialog makes the list reload
                            // when the user comes back to this screen.
                            pendingRefresh = true;
                            showGameDialog();
                        }
                    }
                }
            }

            @Override
            public void onGameClick(NewTreasureBoxEntity entity, int i) {
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;
                    if (entity.gameNum > entity.gameNumDone) {
                        pendingRefresh = true;
                        showGameDialog();
                    }
                }
            }

            @Override
            public void onReceiveClick(NewTreasureBoxEntity entity, int i) {
                if (entity != null) {
                    currentEntity = entity;
                    // Status 2 and status -1 only show a toast; any other status is checked for
                    // completion before a claim is sent.
                    if (entity.status == 2) {
                        ToastUtil.shortShow(currentActivity, "该宝箱奖励已领取，可到账户明细查看～");
                    } else if (entity.status == -1) {
                        ToastUtil.shortShow(currentActivity, "领取上一个宝箱奖励后才可开启哦～");
                    } else {
                        int videoTimes = getVideoTimes(entity.sort);
                        // Progress is compared as a total. For example, gameNum 1, videoNum 2,
                        // gameNumDone 1 and 2 stored views give 3 >= 3, so the box is claimed;
                        // with 1 stored view, 2 < 3 and the toast is shown.
                        if ((videoTimes + entity.gameNumDone) >= (entity.gameNum + entity.videoNum))
                            claimBox(entity.sort);
                        else
                            ToastUtil.shortShow(currentActivity, "完成以上要求后即可领取该奖励哦～");
                    }
                }
            }

            @Override
            public void onVideoClick(NewTreasureBoxEntity entity, int i) {
                if (entity != null && (entity.status == 0 || entity.status == 1)) {
                    currentEntity = entity;
                    if (entity.videoNum > getVideoTimes(entity.sort)) {
                        RewardVideoManager.getInstance().showNewTreasureAd(currentActivity);
                        if (entity.sort == 1)
                            EventTracker.onEvent(currentActivity, "um_new_treasure_box_one_watch");
                    }
                }
            }
        });
    }

    private void scrollToSort(NewTreasureBoxEntity entity, int i) {
        if (entity != null) {
            // Sorts 1 and 4 jump to the top or bottom, while 2 and 3 scroll to a fifth or a half
            // of the content height. With content 2000 px tall, that is 400 and 1000; any other
            // sort does nothing.
            switch (entity.sort) {
                case 1:
                    binding.scrollView.fullScroll(View.FOCUS_UP);
                    break;
                case 2:
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getMeasuredHeight() / 5);
                    break;
                case 3:
                    binding.scrollView.smoothScrollTo(0, binding.scrollView.getChildAt(0).getMeasuredHeight() / 2);
                    break;
                case 4:
                    binding.scrollView.fullScroll(View.FOCUS_DOWN);
                    break;
            }
        }
    }

    // Reward videos already watched for the box at the given position, kept in local preferences.
    private int getVideoTimes(int sort) {
        int videoTimes = 0;
        // Each of sorts 1 to 4 has its own preference key; any other sort reads as 0, and
        // saveVideoTimes writes nothing for it.
        switch (sort) {
            case 1:
                videoTimes = UserManager.getInstance().getInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_one", 0);
                break;
            case 2:
                videoTimes = UserManager.getInstance().getInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_two", 0);
                break;
            case 3:
                videoTimes = UserManager.getInstance().getInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_three", 0);
                break;
            case 4:
                videoTimes = UserManager.getInstance().getInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_four", 0);
                break;
        }
        return videoTimes;
    }

    /**
     * Counts live only on the device, and nothing in this class ever resets them.
     */
    private void saveVideoTimes(int sort, int times) {
        switch (sort) {
            case 1:
                UserManager.getInstance().putInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_one", times);
                break;
            case 2:
                UserManager.getInstance().putInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_two", times);
                break;
            case 3:
                UserManager.getInstance().putInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_three", times);
                break;
            case 4:
                UserManager.getInstance().putInt(currentActivity, "com.belnelin.ddtb.sp_new_treasure_box_video_times_four", times);
                break;
        }
    }

    /**
     * A second ad SDK, set up only when the primary reward video fails to load, as onLoadFailed
     * shows.
     */
    private void initAd() {
        LogUtils.e("ad============ylh", "init");
        AdSdkManager.getInstance().init();
        AdSdkManager.getInstance().setRewardListener((adKey, isFinish, obj) -> onAdReward(adKey, isFinish, obj));
    }

    private void onAdReward(String adKey, boolean isFinish, Object obj) {
        // Only rewards reported under this fallback key count toward a box; other keys are
        // ignored.
        if ("新人宝箱看视频签到回调之优量汇".equals(adKey)) {
            if (currentEntity != null) {
                // Reads the stored count for the current box and adds one, so 2 becomes 3. The
                // unchanged list is then re-set on both adapters so the rows redraw.
                int videoTimes = getVideoTimes(currentEntity.sort) + 1;
                saveVideoTimes(currentEntity.sort, videoTimes);
                treasureAdapter.setData(newTreasureBoxes);
                gridAdapter.setData(newTreasureBoxes);
            }
        }
    }

    private void initView() {
        // The full-screen immersive bar is why the top layout gets status-bar padding further
        // down.
        ImmersionBar.with(this).reset().fullScreen(true).statusBarDarkFont(false).flymeOSStatusBarFontColor(R.color.white).fullScreen(true).init();
        binding.titleBar.setTransStyle();
        binding.titleBar.setDrakNoRight(tabIndex, true);

        int screenWidth = DisplayUtil.getScreenWidth(currentActivity);
        // The background height keeps a 375:561 ratio to the screen width; a 1080 px width gives
        // 1080 * 561 / 375 = 1615 with integer division.
        DisplayUtil.setViewSize(currentActivity, binding.ivBgOne, screenWidth, screenWidth * 561 / 375);
        DisplayUtil.setViewSize(currentActivity, binding.ivBgTwo, screenWidth, screenWidth * 561 / 375);

        // These views use a 375:464 ratio instead, so 1080 px wide gives a height of 1336.
        DisplayUtil.setViewSize(currentActivity, binding.sdvBgOne, screenWidth, screenWidth * 464 / 375);
        DisplayUtil.setViewSize(currentActivity, binding.sdvBgTwo, screenWidth, screenWidth * 464 / 375);
        ImageShowder.show(binding.sdvBgOne, Uri.parse("http://static.app.example/img/system/testImg.png"));
        ImageShowder.show(binding.sdvBgTwo, Uri.parse("http://static.app.example/img/sys/bg_new_two.png"));

        // Pushes the top content below the status bar, which the full-screen mode would otherwise
        // overlap.
        binding.layoutTop.setPadding(0, DCommManager.getStateBarHeight(currentActivity), 0, 0);

        // refreshLayout is an inherited field assigned here, and initListener depends on it being
        // set first.
        refreshLayout = binding.swipeRefresh;
        refreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);

        restorePosition();

        binding.floatView.setOnClickListener(v -> onFloatClick(v));

        // The animation is created only once here; stopAnim stops it and clears the field.
        if (animUtils == null) {
            animUtils = new AnimCommenUtils(currentActivity, binding.floatView);
        }
        animUtils.startAnim();
    }

    private void initData() {
        loadBoxes(true);
        loadAutoBoxes(true);
    }

    @Override
    protected void onInitData() {
        LogUtils.e("ad============csj", "init");
        // The ad is initialised and preloaded at startup, so a later box click can show it without
        // waiting.
        RewardVideoManager.getInstance().init();
        RewardVideoManager.getInstance().loadNewTreasureAd(currentActivity);
        RewardVideoManager.getInstance().setTreasureCallback(new RewardVideoManager.TreasureCallback() {
            @Override
            public void onResult(String code, boolean success, Object obj) {
                // Only this callback code counts toward the current box, using the same increment
                // as onAdReward.
                if ("新人宝箱看视频签到回调".equals(code)) {
                    if (currentEntity != null) {
                        int videoTimes = getVideoTimes(currentEntity.sort) + 1;
                        saveVideoTimes(currentEntity.sort, videoTimes);
                        treasureAdapter.setData(newTreasureBoxes);
                        gridAdapter.setData(newTreasureBoxes);
                    }
                }
            }

            @Override
            public void onLoadFailed() {
                LogUtils.e("ad============csj", "failed");
                // When the primary reward video fails to load, the fallback SDK and its listener
                // are brought up.
                initAd();
            }
        });
    }

    private void stopAnim() {
        if (animUtils != null) {
            animUtils.stopAnim();
            animUtils = null;
        }
    }

    private void onFloatClick(View v) {
        JumpManager.getInstance().openCplGame(currentActivity);
    }

    private void savePosition(int x, int y) {
        String position = x + "|" + y;
        UserManager.getInstance().putString(currentActivity, "sp_tab_treasure_cpl_game_position", position);
    }

    // Restores the floating entry's saved position, or places it near the bottom-right corner.
    private void restorePosition() {
        String position = UserManager.getInstance().getString(currentActivity, "sp_tab_treasure_cpl_game_position");
        // Registers savePosition so each drag of the floating entry is persisted as an "x|y"
        // string.
        binding.floatView.setScreen(this::savePosition);
        if (StringUtils.isNotEmpty(position)) {
            try {
                // "120|800" becomes a left margin of 120 and a top margin of 800. A malformed
                // value such as one without "|" throws, is caught, and leaves the view's default
                // layout in place.
                String[] xy = position.split("\\|");
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(Integer.parseInt(xy[0]), Integer.parseInt(xy[1]), 0, 0);
                binding.floatView.setLayoutParams(layoutParams);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            int screenWidth = DisplayUtil.getScreenWidth(currentActivity);
            int screenHeight = DisplayUtil.getScreenHeight(currentActivity);
            // The default places the entry 76 dp from the right edge and 120 dp above the bottom.
            // At width 1080 and density 3, that is x = 1080 - 228 = 852.
            int width = (int) (76 * DisplayUtil.getDensity(currentActivity));
            int x = screenWidth - width;
            int y = screenHeight - DisplayUtil.dp2px(currentActivity, 120);
            // This cast assumes the floating view sits inside a RelativeLayout.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.floatView.getLayoutParams();
            params.setMargins(x, y, 0, 0);
            binding.floatView.setLayoutParams(params);
        }
    }

    @Override
    public void onRefresh() {
        // Passing false makes both callbacks stop the swipe spinner rather than dismiss a loading
        // dialog.
        loadBoxes(false);
        loadAutoBoxes(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (pendingRefresh) {
            loadBoxes(true);
            // The flag is cleared right after the reload starts, so one game dialog causes one
            // reload.
            pendingRefresh = false;
        }
    }

    private void initListener() {
        // The title bar's back action simply closes this screen.
        binding.titleBar.setListener(this::finish);
        refreshLayout.setOnRefreshListener(this);
    }

    private void showGameDialog() {
        if (gameDialog == null) {
            gameDialog = new CashDialog(currentActivity, new DialogListener() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            });
        }
        // The dialog is shown only while the activity is alive and not already showing it, and its
        // data is loaded after show.
        if (!currentActivity.isFinishing() && !gameDialog.isShowing()) {
            gameDialog.show();
            gameDialog.loadData();
        }
        // The dismiss listener is set on each call and clears the field, so the next tap builds a
        // new dialog.
        gameDialog.setOnDismissListener(dialog -> onGameDialogDismiss(dialog));
    }

    private void onGameDialogDismiss(DialogInterface dialog) {
        gameDialog = null;
    }

    private void showRewardDialog() {
        if (rewardDialog2 == null) {
            rewardDialog2 = new RewardDialog(currentActivity, new DialogListener() {

                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                }
            });
        }
        if (!currentActivity.isFinishing() && !rewardDialog2.isShowing()) {
            rewardDialog2.show();
            if (currentEntity != null) {
                // The amount shown comes from the box that was just claimed, which onReceiveClick
                // set as currentEntity.
                rewardDialog2.setReward(currentEntity.rewardReal);
            }
        }
        rewardDialog2.setOnDismissListener(dialog -> onRewardDialogDismiss(dialog));
    }

    private void onRewardDialogDismiss(DialogInterface dialog) {
        rewardDialog2 = null;
    }

    /**
     * The server claim uses the box's sort number; onClaimResult closes the loading dialog this
     * step opens.
     */
    private void claimBox(int sort) {
        showLoading(currentActivity);
        TaskApi.receiveTreasureBox(currentActivity, sort, obj -> onClaimResult(obj));
    }

    private void onClaimResult(Object obj) {
        // A true result reloads the boxes and shows the reward, false changes nothing visible, and
        // null shows the failure toast.
        if (obj != null) {
            if ((boolean) obj) {
                loadBoxes(true);
                showRewardDialog();
            }
        } else {
            ToastUtil.shortShow(currentActivity, "领取失败～");
        }
        // The loading dialog is dismissed on every outcome, including after the reload started
        // above.
        dismissLoading();
    }
}
