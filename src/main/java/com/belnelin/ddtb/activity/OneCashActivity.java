/*
 * Runs a one-yuan withdrawal screen. On creation it builds the view binding, starts a
 * device-record manager, wires the clicks and, on certain device models, asks for phone-state
 * permission before loading anything. onRefresh fetches the withdrawal progress into a single-row
 * grid, reloads a rotating list of recommended tasks and requests a bottom banner. A withdrawal
 * click goes through CashCheckManager; its success and failure callbacks, and a matching
 * IdCardEvent, all lead to requestCash. requestCash submits device info before it sends the cash
 * request, and the cashRequesting flag keeps overlapping triggers to one request. A successful
 * result broadcasts a finance-changed intent, refreshes the page and shows a result dialog.
 */
package com.belnelin.ddtb.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alibaba.fastjson.JSON;
import com.gyf.immersionbar.ImmersionBar;
import com.landario.common_dealer.csj.BannerAdManager;
import com.landario.common_dealer.http.BaseResult;
import com.landario.common_dealer.manager.DeviceModelChecker;
import com.landario.common_dealer.manager.PermissionsManager;
import com.landario.common_dealer.util.FrescoImageLoader;
import com.landario.common_dealer.utils.AnalyticsHelper;
import com.landario.common_dealer.utils.InputToastHelper;
import com.landario.common_dealer.utils.ScreenUtils;
import com.landario.common_dealer.utils.TextHelper;
import com.belnelin.ddtb.R;
import com.belnelin.ddtb.adapter.OneCashAdapter;
import com.belnelin.ddtb.base.BaseActivity;
import com.belnelin.ddtb.databinding.ActivityOneCashBinding;
import com.belnelin.ddtb.dialog.OneCashSuccessDialog;
import com.belnelin.ddtb.entity.JumpEntity;
import com.belnelin.ddtb.entity.OneCashItemEntity;
import com.belnelin.ddtb.entity.OneCashV2Entity;
import com.belnelin.ddtb.entity.TaskEntity;
import com.belnelin.ddtb.http.ApiResponseHandler;
import com.belnelin.ddtb.http.HttpUtils;
import com.belnelin.ddtb.http.request.RGetOneCashCashRequest;
import com.belnelin.ddtb.http.request.RGetOneCashV2Request;
import com.belnelin.ddtb.http.result.OneCashV2Result;
import com.belnelin.ddtb.manager.CashCheckManager;
import com.belnelin.ddtb.manager.DeviceRecordManager;
import com.belnelin.ddtb.manager.JumpManager;
import com.belnelin.ddtb.manager.SignDialogManager;
import com.belnelin.ddtb.manager.TaskApiHelper;
import com.belnelin.ddtb.manager.TaskDataManager;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.Callback;
import event.IdCardEvent;
import app.callback.TaskStateCallback;
import permission.PermissionCallback;

public class OneCashActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * Defaults to 2 and is replaced by the launching intent's extra; within this class the value
     * is only stored.
     */
    private int dataType = 2;
    /**
     * Records whether the solid title style has been applied, so onContentScrolled restyles once
     * per crossing rather than on every scroll event.
     */
    private boolean titleShown;

    private ActivityOneCashBinding binding;
    private OneCashV2Entity oneCashData;

    private SignDialogManager dataHelper2;
    private OneCashAdapter adapter;
    private List<TaskEntity> taskList;
    /**
     * Position in taskList of the task on screen; onNextTaskClick wraps it back to 0 past the end.
     */
    private int taskIndex;
    private TaskEntity currentTask;
    private OneCashSuccessDialog resultDialog;
    /**
     * Passed to checkAuthAndWithdraw; it equals the key that getIdCardSuccessEvent filters on.
     */
    private String eventKey;
    private DeviceRecordManager cashManager;
    /**
     * Blocks reentry into requestCash; it is set before device info is submitted and cleared on a
     * submit error or when the cash request finishes.
     */
    private boolean cashRequesting;
    /**
     * Set when a task jump leaves this screen, so onResume reloads the task list once on return.
     */
    private boolean returnFromJump;
    private CashCheckManager taskManager;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityOneCashBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImmersionBar.with(this).reset().navigationBarColor(R.color.white).statusBarDarkFont(false, 0.5f).fullScreen(false).init();

        dataType = getIntent().getIntExtra("com.belnelin.ddtb.key_data", 2);

        // Order matters: cashManager must exist before the permission callback may call
        // submitDeviceInfo, and initData4 creates the adapter and refresh layout that the first
        // onRefresh and getData rely on.
        initCashManager();
        initData4();
        bindClickListeners();
        checkPhonePermissionAndLoad();
        setupManagers();
    }

    private void initCashManager() {
        cashManager = new DeviceRecordManager();
        // Registered here and paired with release() in onDestroy.
        cashManager.registerReceiver(activity);
        cashManager.startLightSensor(activity);
    }

    private void bindClickListeners() {
        binding.goView.setOnClickListener(this::onCashButtonClick);
        binding.otherView.setOnClickListener(this::onRuleClick);
        binding.openLayout.setOnClickListener(this::onTaskClick);
        binding.huanLayout.setOnClickListener(this::onNextTaskClick);
    }

    private void checkPhonePermissionAndLoad() {
        // Only targeted models need READ_PHONE_STATE; every other model loads at once.
        if (DeviceModelChecker.isTargetModel()) {
            if (!PermissionsManager.getInstance().hasPermissions(activity, Manifest.permission.READ_PHONE_STATE)) {
                PermissionsManager.getInstance().requestPermissions(activity,
                        getResources().getString(R.string.cash_permission_notify),
                        new PermissionCallback() {
                            @Override
                            public void onGranted() {
                                if (cashManager != null) {
                                    // Once permission is granted, device info is submitted with
                                    // true and no callback, ahead of the first load.
                                    cashManager.submitDeviceInfo(activity, true, null);
                                }
                                showLoadingDialog();
                                onRefresh();
                            }

                            @Override
                            public void onDenied() {
                                // Denying the permission closes the screen without loading
                                // anything.
                                finish();
                            }
                        }, Manifest.permission.READ_PHONE_STATE);
            } else {
                showLoadingDialog();
                onRefresh();
            }
        } else {
            showLoadingDialog();
            onRefresh();
        }
    }

    private void setupManagers() {
        initDataHelper();
        initRewardListener();
    }

    @Override
    protected void onDestroy() {
        if (cashManager != null) {
            cashManager.release();
        }
        if (taskManager != null) {
            taskManager.dismissLoading();
        }
        super.onDestroy();
    }

    @Override
    public void onRefresh() {
        // pageIndex is inherited and reset for a fresh load. The three loads run independently,
        // and both getData and the task-list callback dismiss the loading dialog.
        pageIndex = 1;
        getData();
        loadTaskList();
        showBannerAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared before reloading, so only the first resume after a task jump queries
        // the tasks again.
        if (returnFromJump) {
            returnFromJump = false;
            loadTaskList();
        }
    }

    private void getData() {
        HttpUtils.sendByPlatform(new RGetOneCashV2Request(), new ApiResponseHandler(this, OneCashV2Result.class) {
            @Override
            public void onFinish() {
                dismissLoadingDialog();
            }

            @Override
            public void onParsed(BaseResult baseResult) {
                OneCashV2Result result = (OneCashV2Result) baseResult;
                // A failed or empty result leaves the previous grid and button text in place.
                if (result != null && result.isSuccess() && result.data != null) {
                    oneCashData = result.data;
                    List<OneCashItemEntity> dataList = new ArrayList<>();
                    // adDOLogo and reward are read at the same index, so reward needs at least as
                    // many entries as adDOLogo.
                    for (int i = 0; i < oneCashData.adDOLogo.length; i++) {
                        OneCashItemEntity entity = new OneCashItemEntity();
                        entity.url = oneCashData.adDOLogo[i];
                        // A logo URL that contains "locked" gives status 0 and any other URL gives
                        // 1; for example, a name ending "day3_locked.png" yields 0.
                        entity.status = oneCashData.adDOLogo[i].contains("locked") ? 0 : 1;
                        // For example, a reward[i] of 50 yields "+50金币".
                        entity.money = "+" + oneCashData.reward[i] + "金币";
                        dataList.add(entity);
                    }
                    // The span count equals the item count, so every step sits in one row.
                    // Scrolling is disabled in both directions so the grid never scrolls inside
                    // the NestedScrollView.
                    binding.dataRecyclerView.setLayoutManager(new GridLayoutManager(activity, dataList.size()) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    });
                    adapter.setData(dataList);
                    // Status 1 labels the button as a withdrawal; any other status labels it with
                    // the prompt to do tasks.
                    if (oneCashData.status == 1) {
                        binding.goView.setText("提现1元");
                    } else {
                        binding.goView.setText("未满足条件，去做任务");
                    }
                }
            }
        });
    }

    private void onCashButtonClick(View view) {
        if (oneCashData != null) {
            // Only status 1 starts a withdrawal and only -1 opens the task dialog; any other
            // status, or no loaded data, makes the click do nothing.
            if (oneCashData.status == 1) {
                eventKey = "key_one_cash";
                // The callback is registered again before the check so that its outcome reaches
                // requestCash.
                initRewardListener();
                taskManager.checkAuthAndWithdraw(2, eventKey);
            } else if (oneCashData.status == -1) {
                openRealNameAuth();
            }
        }
    }

    private void onRuleClick(View view) {
        JumpManager.getInstance().checkAndOpenUserCash(activity);
    }

    private void onTaskClick(View view) {
        if (currentTask != null) {
            // Set before jumping so that onResume reloads the task list.
            returnFromJump = true;
            JumpManager.getInstance().handleJumpJson(activity, currentTask.jumpData, "");
        }
    }

    private void onNextTaskClick(View view) {
        if (taskList != null && taskList.size() > 0) {
            // Cycles forward; with 3 tasks, index 2 becomes 3, which exceeds size - 1, so it wraps
            // to 0.
            taskIndex++;
            if (taskIndex > taskList.size() - 1) {
                taskIndex = 0;
            }
            showTask(taskList.get(taskIndex));
        }
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onHelpClick(View view) {
        JumpManager.getInstance().openCashRecord(activity);
    }

    private void loadTaskList() {
        // Results arrive through onTaskListLoaded.
        TaskApiHelper.loadTaskTuiList(activity, null, false, 20,
                taskData -> OneCashActivity.this.onTaskListLoaded(taskData));
    }

    /**
     * The raw list is stored into taskList without a check, so its elements must be TaskEntity for
     * showTask to work.
     */
    private void onTaskListLoaded(List list) {
        dismissLoadingDialog();
        // A null or empty list leaves taskLayout hidden and keeps any earlier taskList.
        if (list != null && !list.isEmpty()) {
            binding.taskLayout.setVisibility(View.VISIBLE);
            taskList = list;
            taskIndex = 0;
            showTask(taskList.get(0));
        }
    }

    /**
     * Link targets in the rule text are JSON for JumpEntity rather than web URLs; returning true
     * reports the click as handled.
     */
    private boolean onRichTextUrlClick(String url) {
        JumpEntity entity = JSON.parseObject(url, JumpEntity.class);
        if (entity != null) {
            JumpManager.getInstance().handleJumpEntityChecked(activity, entity, "");
        }
        return true;
    }

    @Override
    protected void initDataHelper() {
        if (dataHelper2 == null) {
            dataHelper2 = new SignDialogManager(activity);
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
        binding.titleView.setImgRightClickListener(null);
        binding.titleView.setBarStyleWithIcon(0, true, R.mipmap.ic_taskjulu_white);
        binding.titleView.setBackListener(this::onBackClick);
        binding.titleView.setImgRightClickListener(this::onHelpClick);
        adapter = new OneCashAdapter(activity, 0);
        binding.dataRecyclerView.setHasFixedSize(true);
        binding.dataRecyclerView.setAdapter(adapter);
        // The rule text is read from the remote config value and rendered as rich text, with link
        // clicks sent to onRichTextUrlClick.
        RichText.from(TaskDataManager.getInstance().getConfigValue("yiYuantixian1220"))
                .urlClick(this::onRichTextUrlClick)
                .into(binding.ruleView);
        int width = ScreenUtils.getScreenWidth(activity);
        // The header height scales with screen width at 292/375; a 1080 px width gives 1080 * 292
        // / 375 = 840 px after integer division.
        ScreenUtils.setViewSize(activity, binding.topImage, width, width * 292 / 375);
        FrescoImageLoader.loadImage(binding.topImage, Uri.parse("http://static.cdn.example/img/system/one_bg.png"));
        // The cast selects the NestedScrollView listener type for the method reference.
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) this::onContentScrolled);
        // Stays hidden until onTaskListLoaded receives at least one task.
        binding.taskLayout.setVisibility(View.GONE);
        // swipeRefreshLayout is an inherited field.
        swipeRefreshLayout = binding.refreshLayout;
        swipeRefreshLayout.setColorSchemeResources(R.color.grad_soft0, R.color.grad_soft1);
        swipeRefreshLayout.setOnRefreshListener(this);

        binding.goView.setSelected(true);
    }

    // Fades the title bar in while the header scrolls away, then switches to the solid style once.
    private void onContentScrolled(
            NestedScrollView v,
            int scrollX,
            int scrollY,
            int oldScrollX,
            int oldScrollY) {
        // Alpha rises linearly with scroll; with statusBarHeight 72 and scrollY 36, alpha = 36 *
        // 255 / 72 = 127. titleShown is reset so the solid style is applied again on the next
        // crossing.
        if (scrollY < statusBarHeight) {
            int alpha = scrollY * 255 / statusBarHeight;
            titleShown = false;
            binding.titleView.setTitle("");
            binding.titleView.setBarStyleWithIcon(alpha, true, R.mipmap.ic_taskjulu_white);
            ImmersionBar.with(activity).reset()
                    .navigationBarColor(R.color.white)
                    .flymeOSStatusBarFontColor(R.color.white)
                    .fullScreen(true)
                    .init();
        } else {
            // Only the first scroll event past the threshold restyles the bar; later ones do
            // nothing until the page scrolls back above it.
            if (!titleShown) {
                titleShown = true;
                binding.titleView.setTitle("一元提现");
                binding.titleView.setBarStyleWithIcon(255, false, R.mipmap.ic_taskjulu_hui);
                ImmersionBar.with(activity).reset()
                        .navigationBarColor(R.color.white)
                        .statusBarDarkFont(true, 0.5f)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .fullScreen(true)
                        .init();
            }
        }
    }

    /**
     * Stores the task so that onTaskClick can open its jumpData, then fills the task card. The
     * reward is formatted by formatMoney with 2, and step must not be null. Logo, title and
     * comment replace the shown values only when they are non-empty, so a task without them keeps
     * the previous task's image or text.
     */
    @SuppressLint("SetTextI18n")
    public void showTask(TaskEntity taskEntity) {
        currentTask = taskEntity;
        binding.taskCardView.setVisibility(View.GONE);
        String prize = TextHelper.formatMoney(currentTask.step.reward, 2);
        binding.cplPrizeView.setText("任务奖励" + prize + "元");
        if (TextHelper.isNotEmptyOrZero(currentTask.logo)) {
            FrescoImageLoader.loadImage(binding.cplImage, Uri.parse(currentTask.logo));
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.title)) {
            binding.cplTitleView.setText(currentTask.title);
        }
        if (TextHelper.isNotEmptyOrZero(currentTask.step.comment)) {
            binding.cplDesView.setText(currentTask.step.comment);
        }
    }

    /**
     * The manager is created once, but the callback is replaced on every call. Both outcomes call
     * requestCash, so the cash request is attempted whether the check succeeds or fails.
     */
    private void initRewardListener() {
        if (taskManager == null) {
            taskManager = new CashCheckManager(activity);
        }
        taskManager.setCallback(new TaskStateCallback() {
            @Override
            public void onSuccess() {
                requestCash();
            }

            @Override
            public void onFailure() {
                requestCash();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdCardSuccessEvent(IdCardEvent event) {
        // Only events keyed "key_one_cash", the value that onCashButtonClick puts in eventKey,
        // trigger the request; delivery is on the main thread.
        if (event != null && "key_one_cash".equals(event.getKey())) {
            requestCash();
        }
    }

    private void requestCash() {
        if (!cashRequesting) {
            cashRequesting = true;
            if (cashManager != null) {
                // The cash request is sent only from callback(), so device info always goes first;
                // onError clears the flag so that a later trigger can try again.
                cashManager.submitDeviceInfo(activity, false, new Callback() {
                    @Override
                    public void onError(String msg) {
                        cashRequesting = false;
                    }

                    @Override
                    public void callback() {
                        showLoadingDialog();
                        HttpUtils.sendByPlatform(new RGetOneCashCashRequest(),
                                new ApiResponseHandler(activity, BaseResult.class) {
                                    @Override
                                    public void onFinish() {
                                        dismissLoadingDialog();
                                        // The flag is cleared only when the request finishes, so
                                        // taps made while it is in flight are ignored.
                                        cashRequesting = false;
                                    }

                                    @Override
                                    public void onParsed(BaseResult result) {
                                        // A null result shows nothing; onFinish still clears the
                                        // flag.
                                        if (result != null) {
                                            if (result.isSuccess()) {
                                                AnalyticsHelper.recordEventOncePerDay(activity, "um_onecash_success_dialog");
                                                // Tells other broadcast receivers that the balance
                                                // has changed.
                                                OneCashActivity.this.sendBroadcast(new Intent("com.belnelin.ddtb.action_finance_changed"));
                                                // Both outcomes refresh the page so the grid and
                                                // button reflect the server state.
                                                onRefresh();
                                                showResultDialog(result.msg);
                                            } else {
                                                onRefresh();
                                                InputToastHelper.showToast(result.msg);
                                            }
                                        }
                                    }
                                });
                    }
                });
            }
        }
    }

    private void showResultDialog(String msg) {
        // An existing dialog is reused and keeps the message it was built with.
        if (resultDialog == null) {
            resultDialog = new OneCashSuccessDialog(activity, msg, null);
        }
        // Not shown while the activity is finishing or while the dialog is already visible.
        if (!activity.isFinishing() && !resultDialog.isShowing()) {
            resultDialog.show();
        }
        resultDialog.setOnDismissListener(this::onDialogDismissed);
    }

    private void onDialogDismissed(DialogInterface dialog) {
        // Dropped on dismiss so the next success builds a new dialog with its own message.
        resultDialog = null;
    }

    private void showBannerAd() {
        // The banner width is the screen width in dp minus 20; a 360 dp screen gives 340.
        int width = ScreenUtils.getScreenWidthDp(activity);
        // A new manager is created on every refresh.
        BannerAdManager manager = new BannerAdManager(activity);
        manager.requestBanner(binding.bannerBottomLayout, "YOUR_CSJ_BANNER_CODE_ID", width - 20, 0);
    }

    private void openRealNameAuth() {
        // Reached when the withdrawal status is -1.
        JumpManager.getInstance().openTaskDialog(activity);
    }
}
