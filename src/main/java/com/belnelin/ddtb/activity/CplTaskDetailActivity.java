/*
 * Shows the detail page of one staged play-and-earn task, identified by the ad id in the launching
 * intent, and lets the user claim the reward of each finished stage. Startup runs onCreate, then
 * checkPhonePermission, then onRefresh. onRefresh first asks the server whether the user
 * qualifies, and only then loads the task detail, which in turn starts the qualification, account,
 * ranking-banner and reward-list requests. Each reward list is split into a foldable prefix of
 * already-finished stages and a main list, and the fold state is kept per ad id in SpUtils. Four
 * tabs (1 experience, 2 recharge, 3 rush, 4 fuli) choose the visible list, and tabType is the
 * shared state that the fold, header-image and claim-marking code read. ApkDownloadController owns
 * the bottom action button and a status value; for status 1 the page tells the user to uninstall
 * and reinstall.
 */
package com.belnelin.ddtb.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.ConfigListCallback;
import app.callback.GuideListener;

import callback.Callback;
import callback.DialogCallback;

import com.app.hubert.guide.core.Controller;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.entity.UserEntity;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.DateUtils;
import com.landario.common_dealer.utils.DecimalUtils;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.CallerLogUtils;
import com.landario.common_dealer.utils.PhoneInfoUtils;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.SpUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.TaskCplRewardNormalAdapter;
import com.belnelin.ddtb.adapter.TaskCplRewardRushAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.base.MyApplication;
import com.belnelin.ddtb.databinding.ActivityCplTaskDetailBinding;
import com.belnelin.ddtb.dialog.CplZiZhiDialog;
import com.belnelin.ddtb.dialog.RepeatTaskDialog;
import com.belnelin.ddtb.entity.CardTomorrowEntity;
import com.belnelin.ddtb.entity.CplExtraRewardBangConfigEntity;
import com.belnelin.ddtb.entity.CplZiZhiEntity;
import com.belnelin.ddtb.entity.TaskCplAccountEntity;
import com.belnelin.ddtb.entity.TaskCplCardTicketEntity;
import com.belnelin.ddtb.entity.TaskCplGonglueEntity;
import com.belnelin.ddtb.entity.TaskCplRewardEntity;
import com.belnelin.ddtb.entity.TaskCplRewardTypeEntity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.entity.TicketEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RCplZiZhiRequest;
import com.belnelin.ddtb.http.request.RGetCplExtraRewardBangConfigRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplAccountRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplDetailFenshuRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplDetailGonglueRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplDetailRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplRewardRequest;
import com.belnelin.ddtb.http.request.RGetTaskCplTaskRequest;
import com.belnelin.ddtb.http.request.TaskCplAccountNoMsgResult;
import com.belnelin.ddtb.http.result.CplExtraRewardBangConfigResult;
import com.belnelin.ddtb.http.result.CplZiZhiResult;
import com.belnelin.ddtb.http.result.TaskCplAccountResult;
import com.belnelin.ddtb.http.result.TaskCplDetailGonglueResult;
import com.belnelin.ddtb.http.result.TaskCplDetailResult;
import com.belnelin.ddtb.http.result.TaskCplRewardResult;
import com.belnelin.ddtb.listener.AppBarStateChangeListener;
import com.belnelin.ddtb.manager.ApkDownloadController;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.InstallReceiverManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.belnelin.ddtb.manager.TaskGuideManager;
import com.belnelin.ddtb.util.GlideImages;
import com.belnelin.ddtb.util.RichTextUtils;
import com.belnelin.ddtb.util.UploadStatReporter;

import permission.PermissionCallback;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements OnRefreshListener so that the pull-to-refresh gesture and the first load after the
 * permission check both go through the same onRefresh path.
 */
public class CplTaskDetailActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {

    private ActivityCplTaskDetailBinding binding;
    /**
     * Read from the intent extra and 0 when it is absent. Every server request on this page and
     * every per-task SpUtils key is built from it, so it must be set before any of those are
     * created.
     */
    private int adId;
    /**
     * Launch source. The values 1 and 2 choose which broadcast onDestroy sends and which analytics
     * event a successful claim records; any other value takes the default branch in both places.
     */
    private int fromType;
    private DeviceRecordManager receiverManager;
    private InstallReceiverManager packageMonitor;
    /**
     * Null until a detail response carries data. Many handlers return early or skip their work
     * while it is null, and a later refresh only replaces it when the new response has data.
     */
    private TaskEntity task;
    /**
     * SpUtils keys, one per foldable tab and suffixed with adId. Each holds true (also the default
     * when unset) while the finished prefix is folded away, and false while it is expanded into
     * the list.
     */
    private String experienceFoldKey, fuliFoldKey, rechargeFoldKey;
    private SignDialogManager stepDialogManager;
    /**
     * Counts completed manual account queries. It is cleared by onRefresh, by the five-minute
     * window expiring in checkQueryTooOften and by closing the retention dialog.
     */
    private int queryCount; //点击次数
    /**
     * Set the first time the step dialog is shown, so showGuideDialog shows it at most once per
     * activity instance even though several paths call it.
     */
    private boolean stepDialogShown;
    private List<TaskCplGonglueEntity> gonglueList;
    private boolean headerImageShown;
    /**
     * The three list adapters share one item type and all route item clicks to claimReward. The
     * rush tab uses its own adapter, which has no click handler.
     */
    private TaskCplRewardNormalAdapter experienceAdapter, rechargeAdapter, fuliAdapter;
    private TaskCplRewardRushAdapter rushAdapter;
    /**
     * A value of 0 means no tab is selected, which happens when the experience, recharge, rush and
     * fuli lists are all empty.
     */
    private int tabType; //1 奖励 2 充值 3 冲榜 4 福利
    /**
     * The last reward-type response. markRewardClaimed edits the status of its items in place and
     * rebinds from it, so it must be the same object the lists were split from.
     */
    private TaskCplRewardTypeEntity rewardTypeData;
    /**
     * Filled by splitRewardsAndSum. The fold list holds the leading run of finished stages and the
     * main list holds everything after it.
     */
    private List<TaskCplRewardEntity> experienceMainList, experienceFoldList;
    /**
     * Sum of the rewards of every finished experience stage, including finished stages that sit
     * after an unfinished one. It is the amount shown on the fold button.
     */
    private BigDecimal experienceTotal;
    String logTag = "CplTaskDetailActivity==";
    /**
     * Assigned on every claim click before any check, and read again when the claim succeeds to
     * mark that stage as finished.
     */
    private TaskCplRewardEntity lastClickedReward;
    private BigDecimal rechargeTotal;
    private List<TaskCplRewardEntity> rechargeMainList, rechargeFoldList;
    /**
     * Cursor into the gold voucher list while bindRewardList assigns voucher amounts to unfinished
     * stages; lastVoucherIndex is its upper bound.
     */
    private int voucherIndex;
    private int lastVoucherIndex;
    private List<TaskCplRewardEntity> fuliMainList, fuliFoldList;
    private BigDecimal fuliTotal;
    private ApkDownloadController taskStepController;
    /**
     * Becomes true only when an account response carries a non-empty accountMsg. No code here sets
     * it back to false. It gates the fold button and chooses the clipboard format.
     */
    private boolean accountLoaded;
    private String accountMessage;
    public RepeatTaskDialog unsatisfiedDialog;
    /**
     * Start flag and start time of the five-minute window that checkQueryTooOften uses to limit
     * manual account refreshes.
     */
    private boolean clickWindowStarted;
    private long clickWindowStartTime;
    /**
     * True while the collapsed, dark title style is applied. onAppBarOffsetChanged checks it so
     * the style is set once rather than on every scroll event.
     */
    public boolean toolbarDark;
    /**
     * Set when the user steps through the guide overlay. onResume reads and clears it to show the
     * step dialog after the user returns from the gonglue page.
     */
    private boolean gongluePrompted;
    private CplZiZhiDialog qualificationDialog;

    /**
     * verticalOffset is 0 when the app bar is fully expanded and grows more negative as it
     * collapses. Within the first statusBarHeight pixels of collapse the title bar fades in. For
     * example, with statusBarHeight 60 and offset -30, alpha = 30 * 255 / 60 = 127, about half
     * opacity. Past that point the dark, titled style is applied once.
     */
    private void onAppBarOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        CallerLogUtils.logError("滑动距离==", verticalOffset + "");
        // Pull-to-refresh is enabled only when the bar is fully expanded, so a downward drag on
        // collapsed content scrolls the app bar instead of starting a refresh.
        if (verticalOffset >= 0) {
            binding.swipeRefreshLayout.setEnabled(true);
            toolbarDark = false;
            binding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_task_kefu_white);
            binding.titleView.setTitle("");
            ImmersionBar.with(this).reset().flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
        } else {
            binding.swipeRefreshLayout.setEnabled(false);
            // Once the offset exceeds the status bar height the else branch applies, and because
            // of the toolbarDark guard it runs only on the first event past that point.
            if (-verticalOffset < statusBarHeight) {//检查是否快折叠
                int alpha = (-verticalOffset) * 255 / statusBarHeight;
                toolbarDark = false;
                binding.titleView.setTitle("");
                binding.titleView.setBarStyleWithIcon(alpha, true, R.mipmap.ic_task_kefu_white);
                ImmersionBar.with(this).reset().flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.white).statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
            } else {
                // Without this guard the title text and the status bar style would be rebuilt on
                // every scroll event while the bar stays collapsed.
                if (!toolbarDark) {
                    toolbarDark = true;
                    // The title can only be built once the detail has loaded; before that, only
                    // the style changes.
                    if (task != null)
                        binding.titleView.setTitle(task.title + task.issueNO + "期");
                    binding.titleView.setBarStyleWithIcon(255, false, R.mipmap.ic_task_kefu_hui);

                    // 使用状态栏图标-深色
                    ImmersionBar.with(activity).reset().statusBarDarkFont(true, 0.5f).flymeOSStatusBarFontColor(com.belnelin.ddtb.R.color.black).fullScreen(true).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
                }
            }
        }
    }

    /**
     * Runs on the first load and on every pull-to-refresh. It clears the per-load prompt and
     * throttle state before any request starts.
     */
    @Override
    public void onRefresh() {
        this.gongluePrompted = false;
        clickWindowStarted = false;
        queryCount = 0;
        // Four responses in this file call finishLoading: the qualification check, the detail, the
        // reward types and the gonglue list. The count matches them.
        loadingCount = 4;
        // The detail and gonglue requests start only after this check succeeds, fails in transport
        // or returns no result. A non-success result instead shows a dialog whose dismissal
        // finishes the page.
        loadDetailFenshu(new Callback() {
            @Override
            public void callback() {
                getData();
                loadGonglue();
            }

            @Override
            public void onFail(String msg) {
                // The message passed to onFail is ignored. The only step taken is closing the
                // loading dialog, because no further request will close it.
                dismissLoadingDialog();
            }
        });
        // Loaded independently of the qualification check, so the header image can arrive even
        // when the page is about to close.
        loadHeaderImage();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onResume() {
        super.onResume();
        // paused is a base-class flag. The device number is refreshed only when coming back to the
        // page and only after the controller records an agreement.
        if (paused) {
            paused = false;
            if (taskStepController != null) {
                if (taskStepController.isAgreed()) {
                    MyApplication.getInstance2().requestDeviceId(s -> refreshDeviceNumber(s));
                }
            }
        }
        // Set by the guide overlay before it opens the gonglue page, so returning from that page
        // shows the step dialog once.
        if (this.gongluePrompted) {
            this.gongluePrompted = false;
            showGuideDialog();
        }
        // Runs on every resume, so returning after installing or registering in the game
        // re-queries the account and updates the install tip. It does nothing while task is null.
        loadAccountStatus();
    }

    /**
     * Only devices for which usesAltDeviceId is true get the device text replaced, using the
     * default device id. Clearing the agreed flag stops the next resume from requesting the id
     * again.
     */
    private void refreshDeviceNumber(String deviceId) {
        if (DeviceModelChecker.usesAltDeviceId()) {
            binding.cplInfoBinding.deviceText.setText("设备号：" + PhoneInfoUtils.getDefaultDeviceId());
        }
        taskStepController.setAgreed(false);
    }

    /**
     * Called from onCreate after the binding exists. It applies the initial status-bar and title
     * styles and creates the download controller that later handlers rely on.
     */
    @Override
    protected void initData4() {
        super.initData4();
        ImmersionBar.with(this).reset().statusBarDarkFont(false).fullScreen(true).navigationBarColor(com.belnelin.ddtb.R.color.white).init();
        binding.titleView.applyStatusBarPadding();
        binding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_task_kefu_white);
        binding.titleView.setBackListener(view -> onBackClick(view));
        binding.titleView.setImgRightClickListener(this::onServiceClick);
        swipeRefreshLayout = binding.swipeRefreshLayout;
        swipeRefreshLayout.setColorSchemeResources(com.belnelin.ddtb.R.color.grad_soft0, com.belnelin.ddtb.R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);
        // The header image keeps a 375:135 ratio with integer division; for example, a 1080 px
        // wide screen gives 1080 * 135 / 375 = 388 px of height.
        ScreenUtils.setViewSize(activity, binding.backgroundImage, screenWidth, 135 * screenWidth / 375);
        ScreenUtils.setViewSize(activity, binding.mengView, screenWidth, 135 * screenWidth / 375);
        // Leaves room for the status bar plus a 45 dp title bar so the header content starts below
        // the overlaid title.
        binding.topLayout.setPadding(0, statusBarHeight + ScreenUtils.dp2px(activity, 45), 0, 0);
        // Created here, before any request is sent, because loadAccountStatus, onDestroy and the
        // tip code all call it without a null check except loadAccountStatus.
        taskStepController = new ApkDownloadController(this, binding.bottomLayoutBinding.tvAction, null);
        // Recolours the tab strip when the app bar is fully collapsed, and uses the grey colour
        // for both the expanded and the intermediate states.
        binding.appBarLayout.addOnOffsetChangedListener(new AppBarStateChangeListener() {
            @Override
            public void onStateChanged(AppBarLayout appBarLayout, State state) {
                CallerLogUtils.logDebug("STATE", state.name());
                if (state == State.EXPANDED) {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(com.belnelin.ddtb.R.color.commen_f6f6f6));
                } else if (state == State.COLLAPSED) {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(com.belnelin.ddtb.R.color.white));
                } else {
                    binding.cplTabBinding.getRoot().setBackgroundColor(getResources().getColor(com.belnelin.ddtb.R.color.commen_f6f6f6));
                }
            }
        });

        // A second listener on the same app bar that receives the raw offset for the title fade.
        // It runs alongside the state listener above.
        binding.appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> onAppBarOffsetChanged(appBarLayout, verticalOffset));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must be inflated before initData4 and the other setup calls, which all reach
        // views through it.
        binding = ActivityCplTaskDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        adId = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 0);
        CallerLogUtils.logError(logTag, "广告Id=" + adId);
        fromType = getIntent().getIntExtra("com.belnelin.ddtb.key_data2", 0);
        // The fold keys are built from adId, so each task remembers its own fold state for each
        // tab across visits.
        experienceFoldKey = "com.belnelin.ddtb.sp_cpl_fold_reward_data" + adId;
        fuliFoldKey = "com.belnelin.ddtb.sp_cpl_fold_fuli_data" + adId;
        rechargeFoldKey = "com.belnelin.ddtb.sp_cpl_fold_chong_zhi_data" + adId;
        // The order matters: receivers and dialog managers first, then views and the controller,
        // then the list objects. The permission check comes last because it starts onRefresh,
        // whose responses fill those lists and adapters.
        initManagers();
        initData4();
        bindClickListeners();
        initRecyclerViews();
        checkPhonePermission();
        loadAd();
    }

    @Override
    protected void onDestroy() {
        // Only when the new_task_one flag is set, a broadcast chosen by fromType is sent on the
        // way out. A fromType other than 1 or 2 sends nothing.
        if (SpUtils.getInstance().getBoolean("new_task_one", false)) {
            if (fromType == 1) {
                sendBroadcast(new Intent("com.belnelin.ddtb.action_to_cpl"));
            } else if (fromType == 2) {
                sendBroadcast(new Intent("com.belnelin.ddtb.action_to_doing"));
            }
        }
        // The controller is created in initData4 from onCreate, so it is non-null here. Downloads
        // are paused so they do not keep running for a destroyed page.
        taskStepController.pauseDownload();
        if (receiverManager != null) {
            receiverManager.release();
        }
        if (packageMonitor != null) {
            packageMonitor.unregisterReceiver();
        }
        // Dismissing a dialog that may still be showing keeps it from outliving the activity
        // window.
        if (qualificationDialog != null) {
            qualificationDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Registers the receivers that onDestroy unregisters. They are created once per activity
     * instance.
     */
    private void initManagers() {
        stepDialogManager = new SignDialogManager(activity);
        receiverManager = new DeviceRecordManager();
        receiverManager.registerReceiver(activity);
        receiverManager.startLightSensor(activity);
        // The install callback compares the installed package with task.packageId, so it does
        // nothing until the detail has loaded.
        packageMonitor = new InstallReceiverManager(activity, this::onPackageInstalled);
        packageMonitor.registerReceiver();
    }

    /**
     * Each tab has its own RecyclerView and layout manager. The visible one is chosen in switchTab
     * by toggling visibility, not by swapping adapters.
     */
    private void initRecyclerViews() {
        experienceMainList = new ArrayList<>();
        experienceFoldList = new ArrayList<>();
        rechargeMainList = new ArrayList<>();
        rechargeFoldList = new ArrayList<>();
        fuliMainList = new ArrayList<>();
        fuliFoldList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.rewardRecyclerView.setLayoutManager(manager);
        binding.rewardRecyclerView.setHasFixedSize(true);
        // Clicking a stage in any normal list sends a claim request for that stage;
        // markRewardClaimed later decides which list to update from which RecyclerView is visible.
        experienceAdapter = new TaskCplRewardNormalAdapter(activity, taskCplRewardEntity -> {
            claimReward(taskCplRewardEntity);
        });
        binding.rewardRecyclerView.setAdapter(experienceAdapter);
        LinearLayoutManager manager2 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.chargeRecyclerView.setLayoutManager(manager2);
        binding.chargeRecyclerView.setHasFixedSize(true);
        rechargeAdapter = new TaskCplRewardNormalAdapter(activity, item -> {
            claimReward(item);
        });
        binding.chargeRecyclerView.setAdapter(rechargeAdapter);

        LinearLayoutManager manager4 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.fuliRecyclerView.setLayoutManager(manager4);
        binding.fuliRecyclerView.setHasFixedSize(true);
        fuliAdapter = new TaskCplRewardNormalAdapter(activity, item -> {
            claimReward(item);
        });
        binding.fuliRecyclerView.setAdapter(fuliAdapter);

        LinearLayoutManager manager3 = new LinearLayoutManager(activity, RecyclerView.VERTICAL, false);
        binding.pushRecyclerView.setLayoutManager(manager3);
        binding.pushRecyclerView.setHasFixedSize(true);
        rushAdapter = new TaskCplRewardRushAdapter(activity);
        binding.pushRecyclerView.setAdapter(rushAdapter);
    }

    private void loadAd() {
        // The banner is requested 20 px narrower than the screen; the height argument is 0.
        int screenWidth = ScreenUtils.getScreenWidth(activity);
        adHelper = new BannerAdManager(activity);
        adHelper.requestBanner(binding.bannerBottomContainer, "YOUR_BANNER_CODE_ID", screenWidth - 20, 0);
    }

    /**
     * Tab views map to switchTab values 1 to 4, and the fold row acts on whichever of tabs 1, 2 or
     * 4 is current.
     */
    private void bindClickListeners() {
        binding.cplInfoBinding.copyButton.setOnClickListener(this::copyTaskInfo);
        binding.cplInfoBinding.refreshButton.setOnClickListener(this::onAccountQueryClick);
        binding.gonglueImage.setOnClickListener(this::onGonglueClick);
        binding.gonglueImage.setOnClickListener(this::onGonglueDetailClick);
        binding.cplTabBinding.experienceTab.setOnClickListener(this::onExperienceTabClick);
        binding.cplTabBinding.rechargeTab.setOnClickListener(this::onRechargeTabClick);
        binding.cplTabBinding.rushTab.setOnClickListener(this::onTopRushTabClick);
        binding.cplTabBinding.fuliTab.setOnClickListener(this::onFuliTabClick);
        binding.foldRewardMoneyLayout.setOnClickListener(this::onFoldClick);
        binding.cplBangImage.setOnClickListener(this::onBangClick);
    }

    private void onExperienceTabClick(View view) {
        switchTab(1);
    }

    private void onRechargeTabClick(View view) {
        switchTab(2);
    }

    private void onTopRushTabClick(View view) {
        switchTab(3);
    }

    private void onFuliTabClick(View view) {
        switchTab(4);
    }

    /**
     * The rush tab (3) has no fold list, so clicks made while it is current are ignored.
     */
    private void onFoldClick(View view) {
        if (tabType == 1) {
            toggleFoldList(experienceFoldKey, experienceFoldList, experienceAdapter, binding.rewardRecyclerView);
        } else if (tabType == 2) {
            toggleFoldList(rechargeFoldKey, rechargeFoldList, rechargeAdapter, binding.chargeRecyclerView);
        } else if (tabType == 4) {
            toggleFoldList(fuliFoldKey, fuliFoldList, fuliAdapter, binding.fuliRecyclerView);
        }
    }

    /**
     * Blocked while the controller reports status 1, the same state in which the bottom tip asks
     * the user to reinstall.
     */
    private void onBangClick(View view) {
        if (taskStepController.getStatus() == 1) {
            InputToastHelper.showFilteredToast("非本期安装包,请卸载重新安装");
            return;
        }
        if (task != null) {
            // The event is recorded at most once per day by the helper, so repeat clicks do not
            // inflate the count.
            AnalyticsHelper.recordEventOncePerDay(activity, "um_event_cpl_bang_click");
            JumpManager.getInstance().openCplExtraReward(activity, task);
        }
    }

    private void onServiceClick(View view) {
        JumpManager.getInstance().openCommonQuestion(activity);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Every path that continues ends in showLoadingDialog plus onRefresh. Denying the phone-state
     * permission closes the page instead of loading without it.
     */
    private void checkPhonePermission() {
        if (DeviceModelChecker.needsPhoneStatePermission()) {
            // 设备号拉取权限
            if (!PermissionsManager.getInstance().hasPermissions(activity, "android.permission.READ_PHONE_STATE")) {
                PermissionsManager.getInstance().requestPermissions(activity, getResources().getString(R.string.task_permission_notify), new PermissionCallback() {
                    @Override
                    public void onGranted() {
                        // Once the permission is granted, the device info is submitted again so
                        // the server receives an id read with the permission.
                        if (receiverManager != null) {
                            receiverManager.submitDeviceInfo(activity, true, null);
                        }
                        showLoadingDialog();
                        onRefresh();
                    }

                    @Override
                    public void onDenied() {
                        finish();
                    }
                }, "android.permission.READ_PHONE_STATE");
            } else {
                showLoadingDialog();
                onRefresh();
            }
        } else {
            showLoadingDialog();
            onRefresh();
        }
    }

    /**
     * Both the task's package id and the installed package name must be non-empty and equal before
     * the download is reported and the tip updated.
     */
    private void onPackageInstalled(String packageName) {
        if (task != null && TextHelper.isNotEmptyOrZero(task.packageId) && TextHelper.isNotEmptyOrZero(packageName)) {
            if (task.packageId.equals(packageName)) {
                UploadStatReporter.reportDownload21(activity, task.adId, true);
                updateInstallTip();
            }
        }
    }

    /**
     * Loads the task itself. On success it stores the task and starts the requests that depend on
     * it; the reward and ranking-banner requests start from onFinish.
     */
    private void getData() {
        HttpUtils.sendByPlatform(new RGetTaskCplDetailRequest(adId), new ApiResponseHandler(activity, TaskCplDetailResult.class) {
            @Override
            public void onFinish() {
                finishLoading();
                // task is non-null here if this response or an earlier load set it. A refresh
                // whose detail request fails can therefore still reload the reward lists for the
                // earlier task.
                if (task != null) {
                    loadBangConfig();
                    loadRewardTypes();
                } else {
                    dismissLoadingDialog();
                }
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskCplDetailResult r = (TaskCplDetailResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        TaskEntity taskCplEntity = r.data;
                        if (taskCplEntity != null) {
                            // task must be assigned before the binding calls that read it. setTask
                            // must come before loadAccountStatus, which reads the controller's
                            // status.
                            task = taskCplEntity;
                            loadQualification();
                            bindTaskHeader();
                            bindTaskInfo();
                            taskStepController.setTask(task);
                            loadAccountStatus();
                            return;
                        }
                    }
                    // Reached for a non-success result and also for a success result with no data;
                    // both show the server message.
                    InputToastHelper.showFilteredToast(r.msg);
                }
            }
        });
    }

    /**
     * Asks the server whether the user may take this task. A transport failure or a null result
     * counts as allowed, and only an explicit non-success result stops the page.
     */
    private void loadDetailFenshu(Callback callback) {
        HttpUtils.sendByPlatform(new RGetTaskCplDetailFenshuRequest(adId), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                callback.callback();
            }

            @Override
            public void onFinish() {
                finishLoading();
            }

            @Override
            public void onParsed(BaseResult r) {
                if (r != null) {
                    if (r.isSuccess()) {
                        callback.callback();
                    } else {
                        // Lets onRefresh close the loading dialog, and the line that follows stops
                        // the refresh spinner, because no further loads will run.
                        callback.onFail("展示不符合试玩条件弹框");
                        swipeRefreshLayout.setRefreshing(false);
                        // The dialog is created with the first rejection message and reused
                        // afterwards, so a later rejection shows the text it was built with.
                        if (unsatisfiedDialog == null) {
                            unsatisfiedDialog = new RepeatTaskDialog(activity, r.msg, null);
                        }
                        if (!activity.isFinishing() && !unsatisfiedDialog.isShowing()) {
                            unsatisfiedDialog.show();
                        }
                        // Dismissing the dialog in any way finishes the activity. The field is
                        // cleared first so a new instance is not created while finishing.
                        unsatisfiedDialog.setOnDismissListener(dialog -> onDialogDismissed(dialog));
                    }
                } else {
                    callback.callback();
                }
            }

            private void onDialogDismissed(DialogInterface dialog) {
                unsatisfiedDialog = null;
                finish();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    private void bindTaskHeader() {
        if (task != null) {
            // The task logo is used twice: blurred (radius 25) as the header background and as-is
            // for the logo.
            GlideImages.loadUrlBlurred(activity, task.logo, binding.backgroundImage, 25);
            GlideImages.loadUrl(activity, task.logo, binding.cplTopBinding.logoImage);
            binding.cplTopBinding.titleText.setText(task.title + task.issueNO + "期");
            if (TextHelper.isNotEmptyOrZero(task.typeName)) {
                binding.cplTopBinding.typeNameText.setVisibility(View.VISIBLE);
                binding.cplTopBinding.typeNameText.setText(task.typeName);
            } else {
                binding.cplTopBinding.typeNameText.setVisibility(View.GONE);
            }
            // The expiry time is shown formatted down to the hour.
            binding.cplTopBinding.expireTimeText.setText(String.format("到期时间: %s", DateUtils.formatMonthDayHour(task.expireTime)));
            String balance = DecimalUtils.addFloatsAsStringTwoDecimals(task.incomeAll, 2f);
            // 数字过长时去掉小数部分
            if (balance.length() > 6 && balance.contains(".")) {
                balance = balance.substring(0, balance.lastIndexOf("."));
            }
            binding.cplTopBinding.incomeText.setText("+" + balance);
            binding.cplTopBinding.remainDayText.setText(task.remainDay + "");
        }
    }

    /**
     * Rebinds all four tabs from one response; each bind shows or hides its own tab, and the tab
     * to select is chosen afterwards.
     */
    private void bindRewardType(TaskCplRewardTypeEntity data) {
        bindExperienceRewards(data);
        bindRechargeRewards(data);
        showTopReward(data);
        bindFuliRewards(data);
        //恢复上次tab
        if (binding.cplTabBinding.rechargeTab.getVisibility() == View.VISIBLE && tabType == 2) {
            switchTab(2);
        } else if (binding.cplTabBinding.rushTab.getVisibility() == View.VISIBLE && tabType == 3) {
            switchTab(3);
        } else if (binding.cplTabBinding.fuliTab.getVisibility() == View.VISIBLE && tabType == 4) {
            switchTab(4);
        } else if (binding.cplTabBinding.experienceTab.getVisibility() == View.VISIBLE) {
            switchTab(1);
        } else if (binding.cplTabBinding.rechargeTab.getVisibility() == View.VISIBLE) {
            switchTab(2);
        } else if (binding.cplTabBinding.rushTab.getVisibility() == View.VISIBLE) {
            switchTab(3);
        } else if (binding.cplTabBinding.fuliTab.getVisibility() == View.VISIBLE) {
            switchTab(4);
        } else {
            switchTab(0);
        }
    }

    /**
     * The fuli list shows only when the server sends stages. The adapter receives its data later,
     * in the voucher callback, not here.
     */
    private void bindFuliRewards(TaskCplRewardTypeEntity data) {
        List<TaskCplRewardEntity> fuliList = data.fuliExperience;
        if (fuliList != null && !fuliList.isEmpty()) {
            binding.cplTabBinding.fuliTab.setVisibility(View.VISIBLE);
            // The split must happen before the voucher lookup, because bindRewardList sets the
            // adapter to either the main list or the full list.
            fuliTotal = splitRewardsAndSum(fuliMainList, fuliFoldList, fuliList);
            loadVoucherAmounts(fuliAdapter, fuliList, fuliFoldKey, fuliMainList);
            if (TextUtils.isEmpty(data.fuliIcon)) {
                binding.cplTabBinding.fuliIcon.setVisibility(View.GONE);
            } else {
                binding.cplTabBinding.fuliIcon.setVisibility(View.VISIBLE);
                GlideImages.loadUrl(activity, data.fuliIcon, binding.cplTabBinding.fuliIcon);
            }
        } else {
            binding.cplTabBinding.fuliTab.setVisibility(View.GONE);
        }
    }

    /**
     * Recharge stages get no voucher lookup, so the adapter is set right away from the stored fold
     * state.
     */
    private void bindRechargeRewards(TaskCplRewardTypeEntity data) {
        List<TaskCplRewardEntity> chongzhiList = data.recharge;
        if (chongzhiList != null && !chongzhiList.isEmpty()) {
            binding.cplTabBinding.rechargeTab.setVisibility(View.VISIBLE);
            rechargeTotal = splitRewardsAndSum(rechargeMainList, rechargeFoldList, chongzhiList);
            if (SpUtils.getInstance().getBoolean(rechargeFoldKey, true)) {
                rechargeAdapter.setData(rechargeMainList);
            } else {
                rechargeAdapter.setData(chongzhiList);
            }
            if (TextUtils.isEmpty(data.rechargeIcon)) {
                binding.cplTabBinding.rechargeIcon.setVisibility(View.GONE);
            } else {
                binding.cplTabBinding.rechargeIcon.setVisibility(View.VISIBLE);
                GlideImages.loadUrl(activity, data.rechargeIcon, binding.cplTabBinding.rechargeIcon);
            }
        } else {
            binding.cplTabBinding.rechargeTab.setVisibility(View.GONE);
        }
    }

    /**
     * Same flow as the fuli tab: split, compute the finished total, then fill voucher amounts
     * asynchronously before setting the adapter data.
     */
    private void bindExperienceRewards(TaskCplRewardTypeEntity data) {
        List<TaskCplRewardEntity> experienceList = data.experience;
        if (experienceList != null && !experienceList.isEmpty()) {
            binding.cplTabBinding.experienceTab.setVisibility(View.VISIBLE);
            experienceTotal = splitRewardsAndSum(experienceMainList, experienceFoldList, experienceList);
            loadVoucherAmounts(experienceAdapter, experienceList, experienceFoldKey, experienceMainList);
            if (TextUtils.isEmpty(data.expIcon)) {
                binding.cplTabBinding.experienceIcon.setVisibility(View.GONE);
            } else {
                binding.cplTabBinding.experienceIcon.setVisibility(View.VISIBLE);
                GlideImages.loadUrl(activity, data.expIcon, binding.cplTabBinding.experienceIcon);
            }
        } else {
            binding.cplTabBinding.experienceTab.setVisibility(View.GONE);
        }
    }

    /**
     * Splits a stage list and returns the sum of finished rewards. For statuses [1, 1, 0, 1],
     * stages 0 and 1 go to the fold list, stages 2 and 3 to the main list, and the total adds
     * stages 0, 1 and 3. An empty list returns 0.
     */
    private BigDecimal splitRewardsAndSum(List<TaskCplRewardEntity> mainList, List<TaskCplRewardEntity> foldList, List<TaskCplRewardEntity> fullList) {
        // The target lists are reused across refreshes and claims, so they are cleared before
        // refilling.
        mainList.clear();
        foldList.clear();
        BigDecimal totalMoney = new BigDecimal(0);
        // 开头连续已完成的奖励放入折叠列表
        boolean reachedUnfinished = false;
        for (int i = 0; i < fullList.size(); i++) {
            // Stores each stage's index in the full list. markRewardClaimed uses it to find the
            // same stage in rewardTypeData.
            fullList.get(i).pos = i;
            if (fullList.get(i).status == 1) {
                totalMoney = DecimalUtils.sumTwoDecimals(totalMoney, DecimalUtils.toBigDecimal(fullList.get(i).mediaUserReward));
                // After the first unfinished stage, finished stages stay in the main list, so only
                // the leading run can be folded.
                if (reachedUnfinished) {
                    mainList.add(fullList.get(i));
                } else {
                    foldList.add(fullList.get(i));
                }
            } else {
                mainList.add(fullList.get(i));
                reachedUnfinished = true;
            }
        }
        return totalMoney;
    }

    /**
     * If the stored state is folded (true, also the default), the finished prefix is inserted at
     * the top and the list scrolls up to show it; otherwise those items are removed. Either way
     * the key flips and the fold row is redrawn.
     */
    private void toggleFoldList(String key, List<TaskCplRewardEntity> foldList, TaskCplRewardNormalAdapter adapter, RecyclerView recyclerView) {
        if (SpUtils.getInstance().getBoolean(key, true)) {
            adapter.insertAllAtHead(0, foldList);
            recyclerView.scrollToPosition(0);
            SpUtils.getInstance().putBoolean(key, false);
            refreshFoldSection();
        } else {
            adapter.removeAllItems(foldList);
            SpUtils.getInstance().putBoolean(key, true);
            refreshFoldSection();
        }
    }

    /**
     * Chooses the fold list, total and key for the current tab. Tab 3 and tab 0 have no fold row,
     * so it is hidden for them.
     */
    private void refreshFoldSection() {

        if (tabType == 2) {
            updateFoldButton(rechargeFoldList, rechargeTotal, rechargeFoldKey);
        } else if (tabType == 4) {
            updateFoldButton(fuliFoldList, fuliTotal, fuliFoldKey);
        } else if (tabType == 1) {
            updateFoldButton(experienceFoldList, experienceTotal, experienceFoldKey);
        } else {
            binding.foldRewardMoneyLayout.setVisibility(View.GONE);
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateFoldButton(List<TaskCplRewardEntity> foldList, BigDecimal rewardTotal, String key) {
        if (accountLoaded) {
            if (foldList != null && !foldList.isEmpty()) {
                binding.foldRewardMoneyLayout.setVisibility(View.VISIBLE);
                binding.foldRewardMoneyText.setText("已获得任务奖励：" + DecimalUtils.formatPlain(rewardTotal) + "元");
                if (!SpUtils.getInstance().getBoolean(key, true)) {
                    binding.foldRewardImage.setImageResource(R.mipmap.ic_task_cpl_xiala);
                } else {
                    binding.foldRewardImage.setImageResource(R.mipmap.ic_task_cpl_more);
                }
            } else {
                binding.foldRewardMoneyLayout.setVisibility(View.GONE);
            }
        } else {
            binding.foldRewardMoneyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every stage's voucher amount first so a stage finished since the last load does not
     * keep its old amount. The adapter is updated only when fetchCplCard calls back.
     */
    private void loadVoucherAmounts(TaskCplRewardNormalAdapter adapter, List<TaskCplRewardEntity> rewardList, String key, List<TaskCplRewardEntity> mainList) {
        for (TaskCplRewardEntity task : rewardList) {
            task.cardMoney = 0f;
        }
        CplTaskDetailActivity activity = this;
        TaskDataManager.getInstance().fetchCplCard(activity, 0, (flag, list) -> {
            activity.bindRewardList(rewardList, key, adapter, mainList, flag, list);
        });
    }

    /**
     * Assigns voucher amounts to unfinished stages (status 0) and then sets the adapter. Fixed
     * amounts are keyed by 1-based position in the full list; pooled gold vouchers fill the
     * remaining stages in order.
     */
    private void bindRewardList(List<TaskCplRewardEntity> rewardList, String foldKey, TaskCplRewardNormalAdapter adapter, List<TaskCplRewardEntity> mainList, boolean ok, TaskCplCardTicketEntity data) {
        if (data != null) {
            // With both sources, a fixed amount takes priority. For example, with fixVochersMap
            // {2: 5.0}, vouchers [a, b] and statuses [1, 0, 0, 0], stage 1 gets 5.0, stage 2 gets
            // a and stage 3 gets b. Vouchers left over are unused.
            if (data.goldVochersList != null && !data.goldVochersList.isEmpty() && data.fixVochersMap != null) {
                voucherIndex = 0;
                lastVoucherIndex = data.goldVochersList.size() - 1;
                for (int index = 0; index < rewardList.size(); index++) {
                    if (rewardList.get(index).status == 0) {
                        Float fixedAmount = data.fixVochersMap.get(index + 1);
                        if (fixedAmount != null) {
                            rewardList.get(index).cardMoney = fixedAmount;
                        } else if (voucherIndex <= lastVoucherIndex) {
                            rewardList.get(index).cardMoney = data.goldVochersList.get(voucherIndex).voucherNum;
                            voucherIndex++;
                        }
                    }
                }
            } else if (data.goldVochersList != null && !data.goldVochersList.isEmpty()) {
                lastVoucherIndex = data.goldVochersList.size() - 1;
                voucherIndex = 0;
                // Without a fixed map, vouchers fill the unfinished stages in order. With 2
                // vouchers and statuses [1, 0, 0], stage 1 gets voucher 0 and stage 2 gets
                // voucher 1.
                for (int index = 0; index < rewardList.size(); index++) {
                    if (rewardList.get(index).status == 0) {
                        if (voucherIndex > lastVoucherIndex) {
                            break;
                        }
                        rewardList.get(index).cardMoney = data.goldVochersList.get(voucherIndex).voucherNum;
                        voucherIndex++;
                    }
                }
            } else if (data.fixVochersMap != null) {
                for (int index = 0; index < rewardList.size(); index++) {
                    if (rewardList.get(index).status == 0) {
                        Float fixedAmount = data.fixVochersMap.get(index + 1);
                        if (fixedAmount != null) {
                            rewardList.get(index).cardMoney = fixedAmount;
                        }
                    }
                }
            }
        }
        // Runs even when the ticket data is null, so the list still appears with zero voucher
        // amounts. The fold state decides between the main list and the full list.
        if (SpUtils.getInstance().getBoolean(foldKey, true)) {
            adapter.setData(mainList);
        } else {
            adapter.setData(rewardList);
        }
    }

    private void claimReward(TaskCplRewardEntity item) {
        // Stored before the null checks, so a later markRewardClaimed acts on the stage that was
        // clicked last.
        lastClickedReward = item;
        if (item == null || task == null) {
            return;
        }
        String deviceId = PhoneInfoUtils.getDeviceId(activity);
        showLoadingDialog();
        // The claim sends the stage's own ad and step ids together with the device id and the
        // task's phone.
        HttpUtils.sendByPlatform(new RGetTaskCplRewardRequest(item.adId, item.stepId, deviceId, task.phone), new ApiResponseHandler(activity, BaseResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast("操作失败.");
            }

            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult r) {
                if (r != null) {
                    if (r.isSuccess()) {
                        if (fromType == 1 || fromType == 2) {
                            AnalyticsHelper.onEvent(activity, "sp_task_dialog_activity_task_cpl_get");
                        } else {
                            AnalyticsHelper.onEvent(activity, "sp_task_cpl_get");
                        }
                        // The voucher lookup runs asynchronously, and markRewardClaimed runs right
                        // away without waiting for it, so the list updates before the result
                        // dialog appears.
                        TaskDataManager.getInstance().fetchCardTodayAlt(activity, item.stepId, (flag, list, ok, data) -> {
                            showClaimResult(item, flag, list, ok, data);
                        });
                        markRewardClaimed(lastClickedReward);
                    } else {
                        InputToastHelper.showFilteredToast(r.msg);
                        // For this server code the message is shown and the controller's click
                        // handler runs as if the bottom button had been pressed.
                        if (r.code == 80005) {
                            taskStepController.handleClick();
                        }
                    }
                } else {
                    InputToastHelper.showFilteredToast("操作失败");
                }
            }

            // Shows the ticket dialog when the lookup returns a positive count, passing the count
            // and the count plus the stage reward; otherwise a plain success toast is shown.
            private void showClaimResult(TaskCplRewardEntity item, boolean ok, List<TicketEntity> list, boolean ok1, CardTomorrowEntity data) {
                if (data != null && data.num > 0) {
                    if (stepDialogManager != null) {
                        stepDialogManager.showTicketListDialog(data.num, data.num + item.mediaUserReward, list, data.adVouchers, null);
                    }
                } else {
                    InputToastHelper.showFilteredToast("领取成功");
                }
            }
        });
    }

    /**
     * Finds which list was claimed from by which RecyclerView is visible, marks that stage
     * finished through its stored pos, then re-splits and rebinds the tab. The pos check keeps an
     * index from another list from going out of range.
     */
    private void markRewardClaimed(TaskCplRewardEntity item) {
        if (binding.rewardRecyclerView.getVisibility() == View.VISIBLE) {
            if (item != null && rewardTypeData != null && !rewardTypeData.experience.isEmpty()) {
                if (item.pos < rewardTypeData.experience.size()) {
                    rewardTypeData.experience.get(item.pos).status = 1;
                    // Experience and fuli claims rebind both tabs and their voucher amounts, while
                    // a recharge claim rebinds only the recharge tab.
                    bindExperienceRewards(rewardTypeData);
                    bindFuliRewards(rewardTypeData);
                    refreshFoldSection();
                }
            }
        } else if (binding.fuliRecyclerView.getVisibility() == View.VISIBLE) {
            if (item != null && rewardTypeData != null && !rewardTypeData.fuliExperience.isEmpty()) {
                if (item.pos < rewardTypeData.fuliExperience.size()) {
                    rewardTypeData.fuliExperience.get(item.pos).status = 1;
                    bindFuliRewards(rewardTypeData);
                    bindExperienceRewards(rewardTypeData);
                    refreshFoldSection();
                }
            }
        } else if (binding.chargeRecyclerView.getVisibility() == View.VISIBLE) {
            if (item != null && rewardTypeData != null && !rewardTypeData.recharge.isEmpty()) {
                if (item.pos < rewardTypeData.recharge.size()) {
                    rewardTypeData.recharge.get(item.pos).status = 1;
                    bindRechargeRewards(rewardTypeData);
                    refreshFoldSection();
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindTaskInfo() {
        if (task != null) {
            UserEntity user = SpUtils.getInstance().getUser();
            if (user != null) {
                // Shows the user id from SpUtils under the app's name; if no user is stored the
                // text is left as it was.
                binding.cplInfoBinding.userIdText.setText(getResources().getString(R.string.app_name_id) + "：" + user.userId);
            }
            if (TextHelper.isNotEmptyOrZero(task.importantTip)) {
                binding.cplInfoBinding.importantTipLayout.setVisibility(View.VISIBLE);
                binding.cplInfoBinding.importantTipText.setText(task.importantTip);
            } else {
                binding.cplInfoBinding.importantTipLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the stage lists for all tabs. onFinish also starts the guide flow, so the guide is
     * considered even when the request fails.
     */
    private void loadRewardTypes() {
        HttpUtils.sendByPlatform(new RGetTaskCplTaskRequest(adId), new ApiResponseHandler(activity, TaskCplRewardResult.class) {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
                finishLoading();
                showGonglueGuide();
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskCplRewardResult r = (TaskCplRewardResult) result;
                if (r != null) {
                    if (r.isSuccess()) {
                        TaskCplRewardTypeEntity data = r.data;
                        if (data != null) {
                            rewardTypeData = data;
                            bindRewardType(rewardTypeData);
                        }
                    } else {
                        InputToastHelper.showFilteredToast(r.msg);
                    }
                }
            }
        });
    }

    /**
     * The result's data is a JSON string parsed with Gson here. If all four fields are empty, the
     * "no" image is shown and the row is not clickable.
     */
    private void loadQualification() {
        HttpUtils.sendByPlatform(new RCplZiZhiRequest(adId), new ApiResponseHandler(activity, CplZiZhiResult.class) {
            @Override
            public void onParsed(BaseResult r) {
                super.onParsed(r);
                CplZiZhiResult result = (CplZiZhiResult) r;
                String data = result.data;
                CplZiZhiEntity zizhi = new Gson().fromJson(data, CplZiZhiEntity.class);
                if (zizhi != null && ((zizhi.infoList == null || zizhi.infoList.isEmpty()) && TextUtils.isEmpty(zizhi.gameVersion) && TextUtils.isEmpty(zizhi.appAuthority) && TextUtils.isEmpty(zizhi.privacyAuthorityUrl))) {
                    binding.cplTopBinding.zizhiImage.setImageResource(R.mipmap.img_task_cpl_zizhi_no);
                    binding.cplTopBinding.zizhiLayout.setOnClickListener(null);
                    return;
                }
                if (zizhi != null) {
                    // The game logo and name are copied from the loaded task, so the dialog shows
                    // them even though the response does not include them.
                    zizhi.gameLogo = task.logo;
                    zizhi.gameName = task.title;
                    binding.cplTopBinding.zizhiImage.setImageResource(R.mipmap.img_task_cpl_zizhi_yes);
                    binding.cplTopBinding.zizhiLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            showQualificationDialog(zizhi);
                        }
                    });
                } else {
                    binding.cplTopBinding.zizhiImage.setImageResource(R.mipmap.img_task_cpl_zizhi_no);
                    binding.cplTopBinding.zizhiLayout.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Refreshes the controller button first so its status is current. For status 1 the account
     * views are hidden and only the tip is updated; otherwise the account is queried silently.
     */
    private void loadAccountStatus() {
        if (task != null && taskStepController != null) {
            taskStepController.refreshButton();
            if (taskStepController.getStatus() != 1) {
                String deviceId = PhoneInfoUtils.getDeviceId(activity);
                // Uses the no-message result type; unlike the manual refresh, this path shows no
                // toasts.
                HttpUtils.sendByPlatform(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId), new ApiResponseHandler(activity, TaskCplAccountNoMsgResult.class) {
                    @Override
                    public void onFinish() {
                        super.onFinish();
                        updateAccountInfo();
                        updateInstallTip();
                    }

                    @Override
                    public void onParsed(BaseResult result) {
                        TaskCplAccountNoMsgResult r = (TaskCplAccountNoMsgResult) result;
                        if (r != null && r.isSuccess()) {
                            TaskCplAccountEntity infoEntity = r.data;
                            if (infoEntity != null) {
                                if (TextHelper.isNotEmptyOrZero(infoEntity.accountMsg)) {
                                    accountLoaded = true;
                                    accountMessage = r.data.accountMsg;
                                }
                            }
                        }
                    }
                });
            } else {
                hideViews(binding.cplInfoBinding.noAccountLayout, binding.cplInfoBinding.accountLayout, binding.cplInfoBinding.accountText, binding.cplInfoBinding.deviceText);
                updateInstallTip();
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private void updateAccountInfo() {
        // With account info loaded, the message and account layout are shown; otherwise a
        // rich-text hint with tappable links is shown in the same text view.
        if (accountLoaded) {
            binding.cplInfoBinding.accountText.setText(accountMessage);
            hideViews(binding.cplInfoBinding.noAccountLayout);
            showViews(binding.cplInfoBinding.accountLayout);
        } else {
            RichTextUtils.loadRichTextNavigate(activity, binding.cplInfoBinding.accountText, "下载>注册>返回这里刷新<span style=\"color:#FF2015!important;\">有角色信息再玩/充值,否则无奖励 </span>");
            showViews(binding.cplInfoBinding.noAccountLayout);
            hideViews(binding.cplInfoBinding.accountLayout);
        }
        // The device number shown matches the id source this device uses: the permission-based id
        // where phone-state permission is needed, the default id elsewhere.
        if (DeviceModelChecker.needsPhoneStatePermission()) {
            binding.cplInfoBinding.deviceText.setText("设备号：" + PhoneInfoUtils.getDeviceId(activity));
        } else {
            binding.cplInfoBinding.deviceText.setText("设备号：" + PhoneInfoUtils.getDefaultDeviceId());
        }
        // Called after accountLoaded may have changed, so the fold row can appear once account
        // info arrives.
        refreshFoldSection();
    }

    /**
     * Builds clipboard text from the labels already on screen. With account info: title, label,
     * account, device and user id. Without it: title, device and a fixed no-game-info line.
     */
    private void copyTaskInfo(View view) {
        String title = binding.cplTopBinding.titleText.getText().toString() + "\n";
        String accountType = "";
        if (accountLoaded) {
            accountType = "试玩信息";
        }
        String accountInfo = binding.cplInfoBinding.accountText.getText().toString() + "\n";
        String device = binding.cplInfoBinding.deviceText.getText().toString() + "\n";
        String id = binding.cplInfoBinding.userIdText.getText().toString() + "\n";
        String noGameInfo = getResources().getString(R.string.str_no_game_info) + "\n";
        if (accountLoaded) {
            ScreenUtils.copyToClipboard(title + accountType + accountInfo + device + id, activity);
        } else {
            ScreenUtils.copyToClipboard(accountType + title + device + noGameInfo, activity);
        }
        InputToastHelper.showFilteredToast("已复制到剪贴板");
    }

    /**
     * The throttle is checked before each manual refresh; a blocked click shows the retention
     * dialog and sends nothing.
     */
    private void onAccountQueryClick(View view) {
        if (checkQueryTooOften()) {
            return;
        }
        requestAccountInfo();
    }

    /**
     * Manual account refresh. Unlike loadAccountStatus, it shows the loading dialog and server
     * messages, and it updates the views only on a non-empty accountMsg.
     */
    private void requestAccountInfo() {
        if (task != null) {
            showLoadingDialog();
            String deviceId = PhoneInfoUtils.getDeviceId(activity);
            HttpUtils.sendByPlatform(new RGetTaskCplAccountRequest(deviceId, task.phone, task.adId), new ApiResponseHandler(activity, TaskCplAccountResult.class) {
                @Override
                public void onFinish() {
                    super.onFinish();
                    // Counted in onFinish, so every completed request counts toward the throttle,
                    // whether it succeeded or not.
                    queryCount++;
                    dismissLoadingDialog();
                }

                @Override
                public void onParsed(BaseResult result) {
                    TaskCplAccountResult r = (TaskCplAccountResult) result;
                    if (r != null) {
                        if (r.isSuccess()) {
                            TaskCplAccountEntity infoEntity = r.data;
                            if (infoEntity != null) {
                                if (TextHelper.isNotEmptyOrZero(infoEntity.accountMsg)) {
                                    accountLoaded = true;
                                    accountMessage = r.data.accountMsg;
                                    updateAccountInfo();
                                    InputToastHelper.showFilteredToast("已刷新！信息获取有延迟，若仍未同步请稍后再试～");
                                } else {
                                    InputToastHelper.showFilteredToast(r.msg);
                                }
                            } else {
                                InputToastHelper.showFilteredToast(r.msg);
                            }
                        } else {
                            InputToastHelper.showFilteredToast(r.msg);
                        }
                    }
                }
            });

        }
    }

    /**
     * Shows the three-step how-to dialog at most once per activity instance and at most once per
     * five minutes per task across visits. It is skipped while the controller status is 1 or 2.
     */
    private void showGuideDialog() {
        if (stepDialogShown) {
            return;
        }
        if (taskStepController.getStatus() == 1 || taskStepController.getStatus() == 2) {
            return;
        }
        String text = "下载注册游戏|返回任务页确认账号信息|按提示玩游戏领奖励";
        // The last show time is stored in milliseconds under this per-task key; a missing value
        // reads as 0, which is outside any five-minute window.
        String key = "com.belnelin.ddtbsp_save_task_step_dialog_show" + adId;
        if (TextHelper.isNotEmptyOrZero(text) && text.split("\\|").length > 0) {
            long timeMillis = System.currentTimeMillis();
            boolean outOfRange = !DateUtils.isWithinFiveMinutes(timeMillis, SpUtils.getInstance().getLong(key, 0L));
            if (outOfRange) {
                // The guard flag and the timestamp are set before the dialog is built, so a quick
                // second call cannot show it twice.
                stepDialogShown = true;
                SpUtils.getInstance().putLong(key, timeMillis);
                if (stepDialogManager != null) {
                    stepDialogManager.showTextDialog(text, new DialogCallback() {
                        @Override
                        public void onClose() {
                        }

                        @Override
                        public void onConfirm() {
                            // The status is checked again on confirm because it may change while
                            // the dialog is open.
                            if (taskStepController.getStatus() != 1
                                    && taskStepController.getStatus() != 2) {
                                taskStepController.handleClick();
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Opens a five-minute window on the first click. Inside it, once more than 3 queries have
     * completed, the next click is blocked. For example, clicks 1 to 4 pass and the fifth is
     * blocked.
     */
    private boolean checkQueryTooOften() {
        if (!clickWindowStarted) {
            clickWindowStarted = true;
            clickWindowStartTime = System.currentTimeMillis();
        }
        boolean withinWindow = DateUtils.isWithinFiveMinutes(System.currentTimeMillis(), clickWindowStartTime);
        if (withinWindow) {
            if (queryCount > 3) {
                showRetentionDialog(accountLoaded);
                return true;
            }
        } else {
            // The window restarts here, so after five minutes the count is reset and a new
            // five-minute window begins at this click.
            clickWindowStartTime = System.currentTimeMillis();
            queryCount = 0;
        }
        return false;
    }

    private void onGonglueClick(View view) {
        // An empty list is passed as null, so the gonglue page gets either real entries or
        // nothing.
        JumpManager.getInstance().openGonglue(activity, gonglueList != null && gonglueList.size() > 0 ? gonglueList : null);
    }

    private void onGonglueDetailClick(View view) {
        JumpManager.getInstance().openGonglue(activity, gonglueList != null && !gonglueList.isEmpty() ? gonglueList : null);
    }

    /**
     * Reads one config value. The header image is shown only when the first entry is non-empty.
     */
    private void loadHeaderImage() {
        TaskDataManager.getInstance().fetchConfigList(activity, new String[]{"headerImage_two"}, new ConfigListCallback() {
            @Override
            public void onResult(List<String> list) {
                if (list != null && !list.isEmpty() && TextHelper.isNotEmptyOrZero(list.get(0))) {
                    showHeaderImage(list.get(0));
                }
            }
        });
    }

    /**
     * Fetches the gonglue entries. An empty success result keeps any list from an earlier load.
     */
    private void loadGonglue() {
        HttpUtils.sendByPlatform(new RGetTaskCplDetailGonglueRequest(adId), new ApiResponseHandler(activity, TaskCplDetailGonglueResult.class) {
            @Override
            public void onFailure() {
                InputToastHelper.showFilteredToast("操作失败.");
            }

            @Override
            public void onFinish() {
                finishLoading();
            }

            @Override
            public void onParsed(BaseResult result) {
                TaskCplDetailGonglueResult r = (TaskCplDetailGonglueResult) result;
                if (r != null && r.isSuccess()) {
                    List<TaskCplGonglueEntity> datas = r.data;
                    if (datas != null && !datas.isEmpty()) {
                        gonglueList = r.data;
                    }
                } else if (r != null) {
                    InputToastHelper.showFilteredToast(r.msg);
                }
            }
        });
    }


    /**
     * Reuses one dialog instance, updating its content on each open; onDestroy dismisses it.
     */
    private void showQualificationDialog(CplZiZhiEntity data) {
        if (qualificationDialog == null) {
            qualificationDialog = new CplZiZhiDialog(activity, null);
        }
        qualificationDialog.setAppInfo(data);
        qualificationDialog.show();
    }

    /**
     * Shows the ranking banner only when the config exists and picInfo has at least three
     * comma-separated parts; every other outcome hides the banner.
     */
    private void loadBangConfig() {
        HttpUtils.sendByPlatform(new RGetCplExtraRewardBangConfigRequest(adId), new ApiResponseHandler(activity, CplExtraRewardBangConfigResult.class) {
            @Override
            public void onFailure() {
                super.onFailure();
                binding.cplBangLayout.setVisibility(View.GONE);
            }

            @Override
            public void onParsed(BaseResult result) {
                super.onParsed(result);
                CplExtraRewardBangConfigResult r = (CplExtraRewardBangConfigResult) result;
                if (r != null) {
                    if (r.success) {
                        CplExtraRewardBangConfigEntity data = r.data;
                        if (data != null && data.exist && TextHelper.isNotEmptyOrZero(data.picInfo)) {
                            String[] infos = r.data.picInfo.split(",");
                            if (infos.length > 2) {
                                AnalyticsHelper.recordEventOncePerDay(activity, "um_event_cpl_bang_show");
                                binding.cplBangLayout.setVisibility(View.VISIBLE);
                                int final_width = screenWidth - ScreenUtils.dp2px(activity, 24);
                                // picInfo holds the image URL, a reference width and a reference
                                // height. With a final width of 1008 px and "url,750,300", the
                                // height is 1008 * 300 / 750 = 403 px.
                                int final_height = final_width * Integer.parseInt(infos[2]) / Integer.parseInt(infos[1]);
                                ScreenUtils.setViewSize(activity, binding.cplBangImage, final_width, final_height);
                                GlideImages.loadUrl(activity, infos[0], binding.cplBangImage);
                                return;
                            }
                        }
                    } else {
                        InputToastHelper.showFilteredToast(r.msg);
                    }
                }
                binding.cplBangLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Same picInfo layout as the ranking banner. The flag lets switchTab show the image later if
     * the rush tab is not current yet.
     */
    private void showHeaderImage(String picInfo) {
        if (TextHelper.isNotEmptyOrZero(picInfo)) {
            String[] parts = picInfo.split(",");
            if (parts.length > 2) {
                this.headerImageShown = true;
                int width = screenWidth - ScreenUtils.dp2px(activity, 24);
                int height = width * Integer.parseInt(parts[2]) / Integer.parseInt(parts[1]);
                ScreenUtils.resizeView(binding.pushImage, width, height);
                GlideImages.loadUrl(activity, parts[0], binding.pushImage);
                // The image is made visible now only if the rush tab is current; otherwise
                // switchTab shows it when that tab is selected.
                if (tabType == 3) {
                    binding.imgPushLayout.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The rush tab appears only with non-empty top-reward data. Its icon is optional and hidden
     * when no URL is sent.
     */
    private void showTopReward(TaskCplRewardTypeEntity data) {
        if (data.topReward != null && !data.topReward.isEmpty()) {
            binding.cplTabBinding.rushTab.setVisibility(View.VISIBLE);
            rushAdapter.setData(data.topReward);
            if (TextUtils.isEmpty(data.headIcon)) {
                binding.cplTabBinding.rushIcon.setVisibility(View.GONE);
            } else {
                binding.cplTabBinding.rushIcon.setVisibility(View.VISIBLE);
                GlideImages.loadUrl(activity, data.headIcon, binding.cplTabBinding.rushIcon);
            }
        } else {
            binding.cplTabBinding.rushTab.setVisibility(View.GONE);
        }
    }

    /**
     * Resets every tab, list and typeface, then highlights the chosen one. A type outside 1 to 4
     * leaves everything hidden, and the fold row is redrawn for the new tab.
     */
    private void switchTab(int type) {
        tabType = type;
        binding.cplTabBinding.experienceTab.setSelected(false);
        binding.cplTabBinding.rechargeTab.setSelected(false);
        binding.cplTabBinding.rushTab.setSelected(false);
        binding.cplTabBinding.fuliTab.setSelected(false);
        binding.rewardRecyclerView.setVisibility(View.GONE);
        binding.chargeRecyclerView.setVisibility(View.GONE);
        binding.pushRecyclerView.setVisibility(View.GONE);
        binding.fuliRecyclerView.setVisibility(View.GONE);
        binding.imgPushLayout.setVisibility(View.GONE);
        binding.cplTabBinding.experienceTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.rushTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        binding.cplTabBinding.fuliTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        if (type == 1) {
            binding.cplTabBinding.experienceTab.setSelected(true);
            binding.rewardRecyclerView.setVisibility(View.VISIBLE);
            binding.cplTabBinding.experienceTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (type == 2) {
            binding.cplTabBinding.rechargeTab.setSelected(true);
            binding.chargeRecyclerView.setVisibility(View.VISIBLE);
            binding.cplTabBinding.rechargeTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else if (type == 3) {
            binding.cplTabBinding.rushTab.setSelected(true);
            binding.pushRecyclerView.setVisibility(View.VISIBLE);
            binding.cplTabBinding.rushTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            // The header image shows only on the rush tab and only if showHeaderImage has parsed a
            // valid picInfo.
            binding.imgPushLayout.setVisibility(headerImageShown ? View.VISIBLE : View.GONE);
        } else if (type == 4) {
            binding.cplTabBinding.fuliTab.setSelected(true);
            binding.fuliRecyclerView.setVisibility(View.VISIBLE);
            binding.cplTabBinding.fuliTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        refreshFoldSection();
    }

    /**
     * Closing the dialog restarts the throttle, so the user gets a fresh allowance of manual
     * refreshes.
     */
    private void showRetentionDialog(boolean showToast) {
        if (stepDialogManager != null) {
            stepDialogManager.showConfirmDialog(showToast, new DialogCallback() {
                @Override
                public void onClose() {
                    clickWindowStarted = false;
                    queryCount = 0;
                }

                @Override
                public void onConfirm() {
                }
            });
        }
    }

    /**
     * Runs after the reward types load. On devices whose alternate device id is not ready, the
     * controller's sign tips are requested instead of the guides.
     */
    private void showGonglueGuide() {
        if (DeviceModelChecker.usesAltDeviceId() && !PhoneInfoUtils.isDeviceIdReady()) {
            if (taskStepController != null) {
                taskStepController.requestSignTips();
            }
        } else {
            // The overlay guide on the gonglue button is shown once per install; after that, only
            // the step dialog is considered.
            boolean shown = SpUtils.getInstance().getBoolean("sp_key_task_cpl_gonglue", false);
            if (shown) {
                showGuideDialog();
            } else {
                TaskGuideManager.getInstance().showCplGonglueGuide(activity, binding.gonglueImage, new GuideListener() {
                    @Override
                    public void onStart() {
                        // Marked as shown as soon as the overlay starts, so an interrupted guide
                        // is not shown again.
                        SpUtils.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                        CplTaskDetailActivity.this.showGuideDialog();
                    }

                    @Override
                    public void onGuideShow(Controller guide) {
                        // Keeps the overlay handle in the inherited field.
                        guideHelper = guide;
                    }

                    @Override
                    public void onStep(int position) {
                        SpUtils.getInstance().putBoolean("sp_key_task_cpl_gonglue", true);
                        // Stepping to position 1 opens the gonglue page, and gongluePrompted makes
                        // onResume show the step dialog when the user returns.
                        gongluePrompted = true;
                        if (position == 1) {
                            if (gonglueList != null && !gonglueList.isEmpty()) {
                                JumpManager.getInstance().openGonglue(activity, gonglueList);
                            } else {
                                JumpManager.getInstance().openGonglue(activity, null);
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * Reads task.packageId, so callers must have a loaded task; both callers check it first. The
     * controller button is refreshed so the status read is current.
     */
    private void updateInstallTip() {
        taskStepController.refreshButton();
        if (taskStepController.getStatus() == 1) {
            binding.bottomLayoutBinding.tvActionReward.setText("请卸载重新安装");
            binding.bottomLayoutBinding.tvActionDesc.setText("非本期安装包,请卸载重新安装");
        } else {
            // An installed game means the user is told to follow the play rules; otherwise the
            // user is told to download, register and then refresh.
            if (TaskDataManager.getInstance().isPackageInstalled(activity, task.packageId)) {
                binding.bottomLayoutBinding.tvActionReward.setText("请按要求试玩");
                binding.bottomLayoutBinding.tvActionDesc.setText("有角色信息再玩/充值,否则无奖励");
            } else {
                binding.bottomLayoutBinding.tvActionReward.setText("请先下载注册");
                binding.bottomLayoutBinding.tvActionDesc.setText("注册后点刷新,有信息再玩,否则无奖励");
            }
        }
    }
}
